/*
 * Declares the server endpoints as a Retrofit interface. ApiClient.getInstance builds the
 * implementation, in which each method POSTs to its path under the base URL and returns an RxJava
 * Observable of the reply parsed into BaseResultBean. Form-encoded methods send each @Field
 * argument, or every entry of a @FieldMap, as a form field. Methods without arguments send an
 * empty POST, and uploadFile sends one multipart part. Each request also carries the token header
 * added by ApiClient's interceptor. Nothing is sent until the returned Observable is subscribed.
 */
package com.qualanex.tiantianfa.a;

import io.reactivex.Observable;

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

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import java.util.List;
import java.util.Map;

public interface ApiService {

    /**
     * 获取用户信息
     */
    @POST("user/index")
    Observable<BaseResultBean<User>> getUserInfo();

    /**
     * 上传文件
     */
    @Multipart
    @POST("common/upload")
    Observable<BaseResultBean<UploadFileBean>> uploadFile(@Part MultipartBody.Part file);

    /**
     * Methods typed BaseResultBean<X> suit applyResultWithData when the caller needs the data,
     * since that transformer rejects a null data field before it reaches the subscriber.
     */
    @FormUrlEncoded
    @POST("order/unOrder")
    Observable<BaseResultBean<OrderBean>> cancelOrder(
      @Field("order_id") String orderId
    );

    /**
     * MainActivity.checkUpdate calls this with the version name and type 1; the reply's isUpdate
     * and forceUpdate decide whether the update screen opens and whether the update is forced.
     */
    @FormUrlEncoded
    @POST("version/check_version")
    Observable<BaseResultBean<VersionBean>> checkVersion(
      @Field("version") String version,
      @Field("type") int type
    );

    /**
     * Both login and register reply with LoginBean, so one handler type can serve both results.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseResultBean<LoginBean>> login(
      @Field("account") String account,
      @Field("password") String password
    );

    @FormUrlEncoded
    @POST("Bonus/bonusList")
    Observable<BaseResultBean<ResultListBean<AwardBean>>> getBonusList(
      @FieldMap Map<String, String> map
    );

    /**
     * Takes no arguments, so no paging fields can be passed to this list endpoint.
     */
    @POST("message/lists")
    Observable<BaseResultBean<ResultListBean<NoticeBean>>> getMessageList();

    /**
     * Methods typed with a bare BaseResultBean carry only a code and message for the caller to
     * read, so they pair with applyResult rather than applyResultWithData.
     */
    @FormUrlEncoded
    @POST("message/setStatus")
    Observable<BaseResultBean> setMessageStatus(
      @Field("id") String id
    );

    @FormUrlEncoded
    @POST("sms/send")
    Observable<BaseResultBean> sendSms(
      @Field("mobile") String mobile,
      @Field("event") String event
    );

    @FormUrlEncoded
    @POST("order/createPayOrder")
    Observable<BaseResultBean<OrderBean>> createPayOrder(
      @FieldMap Map<String, String> map
    );

    /**
     * Returns a plain List with no ResultListBean wrapper and so no page information, like
     * getBankList and getCouponList. These three cannot be used as a ListPresenter fetchPage.
     */
    @POST("Index/get_years")
    Observable<BaseResultBean<List<YearBean>>> getYears();

    @FormUrlEncoded
    @POST("wallet/bankDelete")
    Observable<BaseResultBean> deleteBank(
      @Field("ids") String ids
    );

    /**
     * Unlike createOrder and createPayOrder, this order call replies with a bare BaseResultBean,
     * so no order object comes back.
     */
    @FormUrlEncoded
    @POST("order/createSaleOrder")
    Observable<BaseResultBean> createSaleOrder(
      @FieldMap Map<String, String> map
    );

    @POST("message/message_count")
    Observable<BaseResultBean<NoticeBean>> getMessageCount();

    /**
     * payOrder and preOrder both reply with PreOrderInfo. payOrder takes an order id, whereas
     * preOrder takes a goods id.
     */
    @FormUrlEncoded
    @POST("order/payOrder")
    Observable<BaseResultBean<PreOrderInfo>> payOrder(
      @Field("order_id") String orderId
    );

    @FormUrlEncoded
    @POST("Bonus/budgetList")
    Observable<BaseResultBean<ResultListBean<IncomeOutBean>>> getBudgetList(
      @FieldMap Map<String, String> map
    );

    @POST("Index/index")
    Observable<BaseResultBean<HomeIndexInfo>> getHomeIndex();

    @FormUrlEncoded
    @POST("Goods/goods_info")
    Observable<BaseResultBean<ProductInfo>> getGoodsInfo(
      @Field("goods_id") String goodsId
    );

    @FormUrlEncoded
    @POST("user/profile")
    Observable<BaseResultBean> updateProfile(
      @FieldMap Map<String, String> map
    );

    @POST("order/myStation")
    Observable<BaseResultBean<StationInfo>> getMyStation();

    @FormUrlEncoded
    @POST("order/orderDetail")
    Observable<BaseResultBean<OrderBean>> getOrderDetail(
      @Field("id") String id
    );

    @FormUrlEncoded
    @POST("user/resetpwd")
    Observable<BaseResultBean> resetPassword(
      @FieldMap Map<String, String> map
    );

    @POST("Bonus/index")
    Observable<BaseResultBean<ExtensionInfo>> getExtension();

    @FormUrlEncoded
    @POST("order/preOrder")
    Observable<BaseResultBean<PreOrderInfo>> preOrder(
      @Field("goods_id") String goodsId
    );

    @FormUrlEncoded
    @POST("order/createOrder")
    Observable<BaseResultBean<OrderBean>> createOrder(
      @FieldMap Map<String, String> map
    );

    @POST("wallet/bankList")
    Observable<BaseResultBean<List<CardBean>>> getBankList();

    @FormUrlEncoded
    @POST("order/orderFind")
    Observable<BaseResultBean<OrderBean>> findOrder(
      @Field("order_id") String orderId
    );

    @FormUrlEncoded
    @POST("order/orderPay")
    Observable<BaseResultBean<PayResultBean>> orderPay(
      @FieldMap Map<String, String> map
    );

    @POST("user/invite")
    Observable<BaseResultBean<InviteInfo>> getInviteInfo();

    /**
     * Returns the same ProductInfo type as getGoodsInfo, but looks it up by order_id instead of
     * goods_id.
     */
    @FormUrlEncoded
    @POST("order/saleGoodsDetail")
    Observable<BaseResultBean<ProductInfo>> getSaleGoodsDetail(
      @Field("order_id") String orderId
    );

    @FormUrlEncoded
    @POST("news/newsList")
    Observable<BaseResultBean<ResultListBean<ArticleBean>>> getNewsList(
      @FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("wallet/applyWithdraw")
    Observable<BaseResultBean> applyWithdraw(
      @FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("Coupon/couponList")
    Observable<BaseResultBean<List<CouponBean>>> getCouponList(
      @FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("order/payOrderList")
    Observable<BaseResultBean<ResultListBean<OrderBean>>> getPayOrderList(
      @FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("complaint/add")
    Observable<BaseResultBean> addComplaint(
      @FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("order/orderList")
    Observable<BaseResultBean<ResultListBean<OrderBean>>> getOrderList(
      @FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseResultBean<LoginBean>> register(
      @FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("Index/goods_list")
    Observable<BaseResultBean<ResultListBean<ProductBean>>> getGoodsList(
      @FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("wallet/bankBinding")
    Observable<BaseResultBean> bindBank(
      @FieldMap Map<String, String> map
    );

    @FormUrlEncoded
    @POST("order/index")
    Observable<BaseResultBean<ResultListBean<OrderBean>>> getOrderIndex(
      @FieldMap Map<String, String> map
    );

}
