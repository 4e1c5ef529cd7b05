/*
 * Hosts the app's four main tabs. Each tab is backed by a fragment already placed in the layout,
 * and a tab is switched by hiding all four fragments and showing one. initView binds views,
 * registers with EventBus, builds the tabs and then asks the server whether a newer app version
 * exists, opening UpdateActivity when it does. switchTab keeps currentIndex, the highlighted
 * button and the status bar style in step. It is reached both from tab taps and from EventBus
 * events posted elsewhere. The EventBus registration made in initView is undone in onDestroy.
 */
package com.qualanex.tiantianfa;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.EventType;
import com.qualanex.tiantianfa.beans.ForumFilterBean;
import com.qualanex.tiantianfa.beans.VersionBean;
import com.qualanex.tiantianfa.ui.home.HomeFragment;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.base.TabFragment;
import com.qualanex.toolslibrary.library.update.ApkUpdate;
import com.qualanex.toolslibrary.library.update.UpdateActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.tiantianfa.utils.Utils;
import com.qualanex.toolslibrary.widget.NativeTabButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.githang.statusbar.StatusBarCompat;

public class MainActivity extends BaseActivity {
    @BindView(R.id.content)
    RelativeLayout content;
    /**
     * These three arrays are indexed by tab position 0 to 3. initTabs reads index i of each for
     * button i, so their order must match the buttons and fragments filled there.
     */
    private int[] tabTitles = {R.string.home_product_label,R.string.order_queue_label,R.string.home_article_label,R.string.mine_label};
    private int[] unselectedIcons = {R.mipmap.tab_home, R.mipmap.tab_order, R.mipmap.tab_msg, R.mipmap.tab_mine};
    private int[] selectedIcons = {R.mipmap.tab_home_selected, R.mipmap.tab_order_selected, R.mipmap.tab_msg_selected, R.mipmap.tab_mine_selected};
    private NativeTabButton tabButtons[];
    private Fragment fragments[];
    /**
     * -1 means no tab has been shown yet, so the first switchTab(0) from initTabs is not treated
     * as a reselect.
     */
    private int currentIndex = -1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    //检查升级
    private void checkUpdate() {
        // Sends the installed version name with type 1. applyResultWithData turns any reply whose
        // code is not 1, or whose data is null, into an error, so onResult can call getData
        // without a null check. bindToLifecycle ends the subscription with the activity's
        // lifecycle.
        ApiClient.getInstance()
                .checkVersion(Utils.getVersionName(), 1)
                .compose(bindToLifecycle())
                .compose(ApiClient.applyResultWithData())
                .subscribe(new BaseObserver<BaseResultBean<VersionBean>>() {
                    @Override
                    public void onResult(BaseResultBean<VersionBean> info) {
                        VersionBean versionInfo = info.getData();
                        // Any nonzero isUpdate opens the update screen. Only a forceUpdate of
                        // exactly 1 marks the update as forced, so a value of 2, for example,
                        // gives an optional one.
                        if (versionInfo.getIsUpdate()!=0){
                            ApkUpdate apkUpdate = new ApkUpdate();
                            apkUpdate.setUrl(versionInfo.getUrl());
                            apkUpdate.setForceUpdate(versionInfo.getForceUpdate()==1);
                            apkUpdate.setUpdateDescription(versionInfo.getUpdateDescription());
                            apkUpdate.setNewVersion(versionInfo.getNewVersion());
                            Intent intent = new Intent(MainActivity.this, UpdateActivity.class);
                            intent.putExtra("apkUpdate", apkUpdate);
                            startActivity(intent);
                        }
                    }
                });

    }
    @Override
    protected void initView() {
        ButterKnife.bind(this);

        setSwipeBackEnable(false);
        // Paired with the unregister call in onDestroy; onEvent below then receives
        // ForumFilterBean events on the main thread.
        EventBus.getDefault().register(this);
        StatusBarCompat.setTranslucent(getWindow(), true);
        initTabs();
        checkUpdate();
    }

    /**
     * 初始化选项卡
     */
    private void initTabs() {
        // Indices match tab positions. The fragments come from the layout, so nothing is added
        // here; switchTab only hides and shows them.
        fragments = new Fragment[4];
        fragments[3] = getSupportFragmentManager().findFragmentById(R.id.fragment_mine);
        fragments[2] = getSupportFragmentManager().findFragmentById(R.id.fragment_notice);
        fragments[1] = getSupportFragmentManager().findFragmentById(R.id.fragment_order);
        fragments[0] = getSupportFragmentManager().findFragmentById(R.id.fragment_home);


        tabButtons = new NativeTabButton[4];
        tabButtons[0] = findViewById(R.id.nav_button_first);
        tabButtons[1] = findViewById(R.id.nav_button_second);
        tabButtons[2] = findViewById(R.id.nav_button_third);
        tabButtons[3] = findViewById(R.id.nav_button_fourth);
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setTitle(getString(tabTitles[i]));
            tabButtons[i].setIndex(i);
            tabButtons[i].setSelectColor(R.color.colorPrimary);
            tabButtons[i].setUnselectColor(R.color.gray_999999);
            tabButtons[i].setSelectedImage(selectedIcons[i]);
            tabButtons[i].setUnselectedImage(unselectedIcons[i]);
            tabButtons[i].setOnTabClick(new NativeTabButton.OnTabClickListener() {
                @Override
                public void onTabClick(int index) {
                    switchTab(index);
                }
            });
        }
        // Selecting tab 0 here leaves exactly one fragment visible at start and sets currentIndex
        // to 0.
        switchTab(0);
    }


    /**
     * 切换选项卡
     */
    public void switchTab(int index) {
        // Hiding all four and then showing the target leaves only that one visible, whichever was
        // shown before. commitAllowingStateLoss lets the switch go through even after the
        // activity's state has been saved, at the cost that the change may not be restored.
        getSupportFragmentManager().beginTransaction()
                .hide(fragments[0])
                .hide(fragments[1])
                .hide(fragments[2])
                .hide(fragments[3])
                .show(fragments[index])
                .commitAllowingStateLoss();
        // Tapping the tab already shown calls the fragment's onTabReselected. Every tab fragment
        // must therefore extend TabFragment, or this cast throws ClassCastException.
        if (currentIndex == index) {
            ((TabFragment)fragments[index]).onTabReselected();
        }
        tabButtons[0].setSelectedButton(false);
        tabButtons[1].setSelectedButton(false);
        tabButtons[2].setSelectedButton(false);
        tabButtons[3].setSelectedButton(false);
        // currentIndex is set only after the reselect check, so that check compares against the
        // tab shown before.
        currentIndex = index;
        tabButtons[index].setSelectedButton(true);

            // 更改状态栏颜色
            switch (index) {
                // Tabs 0 to 2 turn light status bar mode on, and only tab 3 turns it off. An index
                // outside 0 to 3 never reaches this switch, because fragments[index] above would
                // already have thrown.
                case 0:
                    StatusBarCompat.setLightStatusBar(getWindow(), true);
                    break;
                case 1:
                    StatusBarCompat.setLightStatusBar(getWindow(), true);
                    break;
                case 2:
                    StatusBarCompat.setLightStatusBar(getWindow(), true);
                    break;
                case 3:
                    StatusBarCompat.setLightStatusBar(getWindow(), false);
                    break;

            }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ForumFilterBean filterBean) {
        // Other screens post ForumFilterBean to steer this activity. The two "more" types jump to
        // tabs 1 and 2, and NOTICE_STATE calls loadNotice on fragments[0], which must be a
        // HomeFragment for that cast. Any other type is ignored.
        switch (filterBean.type){
            case EventType.PRODUCT_MORE:
                switchTab(1);
                break;
            case EventType.ARTICLE_MORE:
                switchTab(2);
                break;
            case EventType.NOTICE_STATE:
                ((HomeFragment)fragments[0]).loadNotice();
                break;

        }
    }
}
