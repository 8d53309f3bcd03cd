package com.torsaro.media.ui.user.vip;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;

public class MyVipLevelActivity_ViewBinding implements Unbinder {
  private MyVipLevelActivity target;

  private View levelDetailView;

  public MyVipLevelActivity_ViewBinding(MyVipLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVipLevelActivity_ViewBinding(final MyVipLevelActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tbTitle, "field 'titleBar'", TitleBar.class);
    View view = Utils.findRequiredView(source, R.id.levelDetail, "field 'levelDetail' and method 'goLevelDetail'");
    target.levelDetail = Utils.castView(view, R.id.levelDetail, "field 'levelDetail'", TextView.class);
    levelDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevelDetail();
      }
    });
    target.progress_Bar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progress_Bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyVipLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleBar = null;
    target.levelDetail = null;
    target.progress_Bar = null;

    levelDetailView.setOnClickListener(null);
    levelDetailView = null;
  }
}
