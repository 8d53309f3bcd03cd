/*
 * Binds the common_tab_item_screen_type layout. bind finds an ImageView and a TextView below the
 * LinearLayout root by id, and exposes the root a second time as tabItemRoot. inflate builds the
 * tree from the layout first and then calls bind.
 */
package com.leon.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.common.R;

public final class CommonTabItemScreenTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView screenTypeIconIV;

  @NonNull
  public final TextView screenTypeNameTV;

  /**
   * Holds the same object as getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout tabItemRoot;

  private CommonTabItemScreenTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView screenTypeIconIV, @NonNull TextView screenTypeNameTV,
      @NonNull LinearLayout tabItemRoot) {
    this.rootView = rootView;
    this.screenTypeIconIV = screenTypeIconIV;
    this.screenTypeNameTV = screenTypeNameTV;
    this.tabItemRoot = tabItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabItemScreenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabItemScreenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_tab_item_screen_type, parent, false);
    // Attaching is done here instead of by the inflater, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabItemScreenTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // screenTypeIconIV is looked up before screenTypeNameTV, so when both are absent the error
    // names screenTypeIconIV. Only a miss reaches the code after this block.
    missingId: {
      id = R.id.screenTypeIconIV;
      ImageView screenTypeIconIV = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeIconIV == null) {
        break missingId;
      }

      id = R.id.screenTypeNameTV;
      TextView screenTypeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeNameTV == null) {
        break missingId;
      }

      // tabItemRoot needs no lookup because it is the root view itself, cast to LinearLayout.
      LinearLayout tabItemRoot = (LinearLayout) rootView;

      return new CommonTabItemScreenTypeBinding((LinearLayout) rootView, screenTypeIconIV,
          screenTypeNameTV, tabItemRoot);
    }
    // id is the one that failed, and its resource name, for example package:id/screenTypeNameTV,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
