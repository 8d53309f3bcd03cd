/*
 * Copies DataHelper's token into a private field whenever an instance is constructed.
 */
package com.torsaro.media.network.http.api;

import com.torsaro.media.util.DataHelper;

// 需要登录后访问
public class TokenBase {
    private String token = DataHelper.getToken();
}
