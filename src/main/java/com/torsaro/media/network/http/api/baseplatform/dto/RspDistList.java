package com.torsaro.media.network.http.api.baseplatform.dto;

/**
 * 请求响应-下发字典
 */
public class RspDistList {
}
