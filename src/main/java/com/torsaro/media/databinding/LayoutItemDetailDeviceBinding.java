/*
 * Maps the layout_item_detail_device layout, rooted at a LinearLayout, onto typed fields for three
 * required children. inflate builds the views and calls bind, which resolves ll_sub_container,
 * tv_unit_name and unitDivBottom in that order. It throws on the first absent child, so the
 * private constructor runs only with all three found.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class LayoutItemDetailDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so callers get its child-management methods without casting.
   */
  @NonNull
  public final LinearLayout llSubContainer;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final View unitDivBottom;

  private LayoutItemDetailDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubContainer, @NonNull TextView tvUnitName,
      @NonNull View unitDivBottom) {
    this.rootView = rootView;
    this.llSubContainer = llSubContainer;
    this.tvUnitName = tvUnitName;
    this.unitDivBottom = unitDivBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDetailDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The attachToParent flag is honoured by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_detail_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDetailDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ll_sub_container;
      LinearLayout llSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubContainer == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class with this id passes the assignment.
      id = R.id.unitDivBottom;
      View unitDivBottom = ViewBindings.findChildViewById(rootView, id);
      if (unitDivBottom == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root other than a LinearLayout throws
      // ClassCastException.
      return new LayoutItemDetailDeviceBinding((LinearLayout) rootView, llSubContainer, tvUnitName,
          unitDivBottom);
    }
    // id holds the failed lookup's id; e.g. if ll_sub_container and tv_unit_name are found, the
    // message names unitDivBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
