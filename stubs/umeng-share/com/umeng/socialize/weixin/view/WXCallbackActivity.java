// Stand-in for Umeng Share's WeChat callback screen (com.umeng.socialize.weixin.view), which no registry serves.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/** WeChat opens it with a share's result; no share reaches WeChat here, so it has nothing to hand on and closes. */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
