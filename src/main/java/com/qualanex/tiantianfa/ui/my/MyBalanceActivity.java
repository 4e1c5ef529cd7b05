/*
 * Shows the user's balance from the getMyStation request and lets them open
 * IncomeOutDetailActivity or start DrawCashActivity. initView binds the views, sets the header
 * texts and calls loadBalance, which stores the response in stationInfo. The withdrawal tap reads
 * stationInfo to pass the balance on. DrawCashActivity is started for a result, and a result code
 * of 100 closes this screen too. Views bound in initView are released in onDestroy.
 */
package com.qualanex.tiantianfa.ui.my;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.beans.StationInfo;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.tiantianfa.R;

public class MyBalanceActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    TextView topRight;
    private Unbinder unbinder;

    @BindView(R.id.balanceTv)
    TextView balanceTv;
    @BindView(R.id.drawCashNowTv)
    TextView drawCashNowTv;

    /**
     * Stays null until the first response arrives, so a withdrawal tap made before then does
     * nothing.
     */
    StationInfo stationInfo = null;
    @Override
    protected int getLayoutId() {
        return 2131427434;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
        topTitle.setText("账户余额");
        topRight.setText("收支明细");
        topRight.setTextColor(getResources().getColor(R.color.colorPrimary));

        loadBalance();
    }
    public void loadBalance(){
        // The response passes through ApiClient's applyResultWithData and this activity's
        // bindToLifecycle transformers before onResult sees it.
        ApiClient.getInstance().getMyStation().compose(ApiClient.applyResultWithData()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseResultBean<StationInfo>>() {
            @Override
            public void onResult(BaseResultBean<StationInfo> stationInfoBaseResultBean) {
                stationInfo = stationInfoBaseResultBean.getData();
                balanceTv.setText(stationInfo.getUser_money());
                // The balance string is parsed as a double. For example, "12.50" gives the
                // withdraw view the blue background and makes it clickable, while "0" or "0.00"
                // makes it unclickable.
                if(Double.parseDouble(stationInfo.getUser_money()) > 0){
                    drawCashNowTv.setBackground(getResources().getDrawable(R.drawable.blue_5_bk));
                    drawCashNowTv.setClickable(true);
                }else{
                    drawCashNowTv.setClickable(false);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. When the launched screen finishes
        // with 100, this screen closes as well.
        if(resultCode == 100){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references and click listeners that were bound in initView.
        unbinder.unbind();
    }

    @OnClick({R.id.top_left,R.id.top_right,R.id.drawCashNowTv})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.top_left:
                finish();
                break;
            case R.id.top_right:
                startActivity(new Intent(this,IncomeOutDetailActivity.class));
                break;
            case R.id.drawCashNowTv:
                // Taps made before loadBalance has returned are ignored.
                if(stationInfo != null) {
                    Intent intent = new Intent(this,DrawCashActivity.class);
                    // The balance is forwarded as the raw string from the response, together with
                    // type "1".
                    intent.putExtra("balance",stationInfo.getUser_money());
                    intent.putExtra("type","1");
                    startActivityForResult(intent,100);
                }
                break;

        }
    }
}
