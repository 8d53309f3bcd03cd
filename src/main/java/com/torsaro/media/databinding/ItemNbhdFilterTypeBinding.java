/*
 * Binds the item_nbhd_filter_type layout: a ConstraintLayout root with an ImageView image_expand,
 * a TextView labelTitleTV and a View topDiv. bind looks them up in that order and either builds
 * the binding from all three or throws naming the first id not found. Both inflate overloads end
 * in bind, so a returned binding never has a null field.
 */
package com.torsaro.media.databinding;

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

import com.torsaro.media.R;

public final class ItemNbhdFilterTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final TextView labelTitleTV;

  @NonNull
  public final View topDiv;

  private ItemNbhdFilterTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageExpand, @NonNull TextView labelTitleTV, @NonNull View topDiv) {
    this.rootView = rootView;
    this.imageExpand = imageExpand;
    this.labelTitleTV = labelTitleTV;
    this.topDiv = topDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNbhdFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbhdFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root; addView is the only attach
    // step, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_nbhd_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbhdFilterTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // id tracks the current lookup so the failure path can name it. For example, if image_expand
    // and labelTitleTV resolve but topDiv does not, id equals R.id.topDiv at the throw.
    missingId: {
      // The id image_expand differs from the field name imageExpand; both must change together if
      // the layout id is renamed.
      id = R.id.image_expand;
      ImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

      id = R.id.labelTitleTV;
      TextView labelTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleTV == null) {
        break missingId;
      }

      id = R.id.topDiv;
      View topDiv = ViewBindings.findChildViewById(rootView, id);
      if (topDiv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must also be a ConstraintLayout or
      // this cast throws.
      return new ItemNbhdFilterTypeBinding((ConstraintLayout) rootView, imageExpand, labelTitleTV,
          topDiv);
    }
    // Only breaks reach this point, and each one leaves id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
