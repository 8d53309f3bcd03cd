/*
 * Connects FeedbackActivity's annotated fields and handlers to views found under a root view, and
 * undoes that on unbind. Each lookup throws an exception naming the field or method if the id is
 * absent or the view has another type. Views that get listeners are also kept in their own fields
 * so unbind can remove the listeners after the activity's fields are cleared. Touches on the
 * message field go to interceptEvent, while clicks on the photo, delete, submit and go-to-main
 * views go through debouncing listeners.
 */
package com.torsaro.media.ui.feedback;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to refuse a second call.
   */
  private FeedbackActivity target;

  private View view7f0901f1;

  private View view7f090321;

  private View view7f0900d2;

  private View view7f090311;

  private View view7f0900c5;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    // One lookup serves both the field and the touch listener.
    view = Utils.findRequiredView(source, R.id.etMsg, "field 'etMsg' and method 'interceptEvent'");
    target.etMsg = Utils.castView(view, R.id.etMsg, "field 'etMsg'", EditText.class);
    view7f0901f1 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.interceptEvent(p0, p1);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'selectPhoto'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    view7f090321 = view;
    // Debouncing drops a click that arrives while a previous one is still being handled, e.g. the
    // second tap of a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPhoto();
      }
    });
    // The submit id comes from the common library's resources, matching the activity's annotation;
    // a layout without that id fails here.
    view = Utils.findRequiredView(source, com.leon.android.common.R.id.btnSubmit, "field 'btnSubmit' and method 'submit'");
    target.btnSubmit = Utils.castView(view, com.leon.android.common.R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvUploadPhoto = Utils.findRequiredViewAsType(source, R.id.tvUploadPhoto, "field 'tvUploadPhoto'", TextView.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
    target.flResult = Utils.findRequiredViewAsType(source, R.id.flResult, "field 'flResult'", FrameLayout.class);
    target.rbSuggest = Utils.findRequiredViewAsType(source, R.id.rbSuggest, "field 'rbSuggest'", RadioButton.class);
    target.rbBug = Utils.findRequiredViewAsType(source, R.id.rbBug, "field 'rbBug'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ivDel, "field 'ivDel' and method 'delPhoto'");
    target.ivDel = Utils.castView(view, R.id.ivDel, "field 'ivDel'", ImageView.class);
    view7f090311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delPhoto();
      }
    });
    // Only given a listener, with no activity field to fill.
    view = Utils.findRequiredView(source, R.id.btnGo2Main, "method 'go2Main'");
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2Main();
      }
    });
  }

  /**
   * Clears the activity's fields first, then detaches each listener so the views no longer reach
   * the activity; a second call throws.
   */
  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgType = null;
    target.etMsg = null;
    target.tvCount = null;
    target.ivPhoto = null;
    target.btnSubmit = null;
    target.tvUploadPhoto = null;
    target.svContent = null;
    target.flResult = null;
    target.rbSuggest = null;
    target.rbBug = null;
    target.ivDel = null;

    view7f0901f1.setOnTouchListener(null);
    view7f0901f1 = null;
    view7f090321.setOnClickListener(null);
    view7f090321 = null;
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
  }
}
