/*
 * Gives typed access to the five views of the order_layout_pay_success layout, whose root is a
 * CardView. The inflate overloads inflate the layout unattached, add it to the parent only when
 * asked, and pass the root to bind. bind finds four TextViews by id, uses the root itself as the
 * card, and throws a NullPointerException naming the first id it could not find.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class OrderLayoutPaySuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnToOrderDetail;

  @NonNull
  public final TextView btnUploadMaterial;

  /**
   * The same object as rootView; bind casts the root into this field rather than looking it up.
   */
  @NonNull
  public final CardView flPaySuccess;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPayPrice;

  private OrderLayoutPaySuccessBinding(@NonNull CardView rootView,
      @NonNull TextView btnToOrderDetail, @NonNull TextView btnUploadMaterial,
      @NonNull CardView flPaySuccess, @NonNull TextView tvCompany, @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.btnToOrderDetail = btnToOrderDetail;
    this.btnUploadMaterial = btnUploadMaterial;
    this.flPaySuccess = flPaySuccess;
    this.tvCompany = tvCompany;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLayoutPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, since addView is called on parent
   * otherwise.
   */
  @NonNull
  public static OrderLayoutPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_layout_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView; any other root type fails with ClassCastException once the two
   * lookups before the cast have succeeded.
   */
  @NonNull
  public static OrderLayoutPaySuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.btnToOrderDetail;
      TextView btnToOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnToOrderDetail == null) {
        break missingId;
      }

      id = R.id.btnUploadMaterial;
      TextView btnUploadMaterial = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadMaterial == null) {
        break missingId;
      }

      // Placed between lookups, so a missing btnToOrderDetail or btnUploadMaterial is reported
      // before the root's type is ever checked.
      CardView flPaySuccess = (CardView) rootView;

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      return new OrderLayoutPaySuccessBinding((CardView) rootView, btnToOrderDetail,
          btnUploadMaterial, flPaySuccess, tvCompany, tvPayPrice);
    }
    // id is the last id assigned; if tvCompany is the first one not found, the message names
    // tvCompany even though tvPayPrice was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
