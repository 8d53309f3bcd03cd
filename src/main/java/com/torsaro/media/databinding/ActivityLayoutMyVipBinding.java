/*
 * Binds the activity_layout_my_vip layout, whose root is a LinearLayout, to fields for a TextView,
 * a ProgressBar, a TitleBar and a WebView. The inflate overloads build the tree and pass the root
 * to bind. bind looks the four views up in order and throws on the first one absent, naming its
 * id, so a returned binding has every field set.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;

public final class ActivityLayoutMyVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final WebView webView;

  private ActivityLayoutMyVipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelDetail, @NonNull ProgressBar progressBar, @NonNull TitleBar tbTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.levelDetail = levelDetail;
    this.progressBar = progressBar;
    this.tbTitle = tbTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than
    // parent. Attaching by hand afterwards needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_layout_my_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutMyVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Same single exit as in the other bindings: a null lookup breaks here with id set to the view
    // that was missing.
    missingId: {
      id = R.id.levelDetail;
      TextView levelDetail = ViewBindings.findChildViewById(rootView, id);
      if (levelDetail == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // The field is called webView but the layout id is web_view, so a search for the field name
      // finds only this line as the link to the id.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The LinearLayout cast happens here, so a root
      // of another type fails only after the lookups.
      return new ActivityLayoutMyVipBinding((LinearLayout) rootView, levelDetail, progressBar,
          tbTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
