/*
 * Shows either a web page or an inline HTML string in a WebView under a title bar, with a progress
 * bar that follows loading. Callers build the launch intent with getJumpIntent. start stores the
 * intent extras in bundle, then initView runs setWebView and chooses between inline CONTENT, a
 * remote URL, or closing at once. Link taps go back through the WebViewClient, which can add login
 * parameters for the start page's host before it reloads. Back presses walk the WebView history
 * before the screen closes, and onDestroy tears the WebView down.
 */
package com.torsaro.media.ui.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.leon.android.common.utils.StatusBarUtil;
import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;
import com.torsaro.media.ui.base.BaseActivity;

public class MyWebActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Holds the extras of the launching intent and is set in start. initView,
     * shouldOverrideUrlLoading and isStartPageHost all read it without a null check, so the intent
     * must carry extras, as the one from getJumpIntent does.
     */
    private Bundle bundle;
    @BindView(R.id.progress_Bar)
    ProgressBar progress_Bar;

    @Override
    protected int getLayoutId() {
        return R.layout.web_layout;
    }

    @Override
    protected void start() {
        bundle = getIntent().getExtras();
        initView();
    }

    /**
     * Packs title and url under the keys TITLE and URL that initView reads. CONTENT and
     * backgroundColor are not set here, so a page opened this way loads by URL and keeps the
     * default bar colour unless it matches the shop check.
     */
    public static Intent getJumpIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, MyWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("URL", url);
        intent.putExtras(bundle);
        return intent;
    }

    private void initView() {
        setWebView();
        String url = bundle.getString("URL");
        String TITLE = bundle.getString("TITLE");
        String CONTENT = bundle.getString("CONTENT");
        // A value of 0 is the default and means no custom colour, so a colour that is exactly 0
        // (transparent black) is ignored as well.
        int backgroundColor = bundle.getInt("backgroundColor", 0);
        // the shop page uses a dark title bar
        if (url != null && url.contains("shop.example/aishop")) {
            // The fixed shop colour overrides any passed backgroundColor, so the block below also
            // tints the status bar with it.
            backgroundColor = Color.parseColor("#282729");
            titleBar.setBackgroundColor(backgroundColor);
        }
        if (backgroundColor != 0) {
            titleBar.setBackgroundColor(backgroundColor);
            StatusBarUtil.setColor(this, backgroundColor);
        }
        // The title bar's back button shares onBackPressed, so it steps back through web history
        // before closing.
        titleBar.setBacklistener(this::onBackPressed);

        // ObjectUtils.isEmpty treats null and "" alike, so a missing title hides the bar entirely.
        if (ObjectUtils.isEmpty(TITLE)) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setTitle(TITLE);
        }
        // With nothing to show, the screen closes. When both values are present, CONTENT wins and
        // url is ignored.
        if (ObjectUtils.isEmpty(url) && ObjectUtils.isEmpty(CONTENT)) {
            finish();
        } else if (ObjectUtils.isNotEmpty(CONTENT)) {
            // Inline HTML gets no JavaScript bridge at this point. shouldOverrideUrlLoading may
            // still add it on a later navigation.
            webView.loadData(CONTENT, "text/html", "uft-8");
        } else {
            // Exposes nativeShare to page scripts under the name android. It is registered before
            // loadUrl so that the first page loaded can already see it.
            webView.addJavascriptInterface(new JavaScriptInterface(), "android");
            String uri;
            // Any url containing "invite" gets the user's invite code appended after '?'. For
            // example, base/invite becomes base/invite?inviteCode=AB12, or ends in "?inviteCode="
            // when no user or code is stored.
            if (url.contains("invite"))
                uri = url + "?inviteCode=" + (LocalUserDataSource.getUserInfo() != null && !TextUtils.isEmpty(LocalUserDataSource.getUserInfo().getInviteCode()) ? LocalUserDataSource.getUserInfo().getInviteCode() : "");
            else uri = url;
            webView.loadUrl(uri);
        }
    }

    /**
     * Called from initView before any load, so the first page already runs with JavaScript, DOM
     * storage and images on. Text zoom is fixed at 100 percent, so the system font scale does not
     * resize page text.
     */
    private void setWebView() {

        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setTextZoom(100);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("myReward")) {
                    // Only reward links on the start URL's host get the login token, user id and
                    // invite code. For example, h/myReward becomes
                    // h/myReward?token=T&id=7&inviteCode=C. With no stored user, id is 0 and the
                    // other values are empty.
                    if (isStartPageHost(url)) {
                        url += "?token=" + (TextUtils.isEmpty(LocalUserDataSource.getToken()) ? "" : LocalUserDataSource.getToken()) +
                                "&id=" + (LocalUserDataSource.getUserInfo() == null ? 0 : LocalUserDataSource.getUserInfo().getId()) +
                                "&inviteCode=" + (LocalUserDataSource.getUserInfo() != null && !TextUtils.isEmpty(LocalUserDataSource.getUserInfo().getInviteCode()) ? LocalUserDataSource.getUserInfo().getInviteCode() : "");
                    }
                } else {
                    // For any other link the bridge is registered again before loading, replacing
                    // any object already held under the same name.
                    webView.addJavascriptInterface(new JavaScriptInterface(), "android");
                }
                // Logs only the text before "token=", so the token and every parameter after it
                // stay out of the log.
                Log.e("webview", "url: " + (url.contains("token=") ? url.substring(0, url.indexOf("token=")) : url));
                if (ObjectUtils.isEmpty(bundle.getString("CONTENT"))) view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. The bar hides only at exactly 100 and shows again
                // for any later load below that.
                if (newProgress == 100) {
                    progress_Bar.setVisibility(View.GONE);
                } else {
                    progress_Bar.setVisibility(View.VISIBLE);
                    progress_Bar.setProgress(newProgress);
                }
            }

        });


    }

    /**
     * Compares hosts case-insensitively. Returns false when no start URL was passed or when url
     * has no host.
     */
    private boolean isStartPageHost(String url) {
        String startUrl = bundle.getString("URL");
        if (TextUtils.isEmpty(startUrl)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(startUrl).getHost());
    }

    public class JavaScriptInterface {
        @JavascriptInterface
        public void nativeShare(String title, String url, String description) {
            // Turns the literal two characters "/n" in description into real line breaks before
            // opening the share sheet.
            ShareDialog.newInstance(title, url, description.replace("/n", "\n")).show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the hardware back key itself. Going back in history consumes the event by
        // returning true, while the finish branch still passes the key on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();

                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {

        // The null check covers a call after the field was cleared. History is cleared before
        // destroy, and the field is then set to null.
        if (webView != null) {
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }

        super.onDestroy();
    }


}
