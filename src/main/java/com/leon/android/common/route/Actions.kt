/*
 * Defines string keys that name actions, grouped under banner comments by module. Each is a const
 * val, so its value is a compile-time constant inlined at every use, and keys are told apart only
 * by their string values. The values are lowercase snake case and mostly repeat the constant's
 * name. The object holds no state and needs no particular order of calls.
 */
package com.leon.android.common.route

object Actions {

    /*****************************app module****************************/
    const val APP_MAIN_ACT = "app_main_act"

    /**
     * Keys in the app banners mostly take an app_ prefix, though several app_ keys also sit under
     * other banners, such as order and common.
     */
    const val APP_UPLOAD_MATERIAL = "app_upload_material"

    //广告期
    const val APP_SELECT_DATE_RANGE = "app_select_date_range"

    /*****************************order module**************************/
    //广告订单详情
    const val APP_ORDER_DETAIL_NBHD_SEARCH = "app_order_detail_nbhd_search"

    //搜线路
    const val APP_SEARCH_SET_RADIUS = "app_search_set_radius"

    //搜区域
    const val APP_COMMUNITY_SEARCH = "app_community_search"

    //跳搜索
    const val APP_SEARCH_ADDRESS = "app_search_address"

    //跳支付
    const val APP_ORDER_PAY = "app_order_pay"

    /*****************************order module**************************/
    //订单详情(广告历史订单)
    const val ORDER_DETAIL = "order_detail"

    //打开web
    const val APP_OPEN_WEB = "app_open_web"

    //detail
    const val APP_ORDER_DEVICES_DETAIL = "app_order_devices_detail"

    //评分
    const val APP_ORDER_RATING = "app_order_rating"



    /*****************************place_order module**************************/
    const val PLACE_ORDER_TARGET_LABELS = "target_labels"

    /**
     * The plain key and this _fragment variant differ only in their suffix; place-order values
     * drop the place_order prefix that the constant names carry.
     */
    const val PLACE_ORDER_TARGET_LABELS_FRAGMENT = "target_labels_fragment"

    const val PLACE_ORDER_TARGET_LABELS_APPLY_GUIDE_LABELS =
        "target_labels_apply_guide_labels"

    const val PLACE_ORDER_TARGET_LABELS_CACHE_RESULT = "target_labels_cache_result"



    /*****************************login main_module**************************/
    const val LOGIN = "login"

    /**
     * Login values use both login_ and app_ prefixes, and LOGIN itself is just login, the same
     * text as a component name in Components.
     */
    const val LOGIN_LOGIN = "login_login"

    const val LOGIN_REGISTER = "login_register"

    const val APP_LOGIN = "app_login"

    const val APP_FORGET_PWD_ACT = "app_forget_pwd_act"

    const val APP_REAL_NAME = "app_real_name"


    /*****************************flow main_module**************************/
    const val FLOW_TRACE = "flow_trace"
    /**
     * Flow keys share the flow_ prefix, matching the flow component name.
     */
    const val FLOW_DETAIL = "flow_detail"
    const val FLOW_SELECT_ORDER = "flow_select_order"
    const val FLOW_NBHD_REAL_FLOW= "flow_nbhd_real_flow"
    /*****************************common main_module**************************/
    const val USER_GET_RSA = "user_get_rsa"
    /**
     * The common banner holds both user_ and app_ values, so here the prefix does not follow the
     * banner.
     */
    const val USER_REFRESH_DATA = "user_refresh_data"
    const val APP_ACCOUNT_RECHARGE = "app_account_recharge"


    const val APP_ACCOUNT_SECURITY = "app_account_security"

    const val USER_MINE_FRAGMENT = "user_mine_fragment"

    /**
     * The three password keys differ only by update, reset and update_pay, and those words must
     * stay distinct to keep the keys apart.
     */
    const val USER_MINE_UPDATE_PWD_TASK = "user_mine_update_pwd_task"

    const val USER_MINE_RESET_PWD_TASK = "user_mine_reset_pwd_task"

    const val USER_MINE_UPDATE_PAY_PWD_TASK = "user_mine_update_pay_pwd_task"

    const val USER_MINE_ACCOUNT_CANCELLATION = "user_mine_account_cancellation"

    const val USER_CAPITAL_FLOWS_ACT = "user_capital_flows_act"
    const val APP_BILL_ACT = "app_bill_act"

    const val APP_COUPON_ACT = "app_coupon_act"



    const val APP_NBHD_LIMIT_DETAIL = "app_nbhd_limit_detail"

    const val APP_CPR_DETAIL_PACKAGE = "app_cpr_detail_package"

    const val LOGIN_FORCE="login_force"




    /*****************************公用 common module**************************/
    const val COMMON_GET_INDUSTRIES = "common_get_industries"
    /*****************************location module**************************/
    const val LOCATION_SELECT_CITY = "location_select_city"

    const val LOCATION_SELECT_CITY_FRAGMENT = "location_select_city_fragment"

    const val LOCATION_SELECT_CITY_APPLY_GUIDE_LOCATION =
        "target_labels_apply_guide_labels"

    /**
     * Location keys start with location_, matching the location component name.
     */
    const val LOCATION_GET_CITY_LIST = "location_get_city_list"

    const val LOCATION_REFRESH_CITY_LIST = "location_refresh_city_list"

    const val LOCATION_CURRENT_SELECTED_CITY = "location_current_selected_city"

    const val LOCATION_QUERY_CITY_INFO = "location_query_city_info"

    const val LOCATION_CURRENT = "location_current"

    const val LOCATION_SEARCH = "location_search"


    /*****************************app module**************************/
    const val APP_FEED_BACK_ACT = "app_feed_back_act"

    const val APP_ABOUT_US_ACT = "app_about_us_act"
    const val APP_MESSAGE_CENTER_ACT = "app_message_center_act"
    const val APP_MY_VIP_LEVEL_ACT = "app_my_vip_level_act"


    /***************************** permissions module**************************/

    const val PERMISSIONS_CHECK_APP = "permissions_check_app"


    /*****************************cpr module**********************************/

    const val CPR_PLACE_ORDER_INDEX = "cpr_place_order_index"

    /**
     * CPR values start with cpr_, except APP_BUY_CPR_PACKAGE, whose app_ prefix differs from its
     * banner.
     */
    const val CPR_PACKAGE_GIVE_RECORD = "cpr_package_give_record"

    const val APP_BUY_CPR_PACKAGE = "app_buy_cpr_package"

    const val CPR_PACKAGE_CODE_NUM = "cpr_package_code_num"
}
