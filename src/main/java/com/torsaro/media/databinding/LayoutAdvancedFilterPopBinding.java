/*
 * Binds the advanced filter popup layout, a ScrollView root holding nineteen required child views:
 * text views, two EditTexts, four image views and four plain divider views. inflate creates the
 * tree and delegates to bind, which resolves every child in a fixed order and throws on the first
 * one it cannot find. A returned binding therefore has every field set. The fields are public and
 * final, so callers attach listeners and read input through them for as long as they keep the
 * binding.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class LayoutAdvancedFilterPopBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView countCheckedIV;

  @NonNull
  public final TextView countFilterTitleTV;

  /**
   * The dividers are typed as plain View, so any widget with these ids passes the lookup; bind
   * still requires all four to be present.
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
  public final TextView filterTitle;

  @NonNull
  public final ImageView ivClearCountFilterEdit;

  @NonNull
  public final ImageView ivClearRecommendFilterEdit;

  @NonNull
  public final ImageView recommendCheckedIV;

  @NonNull
  public final TextView recommendFilterTitleTV;

  /**
   * Typed as EditText rather than TextView, so callers get the editable text API directly from
   * this field.
   */
  @NonNull
  public final EditText screenCountFilterET;

  @NonNull
  public final EditText screenRecommendFilterET;

  @NonNull
  public final TextView screenTypeIn;

  @NonNull
  public final TextView screenTypeOut;

  @NonNull
  public final TextView screenTypeUnlimited;

  @NonNull
  public final TextView typeTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout.
   */
  private LayoutAdvancedFilterPopBinding(@NonNull ScrollView rootView,
      @NonNull TextView cancelTV, @NonNull TextView confirmBtn, @NonNull ImageView countCheckedIV,
      @NonNull TextView countFilterTitleTV, @NonNull View div1, @NonNull View div2,
      @NonNull View div3, @NonNull View div4, @NonNull TextView filterTitle,
      @NonNull ImageView ivClearCountFilterEdit, @NonNull ImageView ivClearRecommendFilterEdit,
      @NonNull ImageView recommendCheckedIV, @NonNull TextView recommendFilterTitleTV,
      @NonNull EditText screenCountFilterET, @NonNull EditText screenRecommendFilterET,
      @NonNull TextView screenTypeIn, @NonNull TextView screenTypeOut,
      @NonNull TextView screenTypeUnlimited, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.confirmBtn = confirmBtn;
    this.countCheckedIV = countCheckedIV;
    this.countFilterTitleTV = countFilterTitleTV;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.filterTitle = filterTitle;
    this.ivClearCountFilterEdit = ivClearCountFilterEdit;
    this.ivClearRecommendFilterEdit = ivClearRecommendFilterEdit;
    this.recommendCheckedIV = recommendCheckedIV;
    this.recommendFilterTitleTV = recommendFilterTitleTV;
    this.screenCountFilterET = screenCountFilterET;
    this.screenRecommendFilterET = screenRecommendFilterET;
    this.screenTypeIn = screenTypeIn;
    this.screenTypeOut = screenTypeOut;
    this.screenTypeUnlimited = screenTypeUnlimited;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvancedFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvancedFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_advanced_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvancedFilterPopBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // This id comes from the R class of the com.torsaro.media.component.flow package, not the
      // app's own R, so the cancel view in this layout must carry that resource id. Because
      // cancelTV is checked first, it is the one reported when several views are missing.
      id = com.torsaro.media.component.flow.R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.countCheckedIV;
      ImageView countCheckedIV = ViewBindings.findChildViewById(rootView, id);
      if (countCheckedIV == null) {
        break missingId;
      }

      id = R.id.countFilterTitleTV;
      TextView countFilterTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (countFilterTitleTV == null) {
        break missingId;
      }

      // A layout edit that removes any of the four dividers makes bind throw, even though only
      // their presence is checked.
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

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.ivClearCountFilterEdit;
      ImageView ivClearCountFilterEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCountFilterEdit == null) {
        break missingId;
      }

      id = R.id.ivClearRecommendFilterEdit;
      ImageView ivClearRecommendFilterEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRecommendFilterEdit == null) {
        break missingId;
      }

      id = R.id.recommendCheckedIV;
      ImageView recommendCheckedIV = ViewBindings.findChildViewById(rootView, id);
      if (recommendCheckedIV == null) {
        break missingId;
      }

      id = R.id.recommendFilterTitleTV;
      TextView recommendFilterTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (recommendFilterTitleTV == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with this id that is not an EditText
      // fails with ClassCastException at this assignment. That failure is distinct from the
      // missing-view error below.
      id = R.id.screenCountFilterET;
      EditText screenCountFilterET = ViewBindings.findChildViewById(rootView, id);
      if (screenCountFilterET == null) {
        break missingId;
      }

      id = R.id.screenRecommendFilterET;
      EditText screenRecommendFilterET = ViewBindings.findChildViewById(rootView, id);
      if (screenRecommendFilterET == null) {
        break missingId;
      }

      id = R.id.screenTypeIn;
      TextView screenTypeIn = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeIn == null) {
        break missingId;
      }

      id = R.id.screenTypeOut;
      TextView screenTypeOut = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeOut == null) {
        break missingId;
      }

      id = R.id.screenTypeUnlimited;
      TextView screenTypeUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeUnlimited == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The ScrollView cast requires the
      // layout's root to be a ScrollView.
      return new LayoutAdvancedFilterPopBinding((ScrollView) rootView, cancelTV, confirmBtn,
          countCheckedIV, countFilterTitleTV, div1, div2, div3, div4, filterTitle,
          ivClearCountFilterEdit, ivClearRecommendFilterEdit, recommendCheckedIV,
          recommendFilterTitleTV, screenCountFilterET, screenRecommendFilterET, screenTypeIn,
          screenTypeOut, screenTypeUnlimited, typeTitle);
    }
    // id holds the lookup that failed. For example, if div3 is absent, the checks from cancelTV
    // through div2 passed and id is R.id.div3, so the message ends with that resource's
    // package:id/div3 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
