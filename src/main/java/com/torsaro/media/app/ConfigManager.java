/*
 * Stores app settings as key-value pairs in SharedPreferences through SPUtils. Objects are saved
 * as Gson JSON strings and read back by class or by generic Type. Callers usually go through
 * getInstance, but the public constructor opens the same preferences file, so any extra instance
 * sees the same data.
 */
package com.torsaro.media.app;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.torsaro.media.ui.putin.LifecycleInter;

import java.lang.reflect.Type;

/**
 * 全局基础配置管理
 */

public class ConfigManager implements LifecycleInter {

    /**
     * Created eagerly. All values live in the private preferences file "com.torsaro.media".
     */
    private static ConfigManager instance = new ConfigManager();
    private SPUtils spUtils;

    public static ConfigManager getInstance() {
        return instance;
    }

    public ConfigManager() {
        spUtils = SPUtils.getInstance("com.torsaro.media", Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return spUtils.contains(key);
    }

    public void remove(String key) {
        spUtils.remove(key);
    }

    public void clear() {
        spUtils.clear();
    }

    /**
     * A boxed Integer, Boolean or Long picks this overload over the primitive ones, so it is
     * stored as JSON text and must be read with getObject or getString, not getInt or getBoolean.
     */
    public void put(String key, Object object) {
        put(key, new Gson().toJson(object));
    }

    public void put(String key, String value) {
        spUtils.put(key, value);
    }

    public void put(String key, boolean value) {
        spUtils.put(key, value);
    }

    public void put(String key, int value) {
        spUtils.put(key, value);
    }

    public void put(String key, long value) {
        spUtils.put(key, value);
    }

    public <T> T getObject(String key, Class<T> tClass) {
        String json = getString(key, "");
        // A missing key and a stored empty string both return null here without reaching Gson.
        if (json.isEmpty()) return null;
        return new Gson().fromJson(json, tClass);
    }

    /**
     * Taking a Type lets generic targets such as a List of some class keep their element type.
     */
    public <T> T getObject(String key, Type type) {
        String json = getString(key, "");
        if (json.isEmpty()) return null;
        return new Gson().fromJson(json, type);
    }

    public String getString(String key, String defValue) {
        return spUtils.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return spUtils.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return spUtils.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return spUtils.getLong(key, defValue);
    }

}
