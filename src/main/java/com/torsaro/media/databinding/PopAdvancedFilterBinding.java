/*
 * Gives typed access to the views of the pop_advanced_filter layout, whose root is a ScrollView.
 * The inflate overloads inflate the layout unattached, add it to the parent only when asked, and
 * pass the root to bind. bind looks up eleven child views by id in a fixed order, uses the root
 * itself for rlRoot, and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class PopAdvancedFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * The same object as rootView, because bind assigns the root here without a lookup; getRoot()
   * and rlRoot return one ScrollView.
   */
  @NonNull
  public final ScrollView rlRoot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Private and reached only through bind, which passes each argument after its null check has
   * passed.
   */
  private PopAdvancedFilterBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout dialogRoot, @NonNull EditText et1, @NonNull EditText et2,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull ScrollView rlRoot,
      @NonNull TextView tvCancel, @NonNull TextView tvLeft, @NonNull TextView tvOk,
      @NonNull TextView tvRight, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.et1 = et1;
    this.et2 = et2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rlRoot = rlRoot;
    this.tvCancel = tvCancel;
    this.tvLeft = tvLeft;
    this.tvOk = tvOk;
    this.tvRight = tvRight;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAdvancedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is given, it supplies layout
   * params for the root, and the root is added to it only if attachToParent is true.
   */
  @NonNull
  public static PopAdvancedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_advanced_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView that contains all eleven ids below it; the ScrollView type is
   * checked by the cast between the ll_2 and tv_cancel lookups.
   */
  @NonNull
  public static PopAdvancedFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.dialogRoot;
      LinearLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      // Layout ids with underscores, such as et_1, map to camel-case fields such as et1; changing
      // the id in the layout means changing it here as well.
      id = R.id.et_1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      // Runs after the first five lookups, so a root that is not a ScrollView fails with
      // ClassCastException only if dialogRoot through ll2 were all found.
      ScrollView rlRoot = (ScrollView) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The second ScrollView cast repeats the one above on the same object, so it cannot fail
      // here.
      return new PopAdvancedFilterBinding((ScrollView) rootView, dialogRoot, et1, et2, ll1, ll2,
          rlRoot, tvCancel, tvLeft, tvOk, tvRight, viewLeft, viewRight);
    }
    // For example, if the view with id tv_ok is missing, id was last set to R.id.tv_ok, so the
    // message names that resource even though tv_right and later ids were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
