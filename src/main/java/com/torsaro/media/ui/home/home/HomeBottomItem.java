/*
 * Compound LinearLayout that inflates the home_bottom_item layout into itself, binds its top image
 * and bottom text views, and reads two styled attributes when an attribute set is supplied. Each
 * constructor funnels into init, so inflation and binding happen before any attribute parsing. The
 * one-argument constructor passes null attributes, which leaves both stored integers at zero.
 * OnCheckedListener declares a single callback carrying the checked state.
 */
package com.torsaro.media.ui.home.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torsaro.media.R;

public class HomeBottomItem extends LinearLayout {
    @BindView(R.id.img_top)
    ImageView img_top;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    private int imgDrawable;
    private int textColor;

    public HomeBottomItem(Context context) {
        super(context);
        init(context,null);
    }

    public HomeBottomItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public HomeBottomItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public HomeBottomItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs){
        // attachToRoot is true, so the layout's views become children of this view; this must run
        // before bind, which looks up img_top and tv_bottom among them.
        LayoutInflater.from(getContext()).inflate(R.layout.home_bottom_item, this, true);
        ButterKnife.bind(this);
        if(attrs != null){
            // Passing 0 for both style arguments means only attributes written in the XML tag are
            // read; theme defaults are not consulted.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeBottomItem, 0, 0);
            // Indexes 0 and 1 are positions within the HomeBottomItem styleable; an absent
            // attribute yields the given drawable id.
            imgDrawable = typedArray.getInteger(0, R.drawable.sel_home_home);
            textColor = typedArray.getInteger(1, R.drawable.select_home_bottom_color);
            typedArray.recycle();
        }
    }
    public interface OnCheckedListener {
        void onChecked(boolean isChecked);
    }

}
