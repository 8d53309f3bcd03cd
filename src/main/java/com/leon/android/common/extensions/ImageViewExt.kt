/*
 * Loads a URL or drawable resource id into an ImageView through Glide. The rounded variants add a
 * RoundedCorners transform before the image is shown.
 */
package com.leon.android.common.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 拓展 Glide
 */

fun ImageView.setImageFromUrl(url: String, placeHolder: Int = 0) {
    Glide.with(this)
            .load(url)
            .placeholder(placeHolder)
            .into(this)
}

fun ImageView.setRoundedImageFromUrl(url: String, corners: Int, placeHolder: Int = 0) {
    // corners is the rounding radius in pixels passed to RoundedCorners.
    Glide.with(this)
            .load(url)
            .placeholder(placeHolder)
            .transform(RoundedCorners(corners))
            .into(this)
}

fun ImageView.setRoundedImage(imgId: Int, corners: Int, placeHolder: Int = 0) {
    Glide.with(this)
            .load(imgId)
            .placeholder(placeHolder)
            .transform(RoundedCorners(corners))
            .into(this)
}
