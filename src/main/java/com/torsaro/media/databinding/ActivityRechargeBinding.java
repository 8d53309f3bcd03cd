/*
 * Binds the activity_recharge layout, a LinearLayout root holding a TabLayout and a ViewPager, to
 * typed fields. bind finds both children by id and returns the instance, or throws if either is
 * absent; the inflate overloads only produce the root for bind.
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

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing in this class connects tlRecharge to vpRecharge; any link between them is made by
   * whoever holds the binding.
   */
  @NonNull
  public final TabLayout tlRecharge;

  @NonNull
  public final ViewPager vpRecharge;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlRecharge, @NonNull ViewPager vpRecharge) {
    this.rootView = rootView;
    this.tlRecharge = tlRecharge;
    this.vpRecharge = vpRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tlRecharge;
      TabLayout tlRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tlRecharge == null) {
        break missingId;
      }

      id = R.id.vpRecharge;
      ViewPager vpRecharge = ViewBindings.findChildViewById(rootView, id);
      if (vpRecharge == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((LinearLayout) rootView, tlRecharge, vpRecharge);
    }
    // Reached only after a break. For example, if tlRecharge is found but vpRecharge is not, id
    // still equals R.id.vpRecharge. getResourceName turns it into a name of the form
    // package:id/vpRecharge, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
