/*
 * Holds direct references to the views of the item_cpr_package layout, nineteen children plus the
 * root, so callers reach them without repeated id searches. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each child by id in a fixed order and stops
 * at the first absent one with an exception naming it; otherwise it passes every view to the
 * private constructor. The fields are final and set once, so an instance stays tied to the one
 * view tree it was bound to, and a new tree needs a new bind call.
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
import com.leon.android.widgets.LongClickViewWrap;
import com.torsaro.media.R;

public final class ItemCprPackageBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind stores the same object in rootCprPackageItem
   * too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found with an id from the com.torsaro.media.component.flow R class, while every other lookup
   * in bind uses this module's R.
   */
  @NonNull
  public final View div;

  @NonNull
  public final View div2;

  @NonNull
  public final ImageView ivCprPackageHotMark;

  @NonNull
  public final ImageView ivCprPackageIcon;

  @NonNull
  public final ImageView ivDecreaseCpr;

  /**
   * bind assigns the lookup result straight to this LongClickViewWrap field, so a view of another
   * class under that id fails with a ClassCastException.
   */
  @NonNull
  public final LongClickViewWrap ivDecreaseCprP;

  @NonNull
  public final ImageView ivIncreaseCpr;

  @NonNull
  public final LongClickViewWrap ivIncreaseCprP;

  @NonNull
  public final ImageView longClickPopIV;

  @NonNull
  public final TextView packageTypeRemarkTV;

  /**
   * Not searched for as a child: it is the root view itself, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootCprPackageItem;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvNoPackageCount;

  @NonNull
  public final TextView tvPackageCount;

  @NonNull
  public final TextView tvPackageDes;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final CustomFontTextView tvPackagePeople;

  @NonNull
  public final CustomFontTextView tvPackagePrice;

  @NonNull
  public final TextView tvReachPersonsUnit;

  @NonNull
  public final TextView tvSelectPackageNum;

  /**
   * Private, so bind is the only way in; it stores the references as passed and checks nothing
   * itself, relying on bind having rejected nulls.
   */
  private ItemCprPackageBinding(@NonNull ConstraintLayout rootView, @NonNull View div,
      @NonNull View div2, @NonNull ImageView ivCprPackageHotMark,
      @NonNull ImageView ivCprPackageIcon, @NonNull ImageView ivDecreaseCpr,
      @NonNull LongClickViewWrap ivDecreaseCprP, @NonNull ImageView ivIncreaseCpr,
      @NonNull LongClickViewWrap ivIncreaseCprP, @NonNull ImageView longClickPopIV,
      @NonNull TextView packageTypeRemarkTV, @NonNull ConstraintLayout rootCprPackageItem,
      @NonNull TextView textView5, @NonNull TextView tvNoPackageCount,
      @NonNull TextView tvPackageCount, @NonNull TextView tvPackageDes,
      @NonNull TextView tvPackageName, @NonNull CustomFontTextView tvPackagePeople,
      @NonNull CustomFontTextView tvPackagePrice, @NonNull TextView tvReachPersonsUnit,
      @NonNull TextView tvSelectPackageNum) {
    this.rootView = rootView;
    this.div = div;
    this.div2 = div2;
    this.ivCprPackageHotMark = ivCprPackageHotMark;
    this.ivCprPackageIcon = ivCprPackageIcon;
    this.ivDecreaseCpr = ivDecreaseCpr;
    this.ivDecreaseCprP = ivDecreaseCprP;
    this.ivIncreaseCpr = ivIncreaseCpr;
    this.ivIncreaseCprP = ivIncreaseCprP;
    this.longClickPopIV = longClickPopIV;
    this.packageTypeRemarkTV = packageTypeRemarkTV;
    this.rootCprPackageItem = rootCprPackageItem;
    this.textView5 = textView5;
    this.tvNoPackageCount = tvNoPackageCount;
    this.tvPackageCount = tvPackageCount;
    this.tvPackageDes = tvPackageDes;
    this.tvPackageName = tvPackageName;
    this.tvPackagePeople = tvPackagePeople;
    this.tvPackagePrice = tvPackagePrice;
    this.tvReachPersonsUnit = tvReachPersonsUnit;
    this.tvSelectPackageNum = tvSelectPackageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemCprPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout parameters for the root, and attachToParent
   * decides only whether the root is then added; passing true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemCprPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the item's own root rather than the parent;
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_cpr_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from item_cpr_package, for example one handed to a list
   * adapter; it only searches and never creates views.
   */
  @NonNull
  public static ItemCprPackageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    // Each step sets id before the search, so on a break id still holds the view that was not
    // found. The search stops at the first gap: if both tvPackageDes and tvPackagePrice are
    // absent, only tvPackageDes is reported because it comes first.
    missingId: {
      id = com.torsaro.media.component.flow.R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.ivCprPackageHotMark;
      ImageView ivCprPackageHotMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCprPackageHotMark == null) {
        break missingId;
      }

      id = R.id.ivCprPackageIcon;
      ImageView ivCprPackageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCprPackageIcon == null) {
        break missingId;
      }

      id = R.id.ivDecreaseCpr;
      ImageView ivDecreaseCpr = ViewBindings.findChildViewById(rootView, id);
      if (ivDecreaseCpr == null) {
        break missingId;
      }

      id = R.id.ivDecreaseCprP;
      LongClickViewWrap ivDecreaseCprP = ViewBindings.findChildViewById(rootView, id);
      if (ivDecreaseCprP == null) {
        break missingId;
      }

      id = R.id.ivIncreaseCpr;
      ImageView ivIncreaseCpr = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseCpr == null) {
        break missingId;
      }

      id = R.id.ivIncreaseCprP;
      LongClickViewWrap ivIncreaseCprP = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseCprP == null) {
        break missingId;
      }

      id = R.id.longClickPopIV;
      ImageView longClickPopIV = ViewBindings.findChildViewById(rootView, id);
      if (longClickPopIV == null) {
        break missingId;
      }

      id = R.id.packageTypeRemarkTV;
      TextView packageTypeRemarkTV = ViewBindings.findChildViewById(rootView, id);
      if (packageTypeRemarkTV == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws a ClassCastException instead of the missing-view error, even if
      // later children are absent.
      ConstraintLayout rootCprPackageItem = (ConstraintLayout) rootView;

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvNoPackageCount;
      TextView tvNoPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPackageCount == null) {
        break missingId;
      }

      id = R.id.tvPackageCount;
      TextView tvPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCount == null) {
        break missingId;
      }

      id = R.id.tvPackageDes;
      TextView tvPackageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDes == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPackagePeople;
      CustomFontTextView tvPackagePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePeople == null) {
        break missingId;
      }

      id = R.id.tvPackagePrice;
      CustomFontTextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      id = R.id.tvReachPersonsUnit;
      TextView tvReachPersonsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvReachPersonsUnit == null) {
        break missingId;
      }

      id = R.id.tvSelectPackageNum;
      TextView tvSelectPackageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPackageNum == null) {
        break missingId;
      }

      return new ItemCprPackageBinding((ConstraintLayout) rootView, div, div2, ivCprPackageHotMark,
          ivCprPackageIcon, ivDecreaseCpr, ivDecreaseCprP, ivIncreaseCpr, ivIncreaseCprP,
          longClickPopIV, packageTypeRemarkTV, rootCprPackageItem, textView5, tvNoPackageCount,
          tvPackageCount, tvPackageDes, tvPackageName, tvPackagePeople, tvPackagePrice,
          tvReachPersonsUnit, tvSelectPackageNum);
    }
    // getResourceName turns the numeric id held at the break into its package-qualified resource
    // name for the message. The local String shares the block label's name, which Java allows
    // because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
