/*
 * Holds typed references to the root and eight child views of the count-down timer layout, so
 * callers can update them without repeated lookups. The static inflate method places the layout's
 * content directly into a caller-supplied parent and then passes that parent to bind, which makes
 * the parent itself the binding's root. bind looks up each required child by id in a fixed order.
 * It either builds the binding from all eight results or throws, naming the first id it could not
 * find.
 */
package com.torsaro.media.component.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.widgets.CustomFontTextView;
import com.leon.android.widgets.QMUIProgressBar;
import com.torsaro.media.component.flow.R;

import java.util.Objects;

/**
 * 流量倒计时布局的绑定类。
 *
 * <p>这个类实现了 ViewBinding 接口，持有布局中各子视图的引用。
 */
public final class FlowNbhdRealFlowCountDownTimerBinding implements ViewBinding {

    /** 作为视图绑定基础的根视图。 */
    @NonNull
    private final View rootView;

    /** 居中分隔线。 */
    @NonNull public final View centerDiv;

    /** 今日有效流量倒计时进度条 */
    @NonNull public final QMUIProgressBar todayEffectiveFlowCountDownPB;

    /** 今日有效流量的倒计时TextView。 */
    @NonNull public final CustomFontTextView todayEffectiveFlowCountDownTV;

    /** 显示今日有效流量的TextView。 */
    @NonNull public final CustomFontTextView todayEffectiveFlowNumTV;

    /** 顶部倒计时卡片布局。 */
    @NonNull public final ConstraintLayout topCountDownTimerCard;

    /** 总流量倒计时进度条 */
    @NonNull public final QMUIProgressBar totalFlowCountDownPB;

    /** 总流量的倒计时TextView。 */
    @NonNull public final CustomFontTextView totalFlowCountDownTV;

    /** 显示总流量的TextView。 */
    @NonNull public final CustomFontTextView totalFlowNumTV;

    /**
     * Reached only from bind, which has already checked every argument for null, so the non-null
     * fields need no further checks here.
     */
    private FlowNbhdRealFlowCountDownTimerBinding(
            @NonNull View rootView,
            @NonNull View centerDiv,
            @NonNull QMUIProgressBar todayEffectiveFlowCountDownPB,
            @NonNull CustomFontTextView todayEffectiveFlowCountDownTV,
            @NonNull CustomFontTextView todayEffectiveFlowNumTV,
            @NonNull ConstraintLayout topCountDownTimerCard,
            @NonNull QMUIProgressBar totalFlowCountDownPB,
            @NonNull CustomFontTextView totalFlowCountDownTV,
            @NonNull CustomFontTextView totalFlowNumTV) {
        this.rootView = rootView;
        this.centerDiv = centerDiv;
        this.todayEffectiveFlowCountDownPB = todayEffectiveFlowCountDownPB;
        this.todayEffectiveFlowCountDownTV = todayEffectiveFlowCountDownTV;
        this.todayEffectiveFlowNumTV = todayEffectiveFlowNumTV;
        this.topCountDownTimerCard = topCountDownTimerCard;
        this.totalFlowCountDownPB = totalFlowCountDownPB;
        this.totalFlowCountDownTV = totalFlowCountDownTV;
        this.totalFlowNumTV = totalFlowNumTV;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view that was passed to bind; for a binding made by inflate, this is the
        // parent group rather than a view the inflater created.
        return rootView;
    }

    @NonNull
    public static FlowNbhdRealFlowCountDownTimerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout is attached to it and it then becomes the root
        // that bind searches; a null parent fails here with a message naming it, before the
        // inflater runs.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent, so after this line the
        // children with the ids below are reachable beneath parent.
        inflater.inflate(R.layout.flow_nbhd_real_flow_count_down_timer, parent);
        return bind(parent);
    }
    /**
     * 将提供的根视图绑定到此视图绑定中，并解析子视图。
     *
     * @param rootView 与此视图绑定的根视图
     * @return 已完成的视图绑定。
     */
    @NonNull
    public static FlowNbhdRealFlowCountDownTimerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each lookup stores its id in id before searching, so a break out of this block leaves id
        // holding the id of the missing view; reaching the return means all eight were found.
        missingId:
        {
            id = R.id.centerDiv;
            View centerDiv = ViewBindings.findChildViewById(rootView, id);
            if (centerDiv == null) {
                break missingId;
            }

            id = R.id.todayEffectiveFlowCountDownPB;
            // findChildViewById is generic and its result is assigned to the declared type, so a
            // view with this id but of another class throws ClassCastException here instead of
            // breaking out.
            QMUIProgressBar todayEffectiveFlowCountDownPB = ViewBindings.findChildViewById(rootView, id);
            if (todayEffectiveFlowCountDownPB == null) {
                break missingId;
            }

            id = R.id.todayEffectiveFlowCountDownTV;
            CustomFontTextView todayEffectiveFlowCountDownTV = ViewBindings.findChildViewById(rootView, id);
            if (todayEffectiveFlowCountDownTV == null) {
                break missingId;
            }

            id = R.id.todayEffectiveFlowNumTV;
            CustomFontTextView todayEffectiveFlowNumTV = ViewBindings.findChildViewById(rootView, id);
            if (todayEffectiveFlowNumTV == null) {
                break missingId;
            }

            id = R.id.topCountDownTimerCard;
            ConstraintLayout topCountDownTimerCard = ViewBindings.findChildViewById(rootView, id);
            if (topCountDownTimerCard == null) {
                break missingId;
            }

            id = R.id.totalFlowCountDownPB;
            QMUIProgressBar totalFlowCountDownPB = ViewBindings.findChildViewById(rootView, id);
            if (totalFlowCountDownPB == null) {
                break missingId;
            }

            id = R.id.totalFlowCountDownTV;
            CustomFontTextView totalFlowCountDownTV = ViewBindings.findChildViewById(rootView, id);
            if (totalFlowCountDownTV == null) {
                break missingId;
            }

            id = R.id.totalFlowNumTV;
            CustomFontTextView totalFlowNumTV = ViewBindings.findChildViewById(rootView, id);
            if (totalFlowNumTV == null) {
                break missingId;
            }

            return new FlowNbhdRealFlowCountDownTimerBinding(rootView, centerDiv,
                    todayEffectiveFlowCountDownPB, todayEffectiveFlowCountDownTV,
                    todayEffectiveFlowNumTV, topCountDownTimerCard, totalFlowCountDownPB,
                    totalFlowCountDownTV, totalFlowNumTV);
        }
        // Converts the numeric id to its resource name for the message. Because the checks run in
        // order, only the first gap is reported: if centerDiv and both today views before it exist
        // but todayEffectiveFlowNumTV is absent, the fourth check breaks and that name is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
