/*
 * Binds the item_limit_nbhd_detail layout: a ConstraintLayout root with two ImageViews, a
 * constraint Group, three TextViews and a plain View, and every one of them is required. bind
 * looks the seven children up in a fixed order. It either builds the binding from all of them or
 * throws an exception naming the first id it could not find. Both inflate overloads route through
 * bind, so the same check covers freshly inflated and already existing views.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class ItemLimitNbhdDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkStatus;

  @NonNull
  public final ImageView limitDetail;

  /**
   * Found by id like the other children, although a Group is a ConstraintLayout helper rather than
   * a drawn widget.
   */
  @NonNull
  public final Group limitDetailGroup;

  @NonNull
  public final TextView limitLabels;

  @NonNull
  public final TextView nbhdAddress;

  @NonNull
  public final TextView nbhdName;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null,
   * so no field is ever null.
   */
  private ItemLimitNbhdDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkStatus, @NonNull ImageView limitDetail,
      @NonNull Group limitDetailGroup, @NonNull TextView limitLabels,
      @NonNull TextView nbhdAddress, @NonNull TextView nbhdName, @NonNull View view2) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.limitDetail = limitDetail;
    this.limitDetailGroup = limitDetailGroup;
    this.limitLabels = limitLabels;
    this.nbhdAddress = nbhdAddress;
    this.nbhdName = nbhdName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitNbhdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitNbhdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated ConstraintLayout; with
    // attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_limit_nbhd_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitNbhdDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Leaving this labelled block by break skips the return, so control reaches the throw with id
    // still holding the lookup that failed. The block can end only through a break or the return.
    missingId: {
      id = R.id.checkStatus;
      ImageView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.limitDetail;
      ImageView limitDetail = ViewBindings.findChildViewById(rootView, id);
      if (limitDetail == null) {
        break missingId;
      }

      id = R.id.limitDetailGroup;
      Group limitDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (limitDetailGroup == null) {
        break missingId;
      }

      // For example, if limitLabels is absent, id already equals R.id.limitLabels, the break
      // fires, and nbhdAddress, nbhdName and view2 are never searched.
      id = R.id.limitLabels;
      TextView limitLabels = ViewBindings.findChildViewById(rootView, id);
      if (limitLabels == null) {
        break missingId;
      }

      id = R.id.nbhdAddress;
      TextView nbhdAddress = ViewBindings.findChildViewById(rootView, id);
      if (nbhdAddress == null) {
        break missingId;
      }

      id = R.id.nbhdName;
      TextView nbhdName = ViewBindings.findChildViewById(rootView, id);
      if (nbhdName == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemLimitNbhdDetailBinding((ConstraintLayout) rootView, checkStatus, limitDetail,
          limitDetailGroup, limitLabels, nbhdAddress, nbhdName, view2);
    }
    // getResourceName turns the failing int id into its full resource name, so the message reads
    // "Missing required view with ID: " followed by that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
