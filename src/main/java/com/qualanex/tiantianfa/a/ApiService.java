package com.qualanex.tiantianfa.a;

import c.a.k;

import com.qualanex.tiantianfa.beans.ArticleBean;
import com.qualanex.tiantianfa.beans.AwardBean;
import com.qualanex.tiantianfa.beans.CardBean;
import com.qualanex.tiantianfa.beans.CouponBean;
import com.qualanex.tiantianfa.beans.ExtensionInfo;
import com.qualanex.tiantianfa.beans.HomeIndexInfo;
import com.qualanex.tiantianfa.beans.IncomeOutBean;
import com.qualanex.tiantianfa.beans.InviteInfo;
import com.qualanex.tiantianfa.beans.LoginBean;
import com.qualanex.tiantianfa.beans.NoticeBean;
import com.qualanex.tiantianfa.beans.OrderBean;
import com.qualanex.tiantianfa.beans.PayResultBean;
import com.qualanex.tiantianfa.beans.PreOrderInfo;
import com.qualanex.tiantianfa.beans.ProductBean;
import com.qualanex.tiantianfa.beans.ProductInfo;
import com.qualanex.tiantianfa.beans.StationInfo;
import com.qualanex.tiantianfa.beans.UploadFileBean;
import com.qualanex.tiantianfa.beans.User;
import com.qualanex.tiantianfa.beans.VersionBean;
import com.qualanex.tiantianfa.beans.YearBean;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;

import e.w;

import h.s.b_2;
import h.s.c_2;
import h.s.d_2;
import h.s.j;
import h.s.m;
import h.s.o;

import java.util.List;
import java.util.Map;

public interface ApiService {

    /**
     * 获取用户信息
     */
    @m("user/index")
    k<BaseResultBean<User>> getUserInfo();

    /**
     * 上传文件
     */
    @j
    @m("common/upload")
    k<BaseResultBean<UploadFileBean>> uploadFile(@o w.b_2 file);

    @d_2
    @m("order/unOrder")
    k<BaseResultBean<OrderBean>> cancelOrder(
      @b_2("order_id") String orderId
    );

    /**
     * The type argument is sent as a plain int; MainActivity always passes 1.
     */
    @d_2
    @m("version/check_version")
    k<BaseResultBean<VersionBean>> checkVersion(
      @b_2("version") String version,
      @b_2("type") int type
    );

    @d_2
    @m("user/login")
    k<BaseResultBean<LoginBean>> login(
      @b_2("account") String account,
      @b_2("password") String password
    );

    /**
     * Endpoints that take a Map send its entries as form fields. ListPresenter fills "page" and
     * "page_size" for the list calls.
     */
    @d_2
    @m("Bonus/bonusList")
    k<BaseResultBean<ResultListBean<AwardBean>>> getBonusList(
      @c_2 Map<String, String> map
    );

    /**
     * This call and the other methods without form annotations send no parameters.
     */
    @m("message/lists")
    k<BaseResultBean<ResultListBean<NoticeBean>>> getMessageList();

    @d_2
    @m("message/setStatus")
    k<BaseResultBean> setMessageStatus(
      @b_2("id") String id
    );

    @d_2
    @m("sms/send")
    k<BaseResultBean> sendSms(
      @b_2("mobile") String mobile,
      @b_2("event") String event
    );

    @d_2
    @m("order/createPayOrder")
    k<BaseResultBean<OrderBean>> createPayOrder(
      @c_2 Map<String, String> map
    );

    @m("Index/get_years")
    k<BaseResultBean<List<YearBean>>> getYears();

    /**
     * ids is one string field; any joining of several ids is up to the caller.
     */
    @d_2
    @m("wallet/bankDelete")
    k<BaseResultBean> deleteBank(
      @b_2("ids") String ids
    );

    @d_2
    @m("order/createSaleOrder")
    k<BaseResultBean> createSaleOrder(
      @c_2 Map<String, String> map
    );

    @m("message/message_count")
    k<BaseResultBean<NoticeBean>> getMessageCount();

    @d_2
    @m("order/payOrder")
    k<BaseResultBean<PreOrderInfo>> payOrder(
      @b_2("order_id") String orderId
    );

    @d_2
    @m("Bonus/budgetList")
    k<BaseResultBean<ResultListBean<IncomeOutBean>>> getBudgetList(
      @c_2 Map<String, String> map
    );

    @m("Index/index")
    k<BaseResultBean<HomeIndexInfo>> getHomeIndex();

    @d_2
    @m("Goods/goods_info")
    k<BaseResultBean<ProductInfo>> getGoodsInfo(
      @b_2("goods_id") String goodsId
    );

    @d_2
    @m("user/profile")
    k<BaseResultBean> updateProfile(
      @c_2 Map<String, String> map
    );

    @m("order/myStation")
    k<BaseResultBean<StationInfo>> getMyStation();

    @d_2
    @m("order/orderDetail")
    k<BaseResultBean<OrderBean>> getOrderDetail(
      @b_2("id") String id
    );

    @d_2
    @m("user/resetpwd")
    k<BaseResultBean> resetPassword(
      @c_2 Map<String, String> map
    );

    @m("Bonus/index")
    k<BaseResultBean<ExtensionInfo>> getExtension();

    @d_2
    @m("order/preOrder")
    k<BaseResultBean<PreOrderInfo>> preOrder(
      @b_2("goods_id") String goodsId
    );

    @d_2
    @m("order/createOrder")
    k<BaseResultBean<OrderBean>> createOrder(
      @c_2 Map<String, String> map
    );

    @m("wallet/bankList")
    k<BaseResultBean<List<CardBean>>> getBankList();

    @d_2
    @m("order/orderFind")
    k<BaseResultBean<OrderBean>> findOrder(
      @b_2("order_id") String orderId
    );

    @d_2
    @m("order/orderPay")
    k<BaseResultBean<PayResultBean>> orderPay(
      @c_2 Map<String, String> map
    );

    @m("user/invite")
    k<BaseResultBean<InviteInfo>> getInviteInfo();

    @d_2
    @m("order/saleGoodsDetail")
    k<BaseResultBean<ProductInfo>> getSaleGoodsDetail(
      @b_2("order_id") String orderId
    );

    @d_2
    @m("news/newsList")
    k<BaseResultBean<ResultListBean<ArticleBean>>> getNewsList(
      @c_2 Map<String, String> map
    );

    @d_2
    @m("wallet/applyWithdraw")
    k<BaseResultBean> applyWithdraw(
      @c_2 Map<String, String> map
    );

    @d_2
    @m("Coupon/couponList")
    k<BaseResultBean<List<CouponBean>>> getCouponList(
      @c_2 Map<String, String> map
    );

    @d_2
    @m("order/payOrderList")
    k<BaseResultBean<ResultListBean<OrderBean>>> getPayOrderList(
      @c_2 Map<String, String> map
    );

    @d_2
    @m("complaint/add")
    k<BaseResultBean> addComplaint(
      @c_2 Map<String, String> map
    );

    @d_2
    @m("order/orderList")
    k<BaseResultBean<ResultListBean<OrderBean>>> getOrderList(
      @c_2 Map<String, String> map
    );

    @d_2
    @m("user/register")
    k<BaseResultBean<LoginBean>> register(
      @c_2 Map<String, String> map
    );

    @d_2
    @m("Index/goods_list")
    k<BaseResultBean<ResultListBean<ProductBean>>> getGoodsList(
      @c_2 Map<String, String> map
    );

    @d_2
    @m("wallet/bankBinding")
    k<BaseResultBean> bindBank(
      @c_2 Map<String, String> map
    );

    @d_2
    @m("order/index")
    k<BaseResultBean<ResultListBean<OrderBean>>> getOrderIndex(
      @c_2 Map<String, String> map
    );

}
