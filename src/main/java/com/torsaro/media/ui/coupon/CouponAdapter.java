/*
 * Renders a list of user coupons in a RecyclerView, one inflated row per coupon. Every row is
 * styled by a single mode fixed when the adapter is built: usable (single select), unavailable,
 * unused, used or invalid. A Boolean flag list, aligned by index with the coupons, records which
 * coupon is selected. Both setClickPosition and a row tap in usable mode clear every flag, set one
 * flag, call the listener and redraw the whole list. The listener must be set before any selection
 * or use tap happens, because both paths call it directly.
 */
package com.torsaro.media.ui.coupon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaro.media.MediaApplication;
import com.torsaro.media.R;
import com.torsaro.media.network.http.api.coupon.dto.UserCouponBean;
import com.torsaro.media.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //可用优惠券（单选）
    public static final int COUPON_USABLE = 0;
    //不可用优惠券
    public static final int COUPON_UNAVAILABLE = 1;
    //未使用优惠券
    public static final int COUPON_UNUSED = 2;
    //已使用优惠券
    public static final int COUPON_USED = 3;
    //失效优惠券
    public static final int COUPON_INVALID = 4;

    /**
     * Coupons are read by adapter position, so row i always shows element i.
     */
    private List<UserCouponBean> userCouponBeans;
    /**
     * Holds one flag per coupon at the same index, so it must stay the same size as the coupon
     * list.
     */
    private List<Boolean> isSelect;
    /**
     * Fixed for the adapter's lifetime. Within one adapter every row takes the same branch in
     * onBindViewHolder, so colours and visibilities set by one mode are never met by a row of
     * another mode.
     */
    private int type;
    private OnItemClickListener mOnItemClickListener = null;


    /**
     * Builds an all-false flag list with one entry per coupon. Because size() is called here, the
     * list must not be null.
     */
    public CouponAdapter(List<UserCouponBean> userCouponBeans, int type) {
        this.userCouponBeans = userCouponBeans;
        isSelect = new ArrayList<>();
        for (int i = 0; i < userCouponBeans.size(); i++) {
            isSelect.add(false);
        }
        this.type = type;
    }

    /**
     * Stores the caller's flag list as given, so selections made here change that same list. The
     * caller must keep its size equal to the coupon list.
     */
    public CouponAdapter(List<UserCouponBean> userCouponBeans, List<Boolean> isSelect, int type) {
        this.userCouponBeans = userCouponBeans;
        this.isSelect = isSelect;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so that the RecyclerView attaches it itself.
        // There is one view type, so viewType is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_recycle_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolderCoupon(view);
        return viewHolder;
    }

    /**
     * Selects a position from code. Unlike a row tap, it runs even if that position is already
     * selected. The position must lie inside the flag list, and the listener must already be set.
     */
    public void setClickPosition(int position) {
        clearSelectStatus();
        isSelect.set(position, true);
        mOnItemClickListener.onItemClick(position);
        notifyDataSetChanged();
    }

    private void clearSelectStatus() {
        // Resets every flag to false, which leaves at most one selected coupon after the next set.
        for (int x = 0; x < isSelect.size(); x++) {
            isSelect.set(x, false);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The amount is formatted through a string resource and then cut at its first '.', so text
        // such as "10.50" shows as "10". If the formatted text has no '.', it is shown whole.
        String amount = MediaApplication.getIns().getString(R.string.common_amount_count, userCouponBeans.get(position).getAmount().toString());
        int dot = amount.indexOf('.');
        if (dot >= 0) {
            amount = amount.substring(0, dot);
        }
        ViewHolderCoupon viewHolderCoupon = (ViewHolderCoupon) holder;
        // The amount text is only cut at the dot here; the styling is left to getSpannableString.
        viewHolderCoupon.tvAmount.setText(Utils.getSpannableString(amount, 19, 19));
        viewHolderCoupon.tvLimit.setText(userCouponBeans.get(position).getLimitName());
        viewHolderCoupon.tvCouponName.setText(userCouponBeans.get(position).getCouponName());
        viewHolderCoupon.tvTime.setText(userCouponBeans.get(position).getStartTime() + "-" + userCouponBeans.get(position).getEndTime());

        // Only the usable mode adds a row click listener and enables the row, and only the unused
        // mode wires the use button.
        switch (type) {
            case COUPON_USABLE:
                viewHolderCoupon.tvUse.setVisibility(View.GONE);
                viewHolderCoupon.divider.setVisibility(View.GONE);
                viewHolderCoupon.tvReason.setVisibility(View.GONE);
                viewHolderCoupon.tvAlmostExpired.setVisibility(userCouponBeans.get(position).getAlmostExpired() ? View.VISIBLE : View.GONE);
                viewHolderCoupon.itemView.setEnabled(true);
                // The check mark follows the flag, so after notifyDataSetChanged only the selected
                // row shows it.
                viewHolderCoupon.ivSelect.setVisibility(isSelect.get(position) ? View.VISIBLE : View.GONE);
                viewHolderCoupon.itemView.setOnClickListener(v -> {
                    // Tapping a row that is already selected does nothing, so a coupon cannot be
                    // deselected by tapping it. For example, with flags [false, true, false],
                    // tapping row 2 gives [false, false, true], calls onItemClick(2) and redraws
                    // every row.
                    if (!isSelect.get(position)) {
                        clearSelectStatus();
                        isSelect.set(position, true);
                        mOnItemClickListener.onItemClick(position);
                        notifyDataSetChanged();
                    }
                });
                break;
            case COUPON_UNAVAILABLE:
                viewHolderCoupon.tvUse.setVisibility(View.GONE);
                viewHolderCoupon.divider.setVisibility(View.VISIBLE);
                viewHolderCoupon.tvReason.setVisibility(View.VISIBLE);
                viewHolderCoupon.tvReason.setText(userCouponBeans.get(position).getReason());
                viewHolderCoupon.tvAmount.setTextColor(0xffd5d5d5);
                viewHolderCoupon.tvLimit.setTextColor(0xffd5d5d5);
                viewHolderCoupon.tvCouponName.setTextColor(0xffd5d5d5);
                viewHolderCoupon.tvTime.setTextColor(0xffd5d5d5);
                viewHolderCoupon.tvAlmostExpired.setVisibility(View.GONE);
                // The row is disabled here and gets no click listener from this branch.
                viewHolderCoupon.itemView.setEnabled(false);
                break;
            case COUPON_UNUSED:
                viewHolderCoupon.tvUse.setVisibility(View.VISIBLE);
                viewHolderCoupon.divider.setVisibility(View.VISIBLE);
                viewHolderCoupon.tvReason.setVisibility(View.GONE);
                viewHolderCoupon.tvAlmostExpired.setVisibility(userCouponBeans.get(position).getAlmostExpired() ? View.VISIBLE : View.GONE);
                // The use button reports the position that was bound. Only this branch sets a
                // listener on the button.
                viewHolderCoupon.tvUse.setOnClickListener(v -> mOnItemClickListener.onUseClick(position));
                break;
            case COUPON_USED:
                viewHolderCoupon.tvUse.setVisibility(View.GONE);
                viewHolderCoupon.divider.setVisibility(View.GONE);
                viewHolderCoupon.tvReason.setVisibility(View.GONE);
                viewHolderCoupon.tvAmount.setTextColor(0xffd5d5d5);
                viewHolderCoupon.tvLimit.setTextColor(0xffd5d5d5);
                viewHolderCoupon.tvCouponName.setTextColor(0xffd5d5d5);
                viewHolderCoupon.tvTime.setTextColor(0xffd5d5d5);
                viewHolderCoupon.tvAlmostExpired.setVisibility(View.VISIBLE);
                // In used and invalid modes the almost-expired label becomes a grey status badge
                // with fixed text, and it is always visible.
                viewHolderCoupon.tvAlmostExpired.setText("已使用");
                viewHolderCoupon.tvAlmostExpired.setBackgroundResource(R.drawable.bg_coupon_not_use);
                viewHolderCoupon.tvAlmostExpired.setTextColor(0xff666666);
                break;
            case COUPON_INVALID:
                viewHolderCoupon.tvUse.setVisibility(View.GONE);
                viewHolderCoupon.divider.setVisibility(View.GONE);
                viewHolderCoupon.tvReason.setVisibility(View.GONE);
                viewHolderCoupon.tvAmount.setTextColor(0xffd5d5d5);
                viewHolderCoupon.tvLimit.setTextColor(0xffd5d5d5);
                viewHolderCoupon.tvCouponName.setTextColor(0xffd5d5d5);
                viewHolderCoupon.tvTime.setTextColor(0xffd5d5d5);
                viewHolderCoupon.tvAlmostExpired.setVisibility(View.VISIBLE);
                viewHolderCoupon.tvAlmostExpired.setText("已失效");
                viewHolderCoupon.tvAlmostExpired.setBackgroundResource(R.drawable.bg_coupon_not_use);
                viewHolderCoupon.tvAlmostExpired.setTextColor(0xff666666);
                break;
            // Any other type sets no visibility or colour, so the row keeps its layout defaults.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return userCouponBeans == null ? 0 : userCouponBeans.size();
    }

    /**
     * Returns the adapter's own flag list, not a copy, so writes to it change the selection
     * without a redraw.
     */
    public List<Boolean> getIsSelect() {
        return isSelect;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * onItemClick reports a selection in usable mode, and onUseClick reports a tap on the use
     * button in unused mode.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onUseClick(int position);
    }

    /**
     * Non-static, so each holder belongs to an adapter instance. Its fields are filled by the
     * generated binding class on construction.
     */
    public class ViewHolderCoupon extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.tvLimit)
        TextView tvLimit;
        @BindView(R.id.tvCouponName)
        TextView tvCouponName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvAlmostExpired)
        TextView tvAlmostExpired;
        @BindView(R.id.ivSelect)
        ImageView ivSelect;
        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.tvReason)
        TextView tvReason;
        @BindView(R.id.tvUse)
        TextView tvUse;

        public ViewHolderCoupon(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view. The returned unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }

    }
}
