/*
 * Drives the screen where an ad placement order is confirmed and submitted. start() loads the
 * placement data kept in PlaceOrderVORepo under the intent's "id", builds the header and a
 * two-page neighborhood list, and hooks observers to EnsureOrderViewModel's LiveData so that
 * loading state, coverage text, prices and the coupon label follow the model. Changes to the
 * neighborhood selection always run updateRequestParam, then refreshTopView, then
 * viewModel.start(), because the reload and the header both read the SlotModule singleton that
 * updateRequestParam rewrites. ok() builds an OrderSaveRequest from PutInUtil and SlotModule
 * state, submits it, and navigates to the order detail on success.
 */
package com.torsaro.media.ui.putin.ensure;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.leon.android.common.bean.Frequency;
import com.leon.android.common.bean.Nbhd;
import com.leon.android.common.repository.PlaceOrderVORepo;
import com.leon.android.common.utils.CustomToast;
import com.leon.android.common.view.ScreenTypeAdapter;
import com.leon.android.common.view.ScreenTypeTabHelper;
import com.leon.android.common.vo.PutinDataHelper;
import com.leon.android.common.vo.Resource;
import com.suke.widget.SwitchButton;
import com.torsaro.media.R;
import com.torsaro.media.app.BaseObserver;
import com.torsaro.media.app.HttpUtil;
import com.torsaro.media.app.Navigator;
import com.torsaro.media.network.http.api.coupon.dto.UserCouponBean;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.ui.common.SimpleFragmentPagerAdapter;
import com.torsaro.media.ui.coupon.CouponActivity;
import com.torsaro.media.ui.putin.AndroidThreadTransformer;
import com.torsaro.media.ui.putin.BaseSingleResponse;
import com.torsaro.media.ui.putin.LoadingDialogFragment;
import com.torsaro.media.ui.putin.PutInUtil;
import com.torsaro.media.ui.putin.SlotModule;
import com.torsaro.media.ui.putin.binder.EnsureOrderTopItemViewBinder;
import com.torsaro.media.ui.putin.ensure.search.CommunitySearchActivity;
import com.torsaro.media.ui.putin.entity.EnsureOrderVO;
import com.torsaro.media.ui.putin.entity.OrderSaveRequest;
import com.torsaro.media.ui.putin.entity.OrderSimpleInfoResponse;
import com.torsaro.media.ui.putin.entity.SearchDeviceRequest;
import com.torsaro.media.ui.putin.limit.NbhdLimitDetailActivity;
import com.torsaro.media.widget.CustomViewPager;
import com.torsaro.media.widget.NotifyDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnsureOrderActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell the coupon picker's result from the
     * limit-detail screen's result, so the two values must stay distinct.
     */
    private static final int USE_COUPON = 1000;
    private static final int LIMIT_DETAIL = 10001;

    @BindView(R.id.rl_activity)
    RelativeLayout rl_activity;

    @BindView(R.id.tv_activity_title)
    TextView tv_activity_title;
    @BindView(R.id.tv_activity)
    TextView tv_activity;

    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_raw_price)
    TextView tv_raw_price;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.bottomView)
    View bottomView;
    @BindView(R.id.titleBar)
    View titleBar;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.ensure_order_info)
    View ensure_order_info;
    @BindView(R.id.listContainer)
    CustomViewPager listContainer;
    @BindView(R.id.container)
    NestedScrollView container;
    @BindView(R.id.screenTypeRV)
    RecyclerView screenTypeRV;
    @BindView(R.id.topScreenTypeRV)
    RecyclerView topScreenTypeRV;

    @BindView(R.id.switchBtn)
    SwitchButton switchBtn;

    /**
     * Fills the ensure_order_info header; it is created in initView and reused by every
     * refreshTopView call, so refreshTopView must not run before initView.
     */
    EnsureOrderTopItemViewBinder topItemViewBinder;
    private EnsureOrderViewModel viewModel;
    /**
     * Holds exactly the two list fragments added in initView, which become pager pages 0 and 1.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * One dialog instance is shared by every loading toggle, and the loading observer shows and
     * dismisses it.
     */
    private LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
    /**
     * Assigned at the top of start() and read by ok(), updateRequestParam and the header binder,
     * so none of them may run before start().
     */
    private PutinDataHelper dataHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ensure_order;
    }

    @OnClick(R.id.rl_coupon)
    void clickCoupon() {
        // Passes the unused coupon amount and the current coupon id to the picker; the chosen
        // coupon comes back through USE_COUPON.
        Intent intent = new Intent(this, CouponActivity.class);
        intent.putExtra("isMine", false);
        intent.putExtra("amount", viewModel.getUnuseCouponAmount());
        intent.putExtra("couponGuid", viewModel.getCouponId());
        startActivityForResult(intent, USE_COUPON);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result clears the coupon amount and guid, and this holds for both request
        // codes, so cancelling the limit-detail screen also drops a chosen coupon.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case USE_COUPON:
                    // Expects a non-null intent carrying a non-empty "list" extra; only the first
                    // coupon in the list is applied.
                    List<UserCouponBean> list = (List<UserCouponBean>) data.getSerializableExtra("list");
                    UserCouponBean bean = list.get(0);
                    viewModel.getCouponAmount().setValue(bean.getAmount().doubleValue());
                    viewModel.getCouponGuid().setValue(bean.getGuid() + "");
                    break;
                case LIMIT_DETAIL:
                    // Rebuilds the SlotModule selection from the possibly changed neighborhood
                    // statuses before the header is redrawn and the data is reloaded.
                    updateRequestParam();
                    refreshTopView();
                    viewModel.start();
                    break;
            }
        } else {
            viewModel.getCouponAmount().setValue(0d);
            viewModel.getCouponGuid().setValue("");
        }
    }

    @OnClick(R.id.iv_search)
    void searchCommunity() {
        // Passes the latest confirm response, which is still null until the first load delivers
        // one.
        CommunitySearchActivity.start(EnsureOrderActivity.this, viewModel.getConfirmResponse().getValue(), null, "CPD");
    }

    @OnClick(R.id.tv_ok)
    void ok() {
        // Blocks submission when no device is selected, before any request is built.
        if (dataHelper.getSelectedDeviceNum() <= 0) {
            CustomToast.warning("请选择投放点位");
            return;
        }
        SearchDeviceRequest searchDeviceRequest = PutInUtil.getRequestParam();
        OrderSaveRequest saveRequest = new OrderSaveRequest();
        saveRequest.setFreeMark(searchDeviceRequest.getFreeMark());
        saveRequest.setAddressCodes(searchDeviceRequest.getAddressCodes());
        saveRequest.setBudgetAmount(searchDeviceRequest.getBudget());
        saveRequest.setStartDate(searchDeviceRequest.getSelectSlotRequest().getStartDate());
        saveRequest.setEndDate(searchDeviceRequest.getSelectSlotRequest().getEndDate());
        saveRequest.setContentTime(searchDeviceRequest.getContentTime());
        saveRequest.setTimeSlots(PutInUtil.getUsefulTimeSlots());
        saveRequest.setCouponGuid(viewModel.getCouponId());
        saveRequest.setOrderLabels(searchDeviceRequest.getOrderLabels());
        saveRequest.setNbhdLabels(searchDeviceRequest.getNbhdLabels());
        saveRequest.setPersonsLabels(searchDeviceRequest.getPersonsLabels());
        // A null or empty label list is replaced by a new empty list, so the save request never
        // carries a null label list.
        if (ObjectUtils.isEmpty(searchDeviceRequest.getLabelList())) {
            saveRequest.setLabelList(new ArrayList<>());
        } else {
            saveRequest.setLabelList(searchDeviceRequest.getLabelList());
        }
        saveRequest.setNbhdMap(SlotModule.getInstance().getNbhdMap());
        saveRequest.setDayMap(SlotModule.getInstance().getDayMap());
        // A checked switch sends 1 and an unchecked switch sends 2.
        saveRequest.setChainFlag(switchBtn.isChecked() ? 1 : 2);
        List<Frequency> frequencyList = searchDeviceRequest.getSelectSlotRequest().getFrequencyList();
        // Falls back to SlotModule's recommended time slot when the user chose no frequency.
        saveRequest.setFrequencyList(ObjectUtils.isEmpty(frequencyList) ? SlotModule.getInstance().getRecommendTimeSlot() : frequencyList);

        // Disabled to prevent a second submission while the save is in flight; only onNextError
        // re-enables it, because success leaves for the order detail screen.
        findViewById(R.id.tv_ok).setEnabled(false);
        HttpUtil.getDspService().saveOrderDevice(saveRequest)
                .compose(new AndroidThreadTransformer<>()).subscribe(new BaseObserver<BaseSingleResponse<OrderSimpleInfoResponse>>(this) {

            @Override
            public void onSubscribe(Disposable d) {
                // Set before super.onSubscribe so the progress dialog of the observer cannot be
                // cancelled while the order is saving.
                dialogFragment.setCancelable(false);
                super.onSubscribe(d);
            }

            @Override
            protected void onSuccess(BaseSingleResponse<OrderSimpleInfoResponse> bean) {
                // Opens the order detail with the guid returned by the server and then logs a
                // successful commit event.
                Navigator.navigateToOrderDetailActivity(EnsureOrderActivity.this,
                        bean.getData().getGuid());
                Map<String, String> map = new HashMap<>();
                map.put("提交是否成功", "是");
                onPageEvent("commit_order", map);
            }

            @Override
            protected void onNextError() {
                // Re-enables the confirm button so the user can retry, then logs a failed commit
                // event.
                findViewById(R.id.tv_ok).setEnabled(true);
                super.onNextError();
                Map<String, String> map = new HashMap<>();
                map.put("提交是否成功", "否");
                onPageEvent("commit_order", map);
            }
        });
        // Logged right after subscribing, before the save finishes; only a null coupon id is
        // reported as no coupon.
        Map<String, String> map = new HashMap<>();
        map.put("是否使用了优惠券", viewModel.getCouponId() == null ? "否" : "是");
        onPageEvent("use_coupon", map);
    }

    @Override
    protected void start() {
        // A missing "id" extra looks up -1; the cast assumes the repository holds a
        // PutinDataHelper under that id.
        dataHelper = (PutinDataHelper) PlaceOrderVORepo.get(getIntent().getLongExtra("id", -1));
        initView();
        // The result is set to OK at once, so the caller receives RESULT_OK whenever this screen
        // closes.
        setResult(Activity.RESULT_OK);
        viewModel = ViewModelProviders.of(this).get(EnsureOrderViewModel.class);
        bindModel();
        // When restricted neighborhoods are selected, the first load waits until the limit dialog
        // is dismissed, and its dismiss listener starts it.
        if (dataHelper.hasSelectedLimitNbhd()) {
            showLimitDialog();
        } else {
            viewModel.start();
        }
    }

    private void initView() {
        topItemViewBinder = new EnsureOrderTopItemViewBinder(dataHelper);
        // Opens the restriction details for the same repository entry; the result returns through
        // LIMIT_DETAIL.
        topItemViewBinder.setLimitDetailClickListener(v -> {
            Intent intent = new Intent(EnsureOrderActivity.this, NbhdLimitDetailActivity.class);
            intent.putExtra("id", dataHelper.getId());
            startActivityForResult(intent, LIMIT_DETAIL);
        });
        topItemViewBinder.setLimitCheckClickListener(v -> {
            // Selects all restricted neighborhoods unless their combined choose status is already
            // 2, in which case it deselects them all. The reload then follows the usual order.
            dataHelper.selectAllChooseLimitNbhds(dataHelper.allSelectedLimitNbhdChooseStatus() != 2);
            updateRequestParam();
            refreshTopView();
            viewModel.start();
        });
        refreshTopView();
        // The inline tab strip and the sticky top strip mirror each other: a tap on either
        // switches the pager and marks the same position in the other strip's adapter.
        ScreenTypeTabHelper.INSTANCE.initTypeView(screenTypeRV, (data, pos, baseAdapter) -> {
            listContainer.setCurrentItem(pos);
            ScreenTypeAdapter adapter = (ScreenTypeAdapter) topScreenTypeRV.getAdapter();
            adapter.setSelectedPostion(pos);
            topScreenTypeRV.getAdapter().notifyDataSetChanged();
        }, 12);
        ScreenTypeTabHelper.INSTANCE.initTypeView(topScreenTypeRV, (data, pos, baseAdapter) -> {
            listContainer.setCurrentItem(pos);
            ScreenTypeAdapter adapter = (ScreenTypeAdapter) screenTypeRV.getAdapter();
            adapter.setSelectedPostion(pos);
            screenTypeRV.getAdapter().notifyDataSetChanged();
        }, 15);

        container.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A pager shorter than 10 px, for example before its pages have measured, gets its
                // height recomputed for the current page.
                if (listContainer.getHeight() < 10) {
                    listContainer.resetHeight(listContainer.getCurrentItem());
                }
                // The sticky top tabs appear only while the inline strip is at least partly off
                // screen and the scroll has passed the header's height; otherwise they are removed
                // from layout.
                if (isCover(screenTypeRV) && (scrollY > ensure_order_info.getHeight())) {
                    topScreenTypeRV.setVisibility(View.VISIBLE);
                } else {
                    topScreenTypeRV.setVisibility(View.GONE);
                }
            }
        });
        // Swiping is turned off, so the page changes only through the tab strips.
        listContainer.setScrollble(false);
        EnsureOrderNbhdListFragment fragment1 = EnsureOrderNbhdListFragment.newInstance(1);
        fragment1.setViewParams(listContainer, 0);
        EnsureOrderNbhdListFragment fragment2 = EnsureOrderNbhdListFragment.newInstance(2);
        fragment2.setViewParams(listContainer, 1);
        fragments.add(fragment1);
        fragments.add(fragment2);
        listContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Resizes the pager to fit the newly selected page's content.
                listContainer.resetHeight(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        listContainer.setAdapter(new SimpleFragmentPagerAdapter<>(getSupportFragmentManager(), fragments));
    }

    /**
     * Returns true when the view has no visible area on screen, or when its visible rectangle is
     * narrower or shorter than its measured size. A fully shown view returns false.
     */
    protected boolean isCover(View view) {
        Rect rect = new Rect();
        boolean localVisibleRect = view.getGlobalVisibleRect(rect);
        if (localVisibleRect) {
            return (rect.width() < view.getMeasuredWidth() ||
                    rect.height() < view.getMeasuredHeight()) ||
                    (!localVisibleRect);
        }
        return true;
    }

    private void refreshTopView() {
        // Redraws the header from SlotModule's current search request, so it reflects the latest
        // updateRequestParam.
        SearchDeviceRequest request = SlotModule.getInstance().getSearchDeviceRequest();
        topItemViewBinder.onBindViewHolder(new EnsureOrderTopItemViewBinder.ViewHolder(ensure_order_info), request);
    }

    private void bindModel() {
        loadingDialogFragment.setCancelable(false);
        viewModel.getLoading().observe(this, loading -> {
            if (loading) {
                loadingDialogFragment.show(this);
            } else {
                loadingDialogFragment.dismiss();
            }
        });
        viewModel.getConfirmResponse().observe(this, data -> {
            if (data != null) {
                SpannableStringBuilder content = null;
                // An audience number of -1 or less drops the people segment. For example, 3
                // neighborhoods, 12 screens and 500 people give "覆盖3个小区、12个屏、500人", while an
                // audience of -1 gives "覆盖3个小区、12个屏".
                if (data.getAudienceNumber() > -1) {
                    content = new SpanUtils()
                            .append("覆盖")
                            .append(data.getNbhdCount() + "")
                            .setForegroundColor(0xFFFF3973)
                            .append("个小区、")
                            .append(data.getDeviceCount() + "")
                            .setForegroundColor(0xFFFF3973)
                            .append("个屏、")
                            .append(data.getAudienceNumber() + "")
                            .setForegroundColor(0xFFFF3973)
                            .append("人")
                            .create();

                } else {
                    content = new SpanUtils()
                            .append("覆盖")
                            .append(data.getNbhdCount() + "")
                            .setForegroundColor(0xFFFF3973)
                            .append("个小区、")
                            .append(data.getDeviceCount() + "")
                            .setForegroundColor(0xFFFF3973)
                            .append("个屏")
                            .create();

                }
                // Each new response also redraws the header and resizes the pager, since the list
                // content may have changed height.
                refreshTopView();
                listContainer.resetHeight(listContainer.getCurrentItem());
                tv_result.setText(content);
            }
        });
        viewModel.getSale().observe(this, aDouble -> {
            // A null sale or a sale of exactly 1.0 hides the raw price; any other value shows the
            // raw price struck through.
            if (aDouble == null || aDouble == 1.0d) {
                tv_raw_price.setVisibility(View.GONE);
            } else {
                tv_raw_price.setVisibility(View.VISIBLE);
                tv_raw_price.setText("¥" + PutInUtil.getFormatPrice(viewModel.getRawPrice().getValue()));
                tv_raw_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        viewModel.getActivityAmount().observe(this, aDouble -> {
            // Hides the activity discount row for a null or zero amount; otherwise prints the
            // double with default formatting, so 5.0 shows as "-¥5.0".
            if (aDouble == null || aDouble == 0d) {
                rl_activity.setVisibility(View.GONE);
            } else {
                rl_activity.setVisibility(View.VISIBLE);
                tv_activity.setText("-¥" + aDouble);
            }
        });
        viewModel.getActivityTitle().observe(this, it -> tv_activity_title.setText(it));
        viewModel.getFinalPrice().observe(this, it -> {
            tv_price.setText(PutInUtil.getDiffSizePrice(it));
        });
        // This observer and the one below produce the same three label states: the discount amount
        // when a coupon is chosen, otherwise the count of usable coupons, otherwise the "none
        // available" text. Either LiveData can therefore change last.
        viewModel.getCouponGuid().observe(this, data -> {
            if (ObjectUtils.isNotEmpty(data)) {
                tv_coupon.setText("-¥ " + viewModel.getDisplayCouponAmount());
                tv_coupon.setTextColor(0xFFFF3973);
            } else {
                if (viewModel.getUnusedCouponSize().getValue() != null && viewModel.getUnusedCouponSize().getValue() > 0) {
                    tv_coupon.setText(viewModel.getUnusedCouponSize().getValue() + "张可用");
                } else {
                    tv_coupon.setText("暂无可用");
                }
                tv_coupon.setTextColor(0xff999999);
            }
        });
        viewModel.getUnusedCouponSize().observe(this, data -> {
            if (ObjectUtils.isNotEmpty(viewModel.getCouponId())) {
                tv_coupon.setText("-¥ " + viewModel.getDisplayCouponAmount());
                tv_coupon.setTextColor(0xFFFF3973);
            } else {
                if (data != null && data > 0) {
                    tv_coupon.setText(viewModel.getUnusedCouponSize().getValue() + "张可用");
                    tv_coupon.setTextColor(0xff999999);
                } else {
                    tv_coupon.setText("暂无可用");
                    tv_coupon.setTextColor(0xff999999);
                }
            }
        });
        viewModel.getResponse().observe(this, new Observer<Resource<EnsureOrderVO>>() {
            @Override
            public void onChanged(Resource<EnsureOrderVO> ensureOrderVOResource) {
                // The confirm button is enabled only while the latest response has succeeded; a
                // failed response also shows its message as an error toast.
                findViewById(R.id.tv_ok).setEnabled(ensureOrderVOResource.succeed());
                if (ensureOrderVOResource.failed()) {
                    CustomToast.error(ensureOrderVOResource.getMessage());
                }
            }
        });
    }

    private void showLimitDialog() {
        // Cancel deselects every restricted neighborhood and rebuilds the request, and confirm
        // keeps them. Both paths dismiss the dialog, and the dismiss listener then runs the first
        // load.
        NotifyDialog dialog = NotifyDialog.newInstance(getSupportFragmentManager());
        dialog.setTitle("温馨提示")
                .setMessage("你选中的部分小区存在广告投放限制，请问是否需要保留这些被限制的小区？")
                .setBtnCancel("不了，谢谢")
                .setBtnConfirm("是的，保留")
                .setOnCancelClickListener(() -> {
                    // Reads the helper again from the repository by the same intent id that
                    // start() used.
                    PlaceOrderVORepo.get(getIntent().getLongExtra("id", -1)).selectAllChooseLimitNbhds(false);
                    updateRequestParam();
                    dialog.dismiss();
                });
        dialog.setOnConfirmClickListener(() -> {
            dialog.dismiss();
        });
        dialog.setDismissListener(() -> {
            viewModel.start();
        });
        dialog.show();
    }

    private void updateRequestParam() {
        List<Nbhd> selectNbhds = new ArrayList<>();
        List<Nbhd> nbhds = dataHelper.getNbhds();
        for (Nbhd nbhd : nbhds) {
            // Any neighborhood whose choose status is not 0 counts as selected.
            if (nbhd.getChooseStatus() != 0) {
                selectNbhds.add(nbhd);
            }
        }
        // Writes the selection, the device map and the day map into SlotModule; ok() later reads
        // the nbhdMap and dayMap from there.
        SlotModule.getInstance().setUserSelectNeighborhood(selectNbhds);
        SlotModule.getInstance().setNbhdMap(PutInUtil.getSelectedDevice(selectNbhds, false));
        SlotModule.getInstance().setDayMap(PutInUtil.getCanSelectDayMap(selectNbhds));
    }
}
