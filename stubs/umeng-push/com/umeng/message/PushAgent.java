// Stand-in for Umeng Push (com.umeng.message), whose only served build carries ARM-only native code: no push service here.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    /** Reports the app's start to the push service; there is none here. */
    public void onAppStart() {
    }
}
