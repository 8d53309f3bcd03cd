/*
 * Shows a first-run guide: three layouts inflated into a ViewPager, with a horizontal row of
 * indicator marks and an enter button. Page changes go from the ViewPager to PageChangeListener,
 * which moves the indicator selection and shows the button only on the last page. Pressing the
 * button opens MainActivity, records the first-open flag through DataHelper and finishes this
 * screen. ButterKnife must bind the views in initView before any bound field is used.
 */
package com.torsaro.media.ui.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leon.android.common.utils.StatusBarUtil;
import com.torsaro.media.R;
import com.torsaro.media.ui.home.MainActivity;
import com.torsaro.media.util.DataHelper;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends AppCompatActivity {

    @BindView(R.id.btn_enter)
    Button startBtn;
    @BindView(R.id.vp_guide)
    ViewPager vp;
    @BindView(R.id.dotRecylerView)
    RecyclerView dotRecylerView;
    private List<View> views;
    private GuideViewPagerAdapter adapter;
    private IndicatorAdapter indicatorAdapter;
    //引导页布局资源
    private static final int[] pics = {R.layout.guid_view1, R.layout.guid_view2, R.layout.guid_view3};
    //当前页面索引
    private int currentIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because binding looks up the views by id in it.
        setContentView(R.layout.activity_guide);
        initStatusBar();
        initView();
    }

    private void initStatusBar() {
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, Color.WHITE);

    }

    private void initView() {
        ButterKnife.bind(this);
        // The listener runs only on click, after binding has filled startBtn.
        startBtn.setOnClickListener(v -> enterMainActivity());
        views = new ArrayList<>();
        for (int linearLayoutId : pics) {
            // Inflating with a null parent drops the root layout_ attributes of each guide layout;
            // the pager adapter places the views.
            View view = LayoutInflater.from(this).inflate(linearLayoutId, null);
            views.add(view);
        }

        adapter = new GuideViewPagerAdapter(views);
        vp.setAdapter(adapter);
        vp.setOnPageChangeListener(new PageChangeListener());
        // The indicator count comes from views.size(), so it always matches the number of pages.
        indicatorAdapter = new IndicatorAdapter(this, views.size());
        dotRecylerView.setAdapter(indicatorAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A horizontal LinearLayoutManager lays the marks out in a single row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        dotRecylerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void enterMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() removes the guide from the back stack, so back from MainActivity does not
        // return here.
        DataHelper.setFirstOpen(true);
        finish();
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            indicatorAdapter.setPosition(position);

            // With three pages the last index is 2, so the button is visible only there and is
            // hidden again if the user swipes back.
            if (position == views.size() - 1) {
                startBtn.setVisibility(View.VISIBLE);
            } else {
                startBtn.setVisibility(View.GONE);
            }
        }
    }


}
