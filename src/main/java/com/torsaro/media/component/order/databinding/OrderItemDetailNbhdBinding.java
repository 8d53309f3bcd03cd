/*
 * Binds the order_item_detail_nbhd layout, a ConstraintLayout holding two images, a divider view
 * and four text views, to typed fields. Both inflate overloads build the view tree and pass it to
 * bind. bind checks the seven child IDs in declaration order and throws NullPointerException
 * naming the first one absent. The root doubles as flSlotDetailBtn, so anything applied through
 * that field applies to the whole layout.
 */
package com.torsaro.media.component.order.databinding;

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

import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.component.order.R;

public final class OrderItemDetailNbhdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the cast root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout flSlotDetailBtn;

  @NonNull
  public final ImageView ivApartmentIcon;

  @NonNull
  public final ImageView ivOpenScreenDetail;

  @NonNull
  public final View nbhdOrderDetailDiv;

  @NonNull
  public final TextView tvApartmentName;

  @NonNull
  public final TextView tvScreenCount;

  /**
   * Typed as CustomFontTextView. If the view with this ID is of another class, the generic lookup
   * result fails with ClassCastException at assignment instead of producing null.
   */
  @NonNull
  public final CustomFontTextView tvTotalAmountByApartment;

  @NonNull
  public final TextView tvTotalDays;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private OrderItemDetailNbhdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flSlotDetailBtn, @NonNull ImageView ivApartmentIcon,
      @NonNull ImageView ivOpenScreenDetail, @NonNull View nbhdOrderDetailDiv,
      @NonNull TextView tvApartmentName, @NonNull TextView tvScreenCount,
      @NonNull CustomFontTextView tvTotalAmountByApartment, @NonNull TextView tvTotalDays) {
    this.rootView = rootView;
    this.flSlotDetailBtn = flSlotDetailBtn;
    this.ivApartmentIcon = ivApartmentIcon;
    this.ivOpenScreenDetail = ivOpenScreenDetail;
    this.nbhdOrderDetailDiv = nbhdOrderDetailDiv;
    this.tvApartmentName = tvApartmentName;
    this.tvScreenCount = tvScreenCount;
    this.tvTotalAmountByApartment = tvTotalAmountByApartment;
    this.tvTotalDays = tvTotalDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemDetailNbhdBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent from this overload is always paired with false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemDetailNbhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachToRoot is false. Attaching
    // happens in the step below, and passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_item_detail_nbhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemDetailNbhdBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the first missing view can be reported.
    int id;
    // Each lookup stores its ID before searching, and a null result breaks out of the block. The
    // message after the block therefore names the first missing view; the block ends normally only
    // by returning.
    missingId: {
      // findChildViewById does not return the root itself, so the root is cast directly. A root
      // that is not a ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout flSlotDetailBtn = (ConstraintLayout) rootView;

      id = R.id.ivApartmentIcon;
      ImageView ivApartmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivApartmentIcon == null) {
        break missingId;
      }

      id = R.id.ivOpenScreenDetail;
      ImageView ivOpenScreenDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenScreenDetail == null) {
        break missingId;
      }

      id = R.id.nbhdOrderDetailDiv;
      View nbhdOrderDetailDiv = ViewBindings.findChildViewById(rootView, id);
      if (nbhdOrderDetailDiv == null) {
        break missingId;
      }

      id = R.id.tvApartmentName;
      TextView tvApartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvApartmentName == null) {
        break missingId;
      }

      id = R.id.tvScreenCount;
      TextView tvScreenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenCount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountByApartment;
      CustomFontTextView tvTotalAmountByApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountByApartment == null) {
        break missingId;
      }

      id = R.id.tvTotalDays;
      TextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The root is cast again, so rootView and
      // flSlotDetailBtn hold one object.
      return new OrderItemDetailNbhdBinding((ConstraintLayout) rootView, flSlotDetailBtn,
          ivApartmentIcon, ivOpenScreenDetail, nbhdOrderDetailDiv, tvApartmentName, tvScreenCount,
          tvTotalAmountByApartment, tvTotalDays);
    }
    // For example, if tvScreenCount is missing, id still holds R.id.tvScreenCount. The message
    // then ends with its full resource name in the package:id/tvScreenCount form, not the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
