/*
 * Callback interface with two events: onInVisible, and onScrollable, which receives an int index.
 */
package com.leon.android.common.widgets.stickyitemdecoration;

public interface OnStickyChangeListener {

    void onInVisible();

    void onScrollable(int index);

}
