package com.torsaro.media.ui.putin;

/**
 * Click callback for one list item.
 */
public interface OnCommonItemClickListener<T> {
    void onClick(T item);
}
