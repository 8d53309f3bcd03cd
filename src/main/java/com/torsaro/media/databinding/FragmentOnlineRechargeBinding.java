/*
 * Inflates a LinearLayout-rooted layout and binds twelve required descendants: a Button, an
 * EditText, two FrameLayouts, two ImageViews and six TextViews. Both inflate overloads pass
 * through bind. bind resolves the views one by one in field order and stops at the first absent
 * id, throwing NullPointerException with its resource name, so a returned binding has every field
 * set. bind can also be used on its own to wrap a tree inflated elsewhere.
 */
package com.torsaro.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsaro.media.R;

public final class FragmentOnlineRechargeBinding implements ViewBinding
{

    /**
     * Root view, returned by getRoot and obtained in bind by casting the inflated tree.
     */
    private final LinearLayout rootView;
    @NonNull
    public final Button btnPay;
    @NonNull
    public final EditText etCount;
    @NonNull
    public final FrameLayout flAliPay;
    @NonNull
    public final FrameLayout flWeChatPay;
    @NonNull
    public final ImageView ivAliPaySel;
    @NonNull
    public final ImageView ivWeChatSel;
    /**
     * The six tvCount fields are declared, assigned and looked up in the order their names sort as
     * text, not by the numeric suffix: 100, 1000, 2000, 300, 3000, 500.
     */
    @NonNull
    public final TextView tvCount100;
    @NonNull
    public final TextView tvCount1000;
    @NonNull
    public final TextView tvCount2000;
    @NonNull
    public final TextView tvCount300;
    @NonNull
    public final TextView tvCount3000;
    @NonNull
    public final TextView tvCount500;

    /**
     * Private; only bind calls it, with every argument already checked for null.
     */
    private FragmentOnlineRechargeBinding(
            @NonNull LinearLayout rootView,
            Button btnPay,
            EditText etCount,
            FrameLayout flAliPay,
            FrameLayout flWeChatPay,
            ImageView ivAliPaySel,
            ImageView ivWeChatSel,
            TextView tvCount100,
            TextView tvCount1000,
            TextView tvCount2000,
            TextView tvCount300,
            TextView tvCount3000,
            TextView tvCount500)
    {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.etCount = etCount;
        this.flAliPay = flAliPay;
        this.flWeChatPay = flWeChatPay;
        this.ivAliPaySel = ivAliPaySel;
        this.ivWeChatSel = ivWeChatSel;
        this.tvCount100 = tvCount100;
        this.tvCount1000 = tvCount1000;
        this.tvCount2000 = tvCount2000;
        this.tvCount300 = tvCount300;
        this.tvCount3000 = tvCount3000;
        this.tvCount500 = tvCount500;
    }

    /**
     * Narrows getRoot to LinearLayout so callers skip a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static FragmentOnlineRechargeBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineRechargeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // parent only shapes layout params here; attaching happens below when requested and needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_online_recharge, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes id first, so a break leaves id pointing at the view that was not found.
     */
    @NonNull
    public static FragmentOnlineRechargeBinding bind(@NonNull View rootView)
    {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.btnPay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null)
            {
                break missingId;
            }

            id = R.id.etCount;
            // A widget of another type under this id, such as a plain TextView, fails with
            // ClassCastException on this assignment, not with the missing-view error.
            EditText etCount = ViewBindings.findChildViewById(rootView, id);
            if (etCount == null)
            {
                break missingId;
            }

            id = R.id.flAliPay;
            FrameLayout flAliPay = ViewBindings.findChildViewById(rootView, id);
            if (flAliPay == null)
            {
                break missingId;
            }

            id = R.id.flWeChatPay;
            FrameLayout flWeChatPay = ViewBindings.findChildViewById(rootView, id);
            if (flWeChatPay == null)
            {
                break missingId;
            }

            id = R.id.ivAliPaySel;
            ImageView ivAliPaySel = ViewBindings.findChildViewById(rootView, id);
            if (ivAliPaySel == null)
            {
                break missingId;
            }

            id = R.id.ivWeChatSel;
            ImageView ivWeChatSel = ViewBindings.findChildViewById(rootView, id);
            if (ivWeChatSel == null)
            {
                break missingId;
            }

            id = R.id.tvCount100;
            TextView tvCount100 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount100 == null)
            {
                break missingId;
            }

            id = R.id.tvCount1000;
            TextView tvCount1000 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount1000 == null)
            {
                break missingId;
            }

            id = R.id.tvCount2000;
            TextView tvCount2000 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount2000 == null)
            {
                break missingId;
            }

            // Reached only after tvCount1000 and tvCount2000 were found; if tvCount1000 and this
            // view are both absent, the message names tvCount1000.
            id = R.id.tvCount300;
            TextView tvCount300 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount300 == null)
            {
                break missingId;
            }

            id = R.id.tvCount3000;
            TextView tvCount3000 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount3000 == null)
            {
                break missingId;
            }

            id = R.id.tvCount500;
            TextView tvCount500 = ViewBindings.findChildViewById(rootView, id);
            if (tvCount500 == null)
            {
                break missingId;
            }

            // Every local is non-null here, and the root cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new FragmentOnlineRechargeBinding(
                    (LinearLayout) rootView,
                    btnPay,
                    etCount,
                    flAliPay,
                    flWeChatPay,
                    ivAliPaySel,
                    ivWeChatSel,
                    tvCount100,
                    tvCount1000,
                    tvCount2000,
                    tvCount300,
                    tvCount3000,
                    tvCount500);
        }
        // Turns the numeric id left by the break into its package:id/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
