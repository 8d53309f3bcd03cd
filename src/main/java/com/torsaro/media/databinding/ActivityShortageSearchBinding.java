/*
 * Binds the activity_shortage_search layout to ten typed view fields plus its LinearLayout root.
 * Construction always goes through bind, reached either directly with an existing root or through
 * the two inflate overloads, where the one-argument form inflates with no parent. bind resolves
 * the IDs one after another in field order and stops at the first absent view. So an instance is
 * only created when all ten views exist; otherwise a NullPointerException names the missing ID.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.torsaro.media.R;
import com.torsaro.media.widget.EmptView;

public final class ActivityShortageSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClearhistory;

  @NonNull
  public final EmptView emptyView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FlexboxLayout fblSearchHistory;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgSearchCancel;

  @NonNull
  public final LinearLayout llHistoryPanel;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TextView tvSearch;

  private ActivityShortageSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClearhistory, @NonNull EmptView emptyView, @NonNull EditText etInput,
      @NonNull FlexboxLayout fblSearchHistory, @NonNull FrameLayout flContent,
      @NonNull ImageView imgSearchCancel, @NonNull LinearLayout llHistoryPanel,
      @NonNull LinearLayout llInput, @NonNull RecyclerView recyclerViewSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnClearhistory = btnClearhistory;
    this.emptyView = emptyView;
    this.etInput = etInput;
    this.fblSearchHistory = fblSearchHistory;
    this.flContent = flContent;
    this.imgSearchCancel = imgSearchCancel;
    this.llHistoryPanel = llHistoryPanel;
    this.llInput = llInput;
    this.recyclerViewSearch = recyclerViewSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that the layout was inflated or bound from, the top of the
    // hierarchy every field below lives in.
    return rootView;
  }

  @NonNull
  public static ActivityShortageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent, when given, only contributes LayoutParams for the root.
    // When attachToParent is true the view is added by hand afterwards, which fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_shortage_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortageSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if et_input is the first view absent from the hierarchy, the two lookups before it
    // succeed and id is left equal to R.id.et_input at the break. The message then reports that
    // resource name, and views later in the list are never searched.
    missingId: {
      id = R.id.btn_clearhistory;
      LinearLayout btnClearhistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearhistory == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // A view that exists under this ID but has a class other than the declared type causes a
      // ClassCastException at this assignment, not the missing-ID exception.
      EmptView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fbl_searchHistory;
      FlexboxLayout fblSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (fblSearchHistory == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_search_cancel;
      ImageView imgSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchCancel == null) {
        break missingId;
      }

      id = R.id.ll_history_panel;
      LinearLayout llHistoryPanel = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryPanel == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.recyclerView_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws a
      // ClassCastException even after all ten children were found.
      return new ActivityShortageSearchBinding((LinearLayout) rootView, btnClearhistory, emptyView,
          etInput, fblSearchHistory, flContent, imgSearchCancel, llHistoryPanel, llInput,
          recyclerViewSearch, tvSearch);
    }
    // getResourceName gives the name in package:type/entry form, so the message points at the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
