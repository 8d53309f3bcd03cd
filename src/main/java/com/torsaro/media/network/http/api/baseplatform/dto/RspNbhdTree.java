package com.torsaro.media.network.http.api.baseplatform.dto;

/**
 * 请求响应-获取小区下发树形数据
 */
public class RspNbhdTree {
}
