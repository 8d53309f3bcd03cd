/*
 * Shows a web page or an inline HTML string in a WebView, with a title bar and a load progress
 * bar. start reads the intent extras into bundle, and initView picks the source: a CONTENT string
 * is rendered directly, otherwise the URL is loaded with an "android" JavaScript bridge that lets
 * the page open a native share dialog. The WebViewClient routes link navigations through the app,
 * appending token, user id and invite code to "myReward" links on the start URL's host. Back
 * navigation walks the web history before closing the activity.
 */
package com.torsaro.media.ui.user.vip;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.leon.android.common.data.local.LocalUserDataSource;
import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.ui.web.ShareDialog;
import com.torsaro.media.util.DataHelper;

public class MyVipInterestDetailActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.progress_Bar)
    ProgressBar progress_Bar;
    /**
     * Holds the launch extras; initView, shouldOverrideUrlLoading and isStartHost all read TITLE,
     * URL or CONTENT from it.
     */
    private Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_my_vip_interest_detail;
    }

    @Override
    protected void start() {
        bundle = getIntent().getExtras();
        initView();
    }

    /**
     * Only TITLE and URL are set here, so activities opened through this intent take the URL
     * branch of initView; CONTENT is never set by this method.
     */
    public static Intent getJumpIntent(Context context, String title, String url){
        Intent intent = new Intent(context, MyVipInterestDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("URL", url);
        intent.putExtras(bundle);
        return intent;
    }

    private void initView() {
        // Settings and clients are installed before any load below, so the first page already gets
        // JavaScript, DOM storage and the progress handler.
        setWebView();
        String url = bundle.getString("URL");
        String title = bundle.getString("TITLE");
        String content = bundle.getString("CONTENT");
        titleBar.setBacklistener(this::onBackPressed);
        if (ObjectUtils.isEmpty(title)){
            titleBar.setVisibility(View.GONE);
        }else {
            titleBar.setTitle(title);
        }

        // With neither a URL nor content there is nothing to show, so the activity closes at once.
        if (ObjectUtils.isEmpty(url) && ObjectUtils.isEmpty(content)){
            finish();
            return;
        }

        if (ObjectUtils.isNotEmpty(content)){
            webView.loadData(content, "text/html", "uft-8");
        }else {
            //覆写js方法,页面调用js方法，实则会走这里
            webView.addJavascriptInterface(new JavaScriptInterface(), "android");
            //邀请码处理
            String urlx = url;
            // url is non-empty here, because this branch runs only when content is empty and the
            // check above returned if both were. A URL containing "invite" gains "?inviteCode="
            // followed by the stored user's code, or nothing after the equals sign when no user or
            // code is stored.
            if (urlx.contains("invite")){
                urlx += "?inviteCode=" + (LocalUserDataSource.getUserInfo() != null && !TextUtils.isEmpty(LocalUserDataSource.getUserInfo().getInviteCode()) ? LocalUserDataSource.getUserInfo().getInviteCode() : "");
            }
            webView.loadUrl(urlx);
        }
    }

    public class JavaScriptInterface {
        @JavascriptInterface
        public void nativeShare(String imageUrl, String title, String content) {
            // The two characters "/n" in content become real line breaks, so "a/nb" reaches the
            // dialog as two lines.
            ShareDialog.newInstance(imageUrl, title, content.replace("/n", "\n")).show(getSupportFragmentManager(), null);
        }
    }

    private void setWebView() {
        WebSettings webSettings = webView.getSettings();
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置支持JS
        webSettings.setJavaScriptEnabled(true);
        //是否阻塞加载网络图片  协议http or https
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setTextZoom(100);// 设置文本的缩放倍数，默认为100
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only links containing "myReward" whose host matches the start URL get the
                // session token, the user id (0 without user info) and the invite code appended;
                // such links on other hosts load unchanged.
                if(url.contains("myReward")){
                    if (isStartHost(url)) {
                        url += "?token="+ (TextUtils.isEmpty(DataHelper.getToken()) ? "" : DataHelper.getToken()) +"&id=" + (DataHelper.getUserInfo() == null ? 0 :DataHelper.getUserInfo().getId()) + "&inviteCode=" + (DataHelper.getUserInfo() != null && !TextUtils.isEmpty(DataHelper.getUserInfo().getInviteCode()) ? DataHelper.getUserInfo().getInviteCode() : "");
                    }
                }else {
                    // Any other link re-registers the bridge before loading, so the next page also
                    // has the "android" object.
                    webView.addJavascriptInterface(new JavaScriptInterface(), "android");
                }
                // The regex masks each token value up to the next ampersand, so "token=abc&id=5"
                // is logged as "token=***&id=5".
                Log.e("webview", "url: " + url.replaceAll("token=[^&]*", "token=***"));
                // true is returned on every path, so the WebView never navigates on its own; when
                // the activity was opened with CONTENT, clicked links are not loaded.
                if (ObjectUtils.isEmpty(bundle.getString("CONTENT"))){
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it and mirrors the percentage.
                if (newProgress == 100) {
                    progress_Bar.setVisibility(View.GONE);//加载完网页进度条消失
                }else {
                    progress_Bar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progress_Bar.setProgress(newProgress);//设置进度值
                }
            }
        });
    }

    /**
     * Compares hosts ignoring letter case, and returns false when there is no start URL or it has
     * no host, so a missing URL extra never marks a link as the start host.
     */
    private boolean isStartHost(String url) {
        String base = bundle == null ? null : bundle.getString("URL");
        if (TextUtils.isEmpty(base)) {
            return false;
        }
        String host = Uri.parse(base).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and closes only when there is nothing left to
        // go back to.
        if (webView.canGoBack()){
            webView.goBack();
        }else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the hardware back key the same way; when going back is not possible it finishes
        // and still passes the event on to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // History is cleared and the WebView destroyed before the superclass runs its teardown;
        // the field is then nulled.
        if (webView != null) {
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

}
