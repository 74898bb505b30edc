package com.evratix.baseproject.config;

import java.util.Locale;

/**
 * Static share and login settings plus helpers that build mini program and H5 share links. The
 * fields are public, static and not final, so a change made at runtime affects every later call.
 */
public class UmengConfig {


    /***********新浪微博相关配置******* ***/
    public static String SINA_APPID = "新浪微博id";
    public static String SINA_SECRETKEY = "新浪微博secretkey";
    public static String SINA_RESULT_RUL = "新浪微博回调地址";

    /*****************微信相关配置************/
    public static String WEIXIN_APPID = "YOUR_WEIXIN_APPID";
    public static String WEIXIN_SECRETKEY = "YOUR_WEIXIN_SECRETKEY";

    /*****************微信小程序相关配置************/
    public static String WEIXIN_MIMI_APP_ID = "微信小程序id";
    public static String WEIXIN_MIMI_ORIGIN_ID = "微信小程序原始id";
    public static String WEIXIN_MIMI_PAGES = "pages/auth/auth";
    public static String WEIXIN_MIMI_SECRETKEY = "微信小程序secretkey";
    // 微信小程序分享带的参数
    public static String WEIXIN_MIMI_SENC2 = "meow=%d";
    // 微信分享错误的默认地址
    public static String WEIXIN_MIMI_DEFAULT_URL = "微信小程序分享错误的默认页面地址";
    /* qq的配置**/
    public static String QQ_APPID = "你的qq id";
    public static String QQ_SECRETKEY = "你的qq secretkey";

    /**
     * 微信小程序配置
     */
    public static class TSMiniprogramShareUtils {

        /**
         * This value fills the server= parameter of every scene built by getMiniprogramSence, so
         * changing it switches all mini program shares at once.
         */
        public static String WEIXIN_MIMI_SERVER_TYPE = "prod";// RELEASE_TYPE_RELEASE (正式版 prod) RELEASE_TYPE_BETA(测试版 develop) RELEASE_TYPE_TRIAL(体验版 trial)
        public static String WEIXIN_MINI_PAGES_FEED = "pages/feed/detail/detail";// 动态 ----参数只有id
        public static String WEIXIN_MINI_PAGES_THEME = "pages/theme/detail/detail";// 圈子 ----参数只有id
        public static String WEIXIN_MINI_PAGES_TOPIC = "pages/topic/detail/detail";// 话题 ----参数只有id
        public static String WEIXIN_MINI_PAGES_INFO = "pages/information/detail/detail";// 资讯  ----参数只有id
        public static String WEIXIN_MINI_PAGES_GOODS = "mall/detail/detail";// 商品  ----参数只有id
        /**
         * 知识
         */
        public static String WEIXIN_MINI_PAGES_KOWN = "pages/knowledge/detail/detail";// 知识首页  ----参数只有id
        /**
         * 知识章节
         */
        public static String WEIXIN_MINI_PAGES_KOWN_CHAPTER = "pages/knowledge/learnknowledge/learnknowledge";// 知识章节 ----参数只有id
        /**
         * 活动
         */
        public static String WEIXIN_MINI_PAGES_ACTIVITY = "pages/activity/detail/detail";// 活动  ----参数只有id
        /**
         * 用户
         */
        public static String WEIXIN_MINI_PAGES_USER = "mine/homePage/homePage";// 用户  ----参数只有id

        /**
         * Uses positional placeholders. Argument 1 must be an integral id and argument 2 the
         * server type. getMiniprogramSence passes them in that order, and a non-integral first
         * argument makes %d throw IllegalFormatConversionException.
         */
        public static String WEIXIN_MIMI_SENC = "id=%1$d&server=%2$s";// 分享带的参数 id 使用

        /**
         * get 请求头处理
         */
        public static String WEIXIN_URL_REQUST_SP = "?";

        /**
         * 生成微信小程序分享的参数值
         *
         * @param shareId 分享数据的唯一 id 信息
         * @return 分享参数值
         */
        public static String getMiniprogramSence(Long shareId) {
            // A null id falls back to 0 instead of throwing. Example: shareId 12 with server type
            // "prod" gives "id=12&server=prod".
            return String.format(Locale.getDefault(), WEIXIN_MIMI_SENC, shareId == null ? 0 : shareId, WEIXIN_MIMI_SERVER_TYPE);
        }

        /**
         * 生成微信小程序分享的地址
         *
         * @param pages   小程序页面路径
         * @param shareId 分享数据的唯一 id 信息
         * @return 分享地址
         */
        public static String getMiniprogramPath(String pages, Long shareId) {
            // Joins with a literal '?', so pages must not already carry a query. Example:
            // WEIXIN_MINI_PAGES_FEED with id 12 gives
            // "pages/feed/detail/detail?id=12&server=prod".
            return pages + WEIXIN_URL_REQUST_SP + getMiniprogramSence(shareId);
        }

    }

    /**
     * 生成 h5 分享的参数值
     */
    public static class TSH5ShareUtils {
        /**
         * 动态 h5/#/imgText?id=675
         */
        public static final String APP_PATH_SHARE_DYNAMIC = "h5/#/imgText?";
        /**
         * 圈子 h5/#/theme?id=66
         */
        public static final String APP_PATH_SHARE_THEME = "h5/#/theme?";
        /**
         * 活动 h5/#/activity?id=17
         */
        public static final String APP_PATH_SHARE_ACTIVITY = "h5/#/activity?";
        /**
         * 商品  h5/#/commodity?id=23
         */
        public static final String APP_PATH_SHARE_GOODS = "h5/#/commodity?";
        /**
         * 资讯 h5/#/consultation?id=4
         */
        public static final String APP_PATH_SHARE_INFO = "h5/#/consultation?";
        /**
         * 知识 h5/#/knowledge?id=21
         */
        public static final String APP_PATH_SHARE_KOWN = "h5/#/knowledge?";
        /**
         * 知识章节 h5/#/knowledge?id=21
         */
        public static final String APP_PATH_SHARE_KOWN_CHAPTER = "h5/#/knowledge?";
        /**
         * 评测 aci-h5/dist/#/question?title_id=20
         */
        public static final String APP_PATH_SHARE_EVALUATION = "aci-h5/dist/#/question?";
        /**
         * 用户
         */
        public static final String APP_PATH_SHARE_USERINFO = "/users/%s?from=4";


        /**
         * Goes after the id parameter, so it starts with '&' to add a second query parameter.
         */
        private static final String APP_SHARE_URL_PLATFORM_AND = "&from=4";// 带 &  一般分享是这个
        private static final String APP_SHARE_URL_PLATFORM = "?from=4";
        /**
         * The two parts are joined with no separator, so %2$s must bring its own '&'. Example: 675
         * with "&from=4" gives "id=675&from=4".
         */
        private static final String APP_H5_SHARE_SENCE = "id=%1$d%2$s";// id 使用 后接带平台来源的 from
        /**
         * Same layout as the scene above, but the key is title_id.
         */
        private static final String APP_H5_SHARE_SENCE_EVALUATION = "title_id=%1$d%2$s";

        /**
         * @param path    一般的 path
         * @param shareId share obj id
         * @return 生成 h5 分享的地址 path + id=%1$d&from=4
         */
        public static String getShareH5Path(String path, Long shareId) {
            // The path constants already end in '?', so only the parameters follow. Example:
            // APP_PATH_SHARE_DYNAMIC with 675 gives APP_DOMAIN + "h5/#/imgText?id=675&from=4". A
            // null id yields id=0. The query sits after '#', so it is part of the fragment and is
            // not sent to the server.
            return ApiConfig.APP_DOMAIN + path + String.format(Locale.getDefault(), APP_H5_SHARE_SENCE, shareId == null ? 0 : shareId, APP_SHARE_URL_PLATFORM_AND);
        }

        /**
         * @param path    一般的 path
         * @param shareId share obj id
         * @return 生成 h5 分享的地址 path + title_id=%1$d&from=4
         */
        public static String getShareH5PathForEvaluation(String path, Long shareId) {
            // Example: APP_PATH_SHARE_EVALUATION with 20 gives APP_DOMAIN +
            // "aci-h5/dist/#/question?title_id=20&from=4".
            return ApiConfig.APP_DOMAIN + path + String.format(Locale.getDefault(), APP_H5_SHARE_SENCE_EVALUATION, shareId == null ? 0 : shareId, APP_SHARE_URL_PLATFORM_AND);
        }
    }

}
