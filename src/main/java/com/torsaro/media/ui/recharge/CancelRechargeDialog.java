/*
 * Shows a notify dialog only after clearing any fragment already added under the "notifyDialog"
 * tag, so one such dialog at most is left in the given manager. newInstance removes the old
 * fragment and stores the manager on the new instance. show() removes a tagged fragment again and
 * then adds this dialog under the same tag. Every removal and the final add use
 * commitAllowingStateLoss, so none of them throws when the host's state has already been saved.
 */
package com.torsaro.media.ui.recharge;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torsaro.media.widget.NotifyDialog;

import java.lang.reflect.Field;

public class CancelRechargeDialog extends NotifyDialog {
    private static String TAG = "cancelRechargeDialog";
    /**
     * Per instance, so show() uses the manager passed to the newInstance call that created it.
     */
    private FragmentManager fragmentManager;


    /**
     * The removal is only scheduled, not run at once, and the dialog gets an empty arguments
     * Bundle; callers set title and message through the NotifyDialog setters before calling
     * show().
     */
    public static CancelRechargeDialog newInstance(FragmentManager fragmentManager) {
        Fragment prev = fragmentManager.findFragmentByTag("notifyDialog");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (prev != null) {
            Log.i(TAG, "newInstance: has prev");
            ft.remove(prev);
        }
        ft.commitAllowingStateLoss();
        CancelRechargeDialog dialog = new CancelRechargeDialog();
        dialog.fragmentManager = fragmentManager;
        Bundle args=new Bundle();
        dialog.setArguments(args);
        return dialog;
    }




    @Override
    public void show() {
        // The lookup runs again here because a fragment can be added under the tag after
        // newInstance has run.
        Fragment prev = fragmentManager.findFragmentByTag("notifyDialog");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (prev != null) {
            Log.i(TAG, "newInstance: has prev");
            ft.remove(prev);
        }
        ft.commitAllowingStateLoss();
        show(fragmentManager, "notifyDialog");
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Two private DialogFragment flags are reset through reflection; if either field lookup
        // fails, the exception is only printed and the dialog is still added below.
        try {
            Class<?> clazz = Class.forName("androidx.fragment.app.DialogFragment");
            Object fragment = this;
            Field mDismissedField = clazz.getDeclaredField("mDismissed");
            mDismissedField.setAccessible(true);
            mDismissedField.set(fragment,false);

            Field mShownByMeField = clazz.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(fragment,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is added by a plain transaction; this override never calls the base
        // show(manager, tag).
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this,tag);
        transaction.commitAllowingStateLoss();
    }
}
