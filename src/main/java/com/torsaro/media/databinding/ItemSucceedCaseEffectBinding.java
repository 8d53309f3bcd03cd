/*
 * Binds the item_succeed_case_effect layout, a LinearLayout root with a label TextView and a value
 * shown in a CustomFontTextView. inflate hands its root to bind, which finds putinEffectLabelTV
 * and then putinEffectTV, throwing a NullPointerException that names the first missing id.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.R;

public final class ItemSucceedCaseEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView putinEffectLabelTV;

  @NonNull
  public final CustomFontTextView putinEffectTV;

  private ItemSucceedCaseEffectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView putinEffectLabelTV, @NonNull CustomFontTextView putinEffectTV) {
    this.rootView = rootView;
    this.putinEffectLabelTV = putinEffectLabelTV;
    this.putinEffectTV = putinEffectTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSucceedCaseEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSucceedCaseEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent, if any, only provides layout params; the flag then
    // decides the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_succeed_case_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSucceedCaseEffectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.putinEffectLabelTV;
      TextView putinEffectLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (putinEffectLabelTV == null) {
        break missingId;
      }

      id = R.id.putinEffectTV;
      // The lookup result is cast to CustomFontTextView at this assignment, so a view with this id
      // of another type throws ClassCastException rather than breaking to the missing-id error.
      CustomFontTextView putinEffectTV = ViewBindings.findChildViewById(rootView, id);
      if (putinEffectTV == null) {
        break missingId;
      }

      return new ItemSucceedCaseEffectBinding((LinearLayout) rootView, putinEffectLabelTV,
          putinEffectTV);
    }
    // The resource name, for example one ending in id/putinEffectTV, makes the message point at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
