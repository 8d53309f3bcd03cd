/*
 * Shows a bottom sheet for sharing a web link to the WEIXIN and WEIXIN_CIRCLE targets through the
 * Umeng share SDK. newInstance stores title, link and content as fragment arguments. start then
 * builds one UMWeb from them, which both share buttons reuse, so start must run before either
 * click. Share results come back to shareListener, which shows a toast.
 */
package com.torsaro.media.ui.web;

import android.os.Bundle;
import android.widget.Toast;

import butterknife.OnClick;

import com.leon.android.common.net.UrlServerManager;
import com.leon.android.common.utils.CustomToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.torsaro.media.R;
import com.torsaro.media.ui.putin.BottomFullScreenDialog;

public class ShareDialog extends BottomFullScreenDialog {

    /**
     * Built once in start and reused by both share actions.
     */
    private UMWeb web;
    /**
     * onStart does nothing, so the user hears only the outcome: success, failure or cancellation.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            CustomToast.showToast("分享成功", Toast.LENGTH_SHORT);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            CustomToast.showToast("分享失败", Toast.LENGTH_LONG);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            CustomToast.showToast("分享取消", 2);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    public static ShareDialog newInstance(String title, String link, String content) {
        ShareDialog shareDialog = new ShareDialog();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("link", link);
        args.putString("content", content);

        shareDialog.setArguments(args);
        return shareDialog;
    }

    @Override
    protected void start() {
        // link is treated as a path appended to the server base from UrlServerManager. For
        // example, base "h/" and link "a/1" give "h/a/1".
        String link = String.format("%s%s", UrlServerManager.INSTANCE.getLink(), getArguments().getString("link"));
        web = new UMWeb(link);
        web.setTitle(getArguments().getString("title"));
        web.setDescription(getArguments().getString("content"));
        UMImage image = new UMImage(getContext(), R.drawable.ic_share_thumb);
        web.setThumb(image);
    }

    @OnClick(R.id.tvCancel)
    void cancel() {
        this.dismiss();
    }

    @OnClick(R.id.tvShare2Friend)
    void share2Friend() {
        // The dialog closes right after share() is called. The result arrives later through
        // shareListener.
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
        this.dismiss();
    }

    @OnClick(R.id.tvShare2Group)
    void share2Group() {
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
        this.dismiss();
    }

}
