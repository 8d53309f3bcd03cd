/*
 * Holds typed references to the cpr_activity_place_order layout: a RelativeLayout root holding a
 * content area, info and tip rows, a close icon, range and time-slot texts, and a cover view.
 * inflate builds the views and calls bind, which looks up seven children by id and casts the root
 * into cprPlaceOrderRootView. The binding is constructed only when all lookups succeed; otherwise
 * bind throws, naming the first absent id.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

/**
 * Each field is final and points at a view inside the tree bind was given; none is ever null.
 */
public final class CprActivityPlaceOrderBinding implements ViewBinding {
  /**
   * The same object as cprPlaceOrderRootView; exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeSelectInfoIV;

  @NonNull
  public final LinearLayout contentLL;

  /**
   * Filled by the cast in bind rather than by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout cprPlaceOrderRootView;

  @NonNull
  public final TextView placeOrderRangeTV;

  /**
   * Typed as plain View, so any widget with the pop_cover id passes the lookup.
   */
  @NonNull
  public final View popCover;

  @NonNull
  public final LinearLayout selectedMarkerInfoLL;

  @NonNull
  public final LinearLayout topInfoTipsLL;

  /**
   * Its resource id is tv_time_slot_type, so renaming this field does not change the id that bind
   * searches for.
   */
  @NonNull
  public final TextView tvTimeSlotType;

  /**
   * Private; only bind calls it, and only after all seven lookups have returned non-null.
   */
  private CprActivityPlaceOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeSelectInfoIV, @NonNull LinearLayout contentLL,
      @NonNull RelativeLayout cprPlaceOrderRootView, @NonNull TextView placeOrderRangeTV,
      @NonNull View popCover, @NonNull LinearLayout selectedMarkerInfoLL,
      @NonNull LinearLayout topInfoTipsLL, @NonNull TextView tvTimeSlotType) {
    this.rootView = rootView;
    this.closeSelectInfoIV = closeSelectInfoIV;
    this.contentLL = contentLL;
    this.cprPlaceOrderRootView = cprPlaceOrderRootView;
    this.placeOrderRangeTV = placeOrderRangeTV;
    this.popCover = popCover;
    this.selectedMarkerInfoLL = selectedMarkerInfoLL;
    this.topInfoTipsLL = topInfoTipsLL;
    this.tvTimeSlotType = tvTimeSlotType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the RelativeLayout root is returned and can be bound; parent
    // still supplies the type of layout params.
    View root = inflater.inflate(R.layout.cpr_activity_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a RelativeLayout, or NullPointerException if a
   * required child is absent.
   */
  @NonNull
  public static CprActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and stop at the first null. Example: if closeSelectInfoIV is found but
    // contentLL is not, the error names contentLL, and the root is never cast.
    missingId: {
      id = R.id.closeSelectInfoIV;
      ImageView closeSelectInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (closeSelectInfoIV == null) {
        break missingId;
      }

      id = R.id.contentLL;
      LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
      if (contentLL == null) {
        break missingId;
      }

      // The cast comes after two lookups, so a wrong root type surfaces here only when
      // closeSelectInfoIV and contentLL exist.
      RelativeLayout cprPlaceOrderRootView = (RelativeLayout) rootView;

      id = R.id.placeOrderRangeTV;
      TextView placeOrderRangeTV = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderRangeTV == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel case; the search goes by the id.
      id = R.id.pop_cover;
      View popCover = ViewBindings.findChildViewById(rootView, id);
      if (popCover == null) {
        break missingId;
      }

      id = R.id.selectedMarkerInfoLL;
      LinearLayout selectedMarkerInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (selectedMarkerInfoLL == null) {
        break missingId;
      }

      id = R.id.topInfoTipsLL;
      LinearLayout topInfoTipsLL = ViewBindings.findChildViewById(rootView, id);
      if (topInfoTipsLL == null) {
        break missingId;
      }

      id = R.id.tv_time_slot_type;
      TextView tvTimeSlotType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlotType == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as cprPlaceOrderRootView, both the same
      // RelativeLayout.
      return new CprActivityPlaceOrderBinding((RelativeLayout) rootView, closeSelectInfoIV,
          contentLL, cprPlaceOrderRootView, placeOrderRangeTV, popCover, selectedMarkerInfoLL,
          topInfoTipsLL, tvTimeSlotType);
    }
    // Reached only through break; getResourceName converts id to package:type/entry form, or
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
