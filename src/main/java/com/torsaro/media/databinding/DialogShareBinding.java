/*
 * Binds the dialog_share layout, a FrameLayout root holding three TextViews: tvCancel,
 * tvShare2Friend and tvShare2Group. inflate builds the tree and hands the root to bind. bind
 * checks the three ids in that order and either returns a complete binding or throws
 * NullPointerException naming the first id not found.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShare2Friend;

  @NonNull
  public final TextView tvShare2Group;

  private DialogShareBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvShare2Friend, @NonNull TextView tvShare2Group) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvShare2Friend = tvShare2Friend;
    this.tvShare2Group = tvShare2Group;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params. Attaching is a separate addView, so the
   * value passed to bind is the FrameLayout root, not parent.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A lookup returns null when no child carries the id. For example, a layout lacking
    // tvShare2Friend breaks out with id set to that view's id.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvShare2Friend;
      TextView tvShare2Friend = ViewBindings.findChildViewById(rootView, id);
      if (tvShare2Friend == null) {
        break missingId;
      }

      id = R.id.tvShare2Group;
      TextView tvShare2Group = ViewBindings.findChildViewById(rootView, id);
      if (tvShare2Group == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root. getRoot returns that type, so callers need no cast of
      // their own.
      return new DialogShareBinding((FrameLayout) rootView, tvCancel, tvShare2Friend, tvShare2Group);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
