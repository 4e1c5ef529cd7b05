/*
 * Screen with a title bar and a WebView. start() packs the title and address into the Intent, and
 * initView reads them back, enables JavaScript and loads the address; the presenter type is left
 * raw because no presenter is created.
 */
package com.qualanex.tiantianfa.ui.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.qualanex.tiantianfa.R;
import com.qualanex.toolslibrary.base.BaseActivity;

/**
 * 网页页面: 顶部标题与返回, WebView 加载给定地址
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The extra keys "title" and "url" must match the keys initView reads.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        TextView topTitle = findViewById(R.id.top_title);
        topTitle.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.top_left).setOnClickListener(this);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onClick(View v) {
        // Only the top_left view registers this listener, so any click that arrives here closes
        // the page.
        finish();
    }
}
