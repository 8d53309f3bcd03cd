/*
 * Binds the cpr_order_item_code layout, whose root is a ConstraintLayout, to one ImageView and
 * three TextViews. inflate builds the view tree and hands the root to bind. bind checks the four
 * children in field order and either returns a binding holding all of them or throws, so callers
 * never receive a partly filled binding.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class CprOrderItemCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCodeCopy;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCprCodeItem;

  @NonNull
  public final TextView tvCprCodeStatus;

  private CprOrderItemCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCodeCopy,
      @NonNull TextView tv1, @NonNull TextView tvCprCodeItem, @NonNull TextView tvCprCodeStatus) {
    this.rootView = rootView;
    this.ivCodeCopy = ivCodeCopy;
    this.tv1 = tv1;
    this.tvCprCodeItem = tvCprCodeItem;
    this.tvCprCodeStatus = tvCprCodeStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprOrderItemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater but false for attaching lets the root take layout params from
   * parent while the call still returns the inflated root itself. addView then attaches it only
   * when asked.
   */
  @NonNull
  public static CprOrderItemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpr_order_item_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprOrderItemCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if ivCodeCopy and tv1 are found but tvCprCodeItem is not, id still holds
    // R.id.tvCprCodeItem at the break, and tvCprCodeStatus is never looked up.
    missingId: {
      id = R.id.ivCodeCopy;
      ImageView ivCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeCopy == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCprCodeItem;
      TextView tvCprCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCprCodeItem == null) {
        break missingId;
      }

      id = R.id.tvCprCodeStatus;
      TextView tvCprCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCprCodeStatus == null) {
        break missingId;
      }

      return new CprOrderItemCodeBinding((ConstraintLayout) rootView, ivCodeCopy, tv1, tvCprCodeItem,
          tvCprCodeStatus);
    }
    // Converts the int id into its resource name, so the exception text names the absent view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
