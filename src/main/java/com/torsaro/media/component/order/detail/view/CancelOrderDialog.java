/*
 * Shows a modal cancel-order dialog where the user picks one of seven reasons with radio buttons,
 * or picks the last one and types a free-text reason, then confirms or cancels. A caller builds it
 * with newInstance, chains the setters that write title, message and button texts into the
 * arguments Bundle, registers listeners and calls show(); onCreateView later reads that Bundle to
 * fill the views. The radio listeners and the text watcher share the reason field and the confirm
 * button's enabled state, and onClick hands the final reason to the listeners before dismissing.
 * Any earlier fragment under the tag "notifyDialog" is removed before a new one is added.
 */
package com.torsaro.media.component.order.detail.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SizeUtils;
import com.torsaro.media.component.order.R;

import java.lang.reflect.Field;

public class CancelOrderDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Per instance, so show() uses the manager passed to the newInstance call that created it.
     */
    private FragmentManager fragmentManager;
    private static String TAG = "CancelOrderDialog";
    private OnConfirmClickListener mOnConfirmClickListener;
    private OnCancelClickListener mOnCancelClickListener;
    private OnDialogClickListener mOnDialogClickListener;
    private TextView tvTitle, tvMessage;
    private TextView tvConfirm, tvCancel;
    private View line;
    //支付不成功
    //忘记使用优惠券
    //订单价格有问题
    //广告位价格较高
    //错误或重复购买
    //现在不想购买
    //其他
    private String[] reasons = new String[]{"支付不成功", "忘记使用优惠券","订单价格有问题","广告位价格较高","错误或重复购买","现在不想购买","其他："};
    /**
     * Holds the reason handed to the listeners; each radio listener overwrites it with its reasons
     * entry, and this starting value differs from reasons[6] by the trailing colon, so onClick's
     * free-text branch runs only after rb7 has been checked.
     */
    private String reason = "其他";
    /**
     * rb1 to rb6 set reasons[0] to reasons[5]; rb7 sets reasons[6] and is the only one that shows
     * the free-text box.
     */
    RadioButton rb1,rb2,rb3,rb4,rb5,rb6,rb7;
    LinearLayout llReasonOtherDesc;
    EditText etReviews;
    TextView tvMaxText;

    /**
     * Removes any fragment already under "notifyDialog" and gives the new dialog an empty
     * arguments Bundle, which every setter relies on; a dialog made with the plain constructor has
     * null arguments and the setters would throw a NullPointerException.
     */
    public static CancelOrderDialog newInstance(FragmentManager fm) {
        Fragment prev = fm.findFragmentByTag("notifyDialog");
        FragmentTransaction ft = fm.beginTransaction();
        if (prev != null) {
            Log.i(TAG, "newInstance: has prev");
            ft.remove(prev);
        }
        // commitAllowingStateLoss lets the removal run even after the host has saved its state, at
        // the cost of the removal being lost if that state is restored.
        ft.commitAllowingStateLoss();
        CancelOrderDialog cancelOrderDialog = new CancelOrderDialog();
        cancelOrderDialog.fragmentManager = fm;
        Bundle bundle = new Bundle();
        cancelOrderDialog.setArguments(bundle);
        return cancelOrderDialog;
    }

    /**
     * Writes into the Bundle created by newInstance and returns this for chaining; the value is
     * read only in onCreateView, so it must be set before the view is built.
     */
    public CancelOrderDialog setTitle(String title) {
        Bundle bundle = getArguments();
        bundle.putString("title", title);
        setArguments(bundle);
        return this;
    }

    public CancelOrderDialog setMessage(String message) {
        Bundle bundle = getArguments();
        bundle.putString("message", message);
        setArguments(bundle);
        return this;
    }

    public CancelOrderDialog setBtnConfirm(String btnConfirmTxt) {
        Bundle bundle = getArguments();
        bundle.putString("btnConfirm", btnConfirmTxt);
        setArguments(bundle);
        return this;
    }

    public CancelOrderDialog setBtnCancel(String btnCancelTxt) {
        Bundle bundle = getArguments();
        bundle.putString("btnCancel", btnCancelTxt);
        setArguments(bundle);
        return this;
    }

    /**
     * Hides both the cancel button and the divider view line when onCreateView runs.
     */
    public CancelOrderDialog hideCancelBtn() {
        Bundle bundle = getArguments();
        bundle.putBoolean("hideCancelBtn", true);
        setArguments(bundle);
        return this;
    }

    /**
     * Repeats the removal done in newInstance because another dialog may have been shown under the
     * same tag between creation and this call, then adds this one through the overriding
     * show(FragmentManager, String).
     */
    public void show() {
        Fragment prev = fragmentManager.findFragmentByTag("notifyDialog");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (prev != null) {
            Log.i(TAG, "newInstance: has prev");
            ft.remove(prev);
        }
        ft.commitAllowingStateLoss();
        show(fragmentManager, "notifyDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.order_dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.order_cancel_dialog);
        // Neither the back key nor a touch outside closes the dialog, so it goes away only through
        // the dismiss calls in onClick.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Fixed width of 360dp converted to pixels for the screen density, e.g. 1080 px at density
        // 3.0; the height follows the content.
        lp.width = SizeUtils.dp2px(360);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        mOnConfirmClickListener = confirmClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener cancelClickListener) {
        mOnCancelClickListener = cancelClickListener;
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            Log.e(TAG, "onClick: confirm");
            // The typed text, trimmed, replaces the rb7 label; text made only of spaces still
            // enables confirm because the watcher does not trim, and then falls back to the plain
            // label without the colon.
            if (reason.equals(reasons[6])){
                if (!TextUtils.isEmpty(etReviews.getText().toString().trim())){
                    reason = etReviews.getText().toString().trim();
                }else{
                    reason = "其他";
                }
            }
            // Both listeners may be set; the single-purpose one runs first, then the combined one,
            // each with the same reason, and only then does the dialog dismiss itself.
            if (mOnConfirmClickListener != null) {
                mOnConfirmClickListener.onConfirm(reason);
            }
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.onConfirm(reason);
            }
            dismiss();
        } else if (v.getId() == R.id.tv_cancel) {
            Log.e(TAG, "onClick: cancel");
            // Cancel passes no reason, and the same listener order and dismiss apply.
            if (mOnCancelClickListener != null) {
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views found here are the fields that the radio listeners, the text watcher and
        // onClick all work on.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.order_cancel_dialog, null);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvMessage = rootView.findViewById(R.id.tv_msg);
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
        llReasonOtherDesc = rootView.findViewById(R.id.llReasonOtherDesc);
        rb1 = rootView.findViewById(R.id.rb1);
        rb2 = rootView.findViewById(R.id.rb2);
        rb3 = rootView.findViewById(R.id.rb3);
        rb4 = rootView.findViewById(R.id.rb4);
        rb5 = rootView.findViewById(R.id.rb5);
        rb6 = rootView.findViewById(R.id.rb6);
        rb7 = rootView.findViewById(R.id.rb7);
        // Confirm starts disabled, so a confirm click cannot happen before a reason has been
        // chosen.
        tvConfirm.setEnabled(false);
        // Each radio listener acts only when its button becomes checked; the unchecked event of
        // the previously chosen button is only logged.
        rb1.setOnCheckedChangeListener((completionButton, isChecked) -> {
            Log.i(TAG, "onCreateView: rb1 "+isChecked);
            if (isChecked){
                tvConfirm.setEnabled(true);
                reason = reasons[0];
                llReasonOtherDesc.setVisibility(View.GONE);
            }
        });
        rb2.setOnCheckedChangeListener((completionButton, isChecked) -> {
            Log.i(TAG, "onCreateView: rb2 "+isChecked);
            if (isChecked){
                tvConfirm.setEnabled(true);
                reason = reasons[1];
                llReasonOtherDesc.setVisibility(View.GONE);
            }
        });
        rb3.setOnCheckedChangeListener((completionButton, isChecked) -> {
            Log.i(TAG, "onCreateView: rb3 "+isChecked);
            if (isChecked){
                tvConfirm.setEnabled(true);
                reason = reasons[2];
                llReasonOtherDesc.setVisibility(View.GONE);
            }
        });
        rb4.setOnCheckedChangeListener((completionButton, isChecked) -> {
            Log.i(TAG, "onCreateView: rb4 "+isChecked);
            if (isChecked){
                tvConfirm.setEnabled(true);
                reason = reasons[3];
                llReasonOtherDesc.setVisibility(View.GONE);
            }
        });
        rb5.setOnCheckedChangeListener((completionButton, isChecked) -> {
            Log.i(TAG, "onCreateView: rb5 "+isChecked);
            if (isChecked){
                tvConfirm.setEnabled(true);
                reason = reasons[4];
                llReasonOtherDesc.setVisibility(View.GONE);
            }
        });
        rb6.setOnCheckedChangeListener((completionButton, isChecked) -> {
            Log.i(TAG, "onCreateView: rb6 "+isChecked);
            if (isChecked){
                tvConfirm.setEnabled(true);
                reason = reasons[5];
                llReasonOtherDesc.setVisibility(View.GONE);
            }
        });
        rb7.setOnCheckedChangeListener((completionButton, isChecked) -> {
            Log.i(TAG, "onCreateView: rb7 "+isChecked);
            if (isChecked){
                // For the free-text reason, confirm is enabled only if the box already holds text,
                // e.g. text typed earlier and kept after switching away and back; etReviews is
                // assigned further down, which is in time because the lambda reads the field only
                // when a check happens.
                tvConfirm.setEnabled(!TextUtils.isEmpty(etReviews.getText()));
                reason = reasons[6];
                llReasonOtherDesc.setVisibility(View.VISIBLE);
            }
        });
        etReviews = rootView.findViewById(R.id.etReviews);
        tvMaxText = rootView.findViewById(R.id.tvMaxText);
        etReviews.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i(TAG, "beforeTextChanged: "+etReviews.getText().toString().length());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i(TAG, "onTextChanged: "+etReviews.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i(TAG, "afterTextChanged: "+etReviews.getText().toString().length());
                // Keeps confirm in step with the box: deleting all text disables it again, and
                // typing one character enables it.
                tvConfirm.setEnabled(!TextUtils.isEmpty(s));
                // Shows the untrimmed character count, e.g. "12" after twelve characters including
                // spaces.
                tvMaxText.setText(etReviews.getText().toString().length()+"");
            }
        });
        line = rootView.findViewById(R.id.line);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        // Missing keys give a null title or message and fall back to the default button labels.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            tvTitle.setText(bundle.getString("title"));
            tvMessage.setText(bundle.getString("message"));

            String cancelTxt = bundle.getString("btnCancel");
            if (!TextUtils.isEmpty(cancelTxt)) {
                tvCancel.setText(cancelTxt);
            } else {
                tvCancel.setText("取消");
            }

            String confirmTxt = getArguments().getString("btnConfirm");
            if (!TextUtils.isEmpty(confirmTxt)) {
                tvConfirm.setText(confirmTxt);
            } else {
                tvConfirm.setText("确定");
            }
            boolean hideCancelBtn = bundle.getBoolean("hideCancelBtn", false);
            if (hideCancelBtn) {
                tvCancel.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
        }
        return rootView;
    }

    /**
     * 以 commitAllowingStateLoss 方式提交显示
     */
    @Override
    public void show(final FragmentManager manager, final String tag) {
        // Sets DialogFragment's own mDismissed and mShownByMe flags to false through reflection,
        // then adds the fragment with commitAllowingStateLoss so showing after the host saved its
        // state does not throw; if either field cannot be found, the exception is only printed and
        // the add still happens.
        try {
            Class<?> classFragment = Class.forName("androidx.fragment.app.DialogFragment");//获取到androidx.fragment.app包名下的DialogFragment 类
            Object objFragment = this;
            Field field_mDismissed = classFragment.getDeclaredField("mDismissed");//获取到DialogFragment 的 mDismissed 字段
            field_mDismissed.setAccessible(true);//设置权限
            field_mDismissed.set(objFragment, false);
            Field field_mShownByMe = classFragment.getDeclaredField("mShownByMe");
            field_mShownByMe.setAccessible(true);
            field_mShownByMe.set(objFragment, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Called on a cancel tap, before the combined listener and before dismiss.
     */
    public interface OnCancelClickListener {
        void onCancel();
    }

    public interface OnConfirmClickListener {
        void onConfirm(String reason);
    }

    /**
     * Combined callback for callers that want both events in one object; it runs after the
     * single-purpose listener for the same tap.
     */
    public interface OnDialogClickListener {
        void onCancel();

        void onConfirm(String reason);
    }
}
