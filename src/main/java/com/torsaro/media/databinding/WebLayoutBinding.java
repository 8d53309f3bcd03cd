/*
 * Binds the web_layout layout to typed references for its ProgressBar, TitleBar and WebView, with
 * a LinearLayout root. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up progressBar, tb_title and web_view in that order. It returns a binding only when
 * all three are found, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;
import com.torsaro.media.app.TitleBar;

/**
 * ViewBinding implementation for R.layout.web_layout
 */
public final class WebLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TitleBar tbTitle;

    @NonNull
    public final WebView webView;

    private WebLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull TitleBar tbTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tbTitle = tbTitle;
        this.webView = webView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind receives the layout root. A later addView
        // happens only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.web_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebLayoutBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        // id is reassigned before every lookup. For example, if progressBar and tb_title exist but
        // web_view does not, the block breaks on the third check and the message names web_view.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tb_title;
            // The lookup result is assigned to a TitleBar, so a view of another class under
            // tb_title throws a ClassCastException here instead of returning null.
            TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
            if (tbTitle == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new WebLayoutBinding((LinearLayout) rootView, progressBar, tbTitle, webView);
        }
        // Reached only through a break, when id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
