// Stand-in for Gloading (com.billy.android:gloading), which no registry serves: shows loading/failed/empty views over a wrapped view.
package com.billy.android.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * wrap(view) puts the view into a FrameLayout that takes its place (index and layout params) in
 * the parent. Each show call asks the Adapter for the status view (passing back the view it gave
 * last time for that status), shows it above the wrapped view and hides the other status views.
 * showLoadSuccess only hides the status views.
 */
public class Gloading {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    private static volatile Gloading defaultInstance;

    private final Adapter adapter;

    private Gloading(Adapter adapter) {
        this.adapter = adapter;
    }

    public static void initDefault(Adapter adapter) {
        defaultInstance = new Gloading(adapter);
    }

    /** The instance made by initDefault, or one with no adapter (showing nothing). */
    public static Gloading getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new Gloading(null);
        }
        return defaultInstance;
    }

    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(wrapper, index, params);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, view.getContext(), wrapper);
    }

    /** Makes the view shown for a status. */
    public interface Adapter {

        View getView(Holder holder, View convertView, int status);
    }

    /** The loading state of one wrapped view. */
    public static class Holder {

        private final Adapter adapter;
        private final Context context;
        private final FrameLayout wrapper;
        private final Map<Integer, View> statusViews = new HashMap<>();
        private Runnable retryTask;
        private Object data;

        private Holder(Adapter adapter, Context context, FrameLayout wrapper) {
            this.adapter = adapter;
            this.context = context;
            this.wrapper = wrapper;
        }

        public Holder withRetry(Runnable task) {
            retryTask = task;
            return this;
        }

        public Holder withData(Object data) {
            this.data = data;
            return this;
        }

        public void showLoading() {
            showStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showStatus(STATUS_EMPTY_DATA);
        }

        public Context getContext() {
            return context;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        @SuppressWarnings("unchecked")
        public <T> T getData() {
            return (T) data;
        }

        private void showStatus(int status) {
            View shown = null;
            if (status != STATUS_LOAD_SUCCESS && adapter != null) {
                View old = statusViews.get(status);
                shown = adapter.getView(this, old, status);
                if (shown != null && shown != old) {
                    if (old != null) {
                        wrapper.removeView(old);
                    }
                    if (shown.getParent() instanceof ViewGroup) {
                        ((ViewGroup) shown.getParent()).removeView(shown);
                    }
                    wrapper.addView(shown, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    statusViews.put(status, shown);
                }
            }
            for (View view : statusViews.values()) {
                if (view != shown) {
                    view.setVisibility(View.GONE);
                }
            }
            if (shown != null) {
                shown.setVisibility(View.VISIBLE);
            }
        }
    }
}
