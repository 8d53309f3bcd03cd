/*
 * Binds the order_detail_layout_nbhd_list layout, whose root is a MaterialCardView, to typed
 * references for its three named children. inflate builds the tree and hands it to bind, which
 * looks up each child by ID and builds the binding only if all three are found; otherwise it
 * throws with the missing resource's name.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.torsaro.media.widget.CustomViewPager;
import com.torsaro.media.component.order.R;

public final class OrderDetailLayoutNbhdListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to MaterialCardView, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomViewPager listContainer;

  /**
   * Held as a plain View, so any view class under this ID passes the lookup.
   */
  @NonNull
  public final View nbhdOrderDetailDiv;

  @NonNull
  public final RecyclerView screenTypeRV;

  private OrderDetailLayoutNbhdListBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomViewPager listContainer, @NonNull View nbhdOrderDetailDiv,
      @NonNull RecyclerView screenTypeRV) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.nbhdOrderDetailDiv = nbhdOrderDetailDiv;
    this.screenTypeRV = screenTypeRV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailLayoutNbhdListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailLayoutNbhdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the addView below, so the method returns the card itself,
    // never the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_layout_nbhd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailLayoutNbhdListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id set to that view's ID. Example: a
    // layout lacking screenTypeRV passes the first two lookups and reports R.id.screenTypeRV.
    missingId: {
      id = R.id.listContainer;
      CustomViewPager listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.nbhdOrderDetailDiv;
      View nbhdOrderDetailDiv = ViewBindings.findChildViewById(rootView, id);
      if (nbhdOrderDetailDiv == null) {
        break missingId;
      }

      id = R.id.screenTypeRV;
      RecyclerView screenTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeRV == null) {
        break missingId;
      }

      return new OrderDetailLayoutNbhdListBinding((MaterialCardView) rootView, listContainer,
          nbhdOrderDetailDiv, screenTypeRV);
    }
    // Converts the failing ID into its package:type/name form so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
