/*
 * Binds the amount_help_recycle_item layout, a FrameLayout root holding a single TextView. inflate
 * creates the tree and passes its top element to bind, which finds that view or throws.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class AmountHelpRecycleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvIssue;

  private AmountHelpRecycleItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvIssue) {
    this.rootView = rootView;
    this.tvIssue = tvIssue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountHelpRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountHelpRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root keeps its XML layout_ attributes; attaching still requires
    // that parent, or addView throws.
    View root = inflater.inflate(R.layout.amount_help_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountHelpRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block exits early only when tvIssue is absent, so the message can
    // name no other id.
    missingId: {
      id = R.id.tvIssue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException after tvIssue was
      // found.
      return new AmountHelpRecycleItemBinding((FrameLayout) rootView, tvIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
