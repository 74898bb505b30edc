package com.evratix.baseproject.share;

/**
 * Where a share goes.
 */
public enum Share {
    WEIXIN,
    WEIXIN_CIRCLE,
    QZONE,
    QQ,
    SINA,
    // what a dynamic's menu offers besides the platforms
    FORWARD,
    REPORT,
    COLLECT,
    LETTER,
    DELETE,
    STICKTOP,
    DOWNLOAD,
    CLASSIFY,
    DISABLEUSER,
    BLACKLIST,
    ADOPT
}
