/*
 * Wires the search activity's views to its fields and routes two taps to its methods: the cancel
 * icon calls clickCancelSearch and the clear-history text calls clearHistory. The one-argument
 * constructor binds against the activity window's decor view, so it has to run after the content
 * view is set or the required lookups fail. unbind reverses the work and may run only once,
 * because the nulled target is what marks it as done.
 */
package com.torsaro.media.ui.putin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.torsaro.media.R;

public class SlotSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private SlotSearchActivity target;

  /**
   * Kept only so unbind can remove the cancel icon's click listener.
   */
  private View view7f0902d3;

  private View view7f0900d6;

  public SlotSearchActivity_ViewBinding(SlotSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SlotSearchActivity_ViewBinding(final SlotSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error quoting the given description if the id is missing
    // from the layout or has the wrong type, instead of leaving the field null.
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.recyclerView_search = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerView_search'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_search_cancel, "field 'img_search_cancel' and method 'clickCancelSearch'");
    target.img_search_cancel = Utils.castView(view, R.id.img_search_cancel, "field 'img_search_cancel'", ImageView.class);
    view7f0902d3 = view;
    // The debouncing listener drops repeat taps that arrive before the previous one is released,
    // so a quick double tap runs clickCancelSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelSearch();
      }
    });
    target.historyPanel = Utils.findRequiredViewAsType(source, R.id.ll_history_panel, "field 'historyPanel'", ViewGroup.class);
    target.searchHistoryView = Utils.findRequiredViewAsType(source, R.id.fbl_searchHistory, "field 'searchHistoryView'", FlexboxLayout.class);
    // Only a listener is bound here, because the activity has no field for the clear-history view.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'clearHistory'");
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistory();
      }
    });
  }

  @Override
  public void unbind() {
    SlotSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;
    target.recyclerView_search = null;
    target.img_search_cancel = null;
    target.historyPanel = null;
    target.searchHistoryView = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through the anonymous listener classes.
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
  }
}
