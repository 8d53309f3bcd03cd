/*
 * Binds the cpr_item_industry_item layout, whose root is itself the one TextView exposed, so no
 * child lookup is made and nothing can be reported missing.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.component.cpr.R;

public final class CprItemIndustryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView industryNameTV;

  private CprItemIndustryItemBinding(@NonNull TextView rootView,
      @NonNull TextView industryNameTV) {
    this.rootView = rootView;
    this.industryNameTV = industryNameTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemIndustryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemIndustryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpr_item_industry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemIndustryItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // industryNameTV is the root itself, so both fields hold the same TextView. A root of another
    // type fails this cast with ClassCastException.
    TextView industryNameTV = (TextView) rootView;

    return new CprItemIndustryItemBinding((TextView) rootView, industryNameTV);
  }
}
