/*
 * Shows a product's rule page in a bridge-enabled WebView inside ProductDetailActivity, with a
 * title bar, progress bar, error panel and back-to-top button. initView binds the views and calls
 * initWebView to configure the WebView. It then loads the "url" argument either as an address or
 * as raw HTML. RulerWebViewClient and the anonymous WebChromeClient share the state: pageLoading
 * gates the progress bar, and the error panel's tag together with errorCount decide whether a
 * finished load may hide that panel. The chrome client stores file chooser callbacks, and
 * onActivityResult completes them later.
 */
package com.qualanex.tiantianfa.ui.product;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.qualanex.tiantianfa.R;
import com.qualanex.tiantianfa.utils.SecurityJsBridge;
import com.qualanex.toolslibrary.base.BaseFragment;
import com.qualanex.toolslibrary.widget.MyLinearLayout;
import com.qualanex.toolslibrary.widget.ScrollableHelper;

import java.net.URISyntaxException;

/**
 * Implements ScrollableContainer so the host's scroll helper can get the WebView through
 * getScrollableView.
 */
public class ProductDetailRulerFragment extends BaseFragment implements ScrollableHelper.ScrollableContainer {

    /**
     * Found by id in initWebView rather than bound by ButterKnife, so the generated binding never
     * sets or clears it.
     */
    BridgeWebView webView;
    /**
     * Request code that the pre-Lollipop branch of onActivityResult compares against.
     */
    int fileChooserRequestCode = 0;
    /**
     * Single-file callback that the pre-Lollipop branch of onActivityResult completes and then
     * clears.
     */
    ValueCallback<Uri> fileCallback;
    /**
     * Pending multi-file callback from onShowFileChooser, held while a chooser started with
     * request code 100 is open.
     */
    public ValueCallback<Uri[]> fileCallbackLollipop;
    @BindView(R.id.to_top)
    LinearLayout to_top;
    @BindView(R.id.user_top_view_right)
    ImageView userTopViewRight;
    @BindView(R.id.user_top_view_title)
    TextView userTopViewTitle;
    @BindView(R.id.user_close_ll)
    ImageView user_close_ll;
    @BindView(R.id.my_progressBar)
    ProgressBar myProgressBar;
    @BindView(R.id.error_wb)
    MyLinearLayout errorLl;
    @BindView(R.id.webView_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.top_ll)
    LinearLayout top_ll;
    /**
     * Taken from the "type" argument: 0 and 3 mean url holds an address, and any other value means
     * url holds HTML markup.
     */
    private int type;
    private String url;
    /**
     * Starts as the argument title and is replaced by each page title the WebView reports.
     */
    private String title;
    /**
     * Error count captured when a load starts and compared with the error panel's tag when that
     * load finishes.
     */
    private int errorCount = 0;
    /**
     * True from onPageStarted until onPageFinished or an error; progress reaches the bar only
     * while it is true.
     */
    private boolean pageLoading = false;
    /**
     * Set only when attached to a ProductDetailActivity; otherwise it stays null and is passed as
     * null to SecurityJsBridge.
     */
    private ProductDetailActivity productActivity;

    public ProductDetailRulerFragment() {

    }

    /**
     * Checks the reload case first: request 200 with result 400 reloads the page. Otherwise, on
     * Lollipop and later only request 100 is handled, and FileChooserParams.parseResult turns the
     * result into a Uri array. Below Lollipop, the single Uri is taken from data only when the
     * result is RESULT_OK. Each callback is cleared after delivery so it is answered once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==200&&resultCode==400)
        {
            webView.reload();
        }else        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == 100) {
                // A chooser result that arrives with no pending callback is ignored.
                if (null == fileCallbackLollipop) return;
                fileCallbackLollipop.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                fileCallbackLollipop = null;
            }
        } else {
            if (requestCode == fileChooserRequestCode) {
                if (null == fileCallback) return;
                Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Runs after every finished load and sends the fixed string to the page's "callNative" handler
     * through the bridge; the reply is not used.
     */
    private void callNativeHandler() {
        webView.callHandler("callNative", "i am a user", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host of any other type leaves productActivity null.
        if (activity instanceof ProductDetailActivity){
            productActivity = (ProductDetailActivity) activity;
        }
    }

    @Override
    public View getScrollableView() {
        return webView;
    }

    /**
     * Order matters here. Views are bound before initWebView touches them, and the error panel's
     * tag is set to 0 before any load so that the Integer.parseInt calls in RulerWebViewClient
     * find a number. getArguments must not be null at this point.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this, rootView);
        initWebView();
        errorLl.setTag(0);
        Bundle args = getArguments();
        type = args.getInt("type", 0);
        url = args.getString("url");
        title = args.getString("title");
        userTopViewTitle.setText(title);
        to_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.scrollTo(0, 0);
            }
        });
        // Types 0 and 3 load url as an address. Other types render it as HTML with no base URL, so
        // relative links in that markup have nothing to resolve against.
        if (type == 0 || type == 3)
            webView.loadUrl(url);
        else
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
    }

    /**
     * Builds the chrome client, finds the WebView, and installs the bridge's default handler, the
     * RulerWebViewClient and the "android" JavaScript interface before applying the page settings.
     */
    private void initWebView() {
        final WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }

            @Override
            public void onHideCustomView() {
            }

            // 视频加载时返回一个空白视图
            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame, so no loading indicator is drawn over a video.
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            //Alert 形式的地理位置服务许可询问
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {

                //注意origin不可为null
                new AlertDialog.Builder(context)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            //进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The bar follows progress only while a load is in flight; at 100, or outside a
                // load, it is hidden.
                if (pageLoading) {
                    if (newProgress == 100) {
                        myProgressBar.setVisibility(View.GONE);
                    } else {
                        myProgressBar.setProgress(newProgress);
                    }
                } else {
                    myProgressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            //标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Overwrites the argument title so the header shows the page's own title.
                ProductDetailRulerFragment.this.title = title;
                userTopViewTitle.setText(title);
            }

            // Answers any earlier pending request with null before storing the new callback, so no
            // callback is left unanswered. The params' own intent is started with request code
            // 100, the code onActivityResult checks. If no activity can handle it, the stored
            // callback is dropped and false is returned.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // Double check that we don't have any existing callbacks
                if (fileCallbackLollipop != null) {
                    fileCallbackLollipop.onReceiveValue(null);
                    fileCallbackLollipop = null;
                }
                fileCallbackLollipop = filePathCallback;

                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    fileCallbackLollipop = null;
                    return false;
                }

                return true;
            }
        };

        webView = rootView.findViewById(R.id.webview);
        // Bridge messages from the page that name no registered handler go to DefaultHandler.
        webView.setDefaultHandler(new DefaultHandler());
        setupBridge();
        WebSettings mWebSettings = webView.getSettings();
        webView.setWebViewClient(new RulerWebViewClient(webView));
        mWebSettings.setJavaScriptEnabled(true);
        // Exposes the SecurityJsBridge object to page scripts under the name "android".
        webView.addJavascriptInterface(new SecurityJsBridge(productActivity), "android");
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The second call wins, so the effective cache mode is LOAD_DEFAULT.
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);//https 页面不加载 http 资源
        }
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebChromeClient(webChromeClient);
        // 支持本地缓存，离线存储
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAllowFileAccess(true);


    }

    /**
     * 更新关闭页面按钮的状态
     */
    private void updateCloseButton() {
        // Visible only while the WebView has history to go back to, for example after the user
        // follows a link from the first page.
        if (webView.canGoBack()) {
            user_close_ll.setVisibility(View.VISIBLE);
        } else {
            user_close_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps pageLoading and the error panel in step with each load and intercepts some URL
     * schemes. Loads it does not intercept go to BridgeWebViewClient.
     */
    class RulerWebViewClient extends BridgeWebViewClient {
        public RulerWebViewClient(BridgeWebView webView) {
            super(webView);
        }


        //页面加载完成
        @Override
        public void onPageFinished(WebView view, String url) {
            // Also runs for loads that ended in an error, so the close button and pageLoading are
            // updated either way.
            callNativeHandler();
            updateCloseButton();
            pageLoading = false;
            // 本次加载期间没有新的错误时隐藏错误页
            if (errorLl.getVisibility() == View.VISIBLE && Integer.parseInt(errorLl.getTag().toString()) == errorCount) {
                errorLl.setVisibility(View.GONE);
            }
            super.onPageFinished(view, url);
        }

        //页面开始加载
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            pageLoading = true;
            // The tag only ever holds an Integer, 0 from initView or errorCount + 1 from an error,
            // so the parse finds a number.
            errorCount = Integer.parseInt(errorLl.getTag().toString());
            super.onPageStarted(view, url, favicon);
        }

        //加载error
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures show the error panel; a failed image or script leaves it as
            // it is. Repeated errors within one load all write errorCount + 1, so the tag grows by
            // at most one per load.
            pageLoading = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (request.isForMainFrame()) {
                    errorLl.setTag(errorCount + 1);
                    errorLl.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * The older callback has no main-frame check, so every error it reports shows the panel.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            pageLoading = false;
            errorLl.setTag(errorCount + 1);
            errorLl.setVisibility(View.VISIBLE);
        }

        /**
         * Any certificate error cancels the load instead of proceeding.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        /**
         * Returns true for each intercepted scheme, so the WebView does not navigate to that URI
         * even when starting the activity fails.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String uri) {
            // Clears the component and selector and adds BROWSABLE, so the parsed intent resolves
            // only to activities that accept browser launches rather than to a component named in
            // the URI.
            if (uri.startsWith("intent")) {
                try {
                    Intent parseIntent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                    parseIntent.addCategory("android.intent.category.BROWSABLE");
                    parseIntent.setComponent(null);
                    parseIntent.setSelector(null);
                    startActivity(parseIntent);
                } catch (URISyntaxException | ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            } else if (uri.startsWith("weixin")) {
                try {
                    Intent parseIntent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                    parseIntent.addCategory("android.intent.category.BROWSABLE");
                    parseIntent.setComponent(null);
                    parseIntent.setSelector(null);
                    startActivity(parseIntent);
                } catch (URISyntaxException | ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            } else if (uri.contains("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(uri));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Every other URI goes to BridgeWebViewClient.
            return super.shouldOverrideUrlLoading(view, uri);
        }
    }

    /**
     * Layout resource id handed to BaseFragment. It must contain R.id.webview and every id that
     * the generated binding requires.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listview;
    }

    private void setupBridge() {
    }

}
