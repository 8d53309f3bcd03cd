/*
 * View contract typed by its presenter; setPresenter does nothing by default.
 */
package com.torsaro.media.ui.base;

public interface BaseView<T> {
    /**
     * 设置Presenter
     * @param presenter
     */
    default void setPresenter(T presenter) {}

}
