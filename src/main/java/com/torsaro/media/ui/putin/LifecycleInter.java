package com.torsaro.media.ui.putin;

/**
 * Hook run once at app start (from SplashActivity).
 */
public interface LifecycleInter {
    default void start() {
    }
}
