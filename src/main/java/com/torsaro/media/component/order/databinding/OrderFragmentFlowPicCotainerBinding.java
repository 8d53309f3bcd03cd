/*
 * Binds the order_fragment_flow_pic_cotainer layout, whose root is a FrameLayout, to five
 * children: a ViewPager2, two LinearLayouts, an ImageView and a TextView. inflate creates the tree
 * and passes it to bind, which finds each child by ID in a fixed order and builds the binding only
 * when all five exist. The first child that is not found stops the search and is reported by
 * resource name in a NullPointerException.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torsaro.media.component.order.R;

public final class OrderFragmentFlowPicCotainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 flowPicListContainer;

  /**
   * Typed as LinearLayout to match its lookup; a view of another class under this ID makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout flowPicNbhdTL;

  @NonNull
  public final ImageView screenTypeIconIV;

  @NonNull
  public final TextView screenTypeNameTV;

  /**
   * Also a LinearLayout found by ID under the root, separate from the FrameLayout root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout tabItemRoot;

  private OrderFragmentFlowPicCotainerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 flowPicListContainer, @NonNull LinearLayout flowPicNbhdTL,
      @NonNull ImageView screenTypeIconIV, @NonNull TextView screenTypeNameTV,
      @NonNull LinearLayout tabItemRoot) {
    this.rootView = rootView;
    this.flowPicListContainer = flowPicListContainer;
    this.flowPicNbhdTL = flowPicNbhdTL;
    this.screenTypeIconIV = screenTypeIconIV;
    this.screenTypeNameTV = screenTypeNameTV;
    this.tabItemRoot = tabItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentFlowPicCotainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentFlowPicCotainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the returned root is this layout's FrameLayout,
    // never the parent.
    View root = inflater.inflate(R.layout.order_fragment_flow_pic_cotainer, parent, false);
    // A true flag with a null parent cannot work, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentFlowPicCotainerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each miss breaks out with id on the failing view. Example: if screenTypeIconIV is absent,
    // the first two lookups succeed, id becomes R.id.screenTypeIconIV, and the last two are
    // skipped.
    missingId: {
      id = R.id.flowPicListContainer;
      ViewPager2 flowPicListContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowPicListContainer == null) {
        break missingId;
      }

      id = R.id.flowPicNbhdTL;
      LinearLayout flowPicNbhdTL = ViewBindings.findChildViewById(rootView, id);
      if (flowPicNbhdTL == null) {
        break missingId;
      }

      id = R.id.screenTypeIconIV;
      ImageView screenTypeIconIV = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeIconIV == null) {
        break missingId;
      }

      id = R.id.screenTypeNameTV;
      TextView screenTypeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeNameTV == null) {
        break missingId;
      }

      id = R.id.tabItemRoot;
      LinearLayout tabItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (tabItemRoot == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five lookups, so a wrong root type shows up
      // last.
      return new OrderFragmentFlowPicCotainerBinding((FrameLayout) rootView, flowPicListContainer,
          flowPicNbhdTL, screenTypeIconIV, screenTypeNameTV, tabItemRoot);
    }
    // Converts the failing ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
