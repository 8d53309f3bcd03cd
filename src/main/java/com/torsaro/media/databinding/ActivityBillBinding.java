/*
 * Binds the activity_bill layout: a LinearLayout root holding a TabLayout tlBill and a ViewPager
 * vpBill. inflate builds the tree, and bind finds both children in that order. If either is
 * absent, bind throws a NullPointerException naming the first one missing.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.R;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlBill;

  @NonNull
  public final ViewPager vpBill;

  private ActivityBillBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlBill,
      @NonNull ViewPager vpBill) {
    this.rootView = rootView;
    this.tlBill = tlBill;
    this.vpBill = vpBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred, so the same bind path serves both the attached and the detached case.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    int id;
    // If tlBill is missing, vpBill is never looked up, so the message names tlBill even when both
    // are absent.
    missingId: {
      id = R.id.tlBill;
      TabLayout tlBill = ViewBindings.findChildViewById(rootView, id);
      if (tlBill == null) {
        break missingId;
      }

      id = R.id.vpBill;
      ViewPager vpBill = ViewBindings.findChildViewById(rootView, id);
      if (vpBill == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityBillBinding((LinearLayout) rootView, tlBill, vpBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
