/*
 * Wraps a cpr_pop_item_case_switch layout whose root is itself the only bound view, a TextView.
 * inflate builds the view and then calls bind, which needs no child lookup and simply casts the
 * root.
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

public final class CprPopItemCaseSwitchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView caseItemTV;

  private CprPopItemCaseSwitchBinding(@NonNull TextView rootView, @NonNull TextView caseItemTV) {
    this.rootView = rootView;
    this.caseItemTV = caseItemTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CprPopItemCaseSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprPopItemCaseSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpr_pop_item_case_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprPopItemCaseSwitchBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the cast below could act on
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to look up, so caseItemTV and the root are the same object; any
    // non-TextView root throws ClassCastException.
    TextView caseItemTV = (TextView) rootView;
    return new CprPopItemCaseSwitchBinding((TextView) rootView, caseItemTV);
  }
}
