/*
 * Shows the signed-in user's station and wallet summary on the "My" tab and sends taps on its rows
 * to other screens. initData registers with EventBus, binds the views and makes the first load.
 * loadStationInfo fetches the station info and writes each value into a bound view. It runs again
 * on onResume, on a REFRESH_BALANCE event and when a child screen returns result code 100, while
 * result code 10000 sends the user to the login screen and closes the host activity. onDestroyView
 * releases both the EventBus registration and the view binding made in initData.
 */
package com.qualanex.tiantianfa.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.MainActivity;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.EventType;
import com.qualanex.tiantianfa.beans.ForumFilterBean;
import com.qualanex.tiantianfa.beans.StationInfo;
import com.qualanex.tiantianfa.ui.common.LoginRegisterActivity;
import com.qualanex.tiantianfa.ui.common.WebViewActivity;
import com.qualanex.toolslibrary.base.BaseFragment;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ImageUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MyFragment extends BaseFragment {
    /**
     * Handle returned by ButterKnife.bind; unbinding it in onDestroyView nulls every bound view
     * field below.
     */
    private Unbinder binder;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    //我的钱包 目前总余额
    @BindView(R.id.all_balance_tv)
    TextView allBalanceTv;
    //我的电站
    @BindView(R.id.station_num_tv)
    TextView stationNumTv;
    //电站份数
    @BindView(R.id.component_num_tv)
    TextView componentNumTv;
    //出售中份数
    @BindView(R.id.sell_component_num_tv)
    TextView sellComponentNumTv;
    //电费收益 昨日收益
    @BindView(R.id.yesterday_income_tv)
    TextView yesterdayIncomeTv;
    //累计收益
    @BindView(R.id.all_income_tv)
    TextView allIncomeTv;
    //钱包余额
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    //应用名称
    @BindView(R.id.app_name_tv)
    TextView appNameTv;
    //版权所有
    @BindView(R.id.copyright_tv)
    TextView copyrightTv;
    //ICP备案号
    @BindView(R.id.ipc_tv)
    TextView ipcTv;
    /**
     * Set in onAttach only when the host is a MainActivity; otherwise it stays null and
     * onActivityResult skips the logout branch.
     */
    private MainActivity mainActivity;
    @BindView(R.id.ward_num_tv)
    TextView ward_num_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        binder = ButterKnife.bind(this, rootView);
        loadStationInfo();
    }

    /**
     * Requests the station summary, unwraps it with applyResultWithData and ties the subscription
     * to the fragment lifecycle. onResult then copies each value into its view and prefixes the
     * three counts with a label, so a sale_num of 3 shows as the label followed by 3.
     */
    public void loadStationInfo() {
        ApiClient.getInstance().getMyStation()
                .compose(ApiClient.applyResultWithData())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseResultBean<StationInfo>>() {
                    @Override
                    public void onResult(BaseResultBean<StationInfo> t) {
                        StationInfo data = t.getData();
                        ImageUtils.loadImage(iconIv, data.getIcon_url(), R.drawable.user_icon, true);
                        nameTv.setText(data.getName());
                        allBalanceTv.setText(data.getMoney());
                        stationNumTv.setText("电站数量:" + data.getSta_num());
                        componentNumTv.setText("电站份数:" + data.getCom_num());
                        sellComponentNumTv.setText("出售中份数:" + data.getSale_num());
                        yesterdayIncomeTv.setText(data.getZ_income());
                        allIncomeTv.setText(data.getAll_income());
                        balanceTv.setText(data.getUser_money());

                        // The last four values fill the footer: site name, app title, filing
                        // number and award value.
                        appNameTv.setText(data.getSite_name());
                        copyrightTv.setText(data.getSite_app_title());
                        ipcTv.setText(data.getSite_beian());
                        ward_num_tv.setText(data.getAward());
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the result MyInfoSettingActivity sets after the user confirms logout; the login
        // screen is started before the host is finished.
        if (resultCode == 10000 && mainActivity != null) {
            startActivity(new Intent(getContext(), LoginRegisterActivity.class));
            mainActivity.finish();
        }
        // 100 is what MyInfoSettingActivity returns when the avatar changed, so the header reloads
        // to show it.
        if (resultCode == 100) {
            loadStationInfo();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only REFRESH_BALANCE triggers a reload, and other event types
     * fall through the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ForumFilterBean event) {
        switch (event.type) {
            case EventType.REFRESH_BALANCE:
                loadStationInfo();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the tab resumes, so returning from any child screen refreshes the
        // numbers even when no result code is sent.
        loadStationInfo();

    }

    /**
     * Maps each tapped row to a target activity, or shows a dialog or web page directly; a class
     * set in the switch is started only after it.
     */
    @OnClick({R.id.icon_iv, R.id.al_station_ll, R.id.station_ll, R.id.record_ll, R.id.sell_record_ll,
            R.id.buy_record_ll, R.id.share_friend_ll, R.id.extension_ll, R.id.feedback_ll, R.id.about_ll, R.id.setting_ll, R.id.help_ll})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Class _class = null;
        int requestCode = 0;
        switch (view.getId()) {
            case R.id.icon_iv:
            case R.id.setting_ll:
                // A non-zero request code makes the avatar and settings rows start for a result
                // (passed as 100), so their 100 or 10000 reaches onActivityResult.
                requestCode = 10000;
                _class = MyInfoSettingActivity.class;
                break;
            //我的钱包
            case R.id.al_station_ll:
                _class = MyBalanceActivity.class;
                break;
            //我的电站
            case R.id.station_ll:
                _class = MyStationActivity.class;
                break;
            //我的优惠券
            case R.id.record_ll:
                _class = MyCouponActivity.class;
                break;
            //卖出电站记录
            case R.id.sell_record_ll:
                _class = MySellRecordActivity.class;
                break;
            //买进电站记录
            case R.id.buy_record_ll:
                _class = MyBuyRecordActivity.class;
                break;
            //分享好友
            case R.id.share_friend_ll:
                _class = MyShareFriendActivity.class;
                break;
            //我的推广中心
            case R.id.extension_ll:
                _class = MyExtensionCenterActivity.class;
                break;
            //意见反馈
            case R.id.feedback_ll:
                _class = MyFeedBackActivity.class;
                break;
            //联系我们
            case R.id.about_ll:
                // This row and the help row open their own UI and leave _class null, so nothing is
                // started below.
                ContactDialog.newInstance().show(getFragmentManager());
                break;
            case R.id.help_ll:
                // The page address is the app.host.url system property, or a built-in default when
                // it is unset, followed by a fixed path.
                WebViewActivity.start(getContext(), "关于我们", System.getProperty("app.host.url", "http://app.example/") + "api/news/swiper/id/30");
                break;
        }
        if (_class != null) {
            intent.setClass(context, _class);
            if (requestCode == 0) {
                startActivity(intent);
            } else {
                startActivityForResult(intent, 100);
            }
        }
    }
}
