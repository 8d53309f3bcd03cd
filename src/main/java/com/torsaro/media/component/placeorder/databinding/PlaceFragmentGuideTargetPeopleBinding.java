/*
 * Binds the place_fragment_guide_target_people layout, whose root is a NestedScrollView, and
 * exposes its RecyclerView filterLabelRV and View topDiv as fields. The inflate overloads create
 * the tree and pass it to bind. bind requires both child ids to be present before it builds the
 * binding, and otherwise throws naming the first one it could not find.
 */
package com.torsaro.media.component.placeorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.placeorder.R;

public final class PlaceFragmentGuideTargetPeopleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView filterLabelRV;

  @NonNull
  public final View topDiv;

  private PlaceFragmentGuideTargetPeopleBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView filterLabelRV, @NonNull View topDiv) {
    this.rootView = rootView;
    this.filterLabelRV = filterLabelRV;
    this.topDiv = topDiv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceFragmentGuideTargetPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceFragmentGuideTargetPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. The manual addView that follows needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.place_fragment_guide_target_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceFragmentGuideTargetPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.filterLabelRV;
      RecyclerView filterLabelRV = ViewBindings.findChildViewById(rootView, id);
      if (filterLabelRV == null) {
        break missingId;
      }

      id = R.id.topDiv;
      View topDiv = ViewBindings.findChildViewById(rootView, id);
      if (topDiv == null) {
        break missingId;
      }

      return new PlaceFragmentGuideTargetPeopleBinding((NestedScrollView) rootView, filterLabelRV,
          topDiv);
    }
    // Converts the numeric id left by the failed lookup into its resource name, for example the
    // filterLabelRV entry if that view was absent, so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
