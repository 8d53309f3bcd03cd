/*
 * Gloading adapter that reuses convertView when it is already a GlobalLoadingStatusView, otherwise
 * builds one from the holder's context and retry task, then applies the status; the message view
 * is hidden only when the holder's data equals the hide string.
 */
package com.leon.android.common.view;

import android.view.View;

import com.billy.android.loading.Gloading;

public class GlobalAdapter implements Gloading.Adapter{
    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        GlobalLoadingStatusView statusView = null;
        if (convertView != null && convertView instanceof GlobalLoadingStatusView) {
            statusView = (GlobalLoadingStatusView) convertView;
        }
        if (statusView == null) {
            statusView = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }
        statusView.setStatus(status, holder);
        statusView.setMsgViewVisibility(!"hide_loading_status_msg".equals(holder.getData()));

        return statusView;
    }
}
