/*
 * Binds the gallery title layout, a FrameLayout root holding the close ImageView and the
 * liftNameTV text. Both inflate overloads inflate the layout detached and then call bind, which
 * looks up the two children in order and throws with the first missing id's name.
 */
package com.torsaro.media.component.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.flow.R;

public final class FlowPicGalleryTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView liftNameTV;

  private FlowPicGalleryTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIV,
      @NonNull TextView liftNameTV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.liftNameTV = liftNameTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowPicGalleryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowPicGalleryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; parent, if given, only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.flow_pic_gallery_title, parent, false);
    // Attaching after inflation keeps the returned root the layout's own FrameLayout; a true flag
    // with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowPicGalleryTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.liftNameTV;
      TextView liftNameTV = ViewBindings.findChildViewById(rootView, id);
      if (liftNameTV == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another class throws
      // ClassCastException even when both children are present.
      return new FlowPicGalleryTitleBinding((FrameLayout) rootView, closeIV, liftNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
