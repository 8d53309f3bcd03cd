/*
 * Judges server responses for the put-in screens: isSuccess decides whether a response carries
 * usable data, and getErrorHintContent picks the message to show when it does not. Both methods
 * recognise only BaseSingleResponse and BaseListResponse and read the same code field, where 0
 * means the call succeeded. A code of 0 with empty data makes isSuccess false while
 * getErrorHintContent returns null, so callers need their own text for that case.
 */
package com.torsaro.media.ui.putin;

import com.blankj.utilcode.util.ObjectUtils;
import com.leon.android.common.bean.Nbhd;
import com.torsaro.media.ui.count.select.PageListResponse;

public class VerifySuccessUtil {
    /**
     * 请求成功
     */
    public static boolean isSuccess(Object response) {
        //单数据对象
        if (response instanceof BaseSingleResponse) {
            BaseSingleResponse baseSingleResponse = (BaseSingleResponse) response;
            // Code 0 is not enough on its own: the payload must also be non-empty, and two payload
            // types are checked one level deeper.
            if (baseSingleResponse.getCode() == 0 && ObjectUtils.isNotEmpty(baseSingleResponse.getData())) {
                Object data = baseSingleResponse.getData();
                // A neighbourhood counts only if its building list has entries, so one with zero
                // buildings fails even though the call itself succeeded.
                if (data instanceof Nbhd) {
                    if (ObjectUtils.isNotEmpty(((Nbhd) data).getAllBuildList())) {
                        return true;
                    } else {
                        return false;
                    }
                } else if (data instanceof PageListResponse) {
                    if (ObjectUtils.isNotEmpty(((PageListResponse) data).getList())) {
                        return true;
                    } else {
                        return false;
                    }
                }
                // Any other payload type passes once it is non-empty.
                return true;
            } else {
                return false;
            }
        }
        //列表数据
        else if (response instanceof BaseListResponse) {
            BaseListResponse baseListResponse = (BaseListResponse) response;
            return baseListResponse.getCode() == 0 && ObjectUtils.isNotEmpty(baseListResponse.getData());
        }
        // Objects of neither response type, null included, count as success.
        return true;
    }

    /**
     * 获取异常信息
     */
    public static String getErrorHintContent(Object response) {
        if (response instanceof BaseSingleResponse) {
            BaseSingleResponse baseSingleResponse = (BaseSingleResponse) response;
            if (baseSingleResponse.getCode() != 0) {
                // Code 900401 gets a fixed login-expired message in place of the server text.
                if (baseSingleResponse.getCode() == 900401) {
                    return "登录信息已失效";
                } else {
                    return baseSingleResponse.getMsg();
                }
            } else {
                // Code 0 yields no message even when isSuccess rejected the response for empty
                // data.
                return null;
            }
        } else if (response instanceof BaseListResponse) {
            BaseListResponse baseListResponse = (BaseListResponse) response;
            if (baseListResponse.getCode() != 0) {
                if (baseListResponse.getCode() == 900401) {
                    return "登录信息已失效";
                } else {
                    return baseListResponse.getMsg();
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }


}
