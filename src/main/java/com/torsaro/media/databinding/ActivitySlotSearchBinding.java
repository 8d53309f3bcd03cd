/*
 * Wraps the activity_slot_search layout, with its LinearLayout root, as seven typed view fields.
 * The inflate overloads build the view tree detached and hand it to bind. bind resolves six IDs
 * from the app's own R and the last one from another module's R before calling the private
 * constructor. A failed lookup at any step aborts the whole bind, so no partly filled binding can
 * exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.torsaro.media.R;

public final class ActivitySlotSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClearhistory;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FlexboxLayout fblSearchHistory;

  @NonNull
  public final ImageView imgSearchCancel;

  @NonNull
  public final LinearLayout llHistoryPanel;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TextView tvPlaceHolder;

  private ActivitySlotSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClearhistory, @NonNull EditText etInput,
      @NonNull FlexboxLayout fblSearchHistory, @NonNull ImageView imgSearchCancel,
      @NonNull LinearLayout llHistoryPanel, @NonNull RecyclerView recyclerViewSearch,
      @NonNull TextView tvPlaceHolder) {
    this.rootView = rootView;
    this.btnClearhistory = btnClearhistory;
    this.etInput = etInput;
    this.fblSearchHistory = fblSearchHistory;
    this.imgSearchCancel = imgSearchCancel;
    this.llHistoryPanel = llHistoryPanel;
    this.recyclerViewSearch = recyclerViewSearch;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root gets no LayoutParams from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the inflated root itself, not the
    // parent, and bind searches the right tree. The addView below is then the only way the root
    // gets attached.
    View root = inflater.inflate(R.layout.activity_slot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlotSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order matches the constructor's parameter order. If both et_input and
    // img_search_cancel are absent, only R.id.et_input is reported, since it is checked earlier.
    missingId: {
      id = R.id.btn_clearhistory;
      LinearLayout btnClearhistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearhistory == null) {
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

      id = R.id.recyclerView_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      // This ID comes from the R class of com.torsaro.media.component.flow, not the app's own
      // R. The layout must use the ID defined there, so this lookup depends on that module keeping
      // it.
      id = com.torsaro.media.component.flow.R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must itself be a LinearLayout
      // or a ClassCastException follows.
      return new ActivitySlotSearchBinding((LinearLayout) rootView, btnClearhistory, etInput,
          fblSearchHistory, imgSearchCancel, llHistoryPanel, recyclerViewSearch, tvPlaceHolder);
    }
    // Here id still holds the value from the failing step, including the external tvPlaceHolder
    // ID, so the message reports that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
