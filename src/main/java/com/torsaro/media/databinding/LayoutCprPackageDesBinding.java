/*
 * Wraps layout_cpr_package_des, a RelativeLayout root with four required TextViews, as typed
 * fields. inflate inflates the layout, optionally attaches it, then calls bind, which looks up the
 * four IDs in order and throws naming the first one missing. The IDs come from two R classes, so
 * this layout's view IDs must match both.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

/**
 * Each public field is non-null once built, because bind, the only creator, checks every lookup
 * first.
 */
public final class LayoutCprPackageDesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Typed as TextView even though its name reads like a button; it is looked up and cast as a
   * TextView.
   */
  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvActiveDuration;

  /**
   * All four children are TextViews, so argument order alone keeps contentTv, positiveButton,
   * titleTv and tvActiveDuration in the right fields.
   */
  private LayoutCprPackageDesBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView positiveButton, @NonNull TextView titleTv,
      @NonNull TextView tvActiveDuration) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.positiveButton = positiveButton;
    this.titleTv = titleTv;
    this.tvActiveDuration = tvActiveDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCprPackageDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the view is added to it after inflation.
   */
  @NonNull
  public static LayoutCprPackageDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cpr_package_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCprPackageDesBinding bind(@NonNull View rootView) {
        // rootView must be this layout's RelativeLayout root, or the final cast fails.
        int id;
    // A break jumps past the return, with id still holding the ID whose lookup returned null.
    missingId: {
      // contentTv and titleTv take their IDs from the R class of
      // com.torsaro.media.component.flow, while the other two use this app's R. The layout
      // must carry views with exactly those IDs.
      id = com.torsaro.media.component.flow.R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = com.torsaro.media.component.flow.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvActiveDuration;
      TextView tvActiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveDuration == null) {
        break missingId;
      }

      return new LayoutCprPackageDesBinding((RelativeLayout) rootView, contentTv, positiveButton,
          titleTv, tvActiveDuration);
    }
    // Only reached after a failed lookup; the message carries the resource name of the ID still
    // held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
