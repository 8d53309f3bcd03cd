/*
 * Binds the views of the activity_human_distribution layout to typed fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id in a fixed order and stops at the first one
 * absent, throwing with that id's resource name. Only a complete set of views reaches the private
 * constructor, so every field of a returned binding is set. The root is kept apart in a private
 * field and returned by getRoot.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;
import com.torsaro.media.widget.PercentageRingView;

public final class ActivityHumanDistributionBinding implements ViewBinding {
  /**
   * Not found by id: bind receives it and casts it to ConstraintLayout after every lookup
   * succeeds, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageName;

  @NonNull
  public final TextView femalePercent;

  @NonNull
  public final TextView humanLabel;

  @NonNull
  public final ConstraintLayout listTitle;

  @NonNull
  public final TextView malePercent;

  @NonNull
  public final FrameLayout noDataView;

  @NonNull
  public final TextView percentTag;

  @NonNull
  public final TextView ratioPercentTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by a lookup beneath the root, so it is a separate child layout and not another reference
   * to rootView.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final PercentageRingView sexRatioPercentView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPlaceHolder;

  /**
   * Private, so a binding can only come from bind after each view has been found; the references
   * are stored without being checked again.
   */
  private ActivityHumanDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageName, @NonNull TextView femalePercent, @NonNull TextView humanLabel,
      @NonNull ConstraintLayout listTitle, @NonNull TextView malePercent,
      @NonNull FrameLayout noDataView, @NonNull TextView percentTag, @NonNull TextView ratioPercentTv,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull PercentageRingView sexRatioPercentView, @NonNull TitleBar titleBar,
      @NonNull TextView tvPlaceHolder) {
    this.rootView = rootView;
    this.ageName = ageName;
    this.femalePercent = femalePercent;
    this.humanLabel = humanLabel;
    this.listTitle = listTitle;
    this.malePercent = malePercent;
    this.noDataView = noDataView;
    this.percentTag = percentTag;
    this.ratioPercentTv = ratioPercentTv;
    this.recyclerView = recyclerView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.sexRatioPercentView = sexRatioPercentView;
    this.titleBar = titleBar;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumanDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumanDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent instead of
    // the layout root and bind would search the wrong view. parent is used only to build layout
    // params, and attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_human_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumanDistributionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block with id still holding the view just
    // searched for, so one throw site serves all thirteen checks. For example, if femalePercent is
    // absent, ageName is found, id becomes R.id.femalePercent, the null check breaks, and the
    // message names femalePercent; the views after it are never checked.
    missingId: {
      id = R.id.ageName;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id.
      TextView ageName = ViewBindings.findChildViewById(rootView, id);
      if (ageName == null) {
        break missingId;
      }

      id = R.id.femalePercent;
      TextView femalePercent = ViewBindings.findChildViewById(rootView, id);
      if (femalePercent == null) {
        break missingId;
      }

      id = R.id.humanLabel;
      TextView humanLabel = ViewBindings.findChildViewById(rootView, id);
      if (humanLabel == null) {
        break missingId;
      }

      id = R.id.listTitle;
      ConstraintLayout listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.malePercent;
      TextView malePercent = ViewBindings.findChildViewById(rootView, id);
      if (malePercent == null) {
        break missingId;
      }

      id = R.id.noDataView;
      FrameLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.percentTag;
      TextView percentTag = ViewBindings.findChildViewById(rootView, id);
      if (percentTag == null) {
        break missingId;
      }

      id = R.id.ratioPercentTv;
      TextView ratioPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (ratioPercentTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sexRatioPercentView;
      PercentageRingView sexRatioPercentView = ViewBindings.findChildViewById(rootView, id);
      if (sexRatioPercentView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This id comes from the com.torsaro.media.component.flow R class rather than this module's,
      // so this lookup depends on that module's id value.
      id = com.torsaro.media.component.flow.R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ActivityHumanDistributionBinding((ConstraintLayout) rootView, ageName, femalePercent,
          humanLabel, listTitle, malePercent, noDataView, percentTag, ratioPercentTv, recyclerView,
          rootConstraintLayout, sexRatioPercentView, titleBar, tvPlaceHolder);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/femalePercent.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type, so only the message tells which view
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
