/*
 * Wraps the count_info_view layout in a holder whose final fields point at its card root and its
 * child views, so callers skip repeated lookups. Both inflate overloads end in bind. bind resolves
 * each child by resource ID in a fixed order and only then calls the private constructor, so no
 * instance ever holds a null view. The root itself must be a CardView, and it is exposed twice:
 * through getRoot and through flOrderItem.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class CountInfoViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView crowdDistribution;

  /**
   * Not a child view: bind assigns the root CardView here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final CardView flOrderItem;

  @NonNull
  public final ImageView nextStep;

  @NonNull
  public final TextView totalFlow;

  @NonNull
  public final RelativeLayout totalFlowLayout;

  @NonNull
  public final TextView tvAdCost;

  @NonNull
  public final TextView tvAdName;

  @NonNull
  public final TextView tvAdPlayTimes;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMatchingRate;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final ImageView unknownFlow;

  @NonNull
  public final ImageView unknownRate;

  private CountInfoViewBinding(@NonNull CardView rootView, @NonNull TextView crowdDistribution,
      @NonNull CardView flOrderItem, @NonNull ImageView nextStep, @NonNull TextView totalFlow,
      @NonNull RelativeLayout totalFlowLayout, @NonNull TextView tvAdCost,
      @NonNull TextView tvAdName, @NonNull TextView tvAdPlayTimes, @NonNull TextView tvDate,
      @NonNull TextView tvMatchingRate, @NonNull TextView tvOrderDetail,
      @NonNull ImageView unknownFlow, @NonNull ImageView unknownRate) {
    this.rootView = rootView;
    this.crowdDistribution = crowdDistribution;
    this.flOrderItem = flOrderItem;
    this.nextStep = nextStep;
    this.totalFlow = totalFlow;
    this.totalFlowLayout = totalFlowLayout;
    this.tvAdCost = tvAdCost;
    this.tvAdName = tvAdName;
    this.tvAdPlayTimes = tvAdPlayTimes;
    this.tvDate = tvDate;
    this.tvMatchingRate = tvMatchingRate;
    this.tvOrderDetail = tvOrderDetail;
    this.unknownFlow = unknownFlow;
    this.unknownRate = unknownRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's XML layout attributes into
    // layout params; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root while parent,
    // if given, still supplies layout params. Attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.count_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the error path, and success returns
    // from inside it. Reaching the code after the block therefore always means a view was missing,
    // and id keeps the ID that failed.
    missingId: {
      id = R.id.crowd_distribution;
      TextView crowdDistribution = ViewBindings.findChildViewById(rootView, id);
      if (crowdDistribution == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a layout whose root is not a CardView throws
      // ClassCastException instead of taking the missing-view path.
      CardView flOrderItem = (CardView) rootView;

      id = R.id.next_step;
      ImageView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.total_flow;
      TextView totalFlow = ViewBindings.findChildViewById(rootView, id);
      if (totalFlow == null) {
        break missingId;
      }

      id = R.id.total_flow_layout;
      RelativeLayout totalFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_cost;
      TextView tvAdCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAdCost == null) {
        break missingId;
      }

      id = R.id.tv_ad_name;
      TextView tvAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdName == null) {
        break missingId;
      }

      id = R.id.tv_ad_play_times;
      TextView tvAdPlayTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPlayTimes == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_matching_rate;
      TextView tvMatchingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchingRate == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.unknown_flow;
      ImageView unknownFlow = ViewBindings.findChildViewById(rootView, id);
      if (unknownFlow == null) {
        break missingId;
      }

      id = R.id.unknown_rate;
      ImageView unknownRate = ViewBindings.findChildViewById(rootView, id);
      if (unknownRate == null) {
        break missingId;
      }

      return new CountInfoViewBinding((CardView) rootView, crowdDistribution, flOrderItem,
          nextStep, totalFlow, totalFlowLayout, tvAdCost, tvAdName, tvAdPlayTimes, tvDate,
          tvMatchingRate, tvOrderDetail, unknownFlow, unknownRate);
    }
    // getResourceName turns the number into a package:type/entry name. For example, a missing
    // tv_date gives a name ending in id/tv_date, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
