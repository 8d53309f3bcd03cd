package com.torsaro.media.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

public class DensityUtil {

    /**
     * 大屏设备重新设置字体大小
     * @param activity Activity实例
     */
    public static void setCustomDensity( Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        final DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        Point point = new Point();
        display.getRealSize(point);
        int width = point.x;
        Log.i("DensityUtil", "大屏原来的参数是：width:" + width + ", height:" +point.y+ ", density:" + dm.density + ", scaledDensity:" + dm.scaledDensity);
        // scale density so that the real screen width maps to 1080 units
        dm.density = width / 1080f;
        dm.scaledDensity = dm.density ;
        Log.i("DensityUtil", "大屏变换之后的参数是：density:" + dm.density );

    }
    /**
     * 根据手机的分辨率从 dip(像素密度,Density Independent Pixel) 的单位 转成为 px(像素 Pixel)
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
