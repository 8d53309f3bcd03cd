/*
 * Binds the activity_search_order layout, rooted in a ConstraintLayout, to ten typed child-view
 * fields: an EditText, ImageViews, a LinearLayout, a Group, a RecyclerView and TextViews. bind
 * looks up each child by id in field order and constructs the instance only if none is absent;
 * otherwise it throws with the first absent id's resource name. The inflate overloads differ only
 * in whether a parent is supplied and whether the root is added to it.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class ActivitySearchOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearEdit;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Group is a ConstraintLayout helper that is itself a View subclass, so it is found and checked
   * like the other children even though it draws nothing; its visibility is applied to the views
   * it references.
   */
  @NonNull
  public final Group searchHistoryGroup;

  @NonNull
  public final RecyclerView searchHistoryList;

  /**
   * Here title is a TextView, while the play-info binding types R.id.title as TitleBar. The same
   * app id is reused across layouts, so each binding class fixes the type for its own layout only.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchHistoryTitle;

  private ActivitySearchOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText etSearch, @NonNull ImageView ivClearEdit,
      @NonNull LinearLayout linearLayout, @NonNull Group searchHistoryGroup,
      @NonNull RecyclerView searchHistoryList, @NonNull TextView title,
      @NonNull TextView tvClearHistory, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchHistoryTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etSearch = etSearch;
    this.ivClearEdit = ivClearEdit;
    this.linearLayout = linearLayout;
    this.searchHistoryGroup = searchHistoryGroup;
    this.searchHistoryList = searchHistoryList;
    this.title = title;
    this.tvClearHistory = tvClearHistory;
    this.tvSearch = tvSearch;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is accepted when attachToParent is false. When it is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_search_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClearEdit;
      ImageView ivClearEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEdit == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.searchHistoryGroup;
      // The Group lookup throws ClassCastException if the view under searchHistoryGroup is not a
      // Group, as each typed lookup here does for its own class.
      Group searchHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryGroup == null) {
        break missingId;
      }

      id = R.id.searchHistoryList;
      RecyclerView searchHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvClearHistory;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchHistoryTitle;
      TextView tvSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryTitle == null) {
        break missingId;
      }

      // Construction happens only here, after all ten checks pass, so a failed bind never yields a
      // partly filled instance.
      return new ActivitySearchOrderBinding((ConstraintLayout) rootView, back, etSearch,
          ivClearEdit, linearLayout, searchHistoryGroup, searchHistoryList, title, tvClearHistory,
          tvSearch, tvSearchHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
