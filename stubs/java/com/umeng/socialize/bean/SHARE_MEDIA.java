// Stand-in for Umeng share's platform enum (the SDK is not served): the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
