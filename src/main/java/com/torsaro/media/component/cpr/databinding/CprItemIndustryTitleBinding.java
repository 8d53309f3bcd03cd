/*
 * Binds the cpr_item_industry_title layout: a LinearLayout root with one required TextView child,
 * which bind finds by id after inflate builds the tree.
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

public final class CprItemIndustryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView industryTypeTV;

  private CprItemIndustryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView industryTypeTV) {
    this.rootView = rootView;
    this.industryTypeTV = industryTypeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemIndustryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemIndustryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which is what bind needs.
    // parent still supplies layout params, and the attach below needs it non-null.
    View root = inflater.inflate(R.layout.cpr_item_industry_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemIndustryTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.industryTypeTV;
      // The search covers the root's descendants, not the root itself. If nothing carries this id,
      // control breaks to the error below with id still set to industryTypeTV.
      TextView industryTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (industryTypeTV == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast even after the child is found.
      return new CprItemIndustryTitleBinding((LinearLayout) rootView, industryTypeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
