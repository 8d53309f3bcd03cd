package com.torsaro.media.network.http.api.activity.dto

/**
 * Response of app/activity/v2/getTimeActivityList; no caller reads its fields yet.
 */
class RspGetTimeActivityList
