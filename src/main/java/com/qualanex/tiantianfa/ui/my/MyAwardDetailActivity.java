/*
 * Bonus list page built on BaseListActivity. It binds its views, builds a row adapter over the
 * inherited items list, and prepares a year-month-day picker. One picker serves both date fields:
 * pickType, set just before it opens, decides whether a pick fills the start or the end date. Once
 * both dates are set, every later pick calls refreshData. requestPage then adds the two dates to
 * the paging parameters before calling getBonusList.
 */
package com.qualanex.tiantianfa.ui.my;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Observable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.AwardBean;
import com.qualanex.tiantianfa.widgets.BaseListActivity;
import com.qualanex.toolslibrary.base.BaseRecyclerAdapter;
import com.qualanex.toolslibrary.base.BaseViewHolder;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.net.basbean.ResultListBean;
import com.qualanex.toolslibrary.utils.DateUtils;
import com.qualanex.tiantianfa.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

/**
 * 我的账户奖金明细
 */
public class MyAwardDetailActivity extends BaseListActivity<AwardBean> {

    @BindView(R.id.startTimeTv)
    TextView startTimeTv;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;

    /**
     * Created in initViews and returned by getAdapter, so getAdapter gives null if it is called
     * before initViews.
     */
    private BaseRecyclerAdapter<AwardBean> adapter;

    private TimePickerView pickerView;

    // 0: picking the start date, 1: picking the end date
    private int pickType = 0;
    /**
     * The last picked date in seconds since the epoch, written by the picker callback.
     */
    private long selectedTimestamp;

    /**
     * An empty string means this end of the range has not been picked. requestPage sends it as an
     * empty value in that case.
     */
    private String startDate ="";//搜索开始时间
    private String endDate = "";//搜索截止时间

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        topTitle.setText("奖金明细");
        //时间选择器
        initTimePicker();
        // items comes from BaseListActivity. Each AwardBean is drawn into one row using the
        // item_award layout.
        adapter = new BaseRecyclerAdapter<AwardBean>(items) {
            @Override
            protected void convert(BaseViewHolder holder, AwardBean award, int position) {
                TextView name = holder.getView(R.id.my_award_name);
                TextView time = holder.getView(R.id.my_award_time);
                TextView value = holder.getView(R.id.my_award_value);
                name.setText(award.getUsername());
                time.setText(award.getCreatetime());
                // The balance is always shown with a leading plus sign. For example, a balance of
                // 5 displays as +5.
                value.setText("+"+award.getBalance());
            }

            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.item_award;
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_aeard_detail;
    }

    @OnClick({R.id.top_left, R.id.startTimeTv, R.id.endTimeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startTimeTv:
                // pickType must be set before the picker opens, because the shared callback reads
                // it to decide which field the picked date fills.
                pickType = 0;
                showTimePicker("");
                break;
            case R.id.endTimeTv:
                pickType = 1;
                showTimePicker("");
                break;
            case R.id.top_left:
                finish();
                break;
        }
    }

    /**
     * With an empty date, as both callers pass, the picker opens on whatever date it last held.
     */
    private void showTimePicker(String date) {
        if (!TextUtils.isEmpty(date)) {
            pickerView.setDate(DateUtils.toCalendar(date));
        }
        pickerView.show();
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        // The earliest selectable date is fixed by this constant millisecond timestamp.
        minDate.setTime(new Date(1574739502000L));
        Calendar maxDate = new GregorianCalendar();
        maxDate.setTime(new Date(System.currentTimeMillis()));
        // Adding zero days leaves the latest selectable date at the current moment.
        maxDate.add(Calendar.DATE, 0);

        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateSt = DateUtils.format(date,"yyyy-MM-dd");
                // Date.getTime is in milliseconds, so dividing by 1000 gives seconds. For example,
                // 1574739502000 becomes 1574739502.
                selectedTimestamp = date.getTime() / 1000;
                if (pickType == 0) {
                    startTimeTv.setText(dateSt);
                    startDate=dateSt;
                    // The list refreshes only when the other date is already set. Picking a start
                    // date while the end date is empty only shows the text.
                    if(!endDate.equals("")){
                        refreshData();
                    }

                } else {
                    endTimeTv.setText(dateSt);
                    endDate =dateSt;
                    if(!startDate.equals("")){
                        refreshData();
                    }

                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    @Override
    @NonNull
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public Observable<BaseResultBean<ResultListBean<AwardBean>>> requestPage(@NonNull Map<String, String> params) {
        params.put("start_time", startDate);
        params.put("end_time", endDate);
        return ApiClient.getInstance().getBonusList(params);
    }

}
