/*
 * Binds the launch layout, a LinearLayout root holding one required MaterialButton. inflate
 * expands the layout and calls bind, which finds the button by id and builds the binding. When the
 * button is absent, bind throws a NullPointerException naming the id.
 */
package com.torsaro.media.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torsaro.media.component.user.R;

public final class UserActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton accountInfoButton;

  private UserActivityLaunchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton accountInfoButton) {
    this.rootView = rootView;
    this.accountInfoButton = accountInfoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters. The view is added below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityLaunchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor with id still
    // set to the missing view, here the only one, so the message after the block names it.
    missingId: {
      id = R.id.accountInfoButton;
      MaterialButton accountInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoButton == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new UserActivityLaunchBinding((LinearLayout) rootView, accountInfoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
