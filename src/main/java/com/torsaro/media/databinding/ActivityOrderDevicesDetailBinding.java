/*
 * Binds the activity_order_devices_detail layout to typed fields, including a pager, a date text,
 * a FrameLayout container, a search icon and a TitleBar. inflate creates the tree and calls bind.
 * bind resolves each child in a fixed order and stops at the first missing one. The root
 * ConstraintLayout is exposed twice: through getRoot and through the public rootConstraintLayout
 * field, and both hold the same object.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;
import com.torsaro.media.widget.NoScrollViewPager;

public final class ActivityOrderDevicesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoScrollViewPager dataContainer;

  @NonNull
  public final TextView deviceDetailDate;

  @NonNull
  public final View div4;

  @NonNull
  public final FrameLayout putinDataFL;

  /**
   * Holds the same object as rootView; bind assigns it from the root itself instead of a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final RecyclerView screenTypeRV;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final TextView timePlaceHolder;

  @NonNull
  public final TitleBar titleBar;

  private ActivityOrderDevicesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollViewPager dataContainer, @NonNull TextView deviceDetailDate,
      @NonNull View div4, @NonNull FrameLayout putinDataFL,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull RecyclerView screenTypeRV,
      @NonNull ImageView searchIV, @NonNull TextView timePlaceHolder,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.dataContainer = dataContainer;
    this.deviceDetailDate = deviceDetailDate;
    this.div4 = div4;
    this.putinDataFL = putinDataFL;
    this.rootConstraintLayout = rootConstraintLayout;
    this.screenTypeRV = screenTypeRV;
    this.searchIV = searchIV;
    this.timePlaceHolder = timePlaceHolder;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDevicesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDevicesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the returned view is the layout root; when
    // attachToParent is true the root is added to parent separately, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_order_devices_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDevicesDetailBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id naming the failed view, and the exception
    // after the block reports it.
    missingId: {
      id = R.id.data_container;
      NoScrollViewPager dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.device_detail_date;
      TextView deviceDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailDate == null) {
        break missingId;
      }

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.putinDataFL;
      FrameLayout putinDataFL = ViewBindings.findChildViewById(rootView, id);
      if (putinDataFL == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, since findChildViewById searches
      // only below rootView and would not find the root's own ID. No null check is needed; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.screen_type_RV;
      RecyclerView screenTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeRV == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.timePlaceHolder;
      TextView timePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (timePlaceHolder == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed. The root appears in both the first and
      // sixth arguments, filling getRoot and rootConstraintLayout with one instance.
      return new ActivityOrderDevicesDetailBinding((ConstraintLayout) rootView, dataContainer,
          deviceDetailDate, div4, putinDataFL, rootConstraintLayout, screenTypeRV, searchIV,
          timePlaceHolder, titleBar);
    }
    // Only the first missing view in lookup order is named. For example, if both searchIV and
    // title_bar are absent, id stops at R.id.searchIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
