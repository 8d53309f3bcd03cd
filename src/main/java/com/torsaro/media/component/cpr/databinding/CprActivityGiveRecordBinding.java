/*
 * Holds typed references to the cpr_activity_give_record layout: a title bar with a back icon, a
 * TabLayout with three tab entries, and a ViewPager2 for the record lists. inflate builds the
 * views and hands the root to bind. bind resolves each view by id and builds the binding only when
 * the four required views (backIV, giveRecordTL, recordListVP and titleFL) are present. The three
 * tab entries can never make bind fail.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.torsaro.media.component.cpr.R;

/**
 * Typed references to the views in cpr_activity_give_record. Instances come only from bind, which
 * checks every view before construction. Tab items are consumed by the tab layout and do not stay
 * in the view tree, so a detached TabItem stands in for each one that is not found.
 */
public final class CprActivityGiveRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If bind found no view with this id, this is a new TabItem with no parent, so setting
   * properties on it changes nothing on screen; the same holds for giveRecordItem and
   * receiveRecordItem.
   */
  @NonNull
  public final TabItem allRecordItem;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TabItem giveRecordItem;

  @NonNull
  public final TabLayout giveRecordTL;

  @NonNull
  public final TabItem receiveRecordItem;

  @NonNull
  public final ViewPager2 recordListVP;

  @NonNull
  public final FrameLayout titleFL;

  /**
   * Private; bind checks every required view before calling it, and the constructor only stores
   * what it is given.
   */
  private CprActivityGiveRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabItem allRecordItem, @NonNull ImageView backIV, @NonNull TabItem giveRecordItem,
      @NonNull TabLayout giveRecordTL, @NonNull TabItem receiveRecordItem,
      @NonNull ViewPager2 recordListVP, @NonNull FrameLayout titleFL) {
    this.rootView = rootView;
    this.allRecordItem = allRecordItem;
    this.backIV = backIV;
    this.giveRecordItem = giveRecordItem;
    this.giveRecordTL = giveRecordTL;
    this.receiveRecordItem = receiveRecordItem;
    this.recordListVP = recordListVP;
    this.titleFL = titleFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprActivityGiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprActivityGiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself, which bind
    // expects, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.cpr_activity_give_record, parent, false);
    // A null parent together with true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprActivityGiveRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The tab lookups also write id but never break, so whenever break is reached, id names a
    // required view. Example: if giveRecordTL is absent, id was last set to R.id.giveRecordTL,
    // that is the name reported, and receiveRecordItem and the later views are skipped.
    missingId: {
      id = R.id.allRecordItem;
      TabItem allRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (allRecordItem == null) {
        // Built from the root's context so that it has a valid Context, but it is never added to
        // the hierarchy.
        allRecordItem = new TabItem(rootView.getContext());
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.giveRecordItem;
      TabItem giveRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (giveRecordItem == null) {
        giveRecordItem = new TabItem(rootView.getContext());
      }

      id = R.id.giveRecordTL;
      TabLayout giveRecordTL = ViewBindings.findChildViewById(rootView, id);
      if (giveRecordTL == null) {
        break missingId;
      }

      id = R.id.receiveRecordItem;
      TabItem receiveRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (receiveRecordItem == null) {
        receiveRecordItem = new TabItem(rootView.getContext());
      }

      id = R.id.recordListVP;
      ViewPager2 recordListVP = ViewBindings.findChildViewById(rootView, id);
      if (recordListVP == null) {
        break missingId;
      }

      id = R.id.titleFL;
      FrameLayout titleFL = ViewBindings.findChildViewById(rootView, id);
      if (titleFL == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new CprActivityGiveRecordBinding((ConstraintLayout) rootView, allRecordItem, backIV,
          giveRecordItem, giveRecordTL, receiveRecordItem, recordListVP, titleFL);
    }
    // getResourceName gives the package:type/entry form of the id, or throws
    // Resources.NotFoundException for an id with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
