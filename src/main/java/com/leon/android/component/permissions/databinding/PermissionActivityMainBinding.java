/*
 * Wraps the permission_activity_main layout so callers get its root LinearLayout and five child
 * views as typed fields instead of looking them up by hand. Both inflate overloads end in bind,
 * which resolves every child by id once. If any child is absent, bind throws instead of returning
 * a partly filled binding, so each public field is non-null once construction succeeds.
 */
package com.leon.android.component.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.leon.android.component.permissions.R;

public final class PermissionActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final TextView msgTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final View vDivline;

  private PermissionActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTV,
      @NonNull TextView confirmTV, @NonNull TextView msgTV, @NonNull TextView titleTV,
      @NonNull View vDivline) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.confirmTV = confirmTV;
    this.msgTV = msgTV;
    this.titleTV = titleTV;
    this.vDivline = vDivline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params; the
    // view is added by hand afterwards so that bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.permission_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so when a lookup fails and breaks out of this labelled
    // block, id still names the first missing view.
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.msgTV;
      TextView msgTV = ViewBindings.findChildViewById(rootView, id);
      if (msgTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.vDivline;
      View vDivline = ViewBindings.findChildViewById(rootView, id);
      if (vDivline == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's LinearLayout root.
      return new PermissionActivityMainBinding((LinearLayout) rootView, cancelTV, confirmTV, msgTV,
          titleTV, vDivline);
    }
    // The resource name of the missing id goes into the exception message, which makes the broken
    // layout easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
