/*
 * Gives typed access to the seven required child views of the cpr_item_give_record layout, which
 * sit under a ConstraintLayout root. inflate builds the layout and hands its root to bind, and
 * bind can also be called on a tree the caller already holds. bind either returns a binding whose
 * fields all hold found views or throws before any binding is made, so no field is ever null.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.component.cpr.R;

public final class CprItemGiveRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountInfoTV;

  @NonNull
  public final Guideline cprGuideline;

  @NonNull
  public final Guideline cprGuidelineEnd;

  @NonNull
  public final TextView cprPackageNameTV;

  @NonNull
  public final CustomFontTextView packageNumTV;

  @NonNull
  public final TextView recordDateTV;

  @NonNull
  public final TextView recordTimeTV;

  private CprItemGiveRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountInfoTV, @NonNull Guideline cprGuideline,
      @NonNull Guideline cprGuidelineEnd, @NonNull TextView cprPackageNameTV,
      @NonNull CustomFontTextView packageNumTV, @NonNull TextView recordDateTV,
      @NonNull TextView recordTimeTV) {
    this.rootView = rootView;
    this.accountInfoTV = accountInfoTV;
    this.cprGuideline = cprGuideline;
    this.cprGuidelineEnd = cprGuidelineEnd;
    this.cprPackageNameTV = cprPackageNameTV;
    this.packageNumTV = packageNumTV;
    this.recordDateTV = recordDateTV;
    this.recordTimeTV = recordTimeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprItemGiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprItemGiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build the root's layout params. With false, the call
    // returns the layout root itself rather than parent. Attaching is then done by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cpr_item_give_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprItemGiveRecordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup. Lookups stop at the first miss, in this order.
    int id;
    missingId: {
      id = R.id.accountInfoTV;
      TextView accountInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoTV == null) {
        break missingId;
      }

      id = R.id.cprGuideline;
      Guideline cprGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cprGuideline == null) {
        break missingId;
      }

      id = R.id.cprGuidelineEnd;
      Guideline cprGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (cprGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.cprPackageNameTV;
      TextView cprPackageNameTV = ViewBindings.findChildViewById(rootView, id);
      if (cprPackageNameTV == null) {
        break missingId;
      }

      id = R.id.packageNumTV;
      // Typed as CustomFontTextView, so a view of another type under this id fails with
      // ClassCastException instead of the missing-view error.
      CustomFontTextView packageNumTV = ViewBindings.findChildViewById(rootView, id);
      if (packageNumTV == null) {
        break missingId;
      }

      id = R.id.recordDateTV;
      TextView recordDateTV = ViewBindings.findChildViewById(rootView, id);
      if (recordDateTV == null) {
        break missingId;
      }

      id = R.id.recordTimeTV;
      TextView recordTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (recordTimeTV == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the tree's root is not a ConstraintLayout, even
      // when every child was found.
      return new CprItemGiveRecordBinding((ConstraintLayout) rootView, accountInfoTV, cprGuideline,
          cprGuidelineEnd, cprPackageNameTV, packageNumTV, recordDateTV, recordTimeTV);
    }
    // getResourceName gives the package:type/entry form, so a missing recordTimeTV yields a
    // message ending in id/recordTimeTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
