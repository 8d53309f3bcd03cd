/*
 * Holds typed references to the views of the cpr_activity_give_package layout: two text inputs,
 * two buttons, a RecyclerView, and the labels and icons around them. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or by calling bind on a root
 * they already have. bind looks up each child by id in a fixed order and calls the private
 * constructor only after all of them are found. Because of that, every public field is non-null
 * for the life of the binding, and the object keeps no other state.
 */
package com.torsaro.media.component.cpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.torsaro.media.component.cpr.R;

/**
 * Fields are final and set once, so if a view in the hierarchy is later replaced, this binding
 * still holds the old reference.
 */
public final class CprActivityGivePackageBinding implements ViewBinding {
  /**
   * Same object as rootCL; kept private and exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView packageNameTV;

  @NonNull
  public final TextView packageNumTV;

  @NonNull
  public final TextInputEditText phoneNumET;

  @NonNull
  public final MaterialButton queryUserBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final TextView showMoreFilterTV;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView tipsTV;

  @NonNull
  public final FrameLayout titleFL;

  @NonNull
  public final TextInputEditText userNameET;

  /**
   * Private, so bind is the only way to get an instance; it assigns without checks because bind
   * has already verified every argument.
   */
  private CprActivityGivePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIV, @NonNull TextView packageNameTV, @NonNull TextView packageNumTV,
      @NonNull TextInputEditText phoneNumET, @NonNull MaterialButton queryUserBtn,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootCL,
      @NonNull ImageView searchIV, @NonNull TextView showMoreFilterTV,
      @NonNull MaterialButton submitBtn, @NonNull TextView tipsTV, @NonNull FrameLayout titleFL,
      @NonNull TextInputEditText userNameET) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.packageNameTV = packageNameTV;
    this.packageNumTV = packageNumTV;
    this.phoneNumET = phoneNumET;
    this.queryUserBtn = queryUserBtn;
    this.recyclerView = recyclerView;
    this.rootCL = rootCL;
    this.searchIV = searchIV;
    this.showMoreFilterTV = showMoreFilterTV;
    this.submitBtn = submitBtn;
    this.tipsTV = tipsTV;
    this.titleFL = titleFL;
    this.userNameET = userNameET;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root are not resolved
   * against any container.
   */
  @NonNull
  public static CprActivityGivePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CprActivityGivePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs; passing parent still lets the inflater build layout params of the parent's
    // type.
    View root = inflater.inflate(R.layout.cpr_activity_give_package, parent, false);
    // Attaching is done by hand; passing true with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CprActivityGivePackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and the first failed lookup breaks out, so id then
    // holds the first view not found. Example: if backIV and packageNameTV are found but
    // packageNumTV is not, the message names packageNumTV, and the nine later views are never
    // searched.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.packageNameTV;
      TextView packageNameTV = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTV == null) {
        break missingId;
      }

      id = R.id.packageNumTV;
      TextView packageNumTV = ViewBindings.findChildViewById(rootView, id);
      if (packageNumTV == null) {
        break missingId;
      }

      id = R.id.phoneNumET;
      TextInputEditText phoneNumET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumET == null) {
        break missingId;
      }

      id = R.id.queryUserBtn;
      MaterialButton queryUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (queryUserBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and never matches the root itself, so the
      // root is taken by cast; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.showMoreFilterTV;
      TextView showMoreFilterTV = ViewBindings.findChildViewById(rootView, id);
      if (showMoreFilterTV == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tipsTV;
      TextView tipsTV = ViewBindings.findChildViewById(rootView, id);
      if (tipsTV == null) {
        break missingId;
      }

      id = R.id.titleFL;
      FrameLayout titleFL = ViewBindings.findChildViewById(rootView, id);
      if (titleFL == null) {
        break missingId;
      }

      id = R.id.userNameET;
      TextInputEditText userNameET = ViewBindings.findChildViewById(rootView, id);
      if (userNameET == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView is passed twice, once as the root
      // and once as rootCL.
      return new CprActivityGivePackageBinding((ConstraintLayout) rootView, backIV, packageNameTV,
          packageNumTV, phoneNumET, queryUserBtn, recyclerView, rootCL, searchIV, showMoreFilterTV,
          submitBtn, tipsTV, titleFL, userNameET);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/entry
    // name for the message, and throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
