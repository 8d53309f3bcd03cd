/*
 * Binds a ShortageSearchActivity to its layout by finding required views in a source view, which
 * defaults to the window's decor view. It fills the input, result list, cancel icon, history
 * panel, history flexbox, empty view and search button fields. It also wires the cancel icon to
 * clickCancelSearch and the clear history button to clearHistory through debouncing click
 * listeners. unbind nulls those fields and detaches both listeners, and it may run only once per
 * binding.
 */
package com.torsaro.media.ui.putin.shortage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.torsaro.media.R;
import com.torsaro.media.widget.EmptView;

public class ShortageSearchActivity_ViewBinding implements Unbinder {
  private ShortageSearchActivity target;

  private View imgSearchCancelView;

  private View clearHistoryView;

  public ShortageSearchActivity_ViewBinding(ShortageSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShortageSearchActivity_ViewBinding(final ShortageSearchActivity target, View source) {
    this.target = target;

    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.recyclerView_search = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerView_search'", RecyclerView.class);
    View view;
    // The cancel icon is both a field and a click target, so it is found once, cast to ImageView
    // for the field, and kept in imgSearchCancelView for unbinding.
    view = Utils.findRequiredView(source, R.id.img_search_cancel, "field 'img_search_cancel' and method 'clickCancelSearch'");
    target.img_search_cancel = Utils.castView(view, R.id.img_search_cancel, "field 'img_search_cancel'", ImageView.class);
    imgSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelSearch();
      }
    });
    target.historyPanel = Utils.findRequiredViewAsType(source, R.id.ll_history_panel, "field 'historyPanel'", ViewGroup.class);
    target.searchHistoryView = Utils.findRequiredViewAsType(source, R.id.fbl_searchHistory, "field 'searchHistoryView'", FlexboxLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The clear history button has no field in the activity; only its listener is bound, and the
    // view is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_clearhistory, "method 'clearHistory'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistory();
      }
    });
  }

  @Override
  public void unbind() {
    ShortageSearchActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;
    target.recyclerView_search = null;
    target.img_search_cancel = null;
    target.historyPanel = null;
    target.searchHistoryView = null;
    target.emptyView = null;
    target.tvSearch = null;

    // Listeners are removed before the views are released, so a late click cannot call into a
    // finished activity.
    imgSearchCancelView.setOnClickListener(null);
    imgSearchCancelView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
