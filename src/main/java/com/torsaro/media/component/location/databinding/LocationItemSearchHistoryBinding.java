/*
 * Binds location_item_search_history, whose root is a single TextView that also serves as
 * searchWordsHistoryTV. bind only checks for null and casts, with no id search.
 */
package com.torsaro.media.component.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsaro.media.component.location.R;

/**
 * 
 * location_item_search_history.xml 的ViewBinding，相当于findViewById
 *
 */
public final class LocationItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchWordsHistoryTV;

  private LocationItemSearchHistoryBinding(@NonNull TextView rootView,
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
  public static LocationItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent supplies only layout params. addView attaches it on request,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.location_item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the message rootView, because a cast of null would otherwise
    // pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException; otherwise the same object fills
    // both fields.
    TextView searchWordsHistoryTV = (TextView) rootView;

    return new LocationItemSearchHistoryBinding((TextView) rootView, searchWordsHistoryTV);
  }
}
