/*
 * Carries image URLs, a lift name and number and an optional count as a Parcelable, and
 * createFromParcel must read fields in the order writeToParcel writes them.
 */
package com.torsaro.media.component.flow.real.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class LiftStatsRes(
    var imageUrls: List<String>?,
    var liftName: String?,
    var liftNo: String?,
    var num: Int?
) : Parcelable {

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A null list writes a marker that createStringArrayList reads back as null.
            writeStringList(imageUrls)
            writeString(liftName)
            writeString(liftNo)
            // A presence flag precedes the optional count
            val num = this@LiftStatsRes.num
            if (num == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(num)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LiftStatsRes> {
        override fun createFromParcel(parcel: Parcel): LiftStatsRes {
            return LiftStatsRes(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LiftStatsRes?> {
            return arrayOfNulls(size)
        }
    }
}
