/*
 * Holds typed references to the views of the order_fragment_order_detail layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and end in bind, and
 * callers that already have an inflated root can call bind directly. bind checks the required IDs
 * in a fixed order and wraps each included layout in its own binding object. It then either builds
 * the instance through the private constructor or throws for the first ID it cannot find. The root
 * and the container field refer to the same ConstraintLayout.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.order.R;

/**
 * Every field is final and is set only by bind through the private constructor, so an instance
 * never changes after it is built.
 */
public final class OrderFragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child: bind assigns the cast root here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NestedScrollView containerNSV;

  /**
   * Holds the included layout's own binding rather than its root view, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final OrderDetailInfoLayoutBinding orderInfoLayout;

  @NonNull
  public final OrderStatusCanceledBinding orderStatusCanceledLayout;

  @NonNull
  public final OrderStatusCompletedBinding orderStatusCompletedLayout;

  @NonNull
  public final OrderStatusExecutingBinding orderStatusExecutingLayout;

  @NonNull
  public final FrameLayout orderStatusFL;

  @NonNull
  public final OrderStatusWaitForPayBinding orderStatusWaitPayLayout;

  @NonNull
  public final OrderStatusWaitPublishBinding orderStatusWaitPublishLayout;

  @NonNull
  public final RecyclerView topScreenTypeRV;

  /**
   * Private so that instances come only from bind, which checks every reference before this runs;
   * the constructor itself stores them without checking.
   */
  private OrderFragmentOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull NestedScrollView containerNSV,
      @NonNull OrderDetailInfoLayoutBinding orderInfoLayout,
      @NonNull OrderStatusCanceledBinding orderStatusCanceledLayout,
      @NonNull OrderStatusCompletedBinding orderStatusCompletedLayout,
      @NonNull OrderStatusExecutingBinding orderStatusExecutingLayout,
      @NonNull FrameLayout orderStatusFL,
      @NonNull OrderStatusWaitForPayBinding orderStatusWaitPayLayout,
      @NonNull OrderStatusWaitPublishBinding orderStatusWaitPublishLayout,
      @NonNull RecyclerView topScreenTypeRV) {
    this.rootView = rootView;
    this.container = container;
    this.containerNSV = containerNSV;
    this.orderInfoLayout = orderInfoLayout;
    this.orderStatusCanceledLayout = orderStatusCanceledLayout;
    this.orderStatusCompletedLayout = orderStatusCompletedLayout;
    this.orderStatusExecutingLayout = orderStatusExecutingLayout;
    this.orderStatusFL = orderStatusFL;
    this.orderStatusWaitPayLayout = orderStatusWaitPayLayout;
    this.orderStatusWaitPublishLayout = orderStatusWaitPublishLayout;
    this.topScreenTypeRV = topScreenTypeRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater builds layout parameters suited to that container, but
    // attachToRoot stays false so attaching can be done separately below. Passing attachToParent
    // as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.order_fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Bind existing array of <code>View</code>s to a newly-created
   * <code>OrderFragmentOrderDetailBinding</code> instance.
   * <p>
   * When possible, you should use {@link #inflate} instead.
   *
   * @param rootView The root <code>View</code> of an existing view array.
   * @return A new instance of <code>OrderFragmentOrderDetailBinding</code> for the given view
   * array.
   * @throws NullPointerException if a required child view could not be found by its ID.
   */
  @NonNull
  public static OrderFragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the first missing view can be reported.
    int id;
    // Each lookup first stores its ID in id and then breaks out of this block on null. The code
    // after the block therefore sees the ID of the first missing view, and the block only ends
    // normally by returning.
    missingId: {
      // The root is cast rather than looked up because ViewBindings.findChildViewById searches the
      // root's children, not the root itself. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.containerNSV;
      NestedScrollView containerNSV = ViewBindings.findChildViewById(rootView, id);
      if (containerNSV == null) {
        break missingId;
      }

      id = R.id.orderInfoLayout;
      View orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so its bind never receives null.
      OrderDetailInfoLayoutBinding binding_orderInfoLayout = OrderDetailInfoLayoutBinding.bind(orderInfoLayout);

      id = R.id.orderStatusCanceledLayout;
      View orderStatusCanceledLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusCanceledLayout == null) {
        break missingId;
      }
      OrderStatusCanceledBinding binding_orderStatusCanceledLayout = OrderStatusCanceledBinding.bind(orderStatusCanceledLayout);

      id = R.id.orderStatusCompletedLayout;
      View orderStatusCompletedLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusCompletedLayout == null) {
        break missingId;
      }
      OrderStatusCompletedBinding binding_orderStatusCompletedLayout = OrderStatusCompletedBinding.bind(orderStatusCompletedLayout);

      id = R.id.orderStatusExecutingLayout;
      View orderStatusExecutingLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusExecutingLayout == null) {
        break missingId;
      }
      OrderStatusExecutingBinding binding_orderStatusExecutingLayout = OrderStatusExecutingBinding.bind(orderStatusExecutingLayout);

      id = R.id.orderStatusFL;
      FrameLayout orderStatusFL = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusFL == null) {
        break missingId;
      }

      id = R.id.orderStatusWaitPayLayout;
      View orderStatusWaitPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusWaitPayLayout == null) {
        break missingId;
      }
      OrderStatusWaitForPayBinding binding_orderStatusWaitPayLayout = OrderStatusWaitForPayBinding.bind(orderStatusWaitPayLayout);

      id = R.id.orderStatusWaitPublishLayout;
      View orderStatusWaitPublishLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusWaitPublishLayout == null) {
        break missingId;
      }
      OrderStatusWaitPublishBinding binding_orderStatusWaitPublishLayout = OrderStatusWaitPublishBinding.bind(orderStatusWaitPublishLayout);

      id = R.id.topScreenTypeRV;
      RecyclerView topScreenTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (topScreenTypeRV == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast again for the rootView
      // parameter, which gives the same object as container.
      return new OrderFragmentOrderDetailBinding((ConstraintLayout) rootView, container,
          containerNSV, binding_orderInfoLayout, binding_orderStatusCanceledLayout,
          binding_orderStatusCompletedLayout, binding_orderStatusExecutingLayout, orderStatusFL,
          binding_orderStatusWaitPayLayout, binding_orderStatusWaitPublishLayout, topScreenTypeRV);
    }
    // For example, if orderStatusFL is absent, id still holds R.id.orderStatusFL. getResourceName
    // turns that integer into the full package:id/orderStatusFL name, which the message then
    // carries instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
