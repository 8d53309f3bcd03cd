package com.leon.android.common.net;

/**
 * One environment's base URLs. getEnvName() is the key matched against the stored "url_env".
 * Every member returns a non-null String, so implementations must supply each value.
 */
public interface IUrlServer {
    String getLink();

    String getEnvName();

    String getH5Link();

    String getBoss();

    String getFileBase();

    String getDsp();
}
