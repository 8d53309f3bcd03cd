/*
 * Binds the item_message_category layout: a FrameLayout root holding an icon ImageView and four
 * TextViews for title, content, count and time. The root also serves as flCheckMessage, so that
 * field and getRoot return the same object. bind searches for the five children in order and
 * throws on the first one missing. Both inflate overloads go through bind, so callers never
 * receive a binding with a null field.
 */
package com.torsaro.media.databinding;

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

import com.torsaro.media.R;

public final class ItemMessageCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final FrameLayout flCheckMessage;

  @NonNull
  public final ImageView ivMessageCategoryIcon;

  @NonNull
  public final TextView tvMessageCategoryTitle;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMessageNewsTime;

  private ItemMessageCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCheckMessage, @NonNull ImageView ivMessageCategoryIcon,
      @NonNull TextView tvMessageCategoryTitle, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageCount, @NonNull TextView tvMessageNewsTime) {
    this.rootView = rootView;
    this.flCheckMessage = flCheckMessage;
    this.ivMessageCategoryIcon = ivMessageCategoryIcon;
    this.tvMessageCategoryTitle = tvMessageCategoryTitle;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageCount = tvMessageCount;
    this.tvMessageNewsTime = tvMessageNewsTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but leaves the attach to addView, so the
    // FrameLayout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_message_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // id is assigned before each lookup, so any break leaves it naming the failed view. For
    // example, a layout without tvMessageCount stops at that check with id equal to
    // R.id.tvMessageCount, and tvMessageNewsTime is never searched.
    missingId: {
      // The root is reused rather than searched for, so no id is recorded and this step cannot
      // raise the missing-view error. A root that is not a FrameLayout throws ClassCastException
      // instead.
      FrameLayout flCheckMessage = (FrameLayout) rootView;

      id = R.id.ivMessageCategoryIcon;
      ImageView ivMessageCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageCategoryIcon == null) {
        break missingId;
      }

      id = R.id.tvMessageCategoryTitle;
      TextView tvMessageCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvMessageContent;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvMessageNewsTime;
      TextView tvMessageNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNewsTime == null) {
        break missingId;
      }

      return new ItemMessageCategoryBinding((FrameLayout) rootView, flCheckMessage,
          ivMessageCategoryIcon, tvMessageCategoryTitle, tvMessageContent, tvMessageCount,
          tvMessageNewsTime);
    }
    // Reached only through a break. The id resolves to its resource name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
