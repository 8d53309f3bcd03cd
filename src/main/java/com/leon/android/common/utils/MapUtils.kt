/*
 * Geometry helpers for AMap that turn a radius in meters into degree offsets around a center
 * point. One widens a LatLngBounds.Builder to cover that circle; the other draws the circle as a
 * dotted polyline.
 */
package com.leon.android.common.utils

import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.PolylineOptions

object MapUtils {
    fun calculateLl(
        boundsBuilder: LatLngBounds.Builder,
        center: LatLng,
        radius: Double
    ): LatLngBounds.Builder {
        //中心点
        val centerLng: Double = center.longitude
        val centerLat: Double = center.latitude
        //地球半径
        val R: Double = 6371000.0
        //1 圆形周长(单位米)
        val cosFlo: Double = Math.cos(centerLat * Math.PI / 180.0);
        // Circumference of the parallel at this latitude. dx below is the radius expressed in
        // degrees of it. For example, 1000 m at the equator gives about 0.00899°, and twice that
        // at 60°.
        val C: Double = (2 * Math.PI)  * R * cosFlo;
        //2 移动经度
        val dx = (360 / C) * radius;
        //3 移动纬度
        val Rl = 2 * Math.PI * R;
        // The north-south offset uses the full great-circle circumference, so it does not change
        // with latitude.
        val dy = radius * (360 / Rl);

        val addLongitudeRight: Double = centerLng + dx
        val addLongitudeLeft: Double = centerLng - dx
        val addlatitudeTop: Double = centerLat + dy
        val addlatitudeBottom: Double = centerLat - dy

        val ll1 = LatLng(centerLat, addLongitudeLeft)
        val ll2 = LatLng(centerLat, addLongitudeRight)
        val ll3 = LatLng(addlatitudeTop, centerLng)
        val ll4 = LatLng(addlatitudeBottom, centerLng)
        // Only the four compass points are added, which is enough for the bounds to reach the
        // circle's extent. The caller's builder is mutated and then returned.
        boundsBuilder.include(ll1)
        boundsBuilder.include(ll2)
        boundsBuilder.include(ll3)
        boundsBuilder.include(ll4)
        return boundsBuilder
    }

    fun addPolylineCircle(centerPoint: LatLng, radius: Int, aMap: AMap) {
        val options = PolylineOptions()
        var maxAngle = 360
        val radian = Math.PI * 2 / maxAngle
        // One vertex per degree, from i = 0 (due east) to 359. In the conversion below, x becomes
        // an offset added to longitude and y an offset added to latitude.
        for (i in 0 until maxAngle) {
            val x: Double = radius * Math.cos(radian * i)
            val y: Double = radius * Math.sin(radian * i)
            // 米转换为经纬度偏移
            val newLatLngLat = x / (6.37100079E06 * Math.cos(centerPoint.latitude * Math.PI / 180.0) * Math.PI / 180.0)
            val newLatLngLon = y / (2.001508927787877E07 / 180.0)
            val latlng = LatLng(centerPoint.latitude + newLatLngLon, centerPoint.longitude + newLatLngLat)
            options.add(latlng)
        }
        // 0x80FFFFFF is white at half alpha. toInt() is needed because the literal exceeds Int
        // range and is typed Long. zIndex 50 sets the polyline's draw order against other
        // overlays.
        aMap.addPolyline(options.width(6f).useGradient(true).setDottedLine(true).color(0x80FFFFFF.toInt()).zIndex(50F))
    }
}
