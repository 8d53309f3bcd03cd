// Stand-in for the CC component bus (com.billy.android:cc), which no registry serves: routes calls to the app's components.
package com.billy.cc.core.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One call to a component action.
 *
 * Threading: call() runs the component's onCall on the calling thread and, off the main thread,
 * blocks until CC.sendCCResult (timeout 10 s unless setTimeout says otherwise, 0 = no limit).
 * On the main thread it cannot wait (a later result would need that same thread), so a result
 * not sent during onCall makes call() return an error at once. The async variants post onCall
 * to the main Looper; their timeout (only if setTimeout was given) is posted there too.
 * callAsync(callback) runs the callback on the thread that sends the result;
 * callAsyncCallbackOnMainThread runs it on the main thread.
 */
public class CC {

    private static final String TAG = "CC";
    private static final long DEFAULT_SYNC_TIMEOUT = 10_000;

    private static final Map<String, IComponent> COMPONENTS = new ConcurrentHashMap<>();
    private static final Map<String, CC> PENDING = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong();
    private static volatile Application application;
    private static volatile boolean debug;
    private static volatile boolean remoteCC;

    private final String callId = "cc-" + NEXT_ID.incrementAndGet();
    private final String componentName;
    private final String actionName;
    private final Context context;
    private final Map<String, Object> params;
    private final long timeout;
    private final Activity cancelOnDestroy;

    private final AtomicBoolean finished = new AtomicBoolean();
    private final CountDownLatch done = new CountDownLatch(1);
    private final Runnable timeoutTask = () -> finish(CCResult.error("timeout"));
    private volatile CCResult result;
    private volatile IComponentCallback callback;
    private volatile boolean callbackOnMainThread;
    private volatile DestroyWatcher destroyWatcher;
    private volatile Handler timeoutHandler;

    private CC(Builder builder) {
        componentName = builder.componentName;
        actionName = builder.actionName;
        context = builder.context;
        params = new LinkedHashMap<>(builder.params);
        timeout = builder.timeout;
        cancelOnDestroy = builder.cancelOnDestroy;
    }

    /** Remembers the app and registers every IComponent listed for java.util.ServiceLoader. */
    public static void init(Application app) {
        application = app;
        for (IComponent component : ServiceLoader.load(IComponent.class, IComponent.class.getClassLoader())) {
            COMPONENTS.put(component.getName(), component);
        }
    }

    public static void enableDebug(boolean enable) {
        debug = enable;
    }

    public static void enableRemoteCC(boolean enable) {
        remoteCC = enable;
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    /** Delivers the result of the call with this id; later results for the same id are ignored. */
    public static void sendCCResult(String callId, CCResult result) {
        CC cc = callId == null ? null : PENDING.get(callId);
        if (cc != null) {
            cc.finish(result);
        }
    }

    public String getCallId() {
        return callId;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getActionName() {
        return actionName;
    }

    /** The context given to the builder, else the Application. */
    public Context getContext() {
        return context != null ? context : application;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key) {
        return (T) params.get(key);
    }

    /** Returns defaultValue when the param is absent or null. */
    public <T> T getParamItem(String key, T defaultValue) {
        T value = getParamItem(key);
        return value == null ? defaultValue : value;
    }

    public CCResult call() {
        start();
        runComponent();
        if (done.getCount() > 0 && Looper.myLooper() == Looper.getMainLooper()) {
            finish(CCResult.error("call() on the main thread cannot wait for a later result"));
        }
        long limit = timeout >= 0 ? timeout : DEFAULT_SYNC_TIMEOUT;
        try {
            if (limit == 0) {
                done.await();
            } else if (!done.await(limit, TimeUnit.MILLISECONDS)) {
                finish(CCResult.error("timeout"));
            }
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            finish(CCResult.error("interrupted"));
        }
        return result;
    }

    public String callAsync() {
        return callAsync(null);
    }

    public String callAsync(IComponentCallback callback) {
        this.callback = callback;
        start();
        Handler main = new Handler(Looper.getMainLooper());
        if (timeout > 0) {
            timeoutHandler = main;
            main.postDelayed(timeoutTask, timeout);
        }
        main.post(this::runComponent);
        return callId;
    }

    public String callAsyncCallbackOnMainThread(IComponentCallback callback) {
        callbackOnMainThread = true;
        return callAsync(callback);
    }

    /** Ends the call with an error result, unless a result was already delivered. */
    public void cancel() {
        finish(CCResult.error("cancelled"));
    }

    private void start() {
        PENDING.put(callId, this);
        if (cancelOnDestroy != null) {
            destroyWatcher = DestroyWatcher.watch(cancelOnDestroy, this);
            if (finished.get() && destroyWatcher != null) {
                destroyWatcher.stop();
            }
        }
    }

    private void runComponent() {
        if (finished.get()) {
            return;
        }
        IComponent component = COMPONENTS.get(componentName);
        if (component == null) {
            finish(CCResult.errorNoComponent(componentName));
            return;
        }
        try {
            if (!component.onCall(this)) {
                finish(CCResult.error("component " + componentName + " returned false without a result"));
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "component " + componentName + " failed on " + actionName, e);
            finish(CCResult.error(String.valueOf(e)));
        }
    }

    private void finish(CCResult ccResult) {
        if (!finished.compareAndSet(false, true)) {
            return;
        }
        final CCResult delivered = ccResult != null ? ccResult : CCResult.error("null result");
        result = delivered;
        PENDING.remove(callId);
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutTask);
        }
        if (destroyWatcher != null) {
            destroyWatcher.stop();
        }
        done.countDown();
        final IComponentCallback cb = callback;
        if (cb == null) {
            return;
        }
        if (callbackOnMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> cb.onResult(this, delivered));
        } else {
            cb.onResult(this, delivered);
        }
    }

    /** Collects the parts of a call; build() makes the CC. */
    public static class Builder {

        private final String componentName;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private String actionName;
        private Context context;
        private long timeout = -1;
        private Activity cancelOnDestroy;

        private Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** Milliseconds to wait for the result; 0 means no limit. */
        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        /** Cancels the call when this activity is destroyed. */
        public Builder cancelOnDestroyWith(Activity activity) {
            this.cancelOnDestroy = activity;
            return this;
        }

        /** The stand-in has no interceptors, so this changes nothing. */
        public Builder withoutGlobalInterceptor() {
            return this;
        }

        public CC build() {
            return new CC(this);
        }
    }
}
