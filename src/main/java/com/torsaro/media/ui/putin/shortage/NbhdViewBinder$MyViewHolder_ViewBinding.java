/*
 * Binds the seven views of a neighbourhood row into a `NbhdViewBinder.MyViewHolder`. These are the
 * clickable header, logo, name, shortage count, device count, arrow and nested day list. Each
 * lookup is required and checked against its type, so a missing id or a wrong view class fails
 * right after inflation. `unbind` clears all seven references and rejects a second call. The
 * holder's constructor uses `recyclerView` and `ll_top` straight after this binding runs.
 */
package com.torsaro.media.ui.putin.shortage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public final class NbhdViewBinder$MyViewHolder_ViewBinding implements Unbinder {
  private NbhdViewBinder.MyViewHolder target;

  @UiThread
  public NbhdViewBinder$MyViewHolder_ViewBinding(NbhdViewBinder.MyViewHolder target,
      View source) {
    this.target = target;

    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_shortageNum = Utils.findRequiredViewAsType(source, R.id.tv_shortageNum, "field 'tv_shortageNum'", TextView.class);
    target.tv_deviceNum = Utils.findRequiredViewAsType(source, R.id.tv_deviceNum, "field 'tv_deviceNum'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NbhdViewBinder.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_top = null;
    target.img_logo = null;
    target.tv_name = null;
    target.tv_shortageNum = null;
    target.tv_deviceNum = null;
    target.iv_arrow = null;
    target.recyclerView = null;
  }
}
