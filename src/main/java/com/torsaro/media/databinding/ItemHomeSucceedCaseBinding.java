/*
 * Binds the item_home_succeed_case layout: a ConstraintLayout root with two ImageViews, caseIcon
 * and iconGo, and two TextViews, caseName and caseLabelsRV. bind finds the four children in the
 * order caseIcon, caseLabelsRV, caseName, iconGo. It reports the first absent one by resource
 * name, and otherwise hands all of them with the root to the private constructor.
 */
package com.torsaro.media.databinding;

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

import com.torsaro.media.R;

public final class ItemHomeSucceedCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caseIcon;

  /**
   * bind assigns whatever view carries the caseLabelsRV id to this TextView field, so a view of
   * another class there throws a ClassCastException.
   */
  @NonNull
  public final TextView caseLabelsRV;

  @NonNull
  public final TextView caseName;

  @NonNull
  public final ImageView iconGo;

  private ItemHomeSucceedCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caseIcon, @NonNull TextView caseLabelsRV, @NonNull TextView caseName,
      @NonNull ImageView iconGo) {
    this.rootView = rootView;
    this.caseIcon = caseIcon;
    this.caseLabelsRV = caseLabelsRV;
    this.caseName = caseName;
    this.iconGo = iconGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSucceedCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSucceedCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_succeed_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSucceedCaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    // With caseName and iconGo both absent, the break happens at caseName and the message names
    // it; iconGo is never searched.
    missingId: {
      id = R.id.caseIcon;
      ImageView caseIcon = ViewBindings.findChildViewById(rootView, id);
      if (caseIcon == null) {
        break missingId;
      }

      id = R.id.caseLabelsRV;
      TextView caseLabelsRV = ViewBindings.findChildViewById(rootView, id);
      if (caseLabelsRV == null) {
        break missingId;
      }

      id = R.id.caseName;
      TextView caseName = ViewBindings.findChildViewById(rootView, id);
      if (caseName == null) {
        break missingId;
      }

      id = R.id.iconGo;
      ImageView iconGo = ViewBindings.findChildViewById(rootView, id);
      if (iconGo == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root of another class fails with a
      // ClassCastException only once every child is found.
      return new ItemHomeSucceedCaseBinding((ConstraintLayout) rootView, caseIcon, caseLabelsRV,
          caseName, iconGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
