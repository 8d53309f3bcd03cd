/*
 * Holds typed references to the cpr_activity_nbhd_limit_detail layout: a title area with back and
 * search icons, name and label texts, a status icon, a nested ConstraintLayout, a RecyclerView and
 * a plain View. inflate creates the views and passes the root to bind, which searches nine
 * children by id in declaration order. bind builds the binding only when every child is found; the
 * root is used only through rootView and has no public field of its own.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

/**
 * All fields are final and non-null once construction succeeds; nothing here re-reads the view
 * tree.
 */
public final class CprActivityNbhdLimitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView checkStatus;

  /**
   * A child found by id, distinct from the root: findChildViewById never matches the view it is
   * called on.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView limitLabels;

  @NonNull
  public final RecyclerView limitRecyclerView;

  @NonNull
  public final TextView nbhdName;

  @NonNull
  public final ImageView searchNbhd;

  @NonNull
  public final FrameLayout titleRoot;

  /**
   * Declared as View, so any view type carrying the view2 id satisfies the lookup, and callers get
   * no widget-specific methods without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only entry point, and every argument has already been found by then.
   */
  private CprActivityNbhdLimitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView checkStatus,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView limitLabels,
      @NonNull RecyclerView limitRecyclerView, @NonNull TextView nbhdName,
      @NonNull ImageView searchNbhd, @NonNull FrameLayout titleRoot, @NonNull View view2) {
    this.rootView = rootView;
    this.back = back;
    this.checkStatus = checkStatus;
    this.constraintLayout = constraintLayout;
    this.limitLabels = limitLabels;
    this.limitRecyclerView = limitRecyclerView;
    this.nbhdName = nbhdName;
    this.searchNbhd = searchNbhd;
    this.titleRoot = titleRoot;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprActivityNbhdLimitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprActivityNbhdLimitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.cpr_activity_nbhd_limit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent view, or ClassCastException if all nine
   * are found but the root is not a ConstraintLayout.
   */
  @NonNull
  public static CprActivityNbhdLimitDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup and a failure exits the block at once. Example: with
    // back, checkStatus and constraintLayout present but limitLabels absent, the loop stops at
    // limitLabels, and that id is reported; the five later views are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkStatus;
      ImageView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.limitLabels;
      TextView limitLabels = ViewBindings.findChildViewById(rootView, id);
      if (limitLabels == null) {
        break missingId;
      }

      id = R.id.limitRecyclerView;
      RecyclerView limitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (limitRecyclerView == null) {
        break missingId;
      }

      id = R.id.nbhdName;
      TextView nbhdName = ViewBindings.findChildViewById(rootView, id);
      if (nbhdName == null) {
        break missingId;
      }

      id = R.id.searchNbhd;
      ImageView searchNbhd = ViewBindings.findChildViewById(rootView, id);
      if (searchNbhd == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      FrameLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.view2;
      // The last required lookup; a null result here still triggers the same error path as the
      // others.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast only at this point, so its type is checked after the children and not
      // before.
      return new CprActivityNbhdLimitDetailBinding((ConstraintLayout) rootView, back, checkStatus,
          constraintLayout, limitLabels, limitRecyclerView, nbhdName, searchNbhd, titleRoot, view2);
    }
    // Reached only through break; getResourceName resolves the id to package:type/entry form, or
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
