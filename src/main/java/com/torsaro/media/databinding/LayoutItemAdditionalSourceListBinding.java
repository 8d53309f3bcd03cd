/*
 * Binds the layout_item_additional_source_list layout, rooted at a ConstraintLayout, to typed
 * fields for its five required children. inflate builds the views and passes the root to bind.
 * bind checks each child by id in turn and throws on the first missing one, naming its resource,
 * so the constructor only ever receives a complete set.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class LayoutItemAdditionalSourceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnUploadImage;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final FrameLayout flSelectView;

  /**
   * Typed as FrameLayout; its id is taken from another package's R class, see bind.
   */
  @NonNull
  public final FrameLayout line;

  @NonNull
  public final TextView tvAdditionalSourceDesc;

  private LayoutItemAdditionalSourceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnUploadImage, @NonNull CheckBox cbChoose,
      @NonNull FrameLayout flSelectView, @NonNull FrameLayout line,
      @NonNull TextView tvAdditionalSourceDesc) {
    this.rootView = rootView;
    this.btnUploadImage = btnUploadImage;
    this.cbChoose = cbChoose;
    this.flSelectView = flSelectView;
    this.line = line;
    this.tvAdditionalSourceDesc = tvAdditionalSourceDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdditionalSourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdditionalSourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. Attaching is done explicitly
    // below, so the same path returns the bound root either way.
    View root = inflater.inflate(R.layout.layout_item_additional_source_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdditionalSourceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_upload_image;
      ImageView btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.cb_choose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.fl_select_view;
      FrameLayout flSelectView = ViewBindings.findChildViewById(rootView, id);
      if (flSelectView == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from com.noober.background.R rather than the app's
      // R. The view in this layout must carry that id's value, or the lookup fails and the error
      // names line from that package.
      id = com.noober.background.R.id.line;
      FrameLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAdditionalSourceDesc;
      TextView tvAdditionalSourceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalSourceDesc == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root has a
      // different type.
      return new LayoutItemAdditionalSourceListBinding((ConstraintLayout) rootView, btnUploadImage,
          cbChoose, flSelectView, line, tvAdditionalSourceDesc);
    }
    // id still holds the id of the lookup that failed. For example, if btn_upload_image was found
    // but cb_choose was not, the message names cb_choose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
