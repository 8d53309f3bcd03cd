/*
 * Wraps the order_item_search_history layout, whose root is one TextView exposed both through
 * getRoot and as searchWordsHistoryTV. The inflate overloads build the layout and pass its root to
 * bind, which casts it without any child lookups.
 */
package com.torsaro.media.component.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.component.order.R;

public final class OrderItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchWordsHistoryTV;

  private OrderItemSearchHistoryBinding(@NonNull TextView rootView,
      @NonNull TextView searchWordsHistoryTV) {
    this.rootView = rootView;
    this.searchWordsHistoryTV = searchWordsHistoryTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_item_search_history, parent, false);
    // root is inflated detached so that bind receives the TextView rather than the parent;
    // attaching with a null parent would throw here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemSearchHistoryBinding bind(@NonNull View rootView) {
    // There is no lookup that could report a missing id, so null input is rejected by name before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView searchWordsHistoryTV = (TextView) rootView;

    return new OrderItemSearchHistoryBinding((TextView) rootView, searchWordsHistoryTV);
  }
}
