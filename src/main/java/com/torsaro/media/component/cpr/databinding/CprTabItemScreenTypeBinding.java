/*
 * Wraps a cpr_tab_item_screen_type layout with a LinearLayout root, an icon ImageView and a name
 * TextView. inflate produces the root and calls bind, which resolves the two children by ID, then
 * reuses the root itself as tabItemRoot. A missing child ends bind with a NullPointerException
 * naming that child's resource ID, so a constructed instance always has all four references set.
 */
package com.torsaro.media.component.cpr.databinding;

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

import com.torsaro.media.component.cpr.R;

public final class CprTabItemScreenTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView screenTypeIconIV;

  @NonNull
  public final TextView screenTypeNameTV;

  /**
   * Holds the same object that getRoot returns, so sizing or styling it changes the whole tab
   * item.
   */
  @NonNull
  public final LinearLayout tabItemRoot;

  private CprTabItemScreenTypeBinding(@NonNull LinearLayout rootView,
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
  public static CprTabItemScreenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprTabItemScreenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cpr_tab_item_screen_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprTabItemScreenTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // The icon is looked up before the name, so if both are missing, the message reports
    // screenTypeIconIV; the return is reached only when both are found.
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

      // Taken from the root rather than looked up by ID, so it cannot be missing; a
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout tabItemRoot = (LinearLayout) rootView;

      return new CprTabItemScreenTypeBinding((LinearLayout) rootView, screenTypeIconIV,
          screenTypeNameTV, tabItemRoot);
    }
    // Converts the numeric ID left by the failed lookup into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
