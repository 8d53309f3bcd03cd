/*
 * Shows community shortage results on two pages, one fragment for device type 1 and one for type
 * 2. The data arrives as a JSON string in the "data" extra, which getJumpIntent writes with Gson
 * and start reads back with Gson. Swiping is turned off, so the pager changes page only when a tab
 * in the screen type list is tapped.
 */
package com.torsaro.media.ui.putin.shortage;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.leon.android.common.view.ScreenTypeTabHelper;
import com.torsaro.media.R;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.ui.common.SimpleFragmentPagerAdapter;
import com.torsaro.media.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;

public class ShortageSearchResultActivity extends BaseActivity {

    @BindView(R.id.rv_screen_type)
    RecyclerView screenTypeRV;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Holds the parsed results; the initial empty value is replaced in start when the "data" extra
     * is present.
     */
    private NbhdSlotShortageRsp allNbhdDatas = new NbhdSlotShortageRsp(new ArrayList<>(), new ArrayList<>());

    /**
     * Array order sets the pager order: position 0 shows type 1 data and position 1 shows type 2
     * data, matching the setData calls in start.
     */
    private ShortageListFragment[] fragments = new ShortageListFragment[]{
            ShortageListFragment.newInstance(1),
            ShortageListFragment.newInstance(2)
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shortage_search_result;
    }

    @Override
    protected void start() {
        // Without the "data" extra there is nothing to show, so the screen closes right away.
        if (!getIntent().hasExtra("data")) {
            finish();
            return;
        }
        Gson gson = new Gson();
        allNbhdDatas = gson.fromJson(getIntent().getStringExtra("data"), NbhdSlotShortageRsp.class);
        fragments[0].setData(allNbhdDatas.getBuildList(1));
        fragments[1].setData(allNbhdDatas.getBuildList(2));
        // A tapped tab's position is used directly as the pager index, so the tab order must match
        // the fragments array.
        ScreenTypeTabHelper.INSTANCE.initTypeView(screenTypeRV, (v,position,adapter)->{
            viewPager.setCurrentItem(position);
        }, 15);
        // With swiping disabled, the tabs are the only way to switch pages.
        viewPager.setNoScroll(true);
        viewPager.setAdapter(new SimpleFragmentPagerAdapter<>(getSupportFragmentManager(), Arrays.asList(fragments)));

    }

    @OnClick(R.id.img_back)
    void back() {
        finish();
    }

    /**
     * Serializes rsp to JSON under "data", which is the format and key start expects.
     */
    public static Intent getJumpIntent(Context context, NbhdSlotShortageRsp rsp) {
        Intent intent = new Intent(context, ShortageSearchResultActivity.class);
        intent.putExtra("data", new Gson().toJson(rsp));
        return intent;
    }
}
