/*
 * Binds the two text views of one login_item_env row layout; inflate hands the inflated root to
 * bind, which requires both ids before constructing the binding.
 */
package com.torsaro.media.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.login.R;

public final class LoginItemEnvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView envLink;

  @NonNull
  public final TextView envName;

  private LoginItemEnvBinding(@NonNull LinearLayout rootView, @NonNull TextView envLink,
      @NonNull TextView envName) {
    this.rootView = rootView;
    this.envLink = envLink;
    this.envName = envName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and the returned view is the row's own
    // root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.login_item_env, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemEnvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // envLink is looked up before envName, so if both are absent the message names envLink.
    missingId: {
      id = R.id.envLink;
      TextView envLink = ViewBindings.findChildViewById(rootView, id);
      if (envLink == null) {
        break missingId;
      }

      id = R.id.envName;
      TextView envName = ViewBindings.findChildViewById(rootView, id);
      if (envName == null) {
        break missingId;
      }

      // A root of another type makes this cast throw ClassCastException.
      return new LoginItemEnvBinding((LinearLayout) rootView, envLink, envName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
