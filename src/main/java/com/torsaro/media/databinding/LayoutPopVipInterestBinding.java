/*
 * Binds layout_pop_vip_interest, a ScrollView holding a switch, two action text views, a divider
 * view and three labels. inflate builds the tree and calls bind. bind fetches seven children in
 * order, mixing ids from this package's R and the flow package's R, and throws naming the first
 * absent id. On success each child is a public final field the caller wires up directly.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class LayoutPopVipInterestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView confirmBtn;

  /**
   * div is typed as plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View div;

  @NonNull
  public final TextView vipLabel;

  @NonNull
  public final TextView vipLeftCountTV;

  @NonNull
  public final TextView vipLeftDescTV;

  /**
   * vipSwitch uses the platform android.widget.Switch, so the layout view under vipSwitch must be
   * that class or a subclass.
   */
  @NonNull
  public final Switch vipSwitch;

  /**
   * Private; bind is the only caller and passes seven checked children plus the root.
   */
  private LayoutPopVipInterestBinding(@NonNull ScrollView rootView, @NonNull TextView cancelTV,
      @NonNull TextView confirmBtn, @NonNull View div, @NonNull TextView vipLabel,
      @NonNull TextView vipLeftCountTV, @NonNull TextView vipLeftDescTV, @NonNull Switch vipSwitch) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.confirmBtn = confirmBtn;
    this.div = div;
    this.vipLabel = vipLabel;
    this.vipLeftCountTV = vipLeftCountTV;
    this.vipLeftDescTV = vipLeftDescTV;
    this.vipSwitch = vipSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopVipInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopVipInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ScrollView root itself. Attaching happens only
    // through the addView call below, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_vip_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopVipInterestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // cancelTV and div take their ids from the com.torsaro.media.component.flow R class, the
      // rest from this module's R, and the layout must use those ids.
      id = com.torsaro.media.component.flow.R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = com.torsaro.media.component.flow.R.id.div;
      // If cancelTV and confirm_btn are found but div is not, id holds the flow package's div id
      // at the break and the message names it.
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.vipLabel;
      TextView vipLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipLabel == null) {
        break missingId;
      }

      id = R.id.vipLeftCountTV;
      TextView vipLeftCountTV = ViewBindings.findChildViewById(rootView, id);
      if (vipLeftCountTV == null) {
        break missingId;
      }

      id = R.id.vipLeftDescTV;
      TextView vipLeftDescTV = ViewBindings.findChildViewById(rootView, id);
      if (vipLeftDescTV == null) {
        break missingId;
      }

      id = R.id.vipSwitch;
      Switch vipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vipSwitch == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new LayoutPopVipInterestBinding((ScrollView) rootView, cancelTV, confirmBtn, div,
          vipLabel, vipLeftCountTV, vipLeftDescTV, vipSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
