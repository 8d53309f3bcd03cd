/*
 * Binds the three views of the user_mine_guide1 layout, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the layout detached, optionally adds it to a parent, and passes the root
 * to bind; bind looks up imageView3, nextStep and textView in that order and either returns a
 * binding with all three set or throws naming the first missing id.
 */
package com.torsaro.media.component.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.user.R;

public final class UserMineGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView textView;

  private UserMineGuide1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull TextView nextStep, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.nextStep = nextStep;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMineGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMineGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; attachToParent
    // true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.user_mine_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMineGuide1Binding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // id keeps the last id tried, so after a break it names the missing view, and getResourceName
    // below turns it into a readable resource name for the message.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.nextStep;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new UserMineGuide1Binding((ConstraintLayout) rootView, imageView3, nextStep, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
