/*
 * Binds the item_nbhd_info layout, a LinearLayout root with two required TextViews,
 * nbhdInfoTitleTV and nbhdInfoValueTV. inflate creates the tree and passes it to bind. bind finds
 * the title first and then the value, and throws naming the first one absent, so a returned
 * binding has both set.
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

import com.torsaro.media.R;

public final class ItemNbhdInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nbhdInfoTitleTV;

  @NonNull
  public final TextView nbhdInfoValueTV;

  private ItemNbhdInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nbhdInfoTitleTV, @NonNull TextView nbhdInfoValueTV) {
    this.rootView = rootView;
    this.nbhdInfoTitleTV = nbhdInfoTitleTV;
    this.nbhdInfoValueTV = nbhdInfoValueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNbhdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbhdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root comes back; addView attaches it afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_nbhd_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbhdInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A break skips the return and lands on the throw with id holding the failed lookup. For
    // example, a missing nbhdInfoValueTV leaves id equal to R.id.nbhdInfoValueTV after the title
    // was already found.
    missingId: {
      id = R.id.nbhdInfoTitleTV;
      TextView nbhdInfoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdInfoTitleTV == null) {
        break missingId;
      }

      id = R.id.nbhdInfoValueTV;
      TextView nbhdInfoValueTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdInfoValueTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // succeed.
      return new ItemNbhdInfoBinding((LinearLayout) rootView, nbhdInfoTitleTV, nbhdInfoValueTV);
    }
    // Resolves the int id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
