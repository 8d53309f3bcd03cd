/*
 * Wraps user_captical_flows_item_account_type, whose root is itself a TextView with no child
 * lookups. As a result, inflate and bind produce a holder in which rootView and labelTV are the
 * same view object.
 */
package com.torsaro.media.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.component.user.R;

public final class UserCapticalFlowsItemAccountTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelTV;

  private UserCapticalFlowsItemAccountTypeBinding(@NonNull TextView rootView,
      @NonNull TextView labelTV) {
    this.rootView = rootView;
    this.labelTV = labelTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCapticalFlowsItemAccountTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCapticalFlowsItemAccountTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true; otherwise the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.user_captical_flows_item_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCapticalFlowsItemAccountTypeBinding bind(@NonNull View rootView) {
    // Without this check the casts below would accept null and build a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by ID here: the root is cast to TextView, which throws ClassCastException
    // if the layout's top element is another kind of view.
    TextView labelTV = (TextView) rootView;

    return new UserCapticalFlowsItemAccountTypeBinding((TextView) rootView, labelTV);
  }
}
