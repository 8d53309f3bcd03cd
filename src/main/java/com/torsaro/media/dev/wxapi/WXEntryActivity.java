/*
 * Activity that inherits Umeng's WeChat callback handling unchanged; onCreate only delegates to
 * the superclass.
 */
package com.torsaro.media.dev.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 用于接收微信回调
 */
public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
