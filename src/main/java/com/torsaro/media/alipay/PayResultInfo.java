/*
 * Read-only holder for the pay result JSON. The field names keep the JSON's snake-case keys, and
 * with no setters or constructor, the fields can only be filled by setting them reflectively.
 */
package com.torsaro.media.alipay;

/** The JSON of PayResult.getResult(): the app-pay response with the trade numbers and the paid total. */
public class PayResultInfo {
    /**
     * The signed response object; sign and sign_type sit beside it in the same JSON object.
     */
    private AlipayTradeAppPayResponse alipay_trade_app_pay_response;
    private String sign;
    private String sign_type;

    public AlipayTradeAppPayResponse getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    /** One paid order. */
    public static class AlipayTradeAppPayResponse {
        private String code;
        private String msg;
        private String trade_no;
        private String out_trade_no;
        /**
         * Kept as the String from the response; no conversion to a number happens here.
         */
        private String total_amount;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getTotal_amount() {
            return total_amount;
        }
    }
}
