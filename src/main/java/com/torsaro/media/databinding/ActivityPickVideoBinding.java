/*
 * Binds the activity_pick_video layout to typed fields for a bottom RelativeLayout, a confirm
 * Button, a selected-video label, a TitleBar and a GridView. inflate creates the tree and calls
 * bind. bind resolves each child by ID and throws naming the first absent one. The root
 * LinearLayout is reachable both through getRoot and through the public rootView field, and both
 * hold the same instance.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;

public final class ActivityPickVideoBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button confirmButton;

  /**
   * Set from the root itself in bind, not from a child lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView selectedVideo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final GridView videoGrid;

  private ActivityPickVideoBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout bottomLayout, @NonNull Button confirmButton,
      @NonNull LinearLayout rootView, @NonNull TextView selectedVideo,
      @NonNull TitleBar titleBar, @NonNull GridView videoGrid) {
    this.rootView_ = rootView_;
    this.bottomLayout = bottomLayout;
    this.confirmButton = confirmButton;
    this.rootView = rootView;
    this.selectedVideo = selectedVideo;
    this.titleBar = titleBar;
    this.videoGrid = videoGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPickVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind receives the layout root; if attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_pick_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickVideoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming the missing view, which skips construction and
    // reaches the exception below.
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Cast directly, because findChildViewById looks only below rootView. A non-LinearLayout
      // root throws ClassCastException here, before the remaining lookups run.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.selectedVideo;
      TextView selectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectedVideo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.videoGrid;
      GridView videoGrid = ViewBindings.findChildViewById(rootView, id);
      if (videoGrid == null) {
        break missingId;
      }

      // Reached only after all five child lookups succeed. The root is passed twice, once as
      // rootView_ and once as rootView2.
      return new ActivityPickVideoBinding((LinearLayout) rootView, bottomLayout, confirmButton,
          rootView2, selectedVideo, titleBar, videoGrid);
    }
    // For example, if videoGrid is absent while every earlier view exists, id equals
    // R.id.videoGrid and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
