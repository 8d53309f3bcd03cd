/*
 * Wraps layout_community_search_history_item, whose FrameLayout root holds one required TextView,
 * tvSearchHistoryItem. The inflate overloads inflate the layout, optionally attach it, and call
 * bind, which looks up that single child and throws with the ID's resource name when it is absent.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class LayoutCommunitySearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSearchHistoryItem;

  private LayoutCommunitySearchHistoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSearchHistoryItem) {
    this.rootView = rootView;
    this.tvSearchHistoryItem = tvSearchHistoryItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunitySearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added to it after
   * inflation.
   */
  @NonNull
  public static LayoutCommunitySearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_community_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunitySearchHistoryItemBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block or running ID variable; the missing ID is
    // named directly in the throw.
    TextView tvSearchHistoryItem = ViewBindings.findChildViewById(rootView, R.id.tvSearchHistoryItem);
    if (tvSearchHistoryItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvSearchHistoryItem);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a FrameLayout, the layout's root type; another type fails at this cast
    // after the child was found.
    return new LayoutCommunitySearchHistoryItemBinding((FrameLayout) rootView,
        tvSearchHistoryItem);
  }
}
