/*
 * Binds the cpr_flow_shortage_tips layout to eight typed fields: five TextViews and three views
 * declared as plain View. inflate creates the tree and passes it to bind. bind looks up all eight
 * under the ConstraintLayout root before any binding object exists, so a caller either gets every
 * view or a NullPointerException naming the first one missing.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.cpr.R;

public final class CprFlowShortageTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView cprTextview;

  @NonNull
  public final TextView cprTextview2;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final TextView ensureTV;

  @NonNull
  public final TextView placeOrderNowTV;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private CprFlowShortageTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTV,
      @NonNull TextView cprTextview, @NonNull TextView cprTextview2, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull TextView ensureTV,
      @NonNull TextView placeOrderNowTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.cprTextview = cprTextview;
    this.cprTextview2 = cprTextview2;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.ensureTV = ensureTV;
    this.placeOrderNowTV = placeOrderNowTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CprFlowShortageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprFlowShortageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent build the root's layout params,
    // while the returned view is still the layout root. A true flag requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.cpr_flow_shortage_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprFlowShortageTipsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The eight lookups run in field order and the first null breaks out. For example, if div2
      // is absent, four views were found, div3, ensureTV and placeOrderNowTV are not searched, and
      // the message names div2.
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.cprTextview;
      TextView cprTextview = ViewBindings.findChildViewById(rootView, id);
      if (cprTextview == null) {
        break missingId;
      }

      id = R.id.cprTextview2;
      TextView cprTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (cprTextview2 == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.ensureTV;
      TextView ensureTV = ViewBindings.findChildViewById(rootView, id);
      if (ensureTV == null) {
        break missingId;
      }

      id = R.id.placeOrderNowTV;
      TextView placeOrderNowTV = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderNowTV == null) {
        break missingId;
      }

      return new CprFlowShortageTipsBinding((ConstraintLayout) rootView, cancelTV, cprTextview,
          cprTextview2, div1, div2, div3, ensureTV, placeOrderNowTV);
    }
    // getResourceName converts id to its full resource name; it runs only on the break path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
