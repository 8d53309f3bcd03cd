/*
 * Holds typed references to the cpr_activity_industry layout: two RecyclerViews, a back icon and a
 * save button inside a ConstraintLayout root. inflate creates the views and delegates to bind.
 * bind casts the root, then finds the four children by id, and constructs the binding only if all
 * four are found; otherwise it throws, naming the first absent id.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsaro.media.component.cpr.R;

/**
 * Immutable after construction; each field points into the view tree that bind received.
 */
public final class CprActivityIndustryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a nested layout; it is filled by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout actRootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final RecyclerView industryListRV;

  @NonNull
  public final RecyclerView industryTypeRV;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Reachable only from bind, which has already checked every argument.
   */
  private CprActivityIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actRootView, @NonNull ImageView backIV,
      @NonNull RecyclerView industryListRV, @NonNull RecyclerView industryTypeRV,
      @NonNull MaterialButton saveBtn) {
    this.rootView = rootView;
    this.actRootView = actRootView;
    this.backIV = backIV;
    this.industryListRV = industryListRV;
    this.industryTypeRV = industryTypeRV;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprActivityIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent; attaching is
    // then done manually, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.cpr_activity_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprActivityIndustryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before the id search begins.
      ConstraintLayout actRootView = (ConstraintLayout) rootView;

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.industryListRV;
      RecyclerView industryListRV = ViewBindings.findChildViewById(rootView, id);
      if (industryListRV == null) {
        break missingId;
      }

      id = R.id.industryTypeRV;
      RecyclerView industryTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (industryTypeRV == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Reached only after backIV, industryListRV, industryTypeRV and saveBtn are all found.
      return new CprActivityIndustryBinding((ConstraintLayout) rootView, actRootView, backIV,
          industryListRV, industryTypeRV, saveBtn);
    }
    // id still holds the value from the lookup that failed; for example, a layout without saveBtn
    // reports saveBtn's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
