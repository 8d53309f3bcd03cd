/*
 * Binds the question notice layout: a LinearLayout root holding four TextViews, centerTV, msgTV,
 * msgTV2 and titleTV. Both inflate overloads inflate the root detached, attach it to parent only
 * on request, then call bind. bind searches the root for each TextView in order and throws with
 * the name of the first id it cannot find.
 */
package com.torsaro.media.component.flow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.flow.R;

public final class FlowQuestionNotifyBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTV;

  @NonNull
  public final TextView msgTV;

  @NonNull
  public final TextView msgTV2;

  @NonNull
  public final TextView titleTV;

  private FlowQuestionNotifyBtnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTV, @NonNull TextView msgTV, @NonNull TextView msgTV2,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.centerTV = centerTV;
    this.msgTV = msgTV;
    this.msgTV2 = msgTV2;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowQuestionNotifyBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowQuestionNotifyBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false means the returned view is this layout's root,
    // which bind needs in order to cast and search it.
    View root = inflater.inflate(R.layout.flow_question_notify_btn, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowQuestionNotifyBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each check stores its id first, so after a break id names the missing view; msgTV and msgTV2
    // are separate ids and each is checked on its own.
    missingId: {
      id = R.id.centerTV;
      TextView centerTV = ViewBindings.findChildViewById(rootView, id);
      if (centerTV == null) {
        break missingId;
      }

      id = R.id.msgTV;
      TextView msgTV = ViewBindings.findChildViewById(rootView, id);
      if (msgTV == null) {
        break missingId;
      }

      id = R.id.msgTV2;
      TextView msgTV2 = ViewBindings.findChildViewById(rootView, id);
      if (msgTV2 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // here.
      return new FlowQuestionNotifyBtnBinding((LinearLayout) rootView, centerTV, msgTV, msgTV2,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
