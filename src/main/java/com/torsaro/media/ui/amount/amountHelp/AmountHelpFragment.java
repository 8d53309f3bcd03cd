/*
 * Lists the help questions in two groups, base and amount, each in its own RecyclerView filled
 * from a string array resource. A tap is passed to the host activity through
 * OnFragmentInteractionListener.showDetail, with the row index and the group constant. The detail
 * fragment uses these two values to index its arrays. The listener is taken from the context in
 * onAttach and released in onDetach.
 */
package com.torsaro.media.ui.amount.amountHelp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaro.media.R;
import com.torsaro.media.ui.base.BaseFragment;

public class AmountHelpFragment extends BaseFragment {

    @BindView(R.id.rvBase)
    RecyclerView rvBase;

    @BindView(R.id.rvAmount)
    RecyclerView rvAmount;
    private AmountHelpAdapter baseAdapter;
    private AmountHelpAdapter amountAdapter;
    private OnFragmentInteractionListener mListener;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_amount_help;
    }

    @Override
    protected void initData() {
        // These issue arrays must be the same ones AmountHelpDetailFragment indexes by type, or
        // the titles and details will not match.
        baseAdapter = new AmountHelpAdapter(getResources().getStringArray(R.array.help_base_issue));
        rvBase.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvBase.setAdapter(baseAdapter);
        amountAdapter = new AmountHelpAdapter(getResources().getStringArray(R.array.help_amount_issue));
        rvAmount.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvAmount.setAdapter(amountAdapter);
        baseAdapter.setOnItemClickListener(position -> {
            mListener.showDetail(position, HELP_BASE);
        });
        amountAdapter.setOnItemClickListener(position -> mListener.showDetail(position, HELP_AMOUNT));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails at once with a RuntimeException,
        // rather than on the first tap.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released so the fragment holds no reference to the activity after detaching.
        mListener = null;
    }

    /**
     * Group codes passed as type. They also serve as indexes into the lists built in
     * AmountHelpDetailFragment.initData, so 0 and 1 must keep the order in which the arrays are
     * added there.
     */
    public final static int HELP_BASE = 0;
    public final static int HELP_AMOUNT = 1;

    public interface OnFragmentInteractionListener {
        /**
         *显示详情
         *
         * @param position
         */
        void showDetail(int position, int type);
    }

}
