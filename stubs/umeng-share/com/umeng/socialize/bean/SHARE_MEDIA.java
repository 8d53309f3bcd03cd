// Stand-in for Umeng Share (com.umeng.socialize), which no registry serves: no share target exists here.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
