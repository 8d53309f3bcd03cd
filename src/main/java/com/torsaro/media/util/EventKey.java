/*
 * Holds the string names used as event keys, one per app event, such as login, logout, material
 * refresh and upload, and order payment success.
 */
package com.torsaro.media.util;

public interface EventKey {
    String LOGIN = "login";
    String LOGOUT = "logout";
    String FIRST_ENTER_COUNT = "first_enter_count";
    String REFRESH_MATERIAL_LIST = "refresh_material_list";
    String UPLOAD_MATERIAL = "upload_material";
    String CPR_BUY_AGREEMENT = "cpr_buy_agreement";
    String NAVIGATOR_MAIN_PAGE = "navigator_main_page";
    String CPR_ORDER_PAY_SUCCEED = "cpr_order_pay_succeed";
    String ORDER_PAY_SUCCEED = "order_pay_succeed";
}
