/*
 * Keeps app data in a private SharedPreferences file through SPUtils, and passes token, user and
 * customer info through to LocalUserDataSource. init must run before any method that uses spUtils,
 * which stays null until then. Lists are stored as Gson JSON strings under fixed keys, or under a
 * key the caller chooses for industries. Reading an absent key gives a new empty list, and saving
 * null stores an empty JSON list.
 */
package com.torsaro.media.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.leon.android.common.bean.RspCustomerInfo;
import com.leon.android.common.bean.UserInfo;
import com.leon.android.common.data.local.LocalUserDataSource;
import com.torsaro.media.network.http.api.baseplatform.dto.RspDictItem;
import com.torsaro.media.network.http.api.baseplatform.dto.RspDistTree;
import com.torsaro.media.ui.putin.entity.SlotSearchWords;

import java.util.ArrayList;
import java.util.List;

public class DataHelper {

    /**
     * Set only by init. The name passed there picks the preferences file.
     */
    private static SPUtils spUtils;

    public static void init() {
        spUtils = SPUtils.getInstance("com.torsaro.media", Context.MODE_PRIVATE);
    }

    public static String getToken() {
        return LocalUserDataSource.getToken();
    }

    public static UserInfo getUserInfo() {
        return LocalUserDataSource.getUserInfo();
    }

    public static void setCustomerInfo(RspCustomerInfo customerInfo) {
        LocalUserDataSource.saveCustomerInfo(customerInfo);
    }

    public static RspCustomerInfo getCustomerInfo() {
        return LocalUserDataSource.getCustomerInfo();
    }

    public static void setDistTree(List<RspDistTree> rspDistTree) {

        if (null == rspDistTree) {
            rspDistTree = new ArrayList<>();
        }

        Gson gson = new Gson();
        // 转成json 数据，存入sp
        String list = gson.toJson(rspDistTree);
        spUtils.put("rspDistTree", list);
    }

    public static List<RspDistTree> getDistTree() {
        String inviteList = spUtils.getString("rspDistTree", "");
        Gson gson = new Gson();
        // An empty string means nothing was ever saved. Otherwise Gson rebuilds the list through a
        // TypeToken, so the elements come back as RspDistTree objects rather than generic maps.
        if (TextUtils.isEmpty(inviteList)) {
            return new ArrayList<>();
        } else {
            return gson.fromJson(inviteList, new TypeToken<List<RspDistTree>>() {
            }.getType());
        }
    }

    public static void setCompanyType(List<RspDictItem> QYRZLX) {

        if (null == QYRZLX) {
            QYRZLX = new ArrayList<>();
        }

        Gson gson = new Gson();
        // 转成json 数据，存入sp
        String list = gson.toJson(QYRZLX);
        spUtils.put("ADV_QYRZLX", list);
    }

    public static List<RspDictItem> getCompanyType() {
        String inviteList = spUtils.getString("ADV_QYRZLX", "");
        Gson gson = new Gson();
        if (TextUtils.isEmpty(inviteList)) {
            return new ArrayList<>();
        } else {
            return gson.fromJson(inviteList, new TypeToken<List<RspDictItem>>() {
            }.getType());
        }
    }

    /**
     * changType is itself the preferences key, so each type keeps its own list. Passing
     * "ADV_QYRZLX" or "rspDistTree" would share storage with the methods above.
     */
    public static void setIndustry(List<RspDictItem> QYHYLB, String changType) {

        if (null == QYHYLB) {
            QYHYLB = new ArrayList<>();
        }

        Gson gson = new Gson();
        // 转成json 数据，存入sp
        String list = gson.toJson(QYHYLB);
        spUtils.put(changType, list);
    }

    public static List<RspDictItem> getIndustry(String changType) {
        String inviteList = spUtils.getString(changType, "");
        Gson gson = new Gson();
        if (TextUtils.isEmpty(inviteList)) {
            return new ArrayList<>();
        } else {
            return gson.fromJson(inviteList, new TypeToken<List<RspDictItem>>() {
            }.getType());
        }
    }

    /**
     * Stored as given. getLastLoginPhone returns "" when nothing was saved.
     */
    public static void saveLastLoginPhone(String phone) {
        spUtils.put("lastLoginPhone", phone);
    }

    public static String getLastLoginPhone() {
        return spUtils.getString("lastLoginPhone", "");
    }

    /**
     * Defaults to false when the flag was never stored, so a fresh install does not read as first
     * open until setFirstOpen(true) is called.
     */
    public static boolean isFirstOpen() {
        return spUtils.getBoolean("IS_FIRST_OPEN", false);
    }

    public static void setFirstOpen(boolean isFirst) {
        spUtils.put("IS_FIRST_OPEN", isFirst);
    }

    /**
     * Logged in means only that the stored token is not empty. No other check is made.
     */
    public static boolean isLogin() {
        if (ObjectUtils.isNotEmpty(DataHelper.getToken())) {
            return true;
        }
        return false;
    }

    public static void saveSlotSearchWords(List<SlotSearchWords> searchWords) {
        if (null == searchWords) {
            searchWords = new ArrayList<>();
        }
        Gson gson = new Gson();
        // 转成json 数据，存入sp
        String list = gson.toJson(searchWords);
        spUtils.put("slotSearchWords", list);
    }

    public static List<SlotSearchWords> getSlotSearchWords() {
        String searchStr = spUtils.getString("slotSearchWords", "");
        Gson gson = new Gson();
        List<SlotSearchWords> searchWords = new ArrayList<>();
        if (TextUtils.isEmpty(searchStr)) {
            return searchWords;
        } else {
            searchWords = gson.fromJson(searchStr, new TypeToken<List<SlotSearchWords>>() {
            }.getType());
        }
        // At most the first 10 words are returned, whatever was stored. For example, 12 saved
        // entries read back as the first 10, as a subList view over the parsed list.
        if (searchWords.size() > 10) {
            searchWords = searchWords.subList(0, 10);
        }
        return searchWords;
    }

    public static void saveShortageNbhdSearchWords(List<String> searchWords) {
        if (null == searchWords) {
            searchWords = new ArrayList<>();
        }
        //簇类最多保存10条记录
        String list = new Gson().toJson(searchWords.size() > 10 ? searchWords.subList(0, 10) : searchWords);
        // With the cap applied on save as well as on read, the JSON this method stores never holds
        // more than 10 entries.
        spUtils.put("shortageNbhdSearchWords", list);
    }

    public static List<String> getShortageNbhdSearchWords() {
        String searchStr = spUtils.getString("shortageNbhdSearchWords", "");
        List<String> searchWords = new ArrayList<>();
        if (TextUtils.isEmpty(searchStr)) {
            return searchWords;
        } else {
            searchWords = new Gson().fromJson(searchStr, new TypeToken<List<String>>() {
            }.getType());
        }
        //簇类最多获取10条记录
        return searchWords.size() > 10 ? searchWords.subList(0, 10) : searchWords;
    }


}
