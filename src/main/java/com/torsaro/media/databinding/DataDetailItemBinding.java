/*
 * Binds the data_detail_item layout to ten child views under a ConstraintLayout root. inflate
 * produces the view tree and delegates to bind, which looks up each child by id in a fixed order
 * and constructs the binding only after all ten are present. The fields are final and assigned
 * once in the private constructor, so a binding's views stay the same for its lifetime. Callers
 * reach the views as public fields and the root through getRoot.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class DataDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView estateAmount;

  @NonNull
  public final TextView screenAmount;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  /**
   * Typed as plain View, unlike its neighbours, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View textView14;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView totalFlow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView validFlow;

  private DataDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView estateAmount, @NonNull TextView screenAmount, @NonNull TextView textView11,
      @NonNull TextView textView13, @NonNull View textView14, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView totalFlow, @NonNull TextView tvDate,
      @NonNull TextView validFlow) {
    this.rootView = rootView;
    this.estateAmount = estateAmount;
    this.screenAmount = screenAmount;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.totalFlow = totalFlow;
    this.tvDate = tvDate;
    this.validFlow = validFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload forwards here with a null parent and false, so the root gets no
   * parent layout params and stays detached.
   */
  @NonNull
  public static DataDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ten lookups run in sequence, and the first null exits the block and skips the rest. For
    // example, a missing tvDate leaves id at R.id.tvDate, and valid_flow is never searched.
    missingId: {
      id = R.id.estate_amount;
      TextView estateAmount = ViewBindings.findChildViewById(rootView, id);
      if (estateAmount == null) {
        break missingId;
      }

      id = R.id.screen_amount;
      TextView screenAmount = ViewBindings.findChildViewById(rootView, id);
      if (screenAmount == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Because the local is declared as View, this lookup accepts any view type with that id. The
      // TextView lookups instead fail with ClassCastException on a view that is not a TextView.
      id = R.id.textView14;
      View textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.total_flow;
      TextView totalFlow = ViewBindings.findChildViewById(rootView, id);
      if (totalFlow == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.valid_flow;
      TextView validFlow = ViewBindings.findChildViewById(rootView, id);
      if (validFlow == null) {
        break missingId;
      }

      // Constructor arguments must follow the parameter order exactly. Nine of them are TextViews,
      // so swapping two would still compile but bind the wrong views.
      return new DataDetailItemBinding((ConstraintLayout) rootView, estateAmount, screenAmount,
          textView11, textView13, textView14, textView4, textView5, totalFlow, tvDate, validFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
