// Stand-in for the CC component bus (com.billy.android:cc), which no registry serves: the result of a call.
package com.billy.cc.core.component;

import java.util.HashMap;
import java.util.Map;

/** Outcome of a CC call: a code (0 on success), an error message and a map of data items. */
public class CCResult {

    static final int CODE_SUCCESS = 0;
    static final int CODE_ERROR = -1;
    static final int CODE_UNSUPPORTED_ACTION = -2;
    static final int CODE_NO_COMPONENT = -3;

    private final int code;
    private final String errorMessage;
    private Map<String, Object> dataMap = new HashMap<>();

    private CCResult(int code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public static CCResult success() {
        return new CCResult(CODE_SUCCESS, null);
    }

    public static CCResult success(String key, Object value) {
        return success().addData(key, value);
    }

    public static CCResult success(Map<String, ?> data) {
        CCResult result = success();
        result.setDataMap(data);
        return result;
    }

    public static CCResult error(String message) {
        return new CCResult(CODE_ERROR, message);
    }

    /** An error that carries one data item and no message. */
    public static CCResult error(String key, Object value) {
        return error(null).addData(key, value);
    }

    public static CCResult errorUnsupportedActionName() {
        return new CCResult(CODE_UNSUPPORTED_ACTION, "unsupported action name");
    }

    static CCResult errorNoComponent(String componentName) {
        return new CCResult(CODE_NO_COMPONENT, "no component named " + componentName);
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Map<String, Object> getDataMap() {
        return dataMap;
    }

    public void setDataMap(Map<String, ?> data) {
        dataMap = data == null ? new HashMap<String, Object>() : new HashMap<String, Object>(data);
    }

    public CCResult addData(String key, Object value) {
        dataMap.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T getDataItem(String key) {
        return (T) dataMap.get(key);
    }

    /** Returns defaultValue when the item is absent or null. */
    public <T> T getDataItem(String key, T defaultValue) {
        T value = getDataItem(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public String toString() {
        return "CCResult{code=" + code + ", errorMessage=" + errorMessage + ", data=" + dataMap + "}";
    }
}
