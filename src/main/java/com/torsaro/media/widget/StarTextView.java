/*
 * Text view that checks the text it gets from its XML attributes once, when it is built. If that
 * text begins with "*", only that first character gets a fixed foreground color. Text set later
 * through setText is not checked or recolored.
 */
package com.torsaro.media.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class StarTextView extends androidx.appcompat.widget.AppCompatTextView {
    public StarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The super constructor has already applied the XML text attribute, so getText() returns
        // it here.
        String allSource = getText().toString();
        if (allSource.startsWith("*")) {
            SpannableString spannableString = new SpannableString(allSource);
            ForegroundColorSpan redForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffff3973"));
            // The span covers only index 0, the asterisk, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge from taking on the color.
            spannableString.setSpan(redForegroundColorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        }
    }
}
