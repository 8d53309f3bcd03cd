/*
 * Fills LetterItemViewBinder.ViewHolder.tv_title from the row's view by id and clears it again on
 * unbind, which throws if the binding was already cleared.
 */
package com.torsaro.media.ui.putin.binder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class LetterItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private LetterItemViewBinder.ViewHolder target;

  @UiThread
  public LetterItemViewBinder$ViewHolder_ViewBinding(LetterItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming 'tv_title', if the row has no TextView with this id.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterItemViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.tv_title = null;
  }
}
