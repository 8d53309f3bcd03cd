/*
 * Gives typed, final access to the LinearLayout root of layout_binder_ensure_order_top and
 * seventeen required views below it. Among them are a RecyclerView, a SwitchButton from an
 * external widget library and three LinearLayout containers. The two inflate overloads create the
 * tree and delegate to bind. bind resolves ids in a fixed order, using the camelCase and
 * snake_case resource names exactly as they stand. It either returns a fully populated binding or
 * throws for the first id it does not find.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.torsaro.media.R;

public final class LayoutBinderEnsureOrderTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * blockChainLL, limitNbhdsRoot and llEnterprise are bound as LinearLayout. The views the layout
   * declares with those ids must have that type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout blockChainLL;

  @NonNull
  public final RecyclerView filterLabelRV;

  @NonNull
  public final ImageView ivStatusLimitNbhd;

  @NonNull
  public final TextView limitDetail;

  @NonNull
  public final LinearLayout limitNbhdsRoot;

  @NonNull
  public final LinearLayout llEnterprise;

  @NonNull
  public final TextView showMoreFilterTV;

  /**
   * Typed as the library's SwitchButton, so the view with id switchBtn must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView tvCheckLimitNbhd;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContentTime;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSegment;

  @NonNull
  public final TextView tvTime;

  private LayoutBinderEnsureOrderTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockChainLL, @NonNull RecyclerView filterLabelRV,
      @NonNull ImageView ivStatusLimitNbhd, @NonNull TextView limitDetail,
      @NonNull LinearLayout limitNbhdsRoot, @NonNull LinearLayout llEnterprise,
      @NonNull TextView showMoreFilterTV, @NonNull SwitchButton switchBtn,
      @NonNull TextView tvCheckLimitNbhd, @NonNull TextView tvCity,
      @NonNull TextView tvContentTime, @NonNull TextView tvEnterprise, @NonNull TextView tvName,
      @NonNull TextView tvPayType, @NonNull TextView tvPhone, @NonNull TextView tvSegment,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.blockChainLL = blockChainLL;
    this.filterLabelRV = filterLabelRV;
    this.ivStatusLimitNbhd = ivStatusLimitNbhd;
    this.limitDetail = limitDetail;
    this.limitNbhdsRoot = limitNbhdsRoot;
    this.llEnterprise = llEnterprise;
    this.showMoreFilterTV = showMoreFilterTV;
    this.switchBtn = switchBtn;
    this.tvCheckLimitNbhd = tvCheckLimitNbhd;
    this.tvCity = tvCity;
    this.tvContentTime = tvContentTime;
    this.tvEnterprise = tvEnterprise;
    this.tvName = tvName;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvSegment = tvSegment;
    this.tvTime = tvTime;
  }

  /**
   * Exposes the root as a LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static LayoutBinderEnsureOrderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static LayoutBinderEnsureOrderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root while still using parent
    // to build layout params.
    View root = inflater.inflate(R.layout.layout_binder_ensure_order_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinderEnsureOrderTopBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the message after a break names the view that was
    // missing.
    int id;
    // Any null lookup breaks to the throw and skips the rest. For example, if blockChainLL and
    // filterLabelRV resolve but iv_status_limit_nbhd does not, id is R.id.iv_status_limit_nbhd and
    // limitDetail onward are never searched.
    missingId: {
      id = R.id.blockChainLL;
      LinearLayout blockChainLL = ViewBindings.findChildViewById(rootView, id);
      if (blockChainLL == null) {
        break missingId;
      }

      id = R.id.filterLabelRV;
      RecyclerView filterLabelRV = ViewBindings.findChildViewById(rootView, id);
      if (filterLabelRV == null) {
        break missingId;
      }

      id = R.id.iv_status_limit_nbhd;
      ImageView ivStatusLimitNbhd = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLimitNbhd == null) {
        break missingId;
      }

      id = R.id.limitDetail;
      TextView limitDetail = ViewBindings.findChildViewById(rootView, id);
      if (limitDetail == null) {
        break missingId;
      }

      id = R.id.limitNbhdsRoot;
      LinearLayout limitNbhdsRoot = ViewBindings.findChildViewById(rootView, id);
      if (limitNbhdsRoot == null) {
        break missingId;
      }

      id = R.id.ll_enterprise;
      LinearLayout llEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (llEnterprise == null) {
        break missingId;
      }

      id = R.id.showMoreFilterTV;
      TextView showMoreFilterTV = ViewBindings.findChildViewById(rootView, id);
      if (showMoreFilterTV == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tvCheckLimitNbhd;
      TextView tvCheckLimitNbhd = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLimitNbhd == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvContentTime;
      TextView tvContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTime == null) {
        break missingId;
      }

      id = R.id.tvEnterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      // R.id.tv_name is also used by the other layouts here. The lookup searches only under this
      // rootView, so it cannot pick up a tv_name view from another tree.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_segment;
      TextView tvSegment = ViewBindings.findChildViewById(rootView, id);
      if (tvSegment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind was handed a root of a different
      // type.
      return new LayoutBinderEnsureOrderTopBinding((LinearLayout) rootView, blockChainLL,
          filterLabelRV, ivStatusLimitNbhd, limitDetail, limitNbhdsRoot, llEnterprise,
          showMoreFilterTV, switchBtn, tvCheckLimitNbhd, tvCity, tvContentTime, tvEnterprise,
          tvName, tvPayType, tvPhone, tvSegment, tvTime);
    }
    // Builds the exception text from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
