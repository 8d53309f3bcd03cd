package com.torsaro.media.network.http.api.baseplatform.dto

/**
 * A node of the platform's district tree (bp/v2/queryDistTree), kept whole in DataHelper.
 */
class RspDistTree
