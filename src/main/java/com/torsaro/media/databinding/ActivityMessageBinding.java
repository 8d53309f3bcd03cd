/*
 * Holds typed references to the views of the activity_message layout: a LinearLayout root with
 * five FrameLayouts and fourteen TextViews beneath it. Either inflate overload creates the view
 * tree and hands it to bind. bind can also be called directly on a tree inflated elsewhere. It
 * finds each required view by id and passes them all to the private constructor, which is reached
 * only after every lookup succeeds, so a binding never exists with a null field. A missing view
 * instead ends bind with an exception naming the first absent id.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout. getRoot hands it out unchanged, and it is the
   * only field not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityNewsTime;

  @NonNull
  public final TextView feedbackNewsTime;

  /**
   * The five FrameLayout fields and the TextViews below are public final references set once in
   * the constructor, so callers read and change these views directly but cannot swap them for
   * other views.
   */
  @NonNull
  public final FrameLayout flActivity;

  @NonNull
  public final FrameLayout flCheckMessage;

  @NonNull
  public final FrameLayout flFeedback;

  @NonNull
  public final FrameLayout flPersonal;

  @NonNull
  public final FrameLayout flSystem;

  @NonNull
  public final TextView systemNewsTime;

  @NonNull
  public final TextView tvActivityContent;

  @NonNull
  public final TextView tvActivityCount;

  @NonNull
  public final TextView tvCheckMessageContent;

  @NonNull
  public final TextView tvCheckMessageCount;

  @NonNull
  public final TextView tvCheckMessageNewsTime;

  @NonNull
  public final TextView tvFeedbackCount;

  @NonNull
  public final TextView tvFeedbackNewMsgCount;

  @NonNull
  public final TextView tvPersonalContent;

  @NonNull
  public final TextView tvPersonalCount;

  @NonNull
  public final TextView tvSystemContent;

  @NonNull
  public final TextView tvSystemCount;

  /**
   * Private so that only bind creates a binding. Argument order must match the call at the end of
   * bind: many parameters share the TextView type, so a swap would still compile.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView activityNewsTime,
      @NonNull TextView feedbackNewsTime, @NonNull FrameLayout flActivity,
      @NonNull FrameLayout flCheckMessage, @NonNull FrameLayout flFeedback,
      @NonNull FrameLayout flPersonal, @NonNull FrameLayout flSystem,
      @NonNull TextView systemNewsTime, @NonNull TextView tvActivityContent,
      @NonNull TextView tvActivityCount, @NonNull TextView tvCheckMessageContent,
      @NonNull TextView tvCheckMessageCount, @NonNull TextView tvCheckMessageNewsTime,
      @NonNull TextView tvFeedbackCount, @NonNull TextView tvFeedbackNewMsgCount,
      @NonNull TextView tvPersonalContent, @NonNull TextView tvPersonalCount,
      @NonNull TextView tvSystemContent, @NonNull TextView tvSystemCount) {
    this.rootView = rootView;
    this.activityNewsTime = activityNewsTime;
    this.feedbackNewsTime = feedbackNewsTime;
    this.flActivity = flActivity;
    this.flCheckMessage = flCheckMessage;
    this.flFeedback = flFeedback;
    this.flPersonal = flPersonal;
    this.flSystem = flSystem;
    this.systemNewsTime = systemNewsTime;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityCount = tvActivityCount;
    this.tvCheckMessageContent = tvCheckMessageContent;
    this.tvCheckMessageCount = tvCheckMessageCount;
    this.tvCheckMessageNewsTime = tvCheckMessageNewsTime;
    this.tvFeedbackCount = tvFeedbackCount;
    this.tvFeedbackNewMsgCount = tvFeedbackNewMsgCount;
    this.tvPersonalContent = tvPersonalContent;
    this.tvPersonalCount = tvPersonalCount;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemCount = tvSystemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not turned into
    // LayoutParams, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the call returns the layout's own root rather
    // than the parent. The parent is still given so the root gets LayoutParams that match it.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // Attaching is done here instead; passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activityNewsTime;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null when rootView is not a ViewGroup, so such a root fails on this first lookup.
      TextView activityNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (activityNewsTime == null) {
        break missingId;
      }

      id = R.id.feedbackNewsTime;
      TextView feedbackNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNewsTime == null) {
        break missingId;
      }

      id = R.id.flActivity;
      FrameLayout flActivity = ViewBindings.findChildViewById(rootView, id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.flCheckMessage;
      FrameLayout flCheckMessage = ViewBindings.findChildViewById(rootView, id);
      if (flCheckMessage == null) {
        break missingId;
      }

      id = R.id.flFeedback;
      FrameLayout flFeedback = ViewBindings.findChildViewById(rootView, id);
      if (flFeedback == null) {
        break missingId;
      }

      id = R.id.flPersonal;
      FrameLayout flPersonal = ViewBindings.findChildViewById(rootView, id);
      if (flPersonal == null) {
        break missingId;
      }

      id = R.id.flSystem;
      FrameLayout flSystem = ViewBindings.findChildViewById(rootView, id);
      if (flSystem == null) {
        break missingId;
      }

      id = R.id.systemNewsTime;
      TextView systemNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (systemNewsTime == null) {
        break missingId;
      }

      id = R.id.tvActivityContent;
      TextView tvActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityContent == null) {
        break missingId;
      }

      // Lookups run in the order written, and the first null one stops the rest; if both
      // tvActivityCount and tvSystemCount were absent, the exception would name only
      // tvActivityCount.
      id = R.id.tvActivityCount;
      TextView tvActivityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityCount == null) {
        break missingId;
      }

      id = R.id.tvCheckMessageContent;
      TextView tvCheckMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMessageContent == null) {
        break missingId;
      }

      id = R.id.tvCheckMessageCount;
      TextView tvCheckMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMessageCount == null) {
        break missingId;
      }

      id = R.id.tvCheckMessageNewsTime;
      TextView tvCheckMessageNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMessageNewsTime == null) {
        break missingId;
      }

      id = R.id.tvFeedbackCount;
      TextView tvFeedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackCount == null) {
        break missingId;
      }

      id = R.id.tvFeedbackNewMsgCount;
      TextView tvFeedbackNewMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackNewMsgCount == null) {
        break missingId;
      }

      id = R.id.tvPersonalContent;
      TextView tvPersonalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalContent == null) {
        break missingId;
      }

      id = R.id.tvPersonalCount;
      TextView tvPersonalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCount == null) {
        break missingId;
      }

      id = R.id.tvSystemContent;
      TextView tvSystemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemContent == null) {
        break missingId;
      }

      id = R.id.tvSystemCount;
      TextView tvSystemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemCount == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityMessageBinding((LinearLayout) rootView, activityNewsTime,
          feedbackNewsTime, flActivity, flCheckMessage, flFeedback, flPersonal, flSystem,
          systemNewsTime, tvActivityContent, tvActivityCount, tvCheckMessageContent,
          tvCheckMessageCount, tvCheckMessageNewsTime, tvFeedbackCount, tvFeedbackNewMsgCount,
          tvPersonalContent, tvPersonalCount, tvSystemContent, tvSystemCount);
    }
    // Reached only through a break, so id still holds the constant whose lookup returned null.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
