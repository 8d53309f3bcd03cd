/*
 * Holds typed references to the views of the include_company_message layout: four EditText fields,
 * a check image and a type label, under a LinearLayout root that also carries the llCompanyMsg id.
 * The inflate overloads create the tree and pass its root to bind. bind looks up the six children
 * in order, reuses the root for llCompanyMsg, and returns a binding only when all six exist.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class IncludeCompanyMessageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot, and the same object as llCompanyMsg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etContacter;

  @NonNull
  public final EditText etLegalRepresentative;

  @NonNull
  public final ImageView ivCheck20;

  /**
   * No separate child: this field holds the root, because the root element has this id.
   */
  @NonNull
  public final LinearLayout llCompanyMsg;

  @NonNull
  public final TextView tvCompanyType;

  private IncludeCompanyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCompanyName, @NonNull EditText etContactPhone,
      @NonNull EditText etContacter, @NonNull EditText etLegalRepresentative,
      @NonNull ImageView ivCheck20, @NonNull LinearLayout llCompanyMsg,
      @NonNull TextView tvCompanyType) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.etContactPhone = etContactPhone;
    this.etContacter = etContacter;
    this.etLegalRepresentative = etLegalRepresentative;
    this.ivCheck20 = ivCheck20;
    this.llCompanyMsg = llCompanyMsg;
    this.tvCompanyType = tvCompanyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached, so it has no container layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so that this returns the layout's root, which bind
    // needs to search its children.
    View root = inflater.inflate(R.layout.include_company_message, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run etCompanyName, etContactPhone, etContacter, etLegalRepresentative, ivCheck20,
      // tvCompanyType; the first one absent ends the block.
      id = R.id.etCompanyName;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etContactPhone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.etContacter;
      EditText etContacter = ViewBindings.findChildViewById(rootView, id);
      if (etContacter == null) {
        break missingId;
      }

      id = R.id.etLegalRepresentative;
      EditText etLegalRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (etLegalRepresentative == null) {
        break missingId;
      }

      id = R.id.ivCheck20;
      ImageView ivCheck20 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck20 == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for; this can't break out and doesn't
      // touch id, but a non-LinearLayout root throws ClassCastException.
      LinearLayout llCompanyMsg = (LinearLayout) rootView;

      id = R.id.tvCompanyType;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      // rootView and llCompanyMsg receive the same view.
      return new IncludeCompanyMessageBinding((LinearLayout) rootView, etCompanyName,
          etContactPhone, etContacter, etLegalRepresentative, ivCheck20, llCompanyMsg,
          tvCompanyType);
    }
    // If ivCheck20 is found and tvCompanyType is not, id was last set to tvCompanyType's id, so
    // the message names tvCompanyType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
