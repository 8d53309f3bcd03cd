/*
 * Connects MessageActivity's annotated fields and click handler to the views of its layout, and
 * undoes that in unbind. The constructor looks up eleven TextViews by id and five clickable
 * containers whose listeners all call go2MsgList. Each container is kept in a field so unbind can
 * remove its listener later. unbind clears the activity's references and listeners, and may run
 * only once per binding.
 */
package com.torsaro.media.ui.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private MessageActivity target;

  /**
   * Each of these five fields holds one clickable container so its listener can be removed in
   * unbind.
   */
  private View view7f090239;

  private View view7f090261;

  private View view7f090256;

  private View view7f09024b;

  private View view7f090244;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView; the quoted text names the field in that error.
    target.tvActivityCount = Utils.findRequiredViewAsType(source, R.id.tvActivityCount, "field 'tvActivityCount'", TextView.class);
    target.tvSystemCount = Utils.findRequiredViewAsType(source, R.id.tvSystemCount, "field 'tvSystemCount'", TextView.class);
    target.tvPersonalCount = Utils.findRequiredViewAsType(source, R.id.tvPersonalCount, "field 'tvPersonalCount'", TextView.class);
    target.tvFeedbackCount = Utils.findRequiredViewAsType(source, R.id.tvFeedbackCount, "field 'tvFeedbackCount'", TextView.class);
    target.tvFeedbackNewMsgCount = Utils.findRequiredViewAsType(source, R.id.tvFeedbackNewMsgCount, "field 'tvFeedbackNewMsgCount'", TextView.class);
    target.feedbackNewsTime = Utils.findRequiredViewAsType(source, R.id.feedbackNewsTime, "field 'feedbackNewsTime'", TextView.class);
    target.tvActivityContent = Utils.findRequiredViewAsType(source, R.id.tvActivityContent, "field 'tvActivityContent'", TextView.class);
    target.activityNewsTime = Utils.findRequiredViewAsType(source, R.id.activityNewsTime, "field 'activityNewsTime'", TextView.class);
    target.tvSystemContent = Utils.findRequiredViewAsType(source, R.id.tvSystemContent, "field 'tvSystemContent'", TextView.class);
    target.systemNewsTime = Utils.findRequiredViewAsType(source, R.id.systemNewsTime, "field 'systemNewsTime'", TextView.class);
    target.tvPersonalContent = Utils.findRequiredViewAsType(source, R.id.tvPersonalContent, "field 'tvPersonalContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flActivity, "method 'go2MsgList'");
    view7f090239 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on these tiles
    // starts one list screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2MsgList(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flSystem, "method 'go2MsgList'");
    view7f090261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2MsgList(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flPersonal, "method 'go2MsgList'");
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2MsgList(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flFeedback, "method 'go2MsgList'");
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2MsgList(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flCheckMessage, "method 'go2MsgList'");
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2MsgList(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second call fails here rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityCount = null;
    target.tvSystemCount = null;
    target.tvPersonalCount = null;
    target.tvFeedbackCount = null;
    target.tvFeedbackNewMsgCount = null;
    target.feedbackNewsTime = null;
    target.tvActivityContent = null;
    target.activityNewsTime = null;
    target.tvSystemContent = null;
    target.systemNewsTime = null;
    target.tvPersonalContent = null;

    // Detaching each listener drops the reference that the view holds back to the activity.
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
  }
}
