/*
 * Keeps typed references to the root ConstraintLayout of layout_binder_detail_top and to nineteen
 * required views below it, so callers read fields instead of calling findViewById. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child id in a fixed
 * order. It either returns an instance whose fields are all set, or throws with the name of the
 * first id it could not find. Every field is final and is set once by the private constructor.
 */
package com.torsaro.media.databinding;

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
import com.torsaro.media.R;

public final class LayoutBinderDetailTopBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four div fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final TextView location1;

  @NonNull
  public final TextView location2;

  @NonNull
  public final ImageView nbhdPortraitIV;

  @NonNull
  public final TextView nbhdTypeTV;

  @NonNull
  public final ConstraintLayout selectedInfo;

  /**
   * Typed as CustomFontTextView, so the view that the layout declares with this id must be that
   * class or a subclass. Otherwise the assignment inside bind fails with a ClassCastException
   * rather than returning null.
   */
  @NonNull
  public final CustomFontTextView tvInSelectCount;

  @NonNull
  public final CustomFontTextView tvInUnitPrice;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CustomFontTextView tvOutSelectCount;

  @NonNull
  public final CustomFontTextView tvOutUnitPrice;

  @NonNull
  public final CustomFontTextView tvPrice;

  @NonNull
  public final CustomFontTextView tvSelectCount;

  @NonNull
  public final TextView tvSuffixIn;

  @NonNull
  public final TextView tvSuffixOut;

  private LayoutBinderDetailTopBinding(@NonNull ConstraintLayout rootView, @NonNull View div1,
      @NonNull View div2, @NonNull View div3, @NonNull View div4, @NonNull TextView location1,
      @NonNull TextView location2, @NonNull ImageView nbhdPortraitIV, @NonNull TextView nbhdTypeTV,
      @NonNull ConstraintLayout selectedInfo, @NonNull CustomFontTextView tvInSelectCount,
      @NonNull CustomFontTextView tvInUnitPrice, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull CustomFontTextView tvOutSelectCount,
      @NonNull CustomFontTextView tvOutUnitPrice, @NonNull CustomFontTextView tvPrice,
      @NonNull CustomFontTextView tvSelectCount, @NonNull TextView tvSuffixIn,
      @NonNull TextView tvSuffixOut) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.location1 = location1;
    this.location2 = location2;
    this.nbhdPortraitIV = nbhdPortraitIV;
    this.nbhdTypeTV = nbhdTypeTV;
    this.selectedInfo = selectedInfo;
    this.tvInSelectCount = tvInSelectCount;
    this.tvInUnitPrice = tvInUnitPrice;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOutSelectCount = tvOutSelectCount;
    this.tvOutUnitPrice = tvOutUnitPrice;
    this.tvPrice = tvPrice;
    this.tvSelectCount = tvSelectCount;
    this.tvSuffixIn = tvSuffixIn;
    this.tvSuffixOut = tvSuffixOut;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, so callers can add it to a container
   * or set it as content without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached.
   * The caller must place getRoot() into a container itself.
   */
  @NonNull
  public static LayoutBinderDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static LayoutBinderDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type. The inflater still returns the layout's own root rather than parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.layout_binder_detail_top, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout root, whatever
    // the flag says.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinderDetailTopBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break the thrown message names exactly
    // the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. The return is reached
    // only when all nineteen views were found. For example, if div1 exists but div2 does not, id
    // is R.id.div2 at the break and the message names div2; the ids after it are never checked.
    missingId: {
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

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.location1;
      TextView location1 = ViewBindings.findChildViewById(rootView, id);
      if (location1 == null) {
        break missingId;
      }

      id = R.id.location2;
      TextView location2 = ViewBindings.findChildViewById(rootView, id);
      if (location2 == null) {
        break missingId;
      }

      id = R.id.nbhdPortraitIV;
      ImageView nbhdPortraitIV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdPortraitIV == null) {
        break missingId;
      }

      id = R.id.nbhdTypeTV;
      TextView nbhdTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (nbhdTypeTV == null) {
        break missingId;
      }

      id = R.id.selectedInfo;
      ConstraintLayout selectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectedInfo == null) {
        break missingId;
      }

      id = R.id.tv_in_select_count;
      CustomFontTextView tvInSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_in_unit_price;
      CustomFontTextView tvInUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_out_select_count;
      CustomFontTextView tvOutSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_out_unit_price;
      CustomFontTextView tvOutUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOutUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      CustomFontTextView tvSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCount == null) {
        break missingId;
      }

      id = R.id.tv_suffix_in;
      TextView tvSuffixIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixIn == null) {
        break missingId;
      }

      id = R.id.tv_suffix_out;
      TextView tvSuffixOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixOut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind must
      // receive the root of this layout, not some other view.
      return new LayoutBinderDetailTopBinding((ConstraintLayout) rootView, div1, div2, div3, div4,
          location1, location2, nbhdPortraitIV, nbhdTypeTV, selectedInfo, tvInSelectCount,
          tvInUnitPrice, tvLocation, tvName, tvOutSelectCount, tvOutUnitPrice, tvPrice,
          tvSelectCount, tvSuffixIn, tvSuffixOut);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
