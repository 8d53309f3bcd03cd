/*
 * setStatus takes a Gloading status and shows either the loading view or the placeholder text,
 * never both, and a successful load hides the whole view. Each call first clears the click
 * listener and sets it again only for a failed load, so the retry task passed to the constructor
 * runs only from the failed state. setMsgViewVisibility can later hide or show the placeholder,
 * but never over a visible loading view.
 */
package com.leon.android.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.billy.android.loading.Gloading;
import com.leon.android.common.databinding.CommonViewLoadingStatusBinding;

/**
 * The loading, failed and empty states that GlobalAdapter shows over a wrapped view. A failed
 * state retries on click.
 */
public class GlobalLoadingStatusView extends FrameLayout implements View.OnClickListener {

    private final CommonViewLoadingStatusBinding binding;
    private final Runnable retryTask;

    public GlobalLoadingStatusView(Context context, Runnable retryTask) {
        super(context);
        this.retryTask = retryTask;
        binding = CommonViewLoadingStatusBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setStatus(int status, Gloading.Holder holder) {
        boolean show = true;
        // Cleared on every call, so a listener left from an earlier failed state stops retrying
        // once the status changes.
        setOnClickListener(null);
        binding.laodingView.setVisibility(status == Gloading.STATUS_LOADING ? VISIBLE : GONE);
        binding.tvPlaceHolder.setVisibility(status == Gloading.STATUS_LOADING ? GONE : VISIBLE);
        switch (status) {
            case Gloading.STATUS_LOAD_SUCCESS:
                show = false;
                break;
            case Gloading.STATUS_LOAD_FAILED:
                binding.tvPlaceHolder.setText("加载失败，点击重试");
                setOnClickListener(this);
                break;
            case Gloading.STATUS_EMPTY_DATA:
                binding.tvPlaceHolder.setText("暂无数据");
                break;
            // Any other status keeps the view visible; for loading, only the loading view shows,
            // because the placeholder was hidden above.
            default:
                break;
        }
        setVisibility(show ? VISIBLE : GONE);
    }

    public void setMsgViewVisibility(boolean visible) {
        // The placeholder shows only when asked and while the loading view is not visible, so the
        // two never appear together.
        binding.tvPlaceHolder.setVisibility(visible && binding.laodingView.getVisibility() != VISIBLE ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if (retryTask != null) {
            retryTask.run();
        }
    }
}
