/*
 * Parcelable request carrying dates, code lists, coordinates, radius and expected review duration;
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.torsaro.media.component.cpr.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 请求禁投接口入参
 */
data class PlayForbiddenLabelReq(
    /** 投放结束时间 */
    var endDate: String?,
    /** 行业类别 */
    var industryCodes: List<String>?,
    /** 广告编码 */
    var addressCodes: List<String>?,
    /** 纬度 */
    var lat: String? = "",
    /** 经度 */
    var lon: String? = "",
    /** 套餐券码 */
    var packageVoucherCodes: List<String>?,
    /** 投放开始时间 */
    var startDate: String?,
    /** 范围 */
    var radius: String? = "",
    /**用户期望审核时长*/
    var duration: Int = 15
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the positional constructor arguments in createFromParcel,
        // because reordering either side assigns values to the wrong fields.
        parcel.writeString(endDate)
        parcel.writeStringList(industryCodes)
        parcel.writeStringList(addressCodes)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeStringList(packageVoucherCodes)
        parcel.writeString(startDate)
        parcel.writeString(radius)
        // Duration is written as a plain int, so it is never null after a round trip.
        parcel.writeInt(duration)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayForbiddenLabelReq> {
        /**
         * A list written as null comes back as null from createStringArrayList, and a non-null
         * list comes back as a new ArrayList.
         */
        override fun createFromParcel(parcel: Parcel): PlayForbiddenLabelReq {
            return PlayForbiddenLabelReq(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<PlayForbiddenLabelReq?> {
            return arrayOfNulls(size)
        }
    }
}
