/*
 * Keeps one shared dialog through the single enum constant Ins. show inflates the default layout
 * or uses a view from the caller. It opens the dialog only for an Activity context, and only when
 * no owned dialog is already showing. hide posts the dismissal to the main thread and clears the
 * shared reference unless a newer dialog has replaced it.
 */
package com.torsaro.media.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.torsaro.media.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public enum DialogHelper {
    Ins;
    /**
     * The one dialog shared by all callers. Each show that gets past its checks replaces it.
     */
    Dialog dialog;

    public void show(Context context) {
        final View viewDialog = View.inflate(context, R.layout.dialog_view, null);
        show(context, viewDialog);
    }

    public void show(Context context, View view) {
        if (!(context instanceof Activity)) {
            return;
        }
        if (dialog != null &&
                dialog.getOwnerActivity() != null &&
                dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(context, R.style.almost_full_screen_dialog);
        dialog.setOwnerActivity((Activity) context);
        dialog.setContentView(view);
        dialog.show();
    }

    @SuppressLint("CheckResult")
    public void hide() {
        if (dialog == null) return;
        Observable.just(dialog)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dialog -> {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        Log.e("DialogHelper", "maybe call hide in not main thread", e);
                    }
                    // A show that ran before this callback may have created a new dialog, so only
                    // the dialog that was dismissed is forgotten.
                    if (this.dialog == dialog) {
                        this.dialog = null;
                    }
                });
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
