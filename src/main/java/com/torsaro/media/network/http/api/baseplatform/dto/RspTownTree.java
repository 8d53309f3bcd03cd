package com.torsaro.media.network.http.api.baseplatform.dto;

/**
 * 请求响应-查询镇级树形数据
 */
public class RspTownTree {
}
