/*
 * Presenter contract: start begins work; setIntent ignores its Intent by default.
 */
package com.torsaro.media.ui.base;

import android.content.Intent;

public interface BasePresenter {
    /**
     * 页面初始化
     */
    void start();

    default void setIntent(Intent intent){}
}
