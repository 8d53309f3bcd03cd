/*
 * Binds the activity_limit_community_search layout to fields for an EditText, two ImageViews, a
 * LinearLayout, two RecyclerViews, a Group and four TextViews. Either inflate overload builds the
 * tree and hands the root to bind. bind looks up eleven views in a fixed order and throws on the
 * first one absent, reporting its resource name. A binding comes back only when every view was
 * found, with the root cast to ConstraintLayout.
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

public final class ActivityLimitCommunitySearchBinding implements ViewBinding {
  /**
   * Not looked up by id: bind receives it, casts it, and getRoot returns it.
   */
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

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ConstraintLayout Group, which applies visibility to all the views it references at once. It
   * is a helper view, not a container holding those views as children.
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
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchHistoryTitle;

  /**
   * Private, so the only way to get an instance is through bind, after each of the eleven views
   * has been checked for null.
   */
  private ActivityLimitCommunitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull EditText etSearch, @NonNull ImageView ivClearEdit,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull Group searchHistoryGroup, @NonNull RecyclerView searchHistoryList,
      @NonNull TextView textView2, @NonNull TextView tvClearHistory, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchHistoryTitle) {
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
    this.tvSearch = tvSearch;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. Manual
    // attaching below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_limit_community_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitCommunitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If etSearch is missing, back is found first, then id becomes R.id.etSearch. The lookup
    // returns null and control jumps past the return to build the message from that id, and the
    // nine later views are never searched.
    missingId: {
      id = R.id.back;
      // findChildViewById looks only below rootView, so a view whose id sits on the root itself
      // would come back null.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchHistoryGroup;
      // A Group is found like any other view because it is itself a View placed in the hierarchy.
      Group searchHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryGroup == null) {
        break missingId;
      }

      id = R.id.searchHistoryList;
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

      // Reached only when all eleven lookups returned non-null. The root cast comes last, so a
      // ClassCastException for a non-ConstraintLayout root follows a complete set of lookups.
      return new ActivityLimitCommunitySearchBinding((ConstraintLayout) rootView, back, etSearch,
          ivClearEdit, linearLayout, recyclerView, searchHistoryGroup, searchHistoryList, textView2,
          tvClearHistory, tvSearch, tvSearchHistoryTitle);
    }
    // Runs only through a break. getResourceName gives a name of the form package:id/entry, for
    // example one ending in id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
