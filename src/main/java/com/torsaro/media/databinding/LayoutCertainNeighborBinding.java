/*
 * Wraps the view tree inflated from layout_certain_neighbor and exposes its views as typed final
 * fields, so callers never look them up by ID. Either inflate overload inflates the layout, adds
 * it to a parent if asked, and hands the root to bind. bind looks up nineteen children in a fixed
 * order and builds the binding only when every one is found. The first absent ID stops the lookups
 * and is reported by a NullPointerException carrying that ID's resource name. rlCertainRoot is not
 * looked up: it is the root itself, so it and getRoot() return the same ConstraintLayout.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.leon.android.widgets.CustomFontTextView;
import com.torsaro.media.R;

/**
 * Instances exist only through bind, which returns only after every lookup succeeded, so each
 * public field is non-null for the object's whole life.
 */
public final class LayoutCertainNeighborBinding implements ViewBinding {
  /**
   * Same object as rlCertainRoot; kept private and reached through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under the div2 ID satisfies the lookup.
   */
  @NonNull
  public final View div2;

  @NonNull
  public final FrameLayout flCertainName;

  @NonNull
  public final ImageView ivCertainArrow;

  @NonNull
  public final ImageView ivCertainChoose;

  @NonNull
  public final ImageView ivCertainIcon;

  @NonNull
  public final ImageView ivCertainInIcon;

  @NonNull
  public final ImageView ivCertainOutIcon;

  @NonNull
  public final MaterialCardView mcvCertainIcon;

  @NonNull
  public final ConstraintLayout rlCertainRoot;

  @NonNull
  public final TextView tvCertainAddress;

  @NonNull
  public final TextView tvCertainInLabel;

  @NonNull
  public final TextView tvCertainInUnitLabel;

  /**
   * The lookup result is assigned straight to CustomFontTextView, so a view of another class under
   * this ID makes bind throw ClassCastException instead of the missing-view error; the same holds
   * for the other three CustomFontTextView fields.
   */
  @NonNull
  public final CustomFontTextView tvCertainInUnitPrice;

  @NonNull
  public final TextView tvCertainName;

  @NonNull
  public final TextView tvCertainOutLabel;

  @NonNull
  public final TextView tvCertainOutUnitLabel;

  @NonNull
  public final CustomFontTextView tvCertainOutUnitPrice;

  @NonNull
  public final TextView tvCertainRecommend;

  @NonNull
  public final CustomFontTextView tvCertainSelectCount;

  @NonNull
  public final CustomFontTextView tvCertainTotalPrice;

  /**
   * Private, so bind is the only path that creates a binding; the argument order must match the
   * field list, because most parameters share a type and a swap would still compile.
   */
  private LayoutCertainNeighborBinding(@NonNull ConstraintLayout rootView, @NonNull View div2,
      @NonNull FrameLayout flCertainName, @NonNull ImageView ivCertainArrow,
      @NonNull ImageView ivCertainChoose, @NonNull ImageView ivCertainIcon,
      @NonNull ImageView ivCertainInIcon, @NonNull ImageView ivCertainOutIcon,
      @NonNull MaterialCardView mcvCertainIcon, @NonNull ConstraintLayout rlCertainRoot,
      @NonNull TextView tvCertainAddress, @NonNull TextView tvCertainInLabel,
      @NonNull TextView tvCertainInUnitLabel, @NonNull CustomFontTextView tvCertainInUnitPrice,
      @NonNull TextView tvCertainName, @NonNull TextView tvCertainOutLabel,
      @NonNull TextView tvCertainOutUnitLabel, @NonNull CustomFontTextView tvCertainOutUnitPrice,
      @NonNull TextView tvCertainRecommend, @NonNull CustomFontTextView tvCertainSelectCount,
      @NonNull CustomFontTextView tvCertainTotalPrice) {
    this.rootView = rootView;
    this.div2 = div2;
    this.flCertainName = flCertainName;
    this.ivCertainArrow = ivCertainArrow;
    this.ivCertainChoose = ivCertainChoose;
    this.ivCertainIcon = ivCertainIcon;
    this.ivCertainInIcon = ivCertainInIcon;
    this.ivCertainOutIcon = ivCertainOutIcon;
    this.mcvCertainIcon = mcvCertainIcon;
    this.rlCertainRoot = rlCertainRoot;
    this.tvCertainAddress = tvCertainAddress;
    this.tvCertainInLabel = tvCertainInLabel;
    this.tvCertainInUnitLabel = tvCertainInUnitLabel;
    this.tvCertainInUnitPrice = tvCertainInUnitPrice;
    this.tvCertainName = tvCertainName;
    this.tvCertainOutLabel = tvCertainOutLabel;
    this.tvCertainOutUnitLabel = tvCertainOutUnitLabel;
    this.tvCertainOutUnitPrice = tvCertainOutUnitPrice;
    this.tvCertainRecommend = tvCertainRecommend;
    this.tvCertainSelectCount = tvCertainSelectCount;
    this.tvCertainTotalPrice = tvCertainTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutCertainNeighborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since it receives addView; with a parent
   * and false, the parent is only used during inflation and the view is left unattached.
   */
  @NonNull
  public static LayoutCertainNeighborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the layout's own root rather than the parent,
    // which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.layout_certain_neighbor, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, by hand, so the binding still wraps the layout root and
      // not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of layout_certain_neighbor, a ConstraintLayout; any other view type
   * fails at the cast, and a view lacking one of the IDs fails at the throw.
   */
  @NonNull
  public static LayoutCertainNeighborBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was not found, and the message says which one.
        int id;
    // A break from this labeled block skips the return and lands on the error path below; falling
    // out of the block normally never happens because it ends in a return.
    missingId: {
      View div2;
      id = R.id.div2;
      div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      // The field is camel case while the ID is fl_certain_name, as with the other snake_case IDs
      // below; renaming an ID in the layout means changing the R.id reference here too.
      id = R.id.fl_certain_name;
      FrameLayout flCertainName = ViewBindings.findChildViewById(rootView, id);
      if (flCertainName == null) {
        break missingId;
      }

      id = R.id.ivCertainArrow;
      ImageView ivCertainArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCertainArrow == null) {
        break missingId;
      }

      id = R.id.ivCertainChoose;
      ImageView ivCertainChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivCertainChoose == null) {
        break missingId;
      }

      id = R.id.ivCertainIcon;
      ImageView ivCertainIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCertainIcon == null) {
        break missingId;
      }

      id = R.id.iv_certain_in_icon;
      ImageView ivCertainInIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCertainInIcon == null) {
        break missingId;
      }

      id = R.id.iv_certain_out_icon;
      ImageView ivCertainOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCertainOutIcon == null) {
        break missingId;
      }

      id = R.id.mcvCertainIcon;
      MaterialCardView mcvCertainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mcvCertainIcon == null) {
        break missingId;
      }

      // Needs no lookup and no null check: the root is used directly, so this field and rootView
      // are the same object.
      ConstraintLayout rlCertainRoot = (ConstraintLayout) rootView;

      id = R.id.tvCertainAddress;
      TextView tvCertainAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCertainAddress == null) {
        break missingId;
      }

      id = R.id.tv_certain_in_label;
      TextView tvCertainInLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCertainInLabel == null) {
        break missingId;
      }

      id = R.id.tvCertainInUnitLabel;
      TextView tvCertainInUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCertainInUnitLabel == null) {
        break missingId;
      }

      id = R.id.tvCertainInUnitPrice;
      CustomFontTextView tvCertainInUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCertainInUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvCertainName;
      TextView tvCertainName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertainName == null) {
        break missingId;
      }

      id = R.id.tv_certain_out_label;
      TextView tvCertainOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCertainOutLabel == null) {
        break missingId;
      }

      id = R.id.tvCertainOutUnitLabel;
      TextView tvCertainOutUnitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCertainOutUnitLabel == null) {
        break missingId;
      }

      id = R.id.tvCertainOutUnitPrice;
      CustomFontTextView tvCertainOutUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCertainOutUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvCertainRecommend;
      TextView tvCertainRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvCertainRecommend == null) {
        break missingId;
      }

      id = R.id.tvCertainSelectCount;
      CustomFontTextView tvCertainSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCertainSelectCount == null) {
        break missingId;
      }

      id = R.id.tvCertainTotalPrice;
      CustomFontTextView tvCertainTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCertainTotalPrice == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new LayoutCertainNeighborBinding((ConstraintLayout) rootView, div2, flCertainName,
          ivCertainArrow, ivCertainChoose, ivCertainIcon, ivCertainInIcon, ivCertainOutIcon,
          mcvCertainIcon, rlCertainRoot, tvCertainAddress, tvCertainInLabel, tvCertainInUnitLabel,
          tvCertainInUnitPrice, tvCertainName, tvCertainOutLabel, tvCertainOutUnitLabel,
          tvCertainOutUnitPrice, tvCertainRecommend, tvCertainSelectCount, tvCertainTotalPrice);
    }
    // Turns the numeric ID into its name in package:type/entry form, such as
    // com.torsaro.media:id/div2, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than an inflation error, so code that catches only
    // inflation exceptions will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
