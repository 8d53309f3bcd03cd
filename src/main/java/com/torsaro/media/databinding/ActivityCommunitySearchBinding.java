/*
 * Binds the activity_community_search layout under a ConstraintLayout root, exposing twelve views:
 * two ImageViews, an EditText, a LinearLayout, two RecyclerViews, a ConstraintLayout Group and
 * five TextViews. bind checks them in field order and fails on the first absent one, so all twelve
 * must exist below the root before any binding is produced. Three layout IDs use underscores
 * (iv_clear_edit, search_history_group, search_history_list) while the fields use camel case, so a
 * field name does not always match its ID.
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

public final class ActivityCommunitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etSearch;

  /**
   * Bound from the ID iv_clear_edit.
   */
  @NonNull
  public final ImageView ivClearEdit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ConstraintLayout Group references other views by ID and applies its visibility to them. It
   * is found as a descendant like any other view.
   */
  @NonNull
  public final Group searchHistoryGroup;

  @NonNull
  public final RecyclerView searchHistoryList;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvNoDataTips;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchHistoryTitle;

  private ActivityCommunitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull EditText etSearch, @NonNull ImageView ivClearEdit,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull Group searchHistoryGroup, @NonNull RecyclerView searchHistoryList,
      @NonNull TextView textView2, @NonNull TextView tvClearHistory, @NonNull TextView tvNoDataTips,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchHistoryTitle) {
    this.rootView = rootView;
    this.back = back;
    this.etSearch = etSearch;
    this.ivClearEdit = ivClearEdit;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.searchHistoryGroup = searchHistoryGroup;
    this.searchHistoryList = searchHistoryList;
    this.textView2 = textView2;
    this.tvClearHistory = tvClearHistory;
    this.tvNoDataTips = tvNoDataTips;
    this.tvSearch = tvSearch;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and attachToParent alone decides whether it is added; true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_community_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on a break id names the view that failed. With twelve
    // sequential checks, only the first missing view is reported, and the later ones stay
    // unchecked.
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

      // Looked up by the underscore ID iv_clear_edit, which the field renames to ivClearEdit.
      id = R.id.iv_clear_edit;
      ImageView ivClearEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEdit == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Group is itself a View in the layout tree, so findChildViewById returns it like the other
      // children.
      id = R.id.search_history_group;
      Group searchHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryGroup == null) {
        break missingId;
      }

      id = R.id.search_history_list;
      RecyclerView searchHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryList == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvClearHistory;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tvNoDataTips;
      TextView tvNoDataTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTips == null) {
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

      // Arguments follow the constructor's parameter order. Swapping two RecyclerView or TextView
      // arguments would still compile but bind the wrong views to the fields.
      return new ActivityCommunitySearchBinding((ConstraintLayout) rootView, back, etSearch,
          ivClearEdit, linearLayout, recyclerView, searchHistoryGroup, searchHistoryList, textView2, 
          tvClearHistory, tvNoDataTips, tvSearch, tvSearchHistoryTitle);
    }
    // Reached only through a break; the message carries the full resource name of the first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
