/*
 * Gives typed access to the seven child views of the activity_putin layout, whose root is a
 * RelativeLayout. The inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind fetches the children by id in a fixed order and either returns a fully filled
 * instance or throws before constructing anything, so no instance holds a null field.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class ActivityPutinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final View popCover;

  @NonNull
  public final FrameLayout putinRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTimeSlotType;

  /**
   * Private, so bind is the only way in, which keeps the rule that all eight references are
   * non-null.
   */
  private ActivityPutinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llSelect, @NonNull View popCover,
      @NonNull FrameLayout putinRoot, @NonNull TextView tvDate,
      @NonNull TextView tvTimeSlotType) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llDate = llDate;
    this.llSelect = llSelect;
    this.popCover = popCover;
    this.putinRoot = putinRoot;
    this.tvDate = tvDate;
    this.tvTimeSlotType = tvTimeSlotType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPutinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_putin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPutinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds the id that was not found. The checks run in field order, so if several views
    // are absent only the first is reported.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.popCover;
      // popCover is requested as a plain View, so any view type under that id is accepted. For the
      // typed lookups the result is cast by inference, and a view of another class under the id
      // throws ClassCastException at the assignment.
      View popCover = ViewBindings.findChildViewById(rootView, id);
      if (popCover == null) {
        break missingId;
      }

      id = R.id.putinRoot;
      FrameLayout putinRoot = ViewBindings.findChildViewById(rootView, id);
      if (putinRoot == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTimeSlotType;
      TextView tvTimeSlotType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlotType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all children were found.
      return new ActivityPutinBinding((RelativeLayout) rootView, ivSelect, llDate, llSelect,
          popCover, putinRoot, tvDate, tvTimeSlotType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
