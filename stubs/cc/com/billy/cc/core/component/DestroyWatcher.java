// Stand-in for the CC component bus (com.billy.android:cc), which no registry serves: cancels a call when its activity is destroyed.
package com.billy.cc.core.component;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Used by CC.Builder.cancelOnDestroyWith; watches one activity through the Application. */
class DestroyWatcher implements Application.ActivityLifecycleCallbacks {

    private final Application application;
    private final Activity activity;
    private final CC cc;

    private DestroyWatcher(Application application, Activity activity, CC cc) {
        this.application = application;
        this.activity = activity;
        this.cc = cc;
    }

    /** Returns null (and cancels at once) when the activity is already destroyed. */
    static DestroyWatcher watch(Activity activity, CC cc) {
        if (activity.isDestroyed()) {
            cc.cancel();
            return null;
        }
        DestroyWatcher watcher = new DestroyWatcher(activity.getApplication(), activity, cc);
        if (watcher.application != null) {
            watcher.application.registerActivityLifecycleCallbacks(watcher);
        }
        return watcher;
    }

    void stop() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            cc.cancel();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
