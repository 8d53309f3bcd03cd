/*
 * Builds a non-cancelable, centered notice dialog. Chained setters store the title, message,
 * button labels and hide flags in the arguments Bundle, onCreateView reads them into the inflated
 * layout, and show() displays the dialog under the shared tag. Instances must come from
 * newInstance, because both the setters and show() depend on the Bundle and FragmentManager it
 * sets up. Each button click calls its specific listener, then the combined OnDialogClickListener,
 * then dismisses, which reaches the OnDismissListener through onDismiss.
 */
package com.leon.android.common.widgets;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SizeUtils;
import com.leon.android.common.R;

import java.util.Objects;

public class NotifyDialog extends DialogFragment implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvCancel;
    private TextView tvConfirm;
    private View line;

    /**
     * Set only in newInstance; show() dereferences it, so an instance made with the constructor
     * cannot be shown through show().
     */
    private FragmentManager fragmentManager;
    /**
     * Shared fragment tag that newInstance and show() use to look up a previously shown dialog of
     * this class.
     */
    private static String TAG="notifyDialog";

    /**
     * All three click listeners may be set at the same time; onClick calls each one that is
     * non-null.
     */
    private OnDialogClickListener mOnDialogClickListener;
    private OnConfirmClickListener mOnConfirmClickListener;
    private OnCancelClickListener mOnCancelClickListener;

    private OnDismissListener dismissListener;

    /**
     * Starts with an empty arguments Bundle, which every setter below needs. The manager is kept
     * on the new instance for its show().
     */
    public static NotifyDialog newInstance(FragmentManager fm) {
        Fragment dialog = fm.findFragmentByTag(TAG);
        FragmentTransaction transaction = fm.beginTransaction();
        if (dialog != null) {
            Log.i(TAG, "newInstance: has prev");
            transaction.remove(dialog);
        }
        NotifyDialog fw = new NotifyDialog();
        fw.fragmentManager = fm;
        fw.setArguments(new Bundle());
        return fw;
    }

    /**
     * Writes into the Bundle created by newInstance; on an instance with no arguments,
     * getArguments() returns null and this throws NullPointerException. Values are only read in
     * onCreateView, so later calls do not change a view that is already built.
     */
    public NotifyDialog setTitle(String title) {
        Bundle arguments = getArguments();
        arguments.putString("title",title);
        setArguments(arguments);
        return this;
    }

    public NotifyDialog setMessage(String message) {
        Bundle arguments = getArguments();
        arguments.putString("message", message);
        setArguments(arguments);
        return this;
    }

    public NotifyDialog setBtnConfirm(String btnConfirm) {
        Bundle arguments = getArguments();
        arguments.putString("btnConfirm", btnConfirm);
        setArguments(arguments);
        return this;
    }

    public NotifyDialog setBtnCancel(String btnCancel) {
        Bundle arguments = getArguments();
        arguments.putString("btnCancel", btnCancel);
        setArguments(arguments);
        return this;
    }

    /**
     * Only ever sets the flag to true; no method clears it, and onCreateView treats a missing flag
     * as false.
     */
    public NotifyDialog hideCancelBtn(){
        Bundle arguments = getArguments();
        arguments.putBoolean("hideCancelBtn", true);
        setArguments(arguments);
        return this;
    }

    public NotifyDialog hideConfirmBtn(){
        Bundle arguments = getArguments();
        arguments.putBoolean("hideConfirmBtn", true);
        setArguments(arguments);
        return this;
    }

    /**
     * Shows under the shared tag, using the manager passed to newInstance for this instance.
     */
    public void show(){

        // Removes any dialog already under the tag in its own committed transaction before show()
        // adds this one with the same tag.
        Fragment prev = fragmentManager.findFragmentByTag(TAG);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (prev != null) {
            Log.i(TAG, "newInstance: has prev");
            transaction.remove(prev);
        }
        transaction.commit();
        show(fragmentManager, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull fails fast with NullPointerException if the fragment is not attached to
        // an activity.
        final Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.dialog_style_c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_notify);
        // Both the dialog and the fragment are made non-cancelable, so back presses and outside
        // touches leave it open and it closes through dismiss(), as the buttons do.
        dialog.setCancelable(false);
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Fixed width of 259 dp converted to pixels for the screen density, for example 518 px at
        // density 2.0; the height follows the content.
        params.width = SizeUtils.dp2px(259);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        return dialog;
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener){
        this.mOnConfirmClickListener=onConfirmClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener){
        this.mOnCancelClickListener=onCancelClickListener;
    }



    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, including the button paths in onClick, so this listener fires
        // after any click listener has run.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    public interface OnConfirmClickListener{
        void onConfirm();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnCancelClickListener{
        void onCancel();
    }

    public void setOnDialogClickListener(NotifyDialog.OnDialogClickListener listener) {
        this.mOnDialogClickListener = listener;
    }



    @Override
    public void onClick(View v) {
        // Confirm and cancel follow the same order: the single-purpose listener, then the combined
        // one, then dismiss(). Clicks on any other view do nothing.
        if (v.getId() == R.id.tv_confirm) {
            Log.e(TAG, "onClick: confirm");
            if (mOnConfirmClickListener!=null){
                mOnConfirmClickListener.onConfirm();
            }
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onConfirm();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_cancel) {
            Log.e(TAG, "onClick: cancel");
            if (mOnCancelClickListener!=null){
                mOnCancelClickListener.onCancel();
            }
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onCancel();
            }
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent; DialogFragment then uses this returned view as the dialog's
        // content.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_notify, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMessage = view.findViewById(R.id.tv_msg);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        line=view.findViewById(R.id.line);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // A missing title or message yields null, which leaves the TextView empty.
            tvTitle.setText(bundle.getString("title"));
            tvMessage.setText(bundle.getString("message"));
            String btnCancel = bundle.getString("btnCancel");

            // Null or empty labels fall back to the built-in cancel and confirm texts.
            if (!TextUtils.isEmpty(btnCancel)) {
                tvCancel.setText(btnCancel);
            } else {
                tvCancel.setText("取消");
            }
            String btnConfirm = getArguments().getString("btnConfirm");
            if (!TextUtils.isEmpty(btnConfirm)) {
                tvConfirm.setText(btnConfirm);
            } else {
                tvConfirm.setText("确定");
            }

            boolean ifHideCancel = bundle.getBoolean("hideCancelBtn", false);
            if (ifHideCancel){
                // Hiding either button also hides the view with id line.
                tvCancel.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }

            boolean ifHideConfirm = bundle.getBoolean("hideConfirmBtn", false);
            if (ifHideConfirm){
                tvConfirm.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }

        return view;
    }
}
