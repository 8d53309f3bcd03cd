// Stand-in for the CC component bus (com.billy.android:cc), which no registry serves: a component that answers calls.
package com.billy.cc.core.component;

/** A component, found by CC.init through java.util.ServiceLoader and addressed by getName(). */
public interface IComponent {

    String getName();

    /**
     * Handles one call. Return false when the result was already sent with CC.sendCCResult,
     * true when it will be sent later.
     */
    boolean onCall(CC cc);
}
