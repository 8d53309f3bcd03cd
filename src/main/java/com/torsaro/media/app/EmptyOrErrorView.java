/*
 * Shows a hint panel over a screen when a load fails and hides it otherwise; BaseObserver finds it
 * by id and calls refreshEmptyOrError or refreshSuccess. The hint text can be set in XML through
 * the first attribute of the EmptyOrErrorView styleable.
 */
package com.torsaro.media.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.torsaro.media.R;

public class EmptyOrErrorView extends FrameLayout {
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    private String hintText;

    public EmptyOrErrorView(Context context) {
        this(context, null);
    }

    public EmptyOrErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyOrErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyOrErrorView);
        hintText = a.getString(0);
        a.recycle();
        init();
    }

    private void init() {
        // Setting the id here lets BaseObserver find the view without each layout declaring it.
        setId(R.id.empty_or_error_view);
        // A clickable view consumes touches, so while it is visible it blocks taps on the content
        // beneath.
        setClickable(true);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_error, this, true);
        ButterKnife.bind(this, this);

        if (ObjectUtils.isNotEmpty(hintText)) {
            tv_hint.setText(hintText);
        }

        refreshSuccess();
    }

    public void refreshSuccess() {
        setVisibility(View.GONE);
    }

    public void refreshEmptyOrError() {
        setVisibility(View.VISIBLE);
    }
}
