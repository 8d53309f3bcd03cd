/*
 * A popup for a neighbourhood filter with two mutually exclusive modes: a count field et_1 capped
 * at 1000, and a percent field et_2 capped at 100. Construction inflates and binds the layout,
 * loads the stored values from SlotModule and opens on the percent mode when a match is stored.
 * Confirming by button or keyboard action stores the active field's value, writes 0 to the other
 * setting, reports the mode as 1 or 2 to the listener and dismisses the popup.
 */
package com.torsaro.media.ui.putin;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torsaro.media.R;

public class ScreenFilterPopWindow extends PopupWindow {
    @BindView(R.id.dialogRoot)
    LinearLayout dialogRoot;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.et_1)
    EditText et_1;
    @BindView(R.id.et_2)
    EditText et_2;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.view_left)
    View view_left;
    @BindView(R.id.view_right)
    View view_right;
    private boolean isRightSelected;

    private OnClickListener mListener;

    public void setListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public ScreenFilterPopWindow(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pop_advanced_filter, null);
        // Binding must come before setListener, which reads and writes the bound fields.
        ButterKnife.bind(this, contentView);

        setListener();

        // Measuring with unspecified specs gives the content a height before it is first shown,
        // which showPopupWindow uses for placement.
        contentView.measure(0, 0);

        // 设置PopupWindow的内容view
        setContentView(contentView);
        // 设置PopupWindow弹出窗体的宽
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //当弹出的时候，输入法不会覆盖布局
        setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置是否可获取焦点，设置了true之后取消实体按键
        setFocusable(true);
        // 设置点击外部自动消失
        setOutsideTouchable(true);

        // 刷新PopupWindow状态
        update();
    }

    public void showPopupWindow(View parentView) {
            // Works as a toggle: a second call on a showing popup closes it.
            if (isShowing()) {
                dismiss();
            } else {
                int popupHeight = getContentView().getMeasuredHeight();
                int[] location = new int[2];
                parentView.getLocationOnScreen(location);
                //需求设置参数整体
                if (SlotModule.getInstance().needNeighborMatch == 0) {
                    et_2.setText("");
                }
                if (SlotModule.getInstance().needNeighborNumber == 0) {
                    et_1.setText("");
                }
                // y = anchor top − popup height, so the popup's bottom edge meets the top of the
                // anchor view.
                showAtLocation(parentView, Gravity.TOP, 0, location[1] - popupHeight);
            }
    }

    private void setListener() {
        et_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Values over 1000 are replaced and the cursor is moved to the end of the four
                // characters; the replacement re-enters this watcher but no longer exceeds the
                // cap.
                if (ObjectUtils.isNotEmpty(s) && Integer.parseInt(s.toString()) > 1000) {
                    et_1.setText("1000");
                    et_1.setSelection(4);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same cap for the percent field at 100, with the cursor after its three
                // characters.
                if (ObjectUtils.isNotEmpty(s) && Integer.parseInt(s.toString()) > 100) {
                    et_2.setText("100");
                    et_2.setSelection(3);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        int needNeighborNumber = SlotModule.getInstance().getNeedNeighborNumber();
        // The stored match is a fraction, shown as a percent: 0.35 → 35. The value is rounded.
        int needNeighborMatch = (int) Math.round(SlotModule.getInstance().getNeedNeighborMatch() * 100);
        // Percent mode is chosen only when a match is stored; otherwise isRightSelected keeps its
        // default false and the count mode stays active.
        if (needNeighborMatch != 0) {
            clickLL2();
        }
        // A stored zero is shown as an empty field rather than "0".
        et_1.setText(needNeighborNumber == 0 ? "" : needNeighborNumber + "");
        et_2.setText(needNeighborMatch == 0 ? "" : needNeighborMatch + "");

        et_1.setImeOptions(EditorInfo.IME_ACTION_SEND);
        et_2.setImeOptions(EditorInfo.IME_ACTION_SEND);
        et_1.setOnEditorActionListener(new OnEditorActionListener());
        et_2.setOnEditorActionListener(new OnEditorActionListener());
    }

    class OnEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // DONE, SEND or an Enter key-down all confirm; returning false lets the default editor
            // handling continue as well.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                //按下 完成  键盘收起 或者回车
                clickOK();

            }

            return false;
        }
    }

    @OnClick(R.id.tv_cancel)
    void clickCancel() {
        dismiss();
    }

    @OnClick(R.id.tv_ok)
    void clickOK() {
        // The active field decides which value is stored and the other becomes 0. "35" in percent
        // mode is stored as 0.35, while an empty field gives -1, so -1 for the count or -0.01 for
        // the match.
        if (isRightSelected) {
            setParam(0, parseTextValue(et_2) / 100.0);
        } else {
            setParam(parseTextValue(et_1), 0);
        }
        // Without a listener the values are still stored, but the popup stays open.
        if (mListener != null) {
            mListener.onConfirm(isRightSelected ? 2 : 1);
            dismiss();
        }
    }

    private int parseTextValue(TextView et) {
        // Empty text maps to -1; any other text is parsed as a base-10 int.
        return TextUtils.isEmpty(et.getText().toString()) ? -1: Integer.parseInt(et.getText().toString());
    }

    private void setParam (int number, double match) {
        SlotModule.getInstance().setNeedNeighborNumber(number);

        SlotModule.getInstance().setNeedNeighborMatch(match);
    }

    @OnClick(R.id.ll1)
    void clickLL1() {
        // isRightSelected is what clickOK uses to pick the field; the rest only switches which
        // field and underline are shown.
        isRightSelected = false;
        tv_left.setTextColor(0xFF282729);
        view_left.setVisibility(View.VISIBLE);
        et_1.setVisibility(View.VISIBLE);
        tv_right.setTextColor(0xFF999999);
        view_right.setVisibility(View.GONE);
        et_2.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll2)
    void clickLL2() {
        isRightSelected = true;
        tv_left.setTextColor(0xFF999999);
        view_left.setVisibility(View.GONE);
        et_1.setVisibility(View.GONE);
        tv_right.setTextColor(0xFF282729);
        view_right.setVisibility(View.VISIBLE);
        et_2.setVisibility(View.VISIBLE);
    }

    /**
     * Clears only the two fields; the values stored in SlotModule are left as they are.
     */
    public void clearContent() {
        if (et_1 != null) {
            et_1.setText("");
        }

        if (et_2 != null) {
            et_2.setText("");
        }
    }

    /**
     * onConfirm receives 1 for the count mode and 2 for the percent mode.
     */
    interface OnClickListener {
        void onConfirm(int type);
    }
}
