package com.torsaro.media.ui.user.vip;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;

public class MyVipInterestDetailActivity_ViewBinding implements Unbinder {
  private MyVipInterestDetailActivity target;

  public MyVipInterestDetailActivity_ViewBinding(MyVipInterestDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVipInterestDetailActivity_ViewBinding(MyVipInterestDetailActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tbTitle, "field 'titleBar'", TitleBar.class);
    target.progress_Bar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progress_Bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyVipInterestDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleBar = null;
    target.progress_Bar = null;
  }
}
