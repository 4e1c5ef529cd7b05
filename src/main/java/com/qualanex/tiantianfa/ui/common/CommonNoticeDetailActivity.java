/*
 * Shows one notice that is passed in by CommonNoticeActivity. initView binds the views, sets the
 * screen title, and reads the NoticeBean from the intent extras under the key notice to fill the
 * time and content fields. The back view finishes the screen, and onDestroy releases the binding.
 */
package com.qualanex.tiantianfa.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.beans.NoticeBean;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.tiantianfa.R;

public class CommonNoticeDetailActivity extends BaseActivity {


    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    private Unbinder unbinder;
    private NoticeBean notice;

    @Override
    protected int getLayoutId() {
        return 2131427388;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
        topTitle.setText("消息详情");
        // Reads back the parcelable that CommonNoticeActivity stored under notice; the next two
        // lines use it directly, so the extra is expected to be present.
        notice = (NoticeBean) getIntent().getExtras().get("notice");
        timeTv.setText(notice.getCreate_time_text());
        contentTv.setText(notice.getContent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.top_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
        }
    }
}
