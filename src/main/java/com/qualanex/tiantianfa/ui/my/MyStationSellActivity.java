/*
 * Lets the user list part of a station order for sale. The intent from the order screen supplies
 * the product text, the number of shares held and the order id. A watcher drops typed characters
 * that break the money format in the price field. The confirm button checks price and quantity
 * before sending a sale request, and on success returns 100 so the order screen closes too.
 */
package com.qualanex.tiantianfa.ui.my;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualanex.tiantianfa.a.ApiClient;
import com.qualanex.tiantianfa.utils.MoneyFormatChecker;
import com.qualanex.toolslibrary.base.BaseActivity;
import com.qualanex.toolslibrary.net.BaseObserver;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.toolslibrary.utils.ToastUtils;
import com.qualanex.tiantianfa.R;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class MyStationSellActivity extends BaseActivity {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.year_income_tv)
    TextView yearIncomeTv;
    @BindView(R.id.time_investment_tv)
    TextView timeInvestmentTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.price_sell_tv)
    EditText priceSellTv;
    @BindView(R.id.sell_num_tv)
    EditText sellNumTv;
    @BindView(R.id.sure_sell_tv)
    TextView sureSellTv;
    @BindView(R.id.available_sell_num_tv)
    TextView availableSellNumTv;
    private Unbinder unbinder;
    /**
     * Upper limit for the sale quantity, parsed from the "num" extra.
     */
    private int availableNum = 0;
    private String orderId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_station_sell;
    }

    @Override
    protected void initView() {
        unbinder = ButterKnife.bind(this);
        topTitle.setText("挂卖");

        Intent intent = getIntent();
        tvTitle.setText(intent.getStringExtra("title"));
        yearIncomeTv.setText(intent.getStringExtra("year_income"));
        timeInvestmentTv.setText(intent.getStringExtra("station_time"));
        priceTv.setText(intent.getStringExtra("price"));
        availableNum = Integer.parseInt(intent.getStringExtra("num"));
        availableSellNumTv.setText("可挂卖份数：" + availableNum + "份");
        orderId = intent.getStringExtra("order_id");

        priceSellTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                // An empty field is accepted while typing; submitSell reports it at confirm time
                // instead.
                if (length == 0) {
                    return;
                }
                String amountStr = editable.toString();
                // Drop the character just typed (before the cursor) when the amount is not a valid money format
                if (!MoneyFormatChecker.isValidAmount(amountStr)) {
                    MoneyFormatChecker.dropTypedChar(priceSellTv, editable);
                }
            }
        });
    }

    public void submitSell() {
        String price = priceSellTv.getText().toString();
        String num = sellNumTv.getText().toString();

        // Checks run in order: price, then quantity, then the limit, so only the first problem is
        // shown.
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show("请输入价格");
            return;
        }

        if (TextUtils.isEmpty(num)) {
            ToastUtils.show("请输入数量");
            return;
        }
        // BigInteger compares any number of digits without overflow. With availableNum 5, "7"
        // fails with the limit message and "5" passes.
        if (new BigInteger(num).compareTo(BigInteger.valueOf(availableNum)) > 0) {
            ToastUtils.show("数量最大不超过" + availableNum);
            return;
        }
        // Price and quantity are sent exactly as typed; the text watcher has already shaped the
        // price.
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("price", price);
        params.put("num", num);
        Log.i("map", orderId + ":" + price + ":" + num);
        ApiClient.getInstance().createSaleOrder(params).compose(ApiClient.applyResult()).compose(bindToLifecycle()).subscribe(new BaseObserver<BaseResultBean>() {
            @Override
            public void onResult(BaseResultBean bean) {
                ToastUtils.show("挂卖提交成功，请耐心等待审核");
                // 100 is the result code MyStationOrderActivity checks before closing itself.
                setResult(100);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in initView.
        unbinder.unbind();
    }


    @OnClick({R.id.top_left, R.id.sure_sell_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.sure_sell_tv:
                // Only the confirm button submits; the top-left button leaves without setting a
                // result.
                submitSell();
                break;
        }
    }
}
