/*
 * Binds layout_putin_advanced_filter, whose RelativeLayout root also serves as the rlFilter field,
 * plus one text view found by id. inflate builds the tree and calls bind, which throws naming
 * tv_advanced_filter if that view is absent.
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

public final class LayoutPutinAdvancedFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot(), exposed under its own name.
   */
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final TextView tvAdvancedFilter;

  private LayoutPutinAdvancedFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFilter, @NonNull TextView tvAdvancedFilter) {
    this.rootView = rootView;
    this.rlFilter = rlFilter;
    this.tvAdvancedFilter = tvAdvancedFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPutinAdvancedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPutinAdvancedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root rather than parent, so bind sees the
    // RelativeLayout it casts. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_putin_advanced_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPutinAdvancedFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is used rather than a lookup, because findChildViewById searches only
      // below rootView. This cast runs before the block can break, so a root that is not a
      // RelativeLayout throws ClassCastException even when tv_advanced_filter is absent.
      RelativeLayout rlFilter = (RelativeLayout) rootView;

      id = R.id.tv_advanced_filter;
      TextView tvAdvancedFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedFilter == null) {
        break missingId;
      }

      return new LayoutPutinAdvancedFilterBinding((RelativeLayout) rootView, rlFilter,
          tvAdvancedFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
