/*
 * Binds the analysis_item_humen_property_detail layout. The layout is a LinearLayout root with a
 * label TextView, a percent shown in a CustomFontTextView, and a value TextView. bind checks the
 * three ids in that order and builds the instance only when all are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.R;

public final class AnalysisItemHumenPropertyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPropertyLabel;

  /**
   * The view is looked up with this type, so the view behind tv_property_percent must be a
   * CustomFontTextView or a subclass. If it is not, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomFontTextView tvPropertyPercent;

  @NonNull
  public final TextView tvPropertyValue;

  private AnalysisItemHumenPropertyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPropertyLabel, @NonNull CustomFontTextView tvPropertyPercent,
      @NonNull TextView tvPropertyValue) {
    this.rootView = rootView;
    this.tvPropertyLabel = tvPropertyLabel;
    this.tvPropertyPercent = tvPropertyPercent;
    this.tvPropertyValue = tvPropertyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisItemHumenPropertyDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisItemHumenPropertyDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards attaches the root at most once. The
    // method then binds the layout root rather than parent.
    View root = inflater.inflate(R.layout.analysis_item_humen_property_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisItemHumenPropertyDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id first, so a break leaves id on the view that was missing, and
    // later ids are not checked.
    missingId: {
      id = R.id.tv_property_label;
      TextView tvPropertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyLabel == null) {
        break missingId;
      }

      id = R.id.tv_property_percent;
      CustomFontTextView tvPropertyPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyPercent == null) {
        break missingId;
      }

      id = R.id.tv_property_value;
      TextView tvPropertyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyValue == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last. A root of another type throws
      // ClassCastException only after all three children were found.
      return new AnalysisItemHumenPropertyDetailBinding((LinearLayout) rootView, tvPropertyLabel,
          tvPropertyPercent, tvPropertyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when the label and percent views exist but tv_property_value does not, the
    // message ends in id/tv_property_value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
