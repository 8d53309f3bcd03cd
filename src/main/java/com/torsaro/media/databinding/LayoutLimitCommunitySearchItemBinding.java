/*
 * Gives typed access to the two text views of layout_limit_community_search_item under a
 * ConstraintLayout root. inflate creates the tree and routes it through bind. bind finds
 * tv_community_name and then tvCommunitysAddress, throws if either is absent, and keeps both as
 * final fields.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class LayoutLimitCommunitySearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvCommunitysAddress;

  /**
   * Called only by bind, once both lookups are non-null.
   */
  private LayoutLimitCommunitySearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommunityName, @NonNull TextView tvCommunitysAddress) {
    this.rootView = rootView;
    this.tvCommunityName = tvCommunityName;
    this.tvCommunitysAddress = tvCommunitysAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitCommunitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitCommunitySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. When attachToParent is true
    // the root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_limit_community_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitCommunitySearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If tv_community_name is absent, the error names it without ever checking
      // tvCommunitysAddress.
      id = R.id.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tvCommunitysAddress;
      TextView tvCommunitysAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunitysAddress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutLimitCommunitySearchItemBinding((ConstraintLayout) rootView, tvCommunityName,
          tvCommunitysAddress);
    }
    // Resolves the int id stored before the break to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
