/*
 * Hosts the help screens in one container and swaps between the question list fragment and a
 * detail fragment. The list fragment calls showDetail with the tapped row and its group, which are
 * passed to the detail fragment as arguments. Going back from a detail rebuilds the list instead
 * of leaving the activity.
 */
package com.torsaro.media.ui.amount.amountHelp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.torsaro.media.R;
import com.torsaro.media.ui.base.BaseActivity;

/**
 * @describe 佣金帮助
 */
public class AmountHelpActivity extends BaseActivity implements AmountHelpFragment.OnFragmentInteractionListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_amount_help;
    }

    @Override
    protected void start() {
        initView();
    }

    /**
     * A new list fragment is created each time. The transactions are not added to the back stack,
     * so back navigation is handled by hand below.
     */
    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new AmountHelpFragment();
        transaction.replace(R.id.flFragment, fragment);
        transaction.commit();
    }

    @Override
    public void showDetail(int position, int type) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new AmountHelpDetailFragment();
        Bundle bundle = new Bundle();
        // The keys "position" and "type" must match the ones AmountHelpDetailFragment reads in
        // initData.
        bundle.putInt("position", position);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        transaction.replace(R.id.flFragment, fragment);
        transaction.commit();
    }

    @OnClick(R.id.tvBack)
    void back() {
        // The toolbar back button does the same as the system back key: from a detail it returns
        // to the list, otherwise it closes the activity.
        if (getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof AmountHelpDetailFragment) {
            initView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof AmountHelpDetailFragment) {
            initView();
        } else {
            super.onBackPressed();
        }
    }
}
