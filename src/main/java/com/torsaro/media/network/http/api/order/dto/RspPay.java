/*
 * Payment order response holding a `data` bean, which declares no fields.
 */
package com.torsaro.media.network.http.api.order.dto;

/**
 *  下单支付返回信息
 */
public class RspPay {
    public static class DataBean {}

    DataBean data;
}
