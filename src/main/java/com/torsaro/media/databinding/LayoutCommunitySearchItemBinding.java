/*
 * Wraps layout_community_search_item, a ConstraintLayout root with seven TextViews and two
 * ConstraintLayout Groups, as typed fields. inflate inflates the layout, optionally adds it to a
 * parent, then calls bind. bind checks the nine IDs in a fixed order, keeping the current one in
 * id, and either builds the binding from all of them or throws naming the first missing ID.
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

/**
 * Every public field is non-null once an instance exists, because bind is the only creator and
 * returns only after all lookups succeed.
 */
public final class LayoutCommunitySearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView6;

  /**
   * A ConstraintLayout Group: setting its visibility changes the views it references, so showing
   * or hiding tnGroup and twGroup affects more than the Group itself.
   */
  @NonNull
  public final Group tnGroup;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvPrice;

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
   * Seven parameters share the TextView type, so swapped arguments would still compile; the order
   * must follow the field list.
   */
  private LayoutCommunitySearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView6, @NonNull Group tnGroup, @NonNull TextView tvCommunityName,
      @NonNull TextView tvPrice, @NonNull TextView tvScreenDesc, @NonNull TextView tvScreenNumber,
      @NonNull TextView tvTwscreenDesc, @NonNull TextView tvTwscreenNumber,
      @NonNull Group twGroup) {
    this.rootView = rootView;
    this.textView6 = textView6;
    this.tnGroup = tnGroup;
    this.tvCommunityName = tvCommunityName;
    this.tvPrice = tvPrice;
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
  public static LayoutCommunitySearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; otherwise parent only helps during inflation and
   * the view is returned unattached.
   */
  @NonNull
  public static LayoutCommunitySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_community_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, or the final cast fails.
   */
  @NonNull
  public static LayoutCommunitySearchItemBinding bind(@NonNull View rootView) {
        // After a break, id still holds the ID whose lookup returned null, which the error message
        // then names.
        int id;
    missingId: {
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tnGroup;
      Group tnGroup = ViewBindings.findChildViewById(rootView, id);
      if (tnGroup == null) {
        break missingId;
      }

      id = R.id.tvCommunityName;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The IDs mix snake_case (tv_screen_desc, tv_twscreen_desc) and camel case, while every
      // field is camel case; the R.id name here must match the layout exactly.
      id = R.id.tv_screen_desc;
      TextView tvScreenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenDesc == null) {
        break missingId;
      }

      id = R.id.tvScreenNumber;
      TextView tvScreenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenNumber == null) {
        break missingId;
      }

      id = R.id.tv_twscreen_desc;
      TextView tvTwscreenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTwscreenDesc == null) {
        break missingId;
      }

      id = R.id.tvTwscreenNumber;
      TextView tvTwscreenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTwscreenNumber == null) {
        break missingId;
      }

      id = R.id.twGroup;
      Group twGroup = ViewBindings.findChildViewById(rootView, id);
      if (twGroup == null) {
        break missingId;
      }

      return new LayoutCommunitySearchItemBinding((ConstraintLayout) rootView, textView6, tnGroup,
          tvCommunityName, tvPrice, tvScreenDesc, tvScreenNumber, tvTwscreenDesc, tvTwscreenNumber,
          twGroup);
    }
    // Runs only when a lookup broke out of the block, turning the ID number into a name such as
    // com.torsaro.media:id/tnGroup for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
