/*
 * Home screen fragment that shows the member header, a banner carousel with a page-dot strip, a
 * grid of function entries and a list of brand success cases. initData creates the HomePresenter
 * and observes its customer-info LiveData; each update redraws the header and rebuilds the
 * function grid. The presenter pushes lists back through updateBanner and updateSucceedCase, and
 * both are applied after a 500 ms delay. On each visibility change the fragment starts the
 * presenter when shown and asks the cpr component for an unused-code count, which drives the badge
 * on the grid's second entry. App bar scrolling scales the banner and fades a blurred copy of it
 * over the top.
 */
package com.torsaro.media.ui.home.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.ServiceSettings;
import com.apkfuns.logutils.LogUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fivehundredpx.android.blur.BlurringView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.leon.android.common.bean.RspCustomerInfo;
import com.leon.android.common.data.local.LocalUserDataSource;
import com.leon.android.common.net.UrlServerManager;
import com.leon.android.common.utils.CustomToast;
import com.leon.android.common.utils.LoginHelper;
import com.torsaro.media.MediaApplication;
import com.torsaro.media.R;
import com.torsaro.media.app.ConfigManager;
import com.torsaro.media.network.http.api.main.dto.BannerBean;
import com.torsaro.media.network.http.api.main.dto.BrandCase;
import com.torsaro.media.ui.base.BaseFragment;
import com.torsaro.media.ui.home.GuideActivity;
import com.torsaro.media.ui.home.guide.SelfPutinGuideActivity;
import com.torsaro.media.ui.putin.PutInActivity;
import com.torsaro.media.ui.user.vip.MyVipLevelActivity;
import com.torsaro.media.util.LayoutParamsUtils;
import com.torsaro.media.util.LoginAssistant;
import com.torsaro.media.widget.DividerItemDecoration;
import com.zyyoona7.itemdecoration.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeContract.View, DialogInterface.OnDismissListener {
    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Permission keys checked through hashPermission; which of the two a customer holds decides
     * both the grid layout and where each entry's click leads.
     */
    private static final String ZZTF = "ZZTF";
    private static final String TCTF = "TCTF";
    @BindView(R.id.userTypeIV)
    ImageView userTypeIV;
    @BindView(R.id.userVipName)
    TextView userVipName;
    /**
     * Besides showing the carousel, this view is the source that the blur overlay copies and the
     * handler used to post the delayed list updates.
     */
    @BindView(R.id.convenientBanner)
    ConvenientBanner<BannerBean> bannerRV;
    @BindView(R.id.bannerPointRV)
    RecyclerView bannerPointRV;
    @BindView(R.id.functionRV)
    RecyclerView functionRV;
    @BindView(R.id.goVip)
    View goVip;
    @BindView(R.id.succeedCaseRV)
    RecyclerView succeedCaseRV;
    @BindView(R.id.growValueTV)
    TextView growValueTV;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.blurView)
    BlurringView blurView;
    @BindView(R.id.bannerFl)
    FrameLayout bannerFl;
    @BindView(R.id.goVipMCV)
    MaterialCardView goVipMCV;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.contentLL)
    View contentLL;

    /**
     * Assigned in initData; setFunctionRV and doFunctionConvert dereference it without a null
     * check, so they must not run before initData.
     */
    HomePresenter presenter;

    /**
     * Count of unused codes reported by the cpr component; set to 0 when logged out, and every
     * change refreshes both function adapters.
     */
    private MutableLiveData<Integer> usefulCodeNum = new MutableLiveData<>();

    /**
     * Ignored; the fragment builds its own presenter in initData instead.
     */
    @Override
    public void setPresenter(HomeContract.Presenter presenter) {

    }

    @Override
    protected void initData() {
        presenter = new HomePresenter(this, getActivity());
        // The fragment is the lifecycle owner, so updates arrive only while it is active and stop
        // after it is destroyed.
        presenter.customerInfoLiveData.observe(this, new Observer<RspCustomerInfo>() {
            @Override
            public void onChanged(RspCustomerInfo rspCustomerInfo) {
                setVipInfo(rspCustomerInfo);
                setFunctionRV();
            }
        });
        initBanner();
        initFunctionList();
        initSucceedCaseList();
    }


    /**
     * A null customer falls back to the default icon, the guest label and a growth value of "0".
     */
    private void setVipInfo(RspCustomerInfo rspCustomerInfo) {
        if (rspCustomerInfo != null) {
            Glide.with(userTypeIV).load(rspCustomerInfo.getMemberHomeIcon())
                    .placeholder(R.mipmap.icon_normal_user)
                    .into(userTypeIV);
            // An empty member name gets the same guest label as the null-customer case.
            if (TextUtils.isEmpty(rspCustomerInfo.getMemberName())) {
                userVipName.setText("游客");
            } else {
                userVipName.setText(rspCustomerInfo.getMemberName());
            }

            growValueTV.setText(rspCustomerInfo.getInterestDesc());

        } else {
            userTypeIV.setImageResource(R.mipmap.icon_normal_user);
            userVipName.setText("游客");
            growValueTV.setText("0");
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(android.view.View root, Bundle savedInstanceState) {
        ButterKnife.bind(this, root);
        goVip.setOnClickListener(v -> {
            // Both guards return silently; the member page opens only for a logged-in user with
            // cached user info.
            if (!LoginAssistant.isLogin(requireActivity())){
                return;
            }
            if (LocalUserDataSource.getUserInfo() == null ){
                return;
            }

            // Defaults used when no customer info is cached: the URL then carries empty strings,
            // and memberLevel concatenates as the text "null".
            String expirationTime = "";
            String memberInterestDesc = "";
            Integer memberLevel = null;
            RspCustomerInfo customerInfo = LocalUserDataSource.getCustomerInfo();
            if (customerInfo != null){
                expirationTime = LocalUserDataSource.getCustomerInfo().getExpirationTime();
                memberInterestDesc = LocalUserDataSource.getCustomerInfo().getInterestDesc();
                memberLevel = LocalUserDataSource.getCustomerInfo().getMemberLevel();
            }

            // Example: interestDesc "A", level 2 and time "T" yield the link base plus
            // h5/member.html?interestDesc=A&memberLevel=2&expirationTime=T.
            String linkUrl = UrlServerManager.INSTANCE.getLink() + "h5/member.html?interestDesc="+
                    memberInterestDesc+"&memberLevel="+memberLevel+"&expirationTime="+expirationTime;
            LogUtils.d(linkUrl);
            startActivity(MyVipLevelActivity.getJumpIntent(requireContext(), "会员等级", linkUrl));

        });

        // The overlay starts fully transparent and draws a blurred copy of the banner; it is
        // invalidated on every offset and page event so the copy follows the banner.
        blurView.setAlpha(0);
        blurView.setBlurredView(bannerRV);

        // Pixel thresholds are computed once and captured by the listener below.
        int offsetStart = SizeUtils.dp2px(30);
        int mcvBottomMargin = SizeUtils.dp2px(27);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Within 30dp of the top the blur stays off. Example with a screen width of 1080 px
                // and an offset of -54: abs is 0.05, the banner scales to 1.05, and the toolbar
                // padding is 95% of 27dp.
                if (Math.abs(verticalOffset) <= offsetStart) {
                    float abs = Math.abs(((float) verticalOffset) / ScreenUtils.getScreenWidth());
                    toolbar.setPadding(0, 0, 0, (int) (mcvBottomMargin * (1 - abs)));
                    scale = 1 + abs;
                    bannerFl.setScaleX(scale);
                    bannerFl.setScaleY(scale);

                    blurView.setBlurRadius(0);
                    blurView.setAlpha(0);
                } else if (Math.abs(verticalOffset) < ScreenUtils.getScreenWidth()) {
                    blurView.setAlpha(1);
                    scale = 1 + Math.abs(((float) verticalOffset) / ScreenUtils.getScreenWidth());
                    bannerFl.setScaleX(scale);
                    bannerFl.setScaleY(scale);
                    float blurRadiusSize = (scale - 1);
                    if (blurRadiusSize > 0) {
                        blurView.setBlurRadius(25 * blurRadiusSize);
                    }

                }
                blurView.invalidate();
            }
        });

        // Scroll events only refresh the overlay; a page selection also records the index and
        // redraws the dots so the selected one moves.
        bannerRV.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                blurView.invalidate();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                blurView.invalidate();
            }

            @Override
            public void onPageSelected(int i) {
                blurView.invalidate();
                currentBannerIndex = i;
                bannerPointAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Tapping the put-in guide card opens the general guide screen.
     */
    @OnClick(R.id.putinGuideCL)
    public void goGuide() {
        startActivity(new Intent(getActivity(), GuideActivity.class));
    }

    private boolean isShowBg = false;

    /**
     * Overwritten by every offset callback in range; the initial value is never applied to the
     * banner.
     */
    float scale = 1.1f;

    /**
     * Items are drawable resource ids. This narrow adapter serves the three-column grid, while
     * adapterWide serves the two-column grid; both bind through doFunctionConvert.
     */
    BaseQuickAdapter adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_home_function) {
        @Override
        protected void convert(BaseViewHolder holder, Integer integer) {
            doFunctionConvert(holder, integer);
        }
    };
    BaseQuickAdapter adapterWide = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_home_function_wide) {
        @Override
        protected void convert(BaseViewHolder holder, Integer integer) {
            doFunctionConvert(holder, integer);
        }
    };

    /**
     * The badge is visible only at adapter position 1, only when the count is above zero, and only
     * if the customer holds TCTF; later setGone calls override earlier ones. Example: position 1,
     * count 3 and TCTF held shows "3" with the pending suffix, whereas position 0 stays hidden
     * even though its text is still set.
     */
    private void doFunctionConvert(BaseViewHolder holder, Integer integer) {
        holder.setImageResource(R.id.functionIcon, integer);
        holder.setGone(R.id.functionTipsTV, holder.getAdapterPosition() != 1);
        if (usefulCodeNum.getValue() != null && usefulCodeNum.getValue() > 0) {
            holder.setText(R.id.functionTipsTV, usefulCodeNum.getValue().toString() + "个待使用");
        } else {
            holder.setGone(R.id.functionTipsTV, true);
        }
        // Captured when the item is bound, so the click handler routes on this snapshot rather
        // than on later customer-info values.
        final RspCustomerInfo customerInfo = presenter.customerInfoLiveData.getValue();
        if (customerInfo != null) {
            if (!customerInfo.hashPermission(TCTF)) {
                holder.setGone(R.id.functionTipsTV, true);
            }
        }
        holder.getView(R.id.functionIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no customer or either permission, routing follows position. Position 0
                // needs a login: a customer with only ZZTF goes to self put-in, everyone else to
                // package purchase. Position 1 needs a login: a customer with only ZZTF gets a
                // not-yet-open warning, others go to cpr ordering. Position 2 opens self put-in
                // with no login check. This matches the grids built in setFunctionRV, where an
                // only-ZZTF customer sees self put-in first and the disabled entry second.
                if (customerInfo == null || customerInfo.hashPermission(ZZTF) || customerInfo.hashPermission(TCTF)) {
                    LogUtils.i(customerInfo);
                    switch (holder.getAdapterPosition()) {
                        case 0:
                            if (LoginAssistant.isLogin(requireActivity())) {
                                if (customerInfo != null && customerInfo.hashPermission(ZZTF) && !customerInfo.hashPermission(TCTF)) {
                                    toPutInSelfView();
                                } else {
                                    toCprBuyView();
                                }
                            }

                            break;
                        case 1:
                            if (LoginAssistant.isLogin(requireActivity())) {
                                if (customerInfo != null && customerInfo.hashPermission(ZZTF) && !customerInfo.hashPermission(TCTF)) {
                                    CustomToast.warning("该模块待开放");
                                } else {
                                    toCprPutInView();
                                }
                            }

                            break;
                        case 2:
                            toPutInSelfView();
                            break;
                    }
                } else {
                    // A customer holding neither permission reaches purchase only from position 0
                    // when logged in; every other case goes to cpr ordering.
                    if (holder.getAdapterPosition() == 0 && LoginAssistant.isLogin(requireActivity())){
                        toCprBuyView();
                    }else {
                        toCprPutInView();
                    }
                }
            }
        });
    }

    private void toPutInSelfView() {
        // The stored consent flag defaults to false and is passed to the map services SDK as both
        // shown and agreed before either put-in screen opens.
        boolean privacyDisplayed = SPUtils.getInstance().getBoolean("privacyDisplayed",false);
        ServiceSettings.updatePrivacyShow(MediaApplication.getIns(), privacyDisplayed, privacyDisplayed);
        ServiceSettings.updatePrivacyAgree(MediaApplication.getIns(),privacyDisplayed);

        // An empty home_self_putin_guide config value sends the user through the guide screen
        // first; any other value goes straight to PutInActivity.
        if (TextUtils.isEmpty(ConfigManager.getInstance().getString("home_self_putin_guide",""))) {
            startActivity(new Intent(getActivity(), SelfPutinGuideActivity.class));
        } else {
            startActivity(new Intent(getActivity(), PutInActivity.class));
        }
        onPageEvent("find_lift_ad", null);
    }

    private void toCprBuyView(){
        // Fire-and-forget component call with no callback, so the result of the purchase flow is
        // not observed here.
        CC.obtainBuilder("app")
                .setActionName("app_buy_cpr_package")
                .build()
                .callAsync();
    }

    private void toCprPutInView() {
        CC.obtainBuilder("cpr")
                .setActionName("cpr_place_order_index")
                .build()
                .callAsync();
    }


    /**
     * Starts with an empty list. Null entries bind nothing, and tapping a row opens the detail
     * screen for the case bound to that row.
     */
    private BaseQuickAdapter<BrandCase, BaseViewHolder> caseAdapter = new BaseQuickAdapter<BrandCase, BaseViewHolder>(R.layout.item_home_succeed_case, new ArrayList<>()) {
        @Override
        protected void convert(BaseViewHolder holder, BrandCase rspCase) {
            if (rspCase == null) {
                return;
            }
            // The case description is written into the caseLabelsRV view as plain text.
            holder.setText(R.id.caseName, rspCase.getName()).setText(R.id.caseLabelsRV, rspCase.getDesc());
            Glide.with(holder.getView(R.id.caseIcon)).load(rspCase.getIcon())
                    .placeholder(R.mipmap.home_case_icon_bitmap)
                    .into((ImageView) holder.getView(R.id.caseIcon));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SucceedCaseDetailActivity.go(requireActivity(), rspCase);
                }
            });
        }
    };


    private void initFunctionList() {
        // Bound to the fragment's lifecycle. Both adapters are notified because either one may be
        // attached, depending on the last setFunctionRV call.
        usefulCodeNum.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                adapter.notifyDataSetChanged();
                adapterWide.notifyDataSetChanged();
            }
        });
        setFunctionRV();

    }

    /**
     * Rebuilds the entry list from scratch on every customer-info update, replacing the layout
     * manager and the adapter data each time.
     */
    private void setFunctionRV() {
        List<Integer> data = new ArrayList<>();

        // Adding the 8dp spacing only when no decoration exists keeps repeated rebuilds from
        // stacking the spacing.
        if (functionRV.getItemDecorationCount() <= 0) {
            functionRV.addItemDecoration(RecyclerViewDivider.grid().asSpace().dividerSize(SizeUtils.dp2px(8)).build());
        }
        RspCustomerInfo customerInfo = presenter.customerInfoLiveData.getValue();
        LogUtils.i(customerInfo);
        // The tailored grid requires a login, a non-null presenter customer, and either no cached
        // customer info or a check status of 1; the short-circuit skips getCheckStatus when the
        // cache is empty. Any other state gets the default two wide cpr entries.
        if (LoginHelper.isLogin() && (!ObjectUtils.isNotEmpty(LocalUserDataSource.getCustomerInfo()) || LocalUserDataSource.getCustomerInfo().getCheckStatus() == 1) && customerInfo != null) {
            if (!customerInfo.hashPermission(TCTF)) {  //自主投放
                data.add(R.mipmap.icon_self_putin_wide);
                data.add(R.mipmap.icon_putin_wide_disable);
                functionRV.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                adapterWide.setNewInstance(data);
                functionRV.setAdapter(adapterWide);
            } else if (!customerInfo.hashPermission(ZZTF)) {
                data.add(R.mipmap.icon_cpr_buy_wide);
                data.add(R.mipmap.icon_cpr_putin_wide);
                functionRV.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                adapterWide.setNewInstance(data);
                functionRV.setAdapter(adapterWide);
            } else {
                data.add(R.mipmap.icon_cpr_buy);
                data.add(R.mipmap.icon_cpr_putin);
                data.add(R.mipmap.icon_self_putin);
                functionRV.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                adapter.setNewInstance(data);
                functionRV.setAdapter(adapter);
            }
        } else {
            data.add(R.mipmap.icon_cpr_buy_wide);
            data.add(R.mipmap.icon_cpr_putin_wide);
            functionRV.setLayoutManager(new GridLayoutManager(requireContext(), 2));
            adapterWide.setNewInstance(data);
            functionRV.setAdapter(adapterWide);
        }

    }


    private void initSucceedCaseList() {
        succeedCaseRV.setAdapter(caseAdapter);
        succeedCaseRV.addItemDecoration(new DividerItemDecoration(requireContext(), 0, SizeUtils.dp2px(12), Color.WHITE));

    }

    /**
     * Draws one dot per banner; the selected dot uses the selected drawable at width 48, and the
     * others use width 15.
     */
    private BaseQuickAdapter<Integer, BaseViewHolder> bannerPointAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.banner_point) {

        @Override
        protected void convert(BaseViewHolder holder, Integer integer) {
            View bannerPointView = holder.getView(R.id.bannerPointView);
            // The modulo keeps the carousel index within the dot count, e.g. with 3 dots an index
            // of 4 highlights dot 1. convert only runs when there are items, so the count is never
            // zero here.
            if (holder.getAdapterPosition() == (currentBannerIndex % getItemCount())) {
                bannerPointView.setBackgroundResource(R.drawable.banner_point_selected);
                LayoutParamsUtils.from(bannerPointView)
                        .setWdith(48)
                        .apply();
            } else {
                bannerPointView.setBackgroundResource(R.drawable.banner_point_unselected);
                LayoutParamsUtils.from(bannerPointView)
                        .setWdith(15)
                        .apply();
            }
        }
    };

    /**
     * Read by the dot adapter each time it binds; reset to 0 whenever a new banner list arrives.
     */
    private int currentBannerIndex = 0;

    private void initBanner() {
        bannerPointRV.setAdapter(bannerPointAdapter);
    }

    /**
     * Limits presenter.showDialog to the first time the fragment becomes visible after a presenter
     * exists.
     */
    private boolean isFirst = true;

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeAndPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeAndPause);
        // Skipped while the presenter is still null; start runs on every later show.
        if (isVisibleToUser && ObjectUtils.isNotEmpty(presenter)) {
            if (isFirst) {
                presenter.showDialog();
                isFirst = false;
            }
            presenter.start();
        }

        // This fetch runs on every visibility change, hiding as well as showing. The callback
        // comes on the main thread, where LiveData.setValue is allowed. A failed result leaves the
        // previous count in place.
        if (LoginAssistant.isLogin()) {
            CC.obtainBuilder("cpr")
                    .setActionName("cpr_package_code_num")
                    .build()
                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            if (result.isSuccess()) {
                                usefulCodeNum.setValue(result.getDataItem("num"));
                            }
                        }
                    });
        } else {
            usefulCodeNum.setValue(0);
        }


    }


    @Override
    public void updateBanner(List<BannerBean> list) {
        // Delayed 500 ms on the banner's handler. Each call resets the selected index, builds one
        // dot per banner and replaces the carousel pages. Only a list with more than one banner
        // auto-turns, so an empty list gives no dots and a stopped carousel.
        bannerRV.postDelayed(() -> {
            currentBannerIndex = 0;

            List<Integer> pointList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                pointList.add(i);
            }

            bannerPointAdapter.setNewInstance(pointList);

            bannerRV.setPages(new CBViewHolderCreator() {
                                  @Override
                                  public Holder createHolder(android.view.View itemView) {
                                      Holder<BannerBean> bannerBeanViewHolder = new Holder<BannerBean>(itemView) {
                                          @Override
                                          protected void initView(android.view.View itemView) {

                                          }

                                          @Override
                                          public void updateUI(BannerBean data) {
                                              Glide.with(HomeFragment.this).load(data.getPic())
                                                      .placeholder(R.mipmap.home_banner_black_bitmap)
                                                      .into((ImageView) itemView.findViewById(R.id.bannerIV));
                                          }
                                      };
                                      return bannerBeanViewHolder;
                                  }

                                  @Override
                                  public int getLayoutId() {
                                      return R.layout.item_home_banner;
                                  }
                              }


                    , list);
            if (list.size() > 1) {
                bannerRV.startTurning();
            } else {
                bannerRV.stopTurning();
            }

        }, 500);
    }

    @Override
    public void updateSucceedCase(List<BrandCase> list) {
        // Posted on the same handler with the same delay, so case and banner updates apply in the
        // order the presenter delivered them.
        bannerRV.postDelayed(() -> caseAdapter.setNewInstance(list), 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if initData never ran, so stop is only called on one that was created.
        if (presenter != null) {
            presenter.stop();
        }
    }
}
