/*
 * One tab page of the amount screen, showing an earnings amount and an order count for the period
 * named by its "title" argument. The page maps that title to a timeType (1 for 昨日, 2 for 本月, 3 for
 * 上月) and asks the host activity to load it through OnFragmentInteractionListener. The activity
 * later calls getSimpleBrokerageInfoSuccess with the result. Loading is requested in initData when
 * the page is visible, and again whenever setUserVisibleHint marks it visible.
 */
package com.torsaro.media.ui.amount;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaro.media.R;
import com.torsaro.media.network.http.api.account.dto.RspSimpleBrokerageInfo;
import com.torsaro.media.ui.base.BaseFragment;
import com.torsaro.media.util.Utils;

import java.util.Objects;

public class AmountFragment extends BaseFragment {
    @BindView(R.id.tvAmountCount)
    TextView tvAmountCount; // 收益金额
    @BindView(R.id.tvOrderCount)
    TextView tvOrderCount; // 订单量

    private OnFragmentInteractionListener mListener;
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must happen before the fields below are used, and getActivity must return an
        // activity so the font asset can be read.
        ButterKnife.bind(this, view);

        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font/Akrobat-ExtraBold.otf");
        tvAmountCount.setTypeface(typeface);
        tvOrderCount.setTypeface(typeface);
    }

    @Override
    protected void initData() {
        // Only the page the user currently sees requests data here; the other pages wait for
        // setUserVisibleHint.
        if (getUserVisibleHint()) {
            // A title other than the three listed strings matches no case and loads nothing.
            switch (getArguments().getString("title")) {
                case "昨日":
                    mListener.initData(1);
                    break;
                case "本月":
                    mListener.initData(2);
                    break;
                case "上月":
                    mListener.initData(3);
                    break;
                default:
                    break;
            }
        }
    }

    // viewPage跳至该页面并初始显示时加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The hint can arrive while mListener is null, and then the request is skipped.
            if (mListener != null) {
                switch (getArguments().getString("title")) {
                    case "昨日":
                        mListener.initData(1);
                        break;
                    case "本月":
                        mListener.initData(2);
                        break;
                    case "上月":
                        mListener.initData(3);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    // fragment初始数据
    public void getSimpleBrokerageInfoSuccess(RspSimpleBrokerageInfo rspSimpleBrokerageInfo) {
        // Fills the amount with the shared common_amount_count format and the order count as plain
        // text; the views must already be bound.
        tvAmountCount.setText(Utils.getSpannableString(getString(R.string.common_amount_count, String.valueOf(rspSimpleBrokerageInfo.getTotalAmount())), 21, 19));
        tvOrderCount.setText(String.valueOf(rspSimpleBrokerageInfo.getOrderCount()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_amount;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener. AmountActivity does, and any other host fails here
        // at attach time.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener drops the reference to the activity once the page is detached.
        mListener = null;
    }

    /**
     * The host implements this to load data for timeType 1, 2 or 3.
     */
    public interface OnFragmentInteractionListener {
        void initData(int timeType);
    }

}
