/*
 * Binds the views of the upload-progress dialog layout to typed fields, so callers can reach them
 * without their own lookups. A caller gets an instance either from inflate, which builds
 * R.layout.dialog_upload_material_progress and then hands the root to bind, or by passing an
 * already inflated root straight to bind. bind finds eleven required child views in a fixed order
 * and throws at the first one that is absent, so a returned instance holds every field non-null.
 * The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class DialogUploadMaterialProgressBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelUploadTV;

  @NonNull
  public final View div;

  /**
   * A ConstraintLayout Group: changing its visibility changes the views it references, so one call
   * shows or hides that whole set.
   */
  @NonNull
  public final Group insideGroup;

  @NonNull
  public final TextView insideLabelTV;

  @NonNull
  public final ProgressBar insideProgressBar;

  @NonNull
  public final TextView insideProgressTV;

  @NonNull
  public final TextView outProgressTV;

  /**
   * Like insideGroup, this Group's visibility applies to every view it references.
   */
  @NonNull
  public final Group outsideGroup;

  @NonNull
  public final TextView outsideLabelTV;

  @NonNull
  public final ProgressBar outsideProgressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores the references without checking them.
   */
  private DialogUploadMaterialProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelUploadTV, @NonNull View div, @NonNull Group insideGroup,
      @NonNull TextView insideLabelTV, @NonNull ProgressBar insideProgressBar,
      @NonNull TextView insideProgressTV, @NonNull TextView outProgressTV,
      @NonNull Group outsideGroup, @NonNull TextView outsideLabelTV,
      @NonNull ProgressBar outsideProgressBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelUploadTV = cancelUploadTV;
    this.div = div;
    this.insideGroup = insideGroup;
    this.insideLabelTV = insideLabelTV;
    this.insideProgressBar = insideProgressBar;
    this.insideProgressTV = insideProgressTV;
    this.outProgressTV = outProgressTV;
    this.outsideGroup = outsideGroup;
    this.outsideLabelTV = outsideLabelTV;
    this.outsideProgressBar = outsideProgressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadMaterialProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadMaterialProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it, while false keeps the
    // view detached, and attaching happens separately below. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_upload_material_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadMaterialProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labeled block with one break and skips the return, so id still
    // holds the id of the view that was not found. For example, if insideGroup is absent, the
    // first two lookups succeed, id is R.id.insideGroup at the break, and the exception below
    // names it.
    missingId: {
      id = R.id.cancelUploadTV;
      TextView cancelUploadTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelUploadTV == null) {
        break missingId;
      }

      // This id comes from the R class of the com.torsaro.media.component.flow package instead of
      // this app's R. The search still runs over this rootView's children.
      id = com.torsaro.media.component.flow.R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.insideGroup;
      Group insideGroup = ViewBindings.findChildViewById(rootView, id);
      if (insideGroup == null) {
        break missingId;
      }

      id = R.id.insideLabelTV;
      TextView insideLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (insideLabelTV == null) {
        break missingId;
      }

      id = R.id.insideProgressBar;
      ProgressBar insideProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (insideProgressBar == null) {
        break missingId;
      }

      id = R.id.insideProgressTV;
      TextView insideProgressTV = ViewBindings.findChildViewById(rootView, id);
      if (insideProgressTV == null) {
        break missingId;
      }

      id = R.id.outProgressTV;
      TextView outProgressTV = ViewBindings.findChildViewById(rootView, id);
      if (outProgressTV == null) {
        break missingId;
      }

      id = R.id.outsideGroup;
      Group outsideGroup = ViewBindings.findChildViewById(rootView, id);
      if (outsideGroup == null) {
        break missingId;
      }

      id = R.id.outsideLabelTV;
      TextView outsideLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (outsideLabelTV == null) {
        break missingId;
      }

      id = R.id.outsideProgressBar;
      ProgressBar outsideProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (outsideProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUploadMaterialProgressBinding((ConstraintLayout) rootView, cancelUploadTV,
          div, insideGroup, insideLabelTV, insideProgressBar, insideProgressTV, outProgressTV,
          outsideGroup, outsideLabelTV, outsideProgressBar, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
