// Stand-in for the CC component bus (com.billy.android:cc), which no registry serves: the async result callback.
package com.billy.cc.core.component;

/** Receives the result of an async call. */
public interface IComponentCallback {

    void onResult(CC cc, CCResult result);
}
