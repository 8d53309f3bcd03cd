// Stand-in for transferee's Glide loader (com.vansz.glideimageloader, JitPack only, not served here): loads through the served Glide.
package com.vansz.glideimageloader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

class GlideImageLoader private constructor(private val context: Context) {
    fun showImage(url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    companion object {
        @JvmStatic
        fun with(context: Context?): GlideImageLoader = GlideImageLoader(context!!.applicationContext)
    }
}
