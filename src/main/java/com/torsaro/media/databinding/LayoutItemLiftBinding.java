/*
 * Wraps layout_item_lift, whose root is itself the only bound view, a TextView. bind needs no id
 * lookups: it casts the root and stores it twice, as rootView and as tvLiftNum.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.R;

public final class LayoutItemLiftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLiftNum;

  private LayoutItemLiftBinding(@NonNull TextView rootView, @NonNull TextView tvLiftNum) {
    this.rootView = rootView;
    this.tvLiftNum = tvLiftNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_lift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLiftBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource id to report, so a null root is rejected by its
    // parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLiftNum and rootView are the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvLiftNum = (TextView) rootView;

    return new LayoutItemLiftBinding((TextView) rootView, tvLiftNum);
  }
}
