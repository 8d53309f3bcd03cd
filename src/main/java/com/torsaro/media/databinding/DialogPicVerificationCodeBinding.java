/*
 * Binds the dialog_pic_verification_code layout, a ConstraintLayout root with ten children:
 * ImageViews, TextViews, plain Views and an EditText. inflate creates the tree and delegates to
 * bind, which looks up each child by id and builds the binding only when all ten are present. The
 * ids are taken from three R classes: the app's own and those of two component packages. Each
 * lookup uses the int held by the class it names.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class DialogPicVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView codeIv;

  @NonNull
  public final View div;

  @NonNull
  public final View div1;

  @NonNull
  public final TextView ensureTV;

  @NonNull
  public final EditText inputEditView;

  @NonNull
  public final View picBgView;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final TextView titleTv;

  private DialogPicVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull ImageView closeIv, @NonNull ImageView codeIv,
      @NonNull View div, @NonNull View div1, @NonNull TextView ensureTV,
      @NonNull EditText inputEditView, @NonNull View picBgView, @NonNull ImageView refreshIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.closeIv = closeIv;
    this.codeIv = codeIv;
    this.div = div;
    this.div1 = div1;
    this.ensureTV = ensureTV;
    this.inputEditView = inputEditView;
    this.picBgView = picBgView;
    this.refreshIv = refreshIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pic_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicVerificationCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cancelTv, codeIv, inputEditView and refreshIv are resolved through the cpr component's R
      // class, so their lookups depend on the int values in that class.
      id = com.torsaro.media.component.cpr.R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      // closeIv, div1 and picBgView use the app's own R class.
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = com.torsaro.media.component.cpr.R.id.codeIv;
      ImageView codeIv = ViewBindings.findChildViewById(rootView, id);
      if (codeIv == null) {
        break missingId;
      }

      // div, ensureTV and titleTv come from the flow component's R class. div is typed as plain
      // View, like div1 and picBgView, so any view type carrying its id is accepted.
      id = com.torsaro.media.component.flow.R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = com.torsaro.media.component.flow.R.id.ensureTV;
      TextView ensureTV = ViewBindings.findChildViewById(rootView, id);
      if (ensureTV == null) {
        break missingId;
      }

      id = com.torsaro.media.component.cpr.R.id.inputEditView;
      // Declared as EditText, so a view with this id that is not an EditText fails with
      // ClassCastException at this assignment rather than reaching the null check.
      EditText inputEditView = ViewBindings.findChildViewById(rootView, id);
      if (inputEditView == null) {
        break missingId;
      }

      id = R.id.picBgView;
      View picBgView = ViewBindings.findChildViewById(rootView, id);
      if (picBgView == null) {
        break missingId;
      }

      id = com.torsaro.media.component.cpr.R.id.refreshIv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      id = com.torsaro.media.component.flow.R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Ten views plus the root are passed in field order. Several share a type, so this order is
      // what keeps each field bound to its own id.
      return new DialogPicVerificationCodeBinding((ConstraintLayout) rootView, cancelTv, closeIv,
          codeIv, div, div1, ensureTV, inputEditView, picBgView, refreshIv, titleTv);
    }
    // For example, if every view up to picBgView is found but refreshIv is not, id holds the cpr R
    // value for refreshIv, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
