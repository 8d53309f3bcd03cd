/*
 * Holds typed references to the views of the activity_feedback layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind looks up
 * twelve child ids in turn and only then builds the instance. A missing id ends the lookups with a
 * NullPointerException that names it, so every public field is non-null once construction
 * succeeds.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo2Main;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RadioButton rbBug;

  @NonNull
  public final RadioButton rbSuggest;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvUploadPhoto;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo2Main,
      @NonNull Button btnSubmit, @NonNull EditText etMsg, @NonNull FrameLayout flResult,
      @NonNull ImageView ivDel, @NonNull ImageView ivPhoto, @NonNull RadioButton rbBug,
      @NonNull RadioButton rbSuggest, @NonNull RadioGroup rgType, @NonNull ScrollView svContent,
      @NonNull TextView tvCount, @NonNull TextView tvUploadPhoto) {
    this.rootView = rootView;
    this.btnGo2Main = btnGo2Main;
    this.btnSubmit = btnSubmit;
    this.etMsg = etMsg;
    this.flResult = flResult;
    this.ivDel = ivDel;
    this.ivPhoto = ivPhoto;
    this.rbBug = rbBug;
    this.rbSuggest = rbSuggest;
    this.rgType = rgType;
    this.svContent = svContent;
    this.tvCount = tvCount;
    this.tvUploadPhoto = tvUploadPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params through the inflater, while attaching is left to addView.
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id keeps the last id tried, so after a break it identifies the missing view for the message
    // below.
    missingId: {
      id = R.id.btnGo2Main;
      Button btnGo2Main = ViewBindings.findChildViewById(rootView, id);
      if (btnGo2Main == null) {
        break missingId;
      }

      // This id comes from the com.leon.android.common R class, not the app's R. The layout must
      // give the submit button that library id, or this lookup returns null and bind throws.
      id = com.leon.android.common.R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etMsg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.flResult;
      FrameLayout flResult = ViewBindings.findChildViewById(rootView, id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rbBug;
      RadioButton rbBug = ViewBindings.findChildViewById(rootView, id);
      if (rbBug == null) {
        break missingId;
      }

      id = R.id.rbSuggest;
      RadioButton rbSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rbSuggest == null) {
        break missingId;
      }

      id = R.id.rgType;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvUploadPhoto;
      TextView tvUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned non-null views.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnGo2Main, btnSubmit, etMsg,
          flResult, ivDel, ivPhoto, rbBug, rbSuggest, rgType, svContent, tvCount, tvUploadPhoto);
    }
    // The message carries the resolved name of the missing id. For example, if tvCount is absent,
    // the check stops there and the message ends with id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
