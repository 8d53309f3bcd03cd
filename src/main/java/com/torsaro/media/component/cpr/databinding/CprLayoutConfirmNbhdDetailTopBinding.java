/*
 * Binds the cpr_layout_confirm_nbhd_detail_top layout, whose root is a ConstraintLayout, to
 * sixteen typed fields. These cover text views, an image view, a nested ConstraintLayout and four
 * plain Views. A caller gets an instance through either inflate overload, both of which delegate
 * to bind, or by calling bind on a view it already inflated. bind walks the IDs in a fixed order
 * and stops at the first one it cannot find, so a built instance never holds a null field.
 */
package com.torsaro.media.component.cpr.databinding;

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

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.component.cpr.R;

public final class CprLayoutConfirmNbhdDetailTopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView avgFlowTV;

  @NonNull
  public final CustomFontTextView deviceUnitPriceTV;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final TextView location1;

  @NonNull
  public final TextView location2;

  @NonNull
  public final TextView nbhdAddressTV;

  @NonNull
  public final ImageView nbhdPortraitIV;

  @NonNull
  public final TextView nbhdTypeTV;

  /**
   * selectedInfo is itself a ConstraintLayout found under the root, and it is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout selectedInfo;

  @NonNull
  public final CustomFontTextView selectedNumTV;

  @NonNull
  public final CustomFontTextView totalAmountTV;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSuffixOut;

  /**
   * Only bind calls this, after each argument has passed its null check, so the constructor does
   * no checking of its own.
   */
  private CprLayoutConfirmNbhdDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView avgFlowTV, @NonNull CustomFontTextView deviceUnitPriceTV,
      @NonNull View div1, @NonNull View div2, @NonNull View div3, @NonNull View div4,
      @NonNull TextView location1, @NonNull TextView location2, @NonNull TextView nbhdAddressTV,
      @NonNull ImageView nbhdPortraitIV, @NonNull TextView nbhdTypeTV,
      @NonNull ConstraintLayout selectedInfo, @NonNull CustomFontTextView selectedNumTV,
      @NonNull CustomFontTextView totalAmountTV, @NonNull TextView tvName,
      @NonNull TextView tvSuffixOut) {
    this.rootView = rootView;
    this.avgFlowTV = avgFlowTV;
    this.deviceUnitPriceTV = deviceUnitPriceTV;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.location1 = location1;
    this.location2 = location2;
    this.nbhdAddressTV = nbhdAddressTV;
    this.nbhdPortraitIV = nbhdPortraitIV;
    this.nbhdTypeTV = nbhdTypeTV;
    this.selectedInfo = selectedInfo;
    this.selectedNumTV = selectedNumTV;
    this.totalAmountTV = totalAmountTV;
    this.tvName = tvName;
    this.tvSuffixOut = tvSuffixOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprLayoutConfirmNbhdDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive layout params from, so the root has none
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprLayoutConfirmNbhdDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching. The parent only supplies layout params
    // here, and the add happens on the next lines. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.cpr_layout_confirm_nbhd_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprLayoutConfirmNbhdDetailTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then looks it up, so a break leaves id on the failed lookup. For
    // example, if div2 and nbhdTypeTV are both absent, div2 is checked first, the break happens
    // there, and the message names div2.
    missingId: {
      id = R.id.avgFlowTV;
      CustomFontTextView avgFlowTV = ViewBindings.findChildViewById(rootView, id);
      if (avgFlowTV == null) {
        break missingId;
      }

      id = R.id.deviceUnitPriceTV;
      CustomFontTextView deviceUnitPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (deviceUnitPriceTV == null) {
        break missingId;
      }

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

      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.location1;
      TextView location1 = ViewBindings.findChildViewById(rootView, id);
      if (location1 == null) {
        break missingId;
      }

      id = R.id.location2;
      TextView location2 = ViewBindings.findChildViewById(rootView, id);
      if (location2 == null) {
        break missingId;
      }

      id = R.id.nbhdAddressTV;
      TextView nbhdAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdAddressTV == null) {
        break missingId;
      }

      id = R.id.nbhdPortraitIV;
      ImageView nbhdPortraitIV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdPortraitIV == null) {
        break missingId;
      }

      id = R.id.nbhdTypeTV;
      TextView nbhdTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdTypeTV == null) {
        break missingId;
      }

      id = R.id.selectedInfo;
      // findChildViewById is generic, so its result is assigned to ConstraintLayout without an
      // explicit cast. A view of another type under this ID would raise ClassCastException at this
      // assignment.
      ConstraintLayout selectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectedInfo == null) {
        break missingId;
      }

      id = R.id.selectedNumTV;
      CustomFontTextView selectedNumTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumTV == null) {
        break missingId;
      }

      id = R.id.totalAmountTV;
      CustomFontTextView totalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTV == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_suffix_out;
      TextView tvSuffixOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixOut == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new CprLayoutConfirmNbhdDetailTopBinding((ConstraintLayout) rootView, avgFlowTV,
          deviceUnitPriceTV, div1, div2, div3, div4, location1, location2, nbhdAddressTV,
          nbhdPortraitIV, nbhdTypeTV, selectedInfo, selectedNumTV, totalAmountTV, tvName,
          tvSuffixOut);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message, and it can itself throw if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
