/*
 * Mutable data class pairing a numeric device id with an elevator number that may be null.
 */
package com.torsaro.media.network.http.api.order.dto

data class ElevatorInfo(var deviceGuid: Int, var elevatorNo: String?)
