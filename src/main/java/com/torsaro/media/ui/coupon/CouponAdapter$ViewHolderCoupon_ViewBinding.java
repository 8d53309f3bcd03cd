/*
 * Binds the nine view fields of a coupon row holder by finding each view by its resource id inside
 * the row's root view, and sets them back to null on unbind. The constructor fills the fields, and
 * unbind clears them. Unbind works only once, because it drops the stored target first and a
 * second call then finds it null and throws.
 */
package com.torsaro.media.ui.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class CouponAdapter$ViewHolderCoupon_ViewBinding implements Unbinder {
  private CouponAdapter.ViewHolderCoupon target;

  public CouponAdapter$ViewHolderCoupon_ViewBinding(CouponAdapter.ViewHolderCoupon target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the row layout or the
    // view has another type. The quoted text names the field in that error.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tvLimit, "field 'tvLimit'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tvCouponName, "field 'tvCouponName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAlmostExpired = Utils.findRequiredViewAsType(source, R.id.tvAlmostExpired, "field 'tvAlmostExpired'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    // The divider is looked up as a plain View with no type check, so any view type under this id
    // is accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tvUse, "field 'tvUse'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponAdapter.ViewHolderCoupon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.tvAmount = null;
    target.tvLimit = null;
    target.tvCouponName = null;
    target.tvTime = null;
    target.tvAlmostExpired = null;
    target.ivSelect = null;
    target.divider = null;
    target.tvReason = null;
    target.tvUse = null;
  }
}
