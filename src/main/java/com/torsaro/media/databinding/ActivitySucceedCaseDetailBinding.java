/*
 * Binds the activity_succeed_case_detail layout, rooted at a ConstraintLayout, to seventeen typed
 * views. These include an ExoPlayer PlayerView, a StickyScrollView, a CoordinatorLayout and a
 * RecyclerView. Like the other bindings, inflate only builds the tree and defers to bind, which
 * walks the seventeen IDs in a fixed order and constructs the binding only after the last one
 * resolves. Every field is NonNull and assigned once, so code holding an instance can use any view
 * without null checks. It also means a layout lacking even one of these IDs cannot be bound at
 * all.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torsaro.media.R;
import com.torsaro.media.widget.StickyScrollView;

public final class ActivitySucceedCaseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so a widget of any class with this ID passes the lookup; no narrower
   * cast is applied.
   */
  @NonNull
  public final View aboutBrandDiv;

  @NonNull
  public final TextView aboutBrandTV;

  @NonNull
  public final TextView aboutBrandTitleTV;

  @NonNull
  public final TextView adTypeTV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView behaviorButton;

  @NonNull
  public final LinearLayout behaviorButtonLL;

  @NonNull
  public final ImageView caseImg;

  @NonNull
  public final StickyScrollView caseInfoContainer;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyTypeTV;

  @NonNull
  public final ImageView playIV;

  @NonNull
  public final TextView playScheme;

  /**
   * Holds only the view; nothing in this class creates or releases a player, so whoever owns this
   * binding must manage any player attached to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView putinEffectRV;

  @NonNull
  public final TextView targetPeopleTV;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   * Argument order must stay aligned with the call at the end of bind: several adjacent parameters
   * share a type, such as the three TextViews after aboutBrandDiv, so a swap would still compile.
   */
  private ActivitySucceedCaseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aboutBrandDiv, @NonNull TextView aboutBrandTV,
      @NonNull TextView aboutBrandTitleTV, @NonNull TextView adTypeTV, @NonNull ImageView backIV,
      @NonNull ImageView behaviorButton, @NonNull LinearLayout behaviorButtonLL,
      @NonNull ImageView caseImg, @NonNull StickyScrollView caseInfoContainer,
      @NonNull CoordinatorLayout cl, @NonNull TextView companyName, @NonNull TextView companyTypeTV,
      @NonNull ImageView playIV, @NonNull TextView playScheme, @NonNull PlayerView playerView,
      @NonNull RecyclerView putinEffectRV, @NonNull TextView targetPeopleTV) {
    this.rootView = rootView;
    this.aboutBrandDiv = aboutBrandDiv;
    this.aboutBrandTV = aboutBrandTV;
    this.aboutBrandTitleTV = aboutBrandTitleTV;
    this.adTypeTV = adTypeTV;
    this.backIV = backIV;
    this.behaviorButton = behaviorButton;
    this.behaviorButtonLL = behaviorButtonLL;
    this.caseImg = caseImg;
    this.caseInfoContainer = caseInfoContainer;
    this.cl = cl;
    this.companyName = companyName;
    this.companyTypeTV = companyTypeTV;
    this.playIV = playIV;
    this.playScheme = playScheme;
    this.playerView = playerView;
    this.putinEffectRV = putinEffectRV;
    this.targetPeopleTV = targetPeopleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySucceedCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySucceedCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned only because attachToRoot is false; passing true would make inflate
    // return the parent, and bind would look up children in the wrong view.
    View root = inflater.inflate(R.layout.activity_succeed_case_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySucceedCaseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checking proceeds in declared order. With seventeen IDs, a layout missing both caseImg and
    // targetPeopleTV reports caseImg, the eighth, and the lookup never reaches the last one.
    missingId: {
      id = R.id.about_brand_div;
      View aboutBrandDiv = ViewBindings.findChildViewById(rootView, id);
      if (aboutBrandDiv == null) {
        break missingId;
      }

      id = R.id.about_brandTV;
      TextView aboutBrandTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutBrandTV == null) {
        break missingId;
      }

      // Field names drop the underscores and capitalize the letter that follows, so
      // about_brand_TitleTV becomes aboutBrandTitleTV and about_brandTV becomes aboutBrandTV.
      id = R.id.about_brand_TitleTV;
      TextView aboutBrandTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (aboutBrandTitleTV == null) {
        break missingId;
      }

      id = R.id.adTypeTV;
      TextView adTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (adTypeTV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.behavior_button;
      ImageView behaviorButton = ViewBindings.findChildViewById(rootView, id);
      if (behaviorButton == null) {
        break missingId;
      }

      id = R.id.behavior_button_LL;
      LinearLayout behaviorButtonLL = ViewBindings.findChildViewById(rootView, id);
      if (behaviorButtonLL == null) {
        break missingId;
      }

      id = R.id.caseImg;
      ImageView caseImg = ViewBindings.findChildViewById(rootView, id);
      if (caseImg == null) {
        break missingId;
      }

      id = R.id.caseInfoContainer;
      StickyScrollView caseInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (caseInfoContainer == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyTypeTV;
      TextView companyTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeTV == null) {
        break missingId;
      }

      id = R.id.playIV;
      ImageView playIV = ViewBindings.findChildViewById(rootView, id);
      if (playIV == null) {
        break missingId;
      }

      id = R.id.playScheme;
      TextView playScheme = ViewBindings.findChildViewById(rootView, id);
      if (playScheme == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.putinEffectRV;
      RecyclerView putinEffectRV = ViewBindings.findChildViewById(rootView, id);
      if (putinEffectRV == null) {
        break missingId;
      }

      id = R.id.targetPeopleTV;
      TextView targetPeopleTV = ViewBindings.findChildViewById(rootView, id);
      if (targetPeopleTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all seventeen lookups
      // succeed, so a wrong root type shows up as a ClassCastException here, not as a missing ID.
      return new ActivitySucceedCaseDetailBinding((ConstraintLayout) rootView, aboutBrandDiv,
          aboutBrandTV, aboutBrandTitleTV, adTypeTV, backIV, behaviorButton, behaviorButtonLL,
          caseImg, caseInfoContainer, cl, companyName, companyTypeTV, playIV, playScheme,
          playerView, putinEffectRV, targetPeopleTV);
    }
    // In the eighth-step example above, id equals R.id.caseImg at this point, and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
