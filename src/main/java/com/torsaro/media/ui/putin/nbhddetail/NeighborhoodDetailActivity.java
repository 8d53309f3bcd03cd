/*
 * Shows the detail screen for one neighborhood. It reads an id from the launching intent into a
 * NbhdDetailViewModel, then observes that view model's LiveData to fill in the name, location,
 * cover image, selected-device counts and prices. A tab row of screen types switches a pager
 * between two prebuilt device-list fragments. The binding class routes clicks to the portrait,
 * back and real-flow handlers. The real-flow action must pass an opening-hours check, a real-name
 * check and the "SSLL" permission, and that same permission decides whether its entry is shown at
 * all.
 */
package com.torsaro.media.ui.putin.nbhddetail;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.cc.core.component.CC;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.leon.android.common.bean.Nbhd;
import com.leon.android.common.utils.PlaceOrderUtils;
import com.leon.android.common.view.ScreenTypeTabHelper;
import com.leon.android.common.widgets.CommonDialogFragment;
import com.torsaro.media.R;
import com.torsaro.media.ui.base.BaseActivity;
import com.torsaro.media.ui.putin.PutInUtil;
import com.torsaro.media.util.DataHelper;
import com.torsaro.media.util.LoginAssistant;
import com.torsaro.media.widget.NoScrollViewPager;

import java.util.Calendar;

/**
 * 小区投放详情
 */
public class NeighborhoodDetailActivity extends BaseActivity {

    /**
     * Each annotated view field is package-visible so that NeighborhoodDetailActivity_ViewBinding
     * can assign it on bind and set it to null on unbind; none of them may be used after unbind.
     */
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.dataContainer)
    NoScrollViewPager dataContainer;
    @BindView(R.id.screenTypeRV)
    RecyclerView screenTypeRV;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_select_count)
    TextView tv_select_count;
    @BindView(R.id.tv_in_select_count)
    TextView tv_in_select_count;
    @BindView(R.id.tv_out_select_count)
    TextView tv_out_select_count;
    @BindView(R.id.tv_in_unit_price)
    TextView tv_in_unit_price;
    @BindView(R.id.tv_out_unit_price)
    TextView tv_out_unit_price;
    @BindView(R.id.tv_suffix_in)
    TextView tv_suffix_in;
    @BindView(R.id.tv_suffix_out)
    TextView tv_suffix_out;
    @BindView(R.id.nbhdPortraitIV)
    ImageView nbhdPortraitIV;

    @OnClick(R.id.nbhdPortraitIV)
    void nbhdPortrait() {
        startActivity(new Intent(this, NbhdPortraitActivity.class));
    }

    @OnClick(R.id.backIV)
    void back() {
        // Sets RESULT_OK before finishing, the same as onBackPressed, so the caller receives OK
        // whichever way the user leaves.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.goNbhdRealFlowMCV)
    void goRealFlow() {
        // 判断系统是否在运行中
        if (!isOpenTime()) {
            // Outside opening hours, a one-button dialog tells the user the system is resting
            // until 7 in the morning, and the method returns before any other check runs; the
            // button's listener only dismisses the dialog.
            new CommonDialogFragment.Builder(this)
                    .setLayoutId(R.layout.common_notify_dialog_single_btn)
                    .widthDp(260)
                    .setText(R.id.msgTV, "系统正在休息，请早上7点后再来查看～")
                    .setText(R.id.centerTV, "知道了")
                    .addOnClickListener(R.id.centerTV, (fragment, v) -> {
                        fragment.dismiss();
                        return null;
                    }).build().show(getSupportFragmentManager(), "tips");
            return;
        }
        // The real-name check comes second; on a false result this method returns without showing
        // anything itself.
        if (!LoginAssistant.isRealName(this)) {
            return;
        }
        // The permission is checked again at click time because start sets the entry's visibility
        // only once.
        if (!canWatchRealFlow()) {
            return;
        }
        // Once all three checks pass, asks the "flow" component to run its "flow_nbhd_real_flow"
        // action asynchronously, passing the view model's current Nbhd.
        CC.obtainBuilder("flow").setActionName("flow_nbhd_real_flow")
                .addParam("nbhd", viewModel.getNbhd())
                .build().callAsync();
    }

    /**
     * True when the customer info from DataHelper reports the "SSLL" permission; it drives both
     * the entry's visibility in start and the click check in goRealFlow.
     */
    private boolean canWatchRealFlow() {
        // 判断是否有权限
        return DataHelper.getCustomerInfo().hashPermission("SSLL");
    }

    public boolean isOpenTime() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Open from 07:00 through 00:59. For example, hour 0 or hour 23 gives true, while hour 3
        // fails both tests and gives false.
        return hour >= 7 || hour < 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_neighborhood_detail;
    }

    private NbhdDetailViewModel viewModel;

    /**
     * Both fragments are created with the activity, and page i of dataContainer is fragments[i],
     * so tab index i shows the fragment built with newInstance(i + 1).
     */
    private Fragment[] fragments = new Fragment[]{
            NbhdDeviceListFragment.newInstance(1), NbhdDeviceListFragment.newInstance(2)};

    @Override
    protected void start() {
        viewModel = ViewModelProviders.of(this).get(NbhdDetailViewModel.class);
        // A missing "id" extra yields -1.
        viewModel.setId(getIntent().getLongExtra("id", -1));
        // A tab click only switches the pager to the same index.
        ScreenTypeTabHelper.INSTANCE.initTypeView(screenTypeRV, (vo, i, adapter) -> {
            dataContainer.setCurrentItem(i);
        }, 15);
        dataContainer.setNoScroll(true);
        // The adapter hands out the two prebuilt instances instead of creating fragments on
        // demand.
        dataContainer.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        });
        // Observers are attached before viewModel.start() begins producing data.
        bindModel();
        viewModel.start();

        // Visibility is decided once here and is not updated if the permission changes later.
        if (canWatchRealFlow()) {
            findViewById(R.id.goNbhdRealFlowMCV).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.goNbhdRealFlowMCV).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    private void bindModel() {
        // A null Nbhd is ignored, which leaves the views as they were.
        viewModel.getNbhdLV().observe(this, nbhd -> {
            if (nbhd != null) {
                renderData(nbhd);
            }
        });
        // Renders count/total with only the count coloured. The total comes from
        // viewModel.getNbhd(), so the Nbhd must already be set whenever a count is posted. For
        // example, count 3 with 10 devices shows "3/10".
        viewModel.getNbhdSelectDeviceCountLV().observe(this, count -> {
            SpannableStringBuilder builder = new SpanUtils()
                    .append(count + "").setForegroundColor(0xFFFF3973)
                    .append("/" + viewModel.getNbhd().getDeviceCount()).create();
            tv_select_count.setText(builder);
        });
        viewModel.getNbhdSelectInDeviceCountLV().observe(this, count -> {
            SpannableStringBuilder builder = new SpanUtils()
                    .append(count + "").setForegroundColor(0xFFFF3973)
                    .append("/" + viewModel.getNbhd().getTnDeviceCount()).create();
            tv_in_select_count.setText(builder);
            // When getTnDeviceCount() is 0 or less, the unit price is hidden and the suffix
            // changes from the per-screen-per-day text to the "none for now" text.
            if (viewModel.getNbhd().getTnDeviceCount() > 0) {
                tv_in_unit_price.setVisibility(View.VISIBLE);
                tv_suffix_in.setText("/屏/天");
            } else {
                tv_in_unit_price.setVisibility(View.GONE);
                tv_suffix_in.setText("暂无");
            }

        });
        viewModel.getNbhdSelectOutDeviceCountLV().observe(this, count -> {
            SpannableStringBuilder builder = new SpanUtils()
                    .append(count + "").setForegroundColor(0xFFFF3973)
                    .append("/" + viewModel.getNbhd().getTwDeviceCount()).create();
            tv_out_select_count.setText(builder);
            // Follows the same rule as the Tn branch, driven by getTwDeviceCount().
            if (viewModel.getNbhd().getTwDeviceCount() > 0) {
                tv_out_unit_price.setVisibility(View.VISIBLE);
                tv_suffix_out.setText("/屏/天");
            } else {
                tv_out_unit_price.setVisibility(View.GONE);
                tv_suffix_out.setText("暂无");
            }

        });
        // Overwrites the total that renderNbhdInfo computed with
        // PlaceOrderUtils.getNbhdTotalAmount, so tv_price shows whichever value was written last.
        viewModel.getNbhdTotalPriceLV().observe(this, price -> {
            tv_price.setText(PutInUtil.getDiffSizePrice(price));
        });
    }

    private void renderData(Nbhd nbhd) {
        renderNbhdInfo(nbhd);
        // The placeholder image shows while the cover loads, and centerCrop fills iv_cover by
        // cropping the image to the view's aspect ratio.
        Glide.with(this)
                .load(nbhd.getUrl())
                .placeholder(R.mipmap.neighborhood_default_top_pic)
                .centerCrop()
                .into(iv_cover);
    }

    private void renderNbhdInfo(Nbhd nbhd) {
        tv_name.setText(nbhd.getName());
        tv_price.setText(PutInUtil.getDiffSizePrice(PlaceOrderUtils.getNbhdTotalAmount(nbhd)));
        tv_location.setText(nbhd.getLocation());
        // Unit prices pass an explicit colour to getDiffSizePrice, unlike the total-price calls,
        // which use its one-argument form.
        tv_in_unit_price.setText(PutInUtil.getDiffSizePrice(nbhd.getPrice(), 0xFF282729));
        tv_out_unit_price.setText(PutInUtil.getDiffSizePrice(nbhd.getTwPrice(), 0xFF282729));
    }
}
