/*
 * Binds the fourteen view fields of a message row holder to views looked up by id in the row's
 * root view, and later releases them. The constructor fills every field from the source view, and
 * ButterKnife's required lookups fail at once if an id is absent or has the wrong view type.
 * unbind clears the holder's fields and its own target reference, so it can succeed only once per
 * binding.
 */
package com.torsaro.media.ui.message.messageList;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsaro.media.R;

public class MessageListAdapter$ViewHolderMessage_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private MessageListAdapter.ViewHolderMessage target;

  public MessageListAdapter$ViewHolderMessage_ViewBinding(MessageListAdapter.ViewHolderMessage target,
      View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.llNotify = Utils.findRequiredViewAsType(source, R.id.llNotify, "field 'llNotify'", LinearLayout.class);
    target.flActivity = Utils.findRequiredViewAsType(source, R.id.flActivity, "field 'flActivity'", FrameLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The divider is bound as a plain View, so no type check is made, unlike the other fields.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tvTime2, "field 'tvTime2'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.ivReadStatus = Utils.findRequiredViewAsType(source, R.id.ivReadStatus, "field 'ivReadStatus'", ImageView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tvContent2, "field 'tvContent2'", TextView.class);
    target.cbChoose = Utils.findRequiredViewAsType(source, R.id.cbChoose, "field 'cbChoose'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MessageListAdapter.ViewHolderMessage target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder once unbind returns.
    this.target = null;

    target.llItem = null;
    target.llNotify = null;
    target.flActivity = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.divider = null;
    target.tvDetail = null;
    target.tvTitle2 = null;
    target.tvTime2 = null;
    target.ivPhoto = null;
    target.ivReadStatus = null;
    target.tvContent2 = null;
    target.cbChoose = null;
  }
}
