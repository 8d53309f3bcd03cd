/*
 * Holds the build and unit location of a group of elevators, and derives the list of their numbers
 * from elevatorInfo on first read.
 */
package com.torsaro.media.network.http.api.order.dto

/**
 * 电梯信息，由于有些地方电梯号为空，所以电梯号单另一个字段处理
 */
data class NhbdDeviceInfo(
    private val unused: Int = -1
) {
    var buildUnit: String = ""
    var build: String = ""
    var unit: String = ""
    private val elevatorNosList = ArrayList<String>()
    var elevatorInfo: List<ElevatorInfo> = emptyList()

    /**
     * 获取电梯号列表，为空时由 elevatorInfo 生成
     */
    val elevatorNos: List<String>
        get() {
            // The list is filled only while it is empty, so after one read with a non-empty
            // elevatorInfo, later changes to elevatorInfo are not reflected.
            if (elevatorNosList.size == 0) {
                for (ei in elevatorInfo) {
                    // A null number becomes an empty string, so there is one entry per
                    // ElevatorInfo; for example, numbers A1 and null give "A1" and "".
                    elevatorNosList.add(ei.elevatorNo ?: "")
                }
            }
            return elevatorNosList
        }
}
