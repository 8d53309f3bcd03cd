/*
 * Binds layout_play_info_community_search_item: eight children under a ConstraintLayout root, six
 * of them text views and two of them Group objects. inflate builds the tree and passes it to bind.
 * bind looks each child up in a fixed order and throws, naming the first id not found, before any
 * instance exists. The resulting public final fields let callers set text on the views and change
 * the visibility of the views each group references.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class LayoutPlayInfoCommunitySearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nbhdSucceedPercentTV;

  /**
   * A ConstraintLayout Group is a helper that references other views; setting its visibility
   * applies to all of them.
   */
  @NonNull
  public final Group tnGroup;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvScreenDesc;

  @NonNull
  public final TextView tvScreenNumber;

  @NonNull
  public final TextView tvTwscreenDesc;

  @NonNull
  public final TextView tvTwscreenNumber;

  @NonNull
  public final Group twGroup;

  /**
   * Private; bind passes all eight views only after every lookup returned non-null.
   */
  private LayoutPlayInfoCommunitySearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nbhdSucceedPercentTV, @NonNull Group tnGroup,
      @NonNull TextView tvCommunityName, @NonNull TextView tvScreenDesc,
      @NonNull TextView tvScreenNumber, @NonNull TextView tvTwscreenDesc,
      @NonNull TextView tvTwscreenNumber, @NonNull Group twGroup) {
    this.rootView = rootView;
    this.nbhdSucceedPercentTV = nbhdSucceedPercentTV;
    this.tnGroup = tnGroup;
    this.tvCommunityName = tvCommunityName;
    this.tvScreenDesc = tvScreenDesc;
    this.tvScreenNumber = tvScreenNumber;
    this.tvTwscreenDesc = tvTwscreenDesc;
    this.tvTwscreenNumber = tvTwscreenNumber;
    this.twGroup = twGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayInfoCommunitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayInfoCommunitySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. The explicit addView
    // below is the only attach, and it needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_play_info_community_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayInfoCommunitySearchItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run nbhdSucceedPercentTV, tnGroup, tv_community_name, tv_screen_desc,
      // tv_screen_number, tv_twscreen_desc, tv_twscreen_number, then twGroup. If tnGroup and
      // twGroup are both absent, the error names tnGroup.
      id = R.id.nbhdSucceedPercentTV;
      TextView nbhdSucceedPercentTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdSucceedPercentTV == null) {
        break missingId;
      }

      id = R.id.tnGroup;
      // findChildViewById is generic, so its result is assigned straight to Group. A view of
      // another class under this id throws ClassCastException instead of breaking out.
      Group tnGroup = ViewBindings.findChildViewById(rootView, id);
      if (tnGroup == null) {
        break missingId;
      }

      id = R.id.tv_community_name;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_screen_desc;
      TextView tvScreenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenDesc == null) {
        break missingId;
      }

      id = R.id.tv_screen_number;
      TextView tvScreenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenNumber == null) {
        break missingId;
      }

      id = R.id.tv_twscreen_desc;
      TextView tvTwscreenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTwscreenDesc == null) {
        break missingId;
      }

      id = R.id.tv_twscreen_number;
      TextView tvTwscreenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTwscreenNumber == null) {
        break missingId;
      }

      id = R.id.twGroup;
      Group twGroup = ViewBindings.findChildViewById(rootView, id);
      if (twGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all eight lookups.
      return new LayoutPlayInfoCommunitySearchItemBinding((ConstraintLayout) rootView,
          nbhdSucceedPercentTV, tnGroup, tvCommunityName, tvScreenDesc, tvScreenNumber,
          tvTwscreenDesc, tvTwscreenNumber, twGroup);
    }
    // The message carries the full package:id/name form; for a missing tnGroup it ends in
    // id/tnGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
