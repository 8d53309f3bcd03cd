/*
 * Exposes the sixteen child views of the activity_self_putin_guide layout, whose root is a
 * ConstraintLayout, through typed final fields set in a single pass. inflate inflates that layout
 * and hands the root to bind, and bind may also be called on a root the caller already has. bind
 * looks each id up in the written order and builds the object only if all sixteen are found; the
 * first absent one ends the search with a NullPointerException naming it. The instance keeps no
 * other state, and getRoot returns the same root that bind received.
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
import androidx.viewpager.widget.ViewPager;

import com.torsaro.media.R;

public final class ActivitySelfPutinGuideBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings here, this root is a ConstraintLayout, and
   * bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ViewPager container;

  /**
   * div, firstToSecond and secondToThird are typed as plain View, so any view class under those
   * ids is accepted; every public field is final and non-null because only bind, after its checks,
   * calls the private constructor.
   */
  @NonNull
  public final View div;

  @NonNull
  public final View firstToSecond;

  @NonNull
  public final TextView nextStepBtn;

  @NonNull
  public final View secondToThird;

  @NonNull
  public final TextView targetCityFirstTV;

  @NonNull
  public final ImageView targetCityIV;

  @NonNull
  public final TextView targetCityTV;

  @NonNull
  public final ImageView targetPeopleIV;

  @NonNull
  public final TextView targetPeopleSecondTV;

  @NonNull
  public final TextView targetPeopleTV;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final ImageView timeSlotIV;

  @NonNull
  public final TextView timeSlotTV;

  @NonNull
  public final TextView timeSlotThirdTV;

  private ActivitySelfPutinGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIV, @NonNull ViewPager container, @NonNull View div,
      @NonNull View firstToSecond, @NonNull TextView nextStepBtn, @NonNull View secondToThird,
      @NonNull TextView targetCityFirstTV, @NonNull ImageView targetCityIV,
      @NonNull TextView targetCityTV, @NonNull ImageView targetPeopleIV,
      @NonNull TextView targetPeopleSecondTV, @NonNull TextView targetPeopleTV,
      @NonNull TextView textView24, @NonNull ImageView timeSlotIV, @NonNull TextView timeSlotTV,
      @NonNull TextView timeSlotThirdTV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.container = container;
    this.div = div;
    this.firstToSecond = firstToSecond;
    this.nextStepBtn = nextStepBtn;
    this.secondToThird = secondToThird;
    this.targetCityFirstTV = targetCityFirstTV;
    this.targetCityIV = targetCityIV;
    this.targetCityTV = targetCityTV;
    this.targetPeopleIV = targetPeopleIV;
    this.targetPeopleSecondTV = targetPeopleSecondTV;
    this.targetPeopleTV = targetPeopleTV;
    this.textView24 = textView24;
    this.timeSlotIV = timeSlotIV;
    this.timeSlotTV = timeSlotTV;
    this.timeSlotThirdTV = timeSlotThirdTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfPutinGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root has no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfPutinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root for bind; a true
    // attachToParent then requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_self_putin_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfPutinGuideBinding bind(@NonNull View rootView) {
    int id;
    // break jumps past the return to the throw, leaving id on the lookup that failed; later ids
    // are never searched.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.container;
      // The generic result of findChildViewById takes this variable's type, so a view under this
      // id that is not a ViewPager fails with ClassCastException instead of reaching the null
      // check.
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.firstToSecond;
      View firstToSecond = ViewBindings.findChildViewById(rootView, id);
      if (firstToSecond == null) {
        break missingId;
      }

      id = R.id.nextStepBtn;
      TextView nextStepBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.secondToThird;
      View secondToThird = ViewBindings.findChildViewById(rootView, id);
      if (secondToThird == null) {
        break missingId;
      }

      id = R.id.targetCityFirstTV;
      TextView targetCityFirstTV = ViewBindings.findChildViewById(rootView, id);
      if (targetCityFirstTV == null) {
        break missingId;
      }

      id = R.id.targetCityIV;
      ImageView targetCityIV = ViewBindings.findChildViewById(rootView, id);
      if (targetCityIV == null) {
        break missingId;
      }

      id = R.id.targetCityTV;
      TextView targetCityTV = ViewBindings.findChildViewById(rootView, id);
      if (targetCityTV == null) {
        break missingId;
      }

      id = R.id.targetPeopleIV;
      ImageView targetPeopleIV = ViewBindings.findChildViewById(rootView, id);
      if (targetPeopleIV == null) {
        break missingId;
      }

      id = R.id.targetPeopleSecondTV;
      TextView targetPeopleSecondTV = ViewBindings.findChildViewById(rootView, id);
      if (targetPeopleSecondTV == null) {
        break missingId;
      }

      id = R.id.targetPeopleTV;
      TextView targetPeopleTV = ViewBindings.findChildViewById(rootView, id);
      if (targetPeopleTV == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.timeSlotIV;
      ImageView timeSlotIV = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotIV == null) {
        break missingId;
      }

      id = R.id.timeSlotTV;
      TextView timeSlotTV = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotTV == null) {
        break missingId;
      }

      id = R.id.timeSlotThirdTV;
      TextView timeSlotThirdTV = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotThirdTV == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the root cast needs the layout's
      // top element to be a ConstraintLayout.
      return new ActivitySelfPutinGuideBinding((ConstraintLayout) rootView, backIV, container, div,
          firstToSecond, nextStepBtn, secondToThird, targetCityFirstTV, targetCityIV, targetCityTV,
          targetPeopleIV, targetPeopleSecondTV, targetPeopleTV, textView24, timeSlotIV, timeSlotTV,
          timeSlotThirdTV);
    }
    // Example: if every view through textView24 resolves but timeSlotIV does not, id equals
    // timeSlotIV's id and the message ends with its package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
