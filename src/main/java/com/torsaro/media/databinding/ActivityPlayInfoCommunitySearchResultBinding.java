/*
 * Binds the views of the activity_play_info_community_search_result layout to typed fields, so
 * callers can use them without doing their own id lookups. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up five child views by id and builds the instance
 * only when every one is present; otherwise it throws, naming the first id it could not find. The
 * root must be a ConstraintLayout, and the private constructor sets each field once.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPlayInfoCommunitySearchResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root class rather than a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View div;

  @NonNull
  public final NoScrollViewPager listContainer;

  @NonNull
  public final RecyclerView screenTypeRV;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvPlaceHolder;

  private ActivityPlayInfoCommunitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View div, @NonNull NoScrollViewPager listContainer,
      @NonNull RecyclerView screenTypeRV, @NonNull TitleBar title,
      @NonNull TextView tvPlaceHolder) {
    this.rootView = rootView;
    this.div = div;
    this.listContainer = listContainer;
    this.screenTypeRV = screenTypeRV;
    this.title = title;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayInfoCommunitySearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayInfoCommunitySearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so layout params can come from the parent while bind
    // receives the inflated root, not the parent. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_play_info_community_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayInfoCommunitySearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The div and tvPlaceHolder ids come from the com.torsaro.media.component.flow R class
      // rather than the app's own, so the layout must give these two views those ids.
      id = com.torsaro.media.component.flow.R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.listContainer;
      NoScrollViewPager listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.screenTypeRV;
      RecyclerView screenTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (screenTypeRV == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.torsaro.media.component.flow.R.id.tvPlaceHolder;
      TextView tvPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceHolder == null) {
        break missingId;
      }

      return new ActivityPlayInfoCommunitySearchResultBinding((ConstraintLayout) rootView, div,
          listContainer, screenTypeRV, title, tvPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
