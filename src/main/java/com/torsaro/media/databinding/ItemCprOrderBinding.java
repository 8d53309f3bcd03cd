/*
 * Holds typed references to the views of the item_cpr_order layout: three divider views, an icon,
 * a FrameLayout title, eight text views (one of them a CustomFontTextView) and a ConstraintLayout
 * root that also carries the rootCprPackageItem id. The inflate overloads build the tree and pass
 * its root to bind. bind resolves each child by id in a fixed order, reuses the root for
 * rootCprPackageItem, and builds the binding only when every child is found. One of those ids,
 * div, comes from a resource class other than the app's own.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.R;

public final class ItemCprOrderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and also stored as rootCprPackageItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with the div id is accepted without a cast failure.
   */
  @NonNull
  public final View div;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final ImageView ivCprPackageIcon;

  @NonNull
  public final FrameLayout llTitle;

  /**
   * The same object as rootView, since the root element carries this id.
   */
  @NonNull
  public final ConstraintLayout rootCprPackageItem;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCprCodeCount;

  @NonNull
  public final TextView tvCprLocation;

  /**
   * bind assigns the found view to this CustomFontTextView type, so a view with this id of another
   * class throws ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final CustomFontTextView tvCprOrderAmount;

  @NonNull
  public final TextView tvCprOrderDetail;

  @NonNull
  public final TextView tvCprOrderPayTime;

  @NonNull
  public final TextView tvCprPackageName;

  @NonNull
  public final TextView tvOrderStatus;

  private ItemCprOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View div,
      @NonNull View div1, @NonNull View div2, @NonNull ImageView ivCprPackageIcon,
      @NonNull FrameLayout llTitle, @NonNull ConstraintLayout rootCprPackageItem,
      @NonNull TextView tv1, @NonNull TextView tvCprCodeCount, @NonNull TextView tvCprLocation,
      @NonNull CustomFontTextView tvCprOrderAmount, @NonNull TextView tvCprOrderDetail,
      @NonNull TextView tvCprOrderPayTime, @NonNull TextView tvCprPackageName,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.div = div;
    this.div1 = div1;
    this.div2 = div2;
    this.ivCprPackageIcon = ivCprPackageIcon;
    this.llTitle = llTitle;
    this.rootCprPackageItem = rootCprPackageItem;
    this.tv1 = tv1;
    this.tvCprCodeCount = tvCprCodeCount;
    this.tvCprLocation = tvCprLocation;
    this.tvCprOrderAmount = tvCprOrderAmount;
    this.tvCprOrderDetail = tvCprOrderDetail;
    this.tvCprOrderPayTime = tvCprOrderPayTime;
    this.tvCprPackageName = tvCprPackageName;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCprOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no container layout params; a caller that
    // adds it to a list parent should use the three-argument overload instead to get proper
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCprOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this returns the layout's own root for bind to search, with
    // parent used only for layout params.
    View root = inflater.inflate(R.layout.item_cpr_order, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCprOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // This id comes from com.torsaro.media.component.flow.R, not the app's R. The layout's
      // div view must carry that resource id, or this first lookup fails.
      id = com.torsaro.media.component.flow.R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // From here on, ids come from the app's R; the order div, div1, div2, ivCprPackageIcon,
      // llTitle, tv1 through tvOrderStatus decides which missing view is reported first.
      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.ivCprPackageIcon;
      ImageView ivCprPackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCprPackageIcon == null) {
        break missingId;
      }

      id = R.id.llTitle;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root is cast and reused, so this step can't break out or change id; if llTitle is
      // found and tv1 is missing, the message names tv1.
      ConstraintLayout rootCprPackageItem = (ConstraintLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCprCodeCount;
      TextView tvCprCodeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCprCodeCount == null) {
        break missingId;
      }

      id = R.id.tvCprLocation;
      TextView tvCprLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCprLocation == null) {
        break missingId;
      }

      id = R.id.tvCprOrderAmount;
      // The generic lookup returns the view cast to CustomFontTextView, so a plain TextView
      // carrying this id throws ClassCastException here instead of taking the missing-view path.
      CustomFontTextView tvCprOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCprOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvCprOrderDetail;
      TextView tvCprOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCprOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvCprOrderPayTime;
      TextView tvCprOrderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCprOrderPayTime == null) {
        break missingId;
      }

      id = R.id.tvCprPackageName;
      TextView tvCprPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvCprPackageName == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as rootCprPackageItem; a root that isn't a
      // ConstraintLayout throws ClassCastException at the earlier cast.
      return new ItemCprOrderBinding((ConstraintLayout) rootView, div, div1, div2, ivCprPackageIcon,
          llTitle, rootCprPackageItem, tv1, tvCprCodeCount, tvCprLocation, tvCprOrderAmount,
          tvCprOrderDetail, tvCprOrderPayTime, tvCprPackageName, tvOrderStatus);
    }
    // id is the last id assigned, the one whose lookup returned null, and its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
