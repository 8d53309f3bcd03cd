/*
 * Shows one list of coupons in a vertical RecyclerView. It takes the list, the adapter mode and an
 * optional coupon id to preselect from the fragment's arguments. When a coupon is selected, it
 * gathers every flagged coupon and passes them to the host activity, which must implement
 * OnFragmentInteractionListener or attaching throws. A tap on the use button instead posts a bus
 * event, starts MainActivity and reports a page event. initView builds the adapter, which initData
 * then uses to preselect.
 */
package com.torsaro.media.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torsaro.media.R;
import com.torsaro.media.network.http.api.coupon.dto.UserCouponBean;
import com.torsaro.media.ui.base.BaseFragment;
import com.torsaro.media.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponFragment extends BaseFragment implements CouponAdapter.OnItemClickListener {

    @BindView(R.id.rvCoupon)
    RecyclerView rvCoupon;

    private OnFragmentInteractionListener mListener;
    private List<UserCouponBean> userCouponBeans;
    private int type;
    private String guid;
    private CouponAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Without arguments the list stays null and the type stays 0 (usable mode). The adapter
        // constructor reads the list's size, so arguments carrying a list are required.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            guid = getArguments().getString("guid");
            userCouponBeans = (List<UserCouponBean>) getArguments().getSerializable("list");
        }
        adapter = new CouponAdapter(userCouponBeans, type);
        adapter.setOnItemClickListener(this);
        rvCoupon.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvCoupon.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_recycle_divider));
        rvCoupon.addItemDecoration(divider);
    }

    @Override
    protected void initData() {
        // Preselects the first coupon whose guid, turned into text by String.valueOf, equals the
        // argument; a guid of 42 matches "42". setClickPosition also calls onItemClick, so the
        // host receives the preselected coupon at once. This is possible because onAttach has
        // already set the listener.
        if (!TextUtils.isEmpty(guid) && userCouponBeans != null && userCouponBeans.size() > 0) {
            for (int i = 0; i < userCouponBeans.size(); i++) {
                if (String.valueOf(userCouponBeans.get(i).getGuid()).equals(guid)) {
                    adapter.setClickPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Fails at attach time rather than later at the first selection.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onItemClick(int position) {
        List<UserCouponBean> selectBean = new ArrayList<>();
        // The flag indices match userCouponBeans because the adapter was built from this same
        // list. The position argument is not used; the whole flag list is scanned instead.
        for (int x = 0; x < adapter.getIsSelect().size(); x++) {
            if (adapter.getIsSelect().get(x)) {
                selectBean.add(userCouponBeans.get(x));
            }
        }

        mListener.confirmSelect(selectBean);
    }

    @Override
    public void onUseClick(int position) {
        // Posts the value 0 on the "navigator_main_page" channel and then starts MainActivity.
        LiveEventBus.get("navigator_main_page", int.class).post(0);
        startActivity(new Intent(getActivity(), MainActivity.class));

        Map<String, String> map = new HashMap<>();
        map.put("是否立即使用优惠券", "是");
        onPageEvent("coupon_use_rightnow", map);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to pass the selected coupons to the activity.
     */
    public interface OnFragmentInteractionListener {
        void confirmSelect(List<UserCouponBean> userCouponBeans);
    }
}
