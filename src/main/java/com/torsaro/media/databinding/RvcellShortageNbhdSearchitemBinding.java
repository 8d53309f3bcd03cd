/*
 * Binds the rvcell_shortage_nbhd_searchitem layout: a ConstraintLayout root, two Group views and
 * seven TextViews, each one required. The inflate overloads create the view tree and hand it to
 * bind. bind resolves children one at a time in field order and either returns a fully populated
 * instance or throws a NullPointerException naming the first absent id. Fields are final and
 * assigned only in the private constructor, so a binding never changes which views it points at.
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

public final class RvcellShortageNbhdSearchitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is the ConstraintLayout helper that applies visibility and elevation to the views it
   * references in the layout. Changing tnGroup or twGroup therefore affects those referenced views
   * together, not just the Group itself.
   */
  @NonNull
  public final Group tnGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScreenDesc;

  @NonNull
  public final TextView tvScreenNumber;

  @NonNull
  public final TextView tvShortageDesc;

  @NonNull
  public final TextView tvShortageNumber;

  @NonNull
  public final TextView tvTwscreenDesc;

  @NonNull
  public final TextView tvTwscreenNumber;

  @NonNull
  public final Group twGroup;

  private RvcellShortageNbhdSearchitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group tnGroup, @NonNull TextView tvName, @NonNull TextView tvScreenDesc,
      @NonNull TextView tvScreenNumber, @NonNull TextView tvShortageDesc,
      @NonNull TextView tvShortageNumber, @NonNull TextView tvTwscreenDesc,
      @NonNull TextView tvTwscreenNumber, @NonNull Group twGroup) {
    this.rootView = rootView;
    this.tnGroup = tnGroup;
    this.tvName = tvName;
    this.tvScreenDesc = tvScreenDesc;
    this.tvScreenNumber = tvScreenNumber;
    this.tvShortageDesc = tvShortageDesc;
    this.tvShortageNumber = tvShortageNumber;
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
  public static RvcellShortageNbhdSearchitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvcellShortageNbhdSearchitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attachment happens on the next lines.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rvcell_shortage_nbhd_searchitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvcellShortageNbhdSearchitemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // The nine lookups run in this order: tn_group, tv_name, the five desc and number TextViews,
    // then tw_group. Because the first failure breaks out, a layout missing both tv_name and
    // tw_group reports only tv_name, and tw_group is never searched.
    missingId: {
      id = R.id.tn_group;
      Group tnGroup = ViewBindings.findChildViewById(rootView, id);
      if (tnGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_shortage_desc;
      TextView tvShortageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShortageDesc == null) {
        break missingId;
      }

      id = R.id.tv_shortage_number;
      TextView tvShortageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShortageNumber == null) {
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

      id = R.id.tw_group;
      Group twGroup = ViewBindings.findChildViewById(rootView, id);
      if (twGroup == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root must itself be a
      // ConstraintLayout or this cast throws.
      return new RvcellShortageNbhdSearchitemBinding((ConstraintLayout) rootView, tnGroup, tvName,
          tvScreenDesc, tvScreenNumber, tvShortageDesc, tvShortageNumber, tvTwscreenDesc,
          tvTwscreenNumber, twGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If the id is unknown
    // to these Resources, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
