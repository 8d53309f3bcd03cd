/*
 * Fills the four text fields of a partner row holder from its item view and sets them back to null
 * on unbind.
 */
package com.torsaro.media.ui.amount.partnerSum;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class PartnerSumAdapter$ViewHolderPartner_ViewBinding implements Unbinder {
  private PartnerSumAdapter.ViewHolderPartner target;

  /**
   * source is the row's inflated view; a missing id or wrong view type fails with the quoted field
   * name.
   */
  public PartnerSumAdapter$ViewHolderPartner_ViewBinding(PartnerSumAdapter.ViewHolderPartner target,
      View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    PartnerSumAdapter.ViewHolderPartner target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvDate = null;
    target.tvMoney = null;
    target.tvAmount = null;
  }
}
