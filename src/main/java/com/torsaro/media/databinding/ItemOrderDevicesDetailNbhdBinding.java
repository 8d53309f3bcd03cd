/*
 * Binds the item_order_devices_detail_nbhd layout, a ConstraintLayout root holding an arrow image,
 * a divider, name and screen-count texts inside a LinearLayout, and a success-percent TextView
 * inside a nested ConstraintLayout. The inflate overloads end in bind, which resolves the seven
 * child ids in declaration order and stops at the first one missing. The fields root and rootView
 * end up referring to the same ConstraintLayout.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class ItemOrderDevicesDetailNbhdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv0Arrow;

  @NonNull
  public final View nbhdDiv;

  @NonNull
  public final TextView nbhdName;

  @NonNull
  public final LinearLayout nbhdNameAndCountLL;

  @NonNull
  public final TextView nbhdPutinSucceedPercent;

  @NonNull
  public final ConstraintLayout nbhdPutinSucceedPercentCL;

  @NonNull
  public final TextView nbhdScreenCount;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemOrderDevicesDetailNbhdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv0Arrow, @NonNull View nbhdDiv, @NonNull TextView nbhdName,
      @NonNull LinearLayout nbhdNameAndCountLL, @NonNull TextView nbhdPutinSucceedPercent,
      @NonNull ConstraintLayout nbhdPutinSucceedPercentCL, @NonNull TextView nbhdScreenCount,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.iv0Arrow = iv0Arrow;
    this.nbhdDiv = nbhdDiv;
    this.nbhdName = nbhdName;
    this.nbhdNameAndCountLL = nbhdNameAndCountLL;
    this.nbhdPutinSucceedPercent = nbhdPutinSucceedPercent;
    this.nbhdPutinSucceedPercentCL = nbhdPutinSucceedPercentCL;
    this.nbhdScreenCount = nbhdScreenCount;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDevicesDetailNbhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDevicesDetailNbhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is added to parent only when attachToParent is true; attachToParent true
    // with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_devices_detail_nbhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDevicesDetailNbhdBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id at the id of the view that was not found; for
    // example, if only nbhdScreenCount is absent, the six earlier lookups pass and id is
    // R.id.nbhdScreenCount when control reaches the throw.
    missingId: {
      id = R.id.iv0Arrow;
      ImageView iv0Arrow = ViewBindings.findChildViewById(rootView, id);
      if (iv0Arrow == null) {
        break missingId;
      }

      id = R.id.nbhdDiv;
      // nbhdDiv is held as a plain View, so whatever view type carries this id in the layout is
      // accepted.
      View nbhdDiv = ViewBindings.findChildViewById(rootView, id);
      if (nbhdDiv == null) {
        break missingId;
      }

      id = R.id.nbhdName;
      TextView nbhdName = ViewBindings.findChildViewById(rootView, id);
      if (nbhdName == null) {
        break missingId;
      }

      id = R.id.nbhdNameAndCountLL;
      LinearLayout nbhdNameAndCountLL = ViewBindings.findChildViewById(rootView, id);
      if (nbhdNameAndCountLL == null) {
        break missingId;
      }

      id = R.id.nbhdPutinSucceedPercent;
      TextView nbhdPutinSucceedPercent = ViewBindings.findChildViewById(rootView, id);
      if (nbhdPutinSucceedPercent == null) {
        break missingId;
      }

      id = R.id.nbhdPutinSucceedPercentCL;
      ConstraintLayout nbhdPutinSucceedPercentCL = ViewBindings.findChildViewById(rootView, id);
      if (nbhdPutinSucceedPercentCL == null) {
        break missingId;
      }

      id = R.id.nbhdScreenCount;
      TextView nbhdScreenCount = ViewBindings.findChildViewById(rootView, id);
      if (nbhdScreenCount == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, so the root's
      // own id can never be matched by lookup; it is taken from rootView by cast instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemOrderDevicesDetailNbhdBinding((ConstraintLayout) rootView, iv0Arrow, nbhdDiv,
          nbhdName, nbhdNameAndCountLL, nbhdPutinSucceedPercent, nbhdPutinSucceedPercentCL,
          nbhdScreenCount, root);
    }
    // The message names the missing id in package:id/entry form via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
