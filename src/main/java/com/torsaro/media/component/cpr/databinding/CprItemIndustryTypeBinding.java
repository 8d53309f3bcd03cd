/*
 * Binds the cpr_item_industry_type layout: a LinearLayout root holding industryTypeTV and two
 * plain View children named as top and bottom dividers. inflate builds the tree and passes it to
 * bind, which finds all three by id or throws.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

public final class CprItemIndustryTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held only as View, so any view type under this id is accepted without a cast failure.
   */
  @NonNull
  public final View industryTypeBottomDiv;

  @NonNull
  public final TextView industryTypeTV;

  @NonNull
  public final View industryTypeTopDiv;

  private CprItemIndustryTypeBinding(@NonNull LinearLayout rootView,
      @NonNull View industryTypeBottomDiv, @NonNull TextView industryTypeTV,
      @NonNull View industryTypeTopDiv) {
    this.rootView = rootView;
    this.industryTypeBottomDiv = industryTypeBottomDiv;
    this.industryTypeTV = industryTypeTV;
    this.industryTypeTopDiv = industryTypeTopDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemIndustryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemIndustryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but returns the layout root because attach is
    // false. The optional attach follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.cpr_item_industry_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemIndustryTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bottom divider, then text, then top divider. The first one missing ends the
      // block, and its id, still held in id, names it in the thrown message.
      id = R.id.industryTypeBottomDiv;
      View industryTypeBottomDiv = ViewBindings.findChildViewById(rootView, id);
      if (industryTypeBottomDiv == null) {
        break missingId;
      }

      id = R.id.industryTypeTV;
      TextView industryTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (industryTypeTV == null) {
        break missingId;
      }

      id = R.id.industryTypeTopDiv;
      View industryTypeTopDiv = ViewBindings.findChildViewById(rootView, id);
      if (industryTypeTopDiv == null) {
        break missingId;
      }

      return new CprItemIndustryTypeBinding((LinearLayout) rootView, industryTypeBottomDiv,
          industryTypeTV, industryTypeTopDiv);
    }
    // Turns the failing id into its full resource name, for example one ending in
    // id/industryTypeTopDiv when only the top divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
