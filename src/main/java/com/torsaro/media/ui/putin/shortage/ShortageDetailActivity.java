/*
 * Screen that shows the shortage data split into two tab pages, each a `ShortageListFragment`.
 * `start` sends the request, disables swiping, and links the tab row to the pager. On success,
 * each fragment receives its own building list and the whole response is kept for search. Search
 * is refused until that response exists and its list 0 is non-empty.
 */
package com.torsaro.media.ui.putin.shortage;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.leon.android.common.view.ScreenTypeTabHelper;
import com.leon.android.common.view.ScreenTypeVO;
import com.torsaro.media.R;
import com.torsaro.media.app.BaseObserver;
import com.torsaro.media.app.HttpUtil;
import com.torsaro.media.app.Navigator;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.ui.common.SimpleFragmentPagerAdapter;
import com.torsaro.media.ui.putin.AndroidThreadTransformer;
import com.torsaro.media.ui.putin.BaseSingleResponse;
import com.torsaro.media.ui.putin.SlotModule;
import com.torsaro.media.ui.putin.entity.ShortageRequest;
import com.torsaro.media.widget.NoScrollViewPager;

import java.util.Arrays;

public class ShortageDetailActivity extends BaseActivity {

    @BindView(R.id.screenTypeRV)
    RecyclerView screenTypeRV;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private NbhdSlotShortageRsp data;

    /**
     * The fragments are created with the activity, with arguments 1 and 2. Pager positions 0 and 1
     * map to them in that order.
     */
    private ShortageListFragment[] fragments = {
            ShortageListFragment.newInstance(1),
            ShortageListFragment.newInstance(2)
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.imgBack)
    void back() {
        finish();
    }

    @OnClick(R.id.textSearch)
    protected void gotoSearch() {
        // `data` is set only after a successful response, so search is blocked while loading or
        // after a failure.
        if(ObjectUtils.isEmpty(data)){
            ToastUtils.showShort("暂无缺货数据,无法搜索");
            return;
        }
        if(ObjectUtils.isEmpty(data.getBuildList(0))){
            ToastUtils.showShort("暂无缺货数据,无法搜索");
            return;
        }
        // The whole response is passed on, not just the list of the tab shown.
        Navigator.navigateToShortageSearchActivity(this, data);
    }

    @Override
    protected void start() {
        // The request is sent before the pager exists. It relies on the response arriving later,
        // when the fragments are attached.
        getData();
        // Swiping is turned off, so pages change only through the tab callback below.
        viewPager.setNoScroll(true);
        viewPager.setAdapter(new SimpleFragmentPagerAdapter<>(getSupportFragmentManager(), Arrays.asList(fragments)));
        ScreenTypeTabHelper.INSTANCE.initTypeView(screenTypeRV,
                (ScreenTypeVO vo, int pos, BaseQuickAdapter<ScreenTypeVO, BaseViewHolder> adapter) -> {
                    viewPager.setCurrentItem(pos);
                },
                15);
    }


    private void getData() {
        ShortageRequest request = SlotModule.getInstance().getShortageRequest();
        HttpUtil.getBossService()
                .getNbhdShortageAllDeviceMap(request)
                .compose(new AndroidThreadTransformer<>())
                .subscribe(new BaseObserver<BaseSingleResponse<NbhdSlotShortageRsp>>(ShortageDetailActivity.this) {
                    @Override
                    protected void onSuccess(BaseSingleResponse<NbhdSlotShortageRsp> result) {
                        // Response lists 1 and 2 go to the fragments created with 1 and 2. List 0
                        // is only checked by search.
                        fragments[0].setData(result.getData().getBuildList(1));
                        fragments[1].setData(result.getData().getBuildList(2));
                        data = result.getData();
                    }

                    // A server-reported failure is ignored here: the pages stay empty and search
                    // keeps refusing.
                    @Override
                    protected void onNextError() {
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shortage_detail;
    }
}
