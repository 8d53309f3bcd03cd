/*
 * Binds the location_activity_search layout, a ConstraintLayout root holding a back icon, a
 * keyword EditText, a search text, a history list with its title, clear action and Group, a card
 * view, and a result list plus a SmartRefreshLayout. Callers use either inflate overload or call
 * bind on an existing view, and every route ends in bind. bind resolves ten children by id and
 * returns an instance only when all of them are present. Every field is final, so the references
 * stay fixed after construction.
 */
package com.torsaro.media.component.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torsaro.media.component.location.R;

public final class LocationActivitySearchBinding implements ViewBinding {
	/**
	 * The same object as rootCL, returned by getRoot.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView backIV;

	@NonNull
	public final TextView clearHistoryTV;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	/**
	 * Not looked up by id: bind assigns the root itself, so this always equals getRoot().
	 */
	@NonNull
	public final ConstraintLayout rootCL;

	@NonNull
	public final Group searchHistoryGroup;

	@NonNull
	public final RecyclerView searchHistoryRV;

	@NonNull
	public final EditText searchKeyWordET;

	@NonNull
	public final MaterialCardView searchMCV;

	@NonNull
	public final RecyclerView searchResultRV;

	@NonNull
	public final TextView searchTV;

	@NonNull
	public final TextView tvSearchHistoryTitle;

	private LocationActivitySearchBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView backIV,
			@NonNull TextView clearHistoryTV,
			@NonNull SmartRefreshLayout refreshLayout,
			@NonNull ConstraintLayout rootCL,
			@NonNull Group searchHistoryGroup,
			@NonNull RecyclerView searchHistoryRV,
			@NonNull EditText searchKeyWordET,
			@NonNull MaterialCardView searchMCV,
			@NonNull RecyclerView searchResultRV,
			@NonNull TextView searchTV,
			@NonNull TextView tvSearchHistoryTitle) {
		this.rootView = rootView;
		this.backIV = backIV;
		this.clearHistoryTV = clearHistoryTV;
		this.refreshLayout = refreshLayout;
		this.rootCL = rootCL;
		this.searchHistoryGroup = searchHistoryGroup;
		this.searchHistoryRV = searchHistoryRV;
		this.searchKeyWordET = searchKeyWordET;
		this.searchMCV = searchMCV;
		this.searchResultRV = searchResultRV;
		this.searchTV = searchTV;
		this.tvSearchHistoryTitle = tvSearchHistoryTitle;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LocationActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LocationActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is used only for layout params because attachToRoot is false. Attaching
		// happens through addView, so attachToParent true needs a non-null parent.
		View root = inflater.inflate(R.layout.location_activity_search, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LocationActivitySearchBinding bind(@NonNull View rootView) {
		int id;
		// Each step stores the id before its lookup, so a break leaves id on the first missing
		// view. Checks run in field order and stop at the first failure. Example: if backIV exists
		// but clearHistoryTV does not, id ends as R.id.clearHistoryTV and the later lookups never
		// run.
		missingId: {
			id = R.id.backIV;
			ImageView backIV = ViewBindings.findChildViewById(rootView, id);
			if (backIV == null) {
				break missingId;
			}

			id = R.id.clearHistoryTV;
			TextView clearHistoryTV = ViewBindings.findChildViewById(rootView, id);
			if (clearHistoryTV == null) {
				break missingId;
			}

			id = R.id.refreshLayout;
			SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			// The root is cast directly rather than searched for, since findChildViewById only
			// looks below the root. A root of another type throws ClassCastException here.
			ConstraintLayout rootCL = (ConstraintLayout) rootView;

			id = R.id.searchHistoryGroup;
			Group searchHistoryGroup = ViewBindings.findChildViewById(rootView, id);
			if (searchHistoryGroup == null) {
				break missingId;
			}

			id = R.id.searchHistoryRV;
			RecyclerView searchHistoryRV = ViewBindings.findChildViewById(rootView, id);
			if (searchHistoryRV == null) {
				break missingId;
			}

			id = R.id.searchKeyWordET;
			EditText searchKeyWordET = ViewBindings.findChildViewById(rootView, id);
			if (searchKeyWordET == null) {
				break missingId;
			}

			id = R.id.searchMCV;
			MaterialCardView searchMCV = ViewBindings.findChildViewById(rootView, id);
			if (searchMCV == null) {
				break missingId;
			}

			id = R.id.searchResultRV;
			RecyclerView searchResultRV = ViewBindings.findChildViewById(rootView, id);
			if (searchResultRV == null) {
				break missingId;
			}

			id = R.id.searchTV;
			TextView searchTV = ViewBindings.findChildViewById(rootView, id);
			if (searchTV == null) {
				break missingId;
			}

			id = R.id.tvSearchHistoryTitle;
			TextView tvSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvSearchHistoryTitle == null) {
				break missingId;
			}

			return new LocationActivitySearchBinding((ConstraintLayout) rootView, backIV,
					clearHistoryTV, refreshLayout, rootCL, searchHistoryGroup, searchHistoryRV,
					searchKeyWordET, searchMCV, searchResultRV, searchTV, tvSearchHistoryTitle);
		}
		// getResourceName turns the numeric id into its package:type/name string for the error
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
