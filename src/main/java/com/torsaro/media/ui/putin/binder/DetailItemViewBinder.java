/*
 * Renders one building of a neighbourhood detail list as a collapsible card. The card has a header
 * with a select toggle, the building name with its recommendation and a selected/total device
 * count, followed by one section per unit that lists its devices two to a row. Taps change
 * selection through the NbhdDetailViewModel given to setViewModel and then rebind the whole
 * adapter, so each bind redraws from the BuildDevice state instead of patching views. The expanded
 * flag is stored on the item, which keeps a card's open state across recycling. setViewModel must
 * be called before any tap, because the listeners use the model without a null check.
 */
package com.torsaro.media.ui.putin.binder;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.leon.android.common.bean.BuildDevice;
import com.leon.android.common.bean.Device;
import com.leon.android.common.bean.UnitDevice;
import com.torsaro.media.R;
import com.torsaro.media.ui.putin.PutInUtil;
import com.torsaro.media.ui.putin.nbhddetail.NbhdDetailViewModel;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class DetailItemViewBinder extends ItemViewBinder<BuildDevice, DetailItemViewBinder.ViewHolder> {
    private int type = -1;
    private NbhdDetailViewModel viewModel;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.layout_binder_detail, parent, false));
    }

    /**
     * Children of ll_container from index 3 on are the unit sections this method appends; the
     * reuse cleanup, the expand toggle and the closing visibility loop all rely on that same
     * boundary.
     */
    @Override
    protected void onBindViewHolder(ViewHolder holder, BuildDevice item) {
        //复用时移除前3个之后的所有子视图
        holder.ll_container.removeViews(3, holder.ll_container.getChildCount() - 3);
        holder.iv_indicator.setImageResource(item.isShowBelow() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);

        // The bottom divider is visible only while the card is collapsed.
        holder.bottomDiv.setVisibility(item.isShowBelow() ? View.GONE : View.VISIBLE);

        //点击展开收起
        holder.ll_top.setOnClickListener(v -> {
            //点击后立即反向 i.e. true变false false变true
            item.setShowBelow(!item.isShowBelow());
            holder.bottomDiv.setVisibility(item.isShowBelow() ? View.GONE : View.VISIBLE);

            // The toggle updates the existing views in place instead of rebinding, showing or
            // hiding every unit section after the three fixed children.
            for (int i = 3; i < holder.ll_container.getChildCount(); i++) {
                holder.ll_container.getChildAt(i).setVisibility(item.isShowBelow() ? View.VISIBLE : View.GONE);
            }
            holder.iv_indicator.setImageResource(item.isShowBelow() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        });

        // The building's overall choose status decides both the icon and what a tap does, and
        // status 3 disables the toggle.
        int chooseStatusInBuilding = PutInUtil.getChooseStatusInBuilding(item);
        if (chooseStatusInBuilding == 3) {
            //是否能够选中
            holder.iv_choose.setEnabled(false);
        } else {
            holder.iv_choose.setEnabled(true);
        }
        holder.iv_choose.setImageResource(PutInUtil.getChooseIcon(chooseStatusInBuilding));
        holder.iv_choose.setOnClickListener(v -> {
            // Status 0 or 1 selects the whole building and any other enabled status deselects it.
            // The status is captured at bind time, so the adapter refresh below is what brings it
            // up to date.
            if (chooseStatusInBuilding == 1 || chooseStatusInBuilding == 0) {
                //这种情况下 选中
                viewModel.selectBuilding(item, true);
            } else {
                viewModel.selectBuilding(item, false);
            }

            // Refreshing all rows makes every card recompute its status, icon and counts from the
            // model.
            getAdapter().notifyDataSetChanged();
        });

        // Selectable buildings show the name at 15sp with the formatted recommendation at 13sp;
        // others show the plain name with a shortage suffix in a separate fixed colour.
        if (item.getCanSelect()) {
            SpannableStringBuilder stringBuilder = new SpanUtils()
                    .append(item.getBuilding())
                    .setFontSize(15, true)
                    .append(" (推荐度" + PutInUtil.getFormatRecommend(item.getRecommend()) + ")")
                    .setFontSize(13, true)
                    .create();
            holder.tv_name.setText(stringBuilder);
            holder.tv_name.setTextColor(-14145751);
        } else {
            holder.tv_name.setText(item.getBuilding() + "(缺货)");
            holder.tv_name.setTextColor(-6710887);
        }
        // The count reads selected/total, and only the selected number is coloured.
        SpannableStringBuilder stringBuilder = new SpanUtils()
                .append("" + PutInUtil.getSelectedDeviceCountInBuilding(item))
                .setForegroundColor(-50829)
                .append("/" + item.getDeviceCount())
                .create();
        holder.tv_select_count.setText(stringBuilder);

        List<UnitDevice> unitDeviceList = item.getUnitDeviceList();
        if (ObjectUtils.isNotEmpty(unitDeviceList)) {
            for (int i = 0; i < unitDeviceList.size(); i++) {
                UnitDevice unitDevice = unitDeviceList.get(i);
                List<Device> deviceList = unitDevice.getDeviceList();
                //单元
                View inflate = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.layout_item_detail_device, holder.ll_container, false);
                View unitDivBottom = inflate.findViewById(R.id.unitDivBottom);
                // Only the last unit shows its bottom divider.
                if (i == unitDeviceList.size() - 1) {
                    unitDivBottom.setVisibility(View.VISIBLE);
                } else {
                    unitDivBottom.setVisibility(View.GONE);
                }
                LinearLayout ll_sub_container = inflate.findViewById(R.id.ll_sub_container);
                TextView tv_unit_name = inflate.findViewById(R.id.tv_unit_name);
                tv_unit_name.setText(unitDevice.getUnit());
                holder.ll_container.addView(inflate);
                if (ObjectUtils.isNotEmpty(deviceList)) {
                    // Devices are laid out two per row, so the row count rounds up: 5 devices give
                    // (5+1)/2 = 3 rows, holding indices 0-1, 2-3 and 4.
                    int total = (deviceList.size() + 1) / 2;
                    for (int j = 0; j < total; j++) {
                        View inflate1 = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.layout_item_item_detail_device, ll_sub_container, false);
                        int position1 = 2 * j;
                        int position2 = position1 + 1;
                        View view_line = inflate1.findViewById(R.id.view_line);
                        ImageView iv_1 = inflate1.findViewById(R.id.iv_1);
                        TextView tv_1 = inflate1.findViewById(R.id.tv_1);
                        ImageView iv_2 = inflate1.findViewById(R.id.iv_2);
                        TextView tv_2 = inflate1.findViewById(R.id.tv_2);
                        LinearLayout ll_2 = inflate1.findViewById(R.id.ll_2);

                        // The first row has no separator line above it.
                        if (j == 0) {
                            view_line.setVisibility(View.GONE);
                        }

                        renderDeviceView(item, deviceList.get(position1), iv_1, tv_1);
                        // An odd device count leaves the last row's second slot empty; it is set
                        // to INVISIBLE rather than GONE, so the slot still takes up its space in
                        // the row.
                        if (position2 <= deviceList.size() - 1) {
                            renderDeviceView(item, deviceList.get(position2), iv_2, tv_2);
                        } else {
                            ll_2.setVisibility(View.INVISIBLE);
                        }

                        ll_sub_container.addView(inflate1);

                    }
                }

            }
        }
        // New unit sections take the item's current expanded state, so a collapsed card hides them
        // at once.
        for (int i = 3; i < holder.ll_container.getChildCount(); i++) {
            holder.ll_container.getChildAt(i).setVisibility(item.isShowBelow() ? View.VISIBLE : View.GONE);
        }
        holder.iv_indicator.setImageResource(item.isShowBelow() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);

    }

    /**
     * Sets one device slot's enabled and selected state and its label, and gives the icon and the
     * text a single shared tap handler.
     */
    private void renderDeviceView(BuildDevice item, Device device, ImageView imageView, TextView textView) {
        if (!item.getCanSelect()) {
            //单元不能选中 设备肯定不能选中
            imageView.setEnabled(false);
        } else if (device.getCanSelect()) {
            imageView.setEnabled(true);
            imageView.setSelected(device.getSelected());
        } else {
            imageView.setEnabled(false);
        }

        View.OnClickListener listener = v -> {
            // The text stays clickable even when the icon is disabled, so the handler checks the
            // icon's state itself.
            if (!imageView.isEnabled()) {
                return;
            }
            // A tap flips the device's selection through the model, then the whole adapter rebinds
            // so that the building counts and icons follow.
            viewModel.selectDevice(device, !device.getSelected());
            getAdapter().notifyDataSetChanged();
        };
        imageView.setOnClickListener(listener);
        textView.setOnClickListener(listener);

        SpannableStringBuilder stringBuilder2 = new SpanUtils()
                .append(device.getDeviceName())
                .setForegroundColor(-10066330)
                .append("(" + PutInUtil.getFormatRecommend(device.getRecommend()) + ")")
                .setForegroundColor(-14145751)
                .setTypeface(Typeface.DEFAULT_BOLD)
                .create();
        // Disabled slots replace the styled label with the plain name plus a shortage suffix, in
        // the same colour used for unavailable buildings.
        if (imageView.isEnabled()) {
            textView.setText(stringBuilder2);
        } else {
            textView.setTextColor(-6710887);
            textView.setText(device.getDeviceName() + "(缺货)");
        }
    }

    /**
     * Returns this so the call can be chained when the binder is registered.
     */
    public DetailItemViewBinder setViewModel(NbhdDetailViewModel viewModel) {
        this.viewModel = viewModel;
        return this;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_choose)
        ImageView iv_choose;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_select_count)
        TextView tv_select_count;
        @BindView(R.id.iv_indicator)
        ImageView iv_indicator;
        @BindView(R.id.ll_container)
        LinearLayout ll_container;
        @BindView(R.id.ll_top)
        LinearLayout ll_top;
        @BindView(R.id.topDiv)
        View topDiv;
        @BindView(R.id.bottomDiv)
        View bottomDiv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the value and returns this for chaining.
     */
    public DetailItemViewBinder setType(int type) {
        this.type = type;
        return this;
    }
}
