/*
 * Builds a modal notification dialog whose title, message, button labels and button visibility are
 * saved in its arguments Bundle by chained setters and read back in onCreateView. newInstance must
 * be called first: it creates the empty Bundle the setters write into and stores the
 * FragmentManager that show() uses. show() removes any fragment already under the shared tag in
 * the same transaction that adds this one. A button click calls its own listener, then the
 * combined listener, then dismisses, and the dismissal reaches the dismiss listener.
 */
package com.torsaro.media.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SizeUtils;
import com.torsaro.media.R;

import java.util.Objects;

public class NotifyDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Per instance, so show() uses the manager passed to the newInstance call that created it.
     */
    private FragmentManager fragmentManager;
    /**
     * Used both as the log tag and as the fragment tag that show() looks up, so each new dialog
     * shown under it removes the earlier one.
     */
    private static String TAG = "notifyDialog";
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvCancel;
    private TextView tvConfirm;
    private View line;
    /**
     * Each listener is optional, and a null one is skipped by the checks in onClick and onDismiss.
     */
    private OnDismissListener dismissListener;
    private OnDialogClickListener mOnDialogClickListener;
    private OnConfirmClickListener mOnConfirmClickListener;
    private OnCancelClickListener mOnCancelClickListener;
    /**
     * The empty Bundle is required because every setter calls getArguments() and writes into it
     * with no null check, and getArguments() is null on a fragment built with the plain
     * constructor.
     */
    public static NotifyDialog newInstance(FragmentManager manager) {
        Fragment fragment = manager.findFragmentByTag(TAG);
        FragmentTransaction transaction = manager.beginTransaction();
        if (fragment != null) {
            Log.i(TAG, "newInstance: has prev");
            transaction.remove(fragment);
        }

        NotifyDialog frag = new NotifyDialog();
        frag.fragmentManager = manager;
        frag.setArguments(new Bundle());
        return frag;
    }

    /**
     * Each setter writes one key into the arguments Bundle and returns this for chaining; the key
     * strings must match the ones onCreateView reads.
     */
    public NotifyDialog setTitle(String title) {
        Bundle bundle = getArguments();
        bundle.putString("title", title);
        setArguments(bundle);
        return this;
    }

    public NotifyDialog setMessage(String message) {
        Bundle bundle = getArguments();
        bundle.putString("message", message);
        setArguments(bundle);
        return this;
    }

    public NotifyDialog setBtnConfirm(String btn) {
        Bundle bundle = getArguments();
        bundle.putString("btnConfirm", btn);
        setArguments(bundle);
        return this;
    }

    public NotifyDialog setBtnCancel(String btn) {
        Bundle bundle = getArguments();
        bundle.putString("btnCancel", btn);
        setArguments(bundle);
        return this;
    }

    /**
     * Only ever stores true; onCreateView reads a missing key as false, so buttons are shown
     * unless hidden here.
     */
    public NotifyDialog hideCancelBtn() {
        Bundle bundle = getArguments();
        bundle.putBoolean("hideCancelBtn", true);
        setArguments(bundle);
        return this;
    }

    public NotifyDialog hideConfirmBtn() {
        Bundle bundle = getArguments();
        bundle.putBoolean("hideConfirmBtn", true);
        setArguments(bundle);
        return this;
    }

    /**
     * Depends on fragmentManager, which only newInstance sets. The removal of a previous dialog
     * and the add made by show(transaction, TAG) share one transaction, which DialogFragment.show
     * commits.
     */
    public void show() {
        Fragment prev = fragmentManager.findFragmentByTag(TAG);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (prev != null) {
            Log.i(TAG, "newInstance: has prev");
            transaction.remove(prev);
        }

        show(transaction, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws if the fragment is not attached to an activity when the dialog is created.
        Dialog dialog = new Dialog(
                Objects.requireNonNull(getActivity()), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_notify);
        // Back presses and outside taps do not close it, so it closes through the dismiss() calls
        // in onClick or a caller dismissing it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();
        // A fixed 259 dp width converted to pixels, for example 518 px at density 2.0, while the
        // height follows the content.
        lp.width = SizeUtils.dp2px(259);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    public void setDismissListener(OnDismissListener onDismissListener) {
        dismissListener = onDismissListener;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mOnConfirmClickListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        mOnCancelClickListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs the base teardown before notifying the caller's dismiss listener.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }

    /**
     * For either button, the single-purpose listener runs before the combined one and both run
     * when both are set, then the dialog dismisses; any other view id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                Log.e(TAG, "onClick: cancel");
                if (mOnCancelClickListener != null) mOnCancelClickListener.onCancel();
                if (mOnDialogClickListener != null) mOnDialogClickListener.onCancel();
                dismiss();
                break;
            case R.id.tv_confirm:
                Log.e(TAG, "onClick: confirm");
                if (mOnConfirmClickListener != null) mOnConfirmClickListener.onConfirm();
                if (mOnDialogClickListener != null) mOnDialogClickListener.onConfirm();
                dismiss();
                break;
            default:
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_notify, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMessage = view.findViewById(R.id.tv_msg);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        line = view.findViewById(com.noober.background.R.id.line);

        // The clicks route to onClick because this fragment is set as the listener.
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        if (getArguments() != null) {
            Bundle args = getArguments();
            // A title or message that was never set reads as null, and the view then shows empty
            // text.
            tvTitle.setText(args.getString("title"));
            tvMessage.setText(args.getString("message"));

            String cancelText = args.getString("btnCancel");
            // TextUtils.isEmpty is true for both null and "", so an unset or empty label falls
            // back to the fixed default text.
            if (!TextUtils.isEmpty(cancelText)) {
                tvCancel.setText(cancelText);
            } else {
                tvCancel.setText("取消");
            }
            String confirmText = getArguments().getString("btnConfirm");
            if (!TextUtils.isEmpty(confirmText)) {
                tvConfirm.setText(confirmText);
            } else {
                tvConfirm.setText("确定");
            }
            // Hiding either button also hides line, so line stays visible only while both buttons
            // are shown.
            if (args.getBoolean("hideCancelBtn", false)) {
                tvCancel.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            if (args.getBoolean("hideConfirmBtn", false)) {
                tvConfirm.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }
        return view;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }

    public interface OnCancelClickListener {
        void onCancel();
    }

    /**
     * Receives both button events in one object, after the matching single-purpose listener has
     * run.
     */
    public interface OnDialogClickListener {
        void onConfirm();
        void onCancel();
    }
}
