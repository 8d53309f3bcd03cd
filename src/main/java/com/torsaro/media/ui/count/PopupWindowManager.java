/*
 * Builds one reusable popup from the vip_popwindow layout and shows it above an anchor view, with
 * a background and horizontal offset chosen by position. The content is measured once at
 * construction, so showPop can compute offsets from its measured size. Tapping go_consume opens
 * the put-in screen through Navigator.
 */
package com.torsaro.media.ui.count;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;

import com.torsaro.media.R;
import com.torsaro.media.app.Navigator;
import com.torsaro.media.util.Utils;

public class PopupWindowManager {
    private PopupWindow popupWindow;
    private TextView goConsume;
    private RelativeLayout popBg;

    public PopupWindowManager(Context context) {
        init(context);
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.vip_popwindow, null, false);
        popBg = contentView.findViewById(R.id.vip_popwindow_bg);
        goConsume = contentView.findViewById(R.id.go_consume);
        goConsume.setOnClickListener(v -> Navigator.navigateToPutInActivity(context));
        // The popup is 260dp wide and wraps its height. The final true makes the window focusable.
        popupWindow = new PopupWindow(contentView, (int) Utils.dp2px(context, 260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background combined with outside touch lets a tap outside the popup dismiss
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Measured against the window's own size: at density 2, the 260dp width gives 520px
        // EXACTLY, and the WRAP_CONTENT height is measured UNSPECIFIED.
        contentView.measure(makeDropDownMeasureSpec(popupWindow.getWidth()), makeDropDownMeasureSpec(popupWindow.getHeight()));
    }


    public void showPop(int position, View anchor) {
        // Dismissing first lets a new call move an open popup to a new anchor.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // These are the offsets for positions other than 1 to 3, which also keep the last
        // background set. With 520px of content and a 40px anchor, xOff is 240.
        int xOff = Math.abs(popupWindow.getContentView().getMeasuredWidth() - anchor.getWidth()) / 2;
        // Subtracting the content height plus the anchor height moves the popup from below the
        // anchor to above it. With 200px of content and a 40px anchor, yOff is -240.
        int yOff = -(popupWindow.getContentView().getMeasuredHeight() + anchor.getHeight());
        if (position == 1) {
            xOff = - (int) (com.torsaro.media.util.Utils.dp2px(anchor.getContext(),46) + anchor.getWidth()/2);
            popBg.setBackgroundResource(R.drawable.pop_bg1);
        }else if (position == 2) {
            xOff = - (int) (com.torsaro.media.util.Utils.dp2px(anchor.getContext(),116) + anchor.getWidth()/2);
            popBg.setBackgroundResource(R.drawable.pop_bg2);
        }else if (position == 3) {
            xOff = 0;
            popBg.setBackgroundResource(R.drawable.pop_bg3);
        }

        PopupWindowCompat.showAsDropDown(popupWindow, anchor, xOff, yOff, Gravity.START);
    }

    /**
     * Turns a layout size into a measure spec: WRAP_CONTENT becomes UNSPECIFIED, and any pixel
     * size becomes EXACTLY that size.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }
}
