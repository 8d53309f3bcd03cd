/*
 * Binds location_item_city_head, a ConstraintLayout root with three TextViews for the located
 * city, its description and a relocate action. Both inflate overloads route to bind, which looks
 * the three up by id in order. If one is absent, bind throws a NullPointerException naming the
 * first one missing, so a returned binding holds non-null references to all three.
 */
package com.torsaro.media.component.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.component.location.R;

/**
 * 
 * location_item_city_head.xml 的ViewBinding，相当于findViewById
 *
 */
public final class LocationItemCityHeadBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView currentLocatedCityTV;

	@NonNull
	public final TextView locationDescTV;

	@NonNull
	public final TextView relocateTV;

	private LocationItemCityHeadBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView currentLocatedCityTV,
			@NonNull TextView locationDescTV,
			@NonNull TextView relocateTV) {
		this.rootView = rootView;
		this.currentLocatedCityTV = currentLocatedCityTV;
		this.locationDescTV = locationDescTV;
		this.relocateTV = relocateTV;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LocationItemCityHeadBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LocationItemCityHeadBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Detached inflation uses parent for layout params only. With attachToParent true, addView
		// needs a non-null parent.
		View root = inflater.inflate(R.layout.location_item_city_head, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LocationItemCityHeadBinding bind(@NonNull View rootView) {
		int id;
		// id is assigned before each lookup so that a break leaves it on the failing view.
		// Example: if locationDescTV is missing, currentLocatedCityTV is found, id becomes
		// R.id.locationDescTV, and relocateTV is never searched.
		missingId: {
			id = R.id.currentLocatedCityTV;
			TextView currentLocatedCityTV = ViewBindings.findChildViewById(rootView, id);
			if (currentLocatedCityTV == null) {
				break missingId;
			}

			id = R.id.locationDescTV;
			TextView locationDescTV = ViewBindings.findChildViewById(rootView, id);
			if (locationDescTV == null) {
				break missingId;
			}

			id = R.id.relocateTV;
			TextView relocateTV = ViewBindings.findChildViewById(rootView, id);
			if (relocateTV == null) {
				break missingId;
			}

			// A root that is not a ConstraintLayout throws ClassCastException here, after all
			// lookups have passed.
			return new LocationItemCityHeadBinding((ConstraintLayout) rootView, currentLocatedCityTV,
					locationDescTV, relocateTV);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
