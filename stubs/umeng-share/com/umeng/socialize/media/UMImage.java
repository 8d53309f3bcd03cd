// Stand-in for Umeng Share (com.umeng.socialize), which no registry serves: no share target exists here.
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share, from a drawable resource. */
public class UMImage {
    public final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
