/*
 * Collects the server address, endpoint path names and share-link prefixes used by the app's HTTP
 * calls. BASE_URL and API_URL form the root, the many short lowercase strings name individual
 * endpoints, and the full-URL constants at the end are prefixes that callers complete by appending
 * an id.
 */
package com.example.core.contant;

public class HttpConstant {

    /**
     * Ends with a slash; Retrofit requires its base URL to end in one, and a relative path then
     * resolves under it instead of replacing its last segment.
     */
    public static final String BASE_URL = "https://app.example/";

    /**
     * A relative segment with no leading slash, so it resolves beneath the base URL's path rather
     * than at the host root.
     */
    public static final String API_URL = "api/";

    /**
     * SPLIT_NOR and SPLIT_PRE are the strings 0 and 1, not ints, so they must be compared with
     * equals.
     */
    public static final String SPLIT_NOR = "0";

    public static final String SPLIT_PRE = "1";

    /**
     * Each endpoint value is a single lowercase path segment with no slashes; placed after
     * API_URL, for example, userlogin yields api/userlogin.
     */
    public static final String SEND_REG_SMS = "sendregsms";

    public static final String USER_REGISTER = "userregister";

    public static final String USER_LOGIN = "userlogin";
    public static final String RESET_PWD = "resetpwd";
    public static final String CH_PWD = "chpwd";
    public static final String CH_USER_MOBILE = "chusermobile";
    public static final String CH_USER_INFO = "chuserinfo";
    public static final String GET_USER_INFO = "getuserinfo";
    public static final String SEND_VIDEO_COMMENTS = "videocomment";
    public static final String UNION_UNIT_SIGN_UP = "unionunitsignup";
    public static final String EXPERTID = "expertid";
    public static final String GET_BANNER = "getbanner";
    public static final String GET_VIDEO_FAVORITES = "getvideofavorites";
    public static final String CHECK_VERSION = "version";
    public static final String FEED_BACK = "feedback";
    public static final String SET_VIDEO_PLAY_NOTIFY = "videoplaynotify";
    public static final String NEWS_COMMENT = "newscomment";
    public static final String NEWS_FAVORITE = "newsfavorite";
    public static final String LIVE_COMMENT = "livecomment";
    public static final String GET_LIVE_LIST = "getlivelist";
    public static final String GET_ECHAT_LIST = "getechatlist";
    public static final String GET_NEWS_COMMENT = "getnewscomment";
    public static final String GET_NEWS_FAVORITES = "getnewsfavorites";
    public static final String GET_VIDEO_COMMENTS = "getvideocomments";
    public static final String GET_LIVE_COURSE_WARE = "getlivecourseware";

    /**
     * PARAM_KEY holds the bare word key rather than an endpoint segment.
     */
    public static final String PARAM_KEY = "key";
    public static final String GET_LIVE_COMMENT = "getlivecomment";
    public static final String GET_NEWS_LIST = "getnewslist";
    public static final String GET_VIDEOS = "getvideos";
    public static final String GET_XLDH_VIDEO_LIST = "xldhvideolist";
    public static final String GET_XLDH_VIDEO_DETAIL = "xldhvideodetail";
    /**
     * GET_NEWS_LIST2 and GET_NEWS_LIST_V2 hold the same string, so either one reaches the same
     * endpoint.
     */
    public static final String GET_NEWS_LIST2 = "getnewslistv2";
    public static final String GET_NEWS_LIST_V2 = "getnewslistv2";
    public static final String GET_MEET_INFO = "getmeetinfo";
    public static final String GET_MEET_COURSE_WARE = "getmeetcourseware";
    public static final String GET_MEET_COMMENT = "getmeetcomment";
    public static final String MEET_SIGN_UP = "meetsignup";
    public static final String MEET_COMMENT = "meetcomment";
    public static final String GET_MEET_VIDEO = "getmeetvideo";
    public static final String GET_SYS_MSGS = "getsysmsgs";
    public static final String READ_MSG = "readmsg";
    public static final String GET_ADV = "ad";
    public static final String GET_UNION_INFO = "unioninfo";
    public static final String GET_UNION_LIST = "getunionlist";
    public static final String GET_NEWS_FAVORITES_STATE = "newsfavoritesstate";
    public static final String TIMEID = "timeid";
    public static final String GET_HOME_INFO = "homeinfo";
    public static final String VIDEO_FAVORITE = "videofavorite";
    public static final String GET_ECHAT_DETAIL="getechatdetail";
    public static final String ECHAT_CREATE="echatcreate";
    public static final String ECHAT_COMMENT="echatcomment";
    public static final String ECHAT_INCENSE="echatincense";
    public static final String GET_ECHAT_COMMENTS="getechatcomments";
    public static final String GET_MY_ECHAT_LIST = "getmyechat";
    public static final String UMENG_TOKEN_REPORT = "umengtokenreport";

    /**
     * These prefixes end right after an equals sign, so the id is appended as is: an id of 42
     * gives a link ending in ?id=42, or ?newsid=42 for NEWS_URL; an id containing reserved URL
     * characters would need encoding first.
     */
    public static final String VIDEO_CASE_URL = "http://app.example/index/illnesscase/?id=";
    public static final String NEWS_URL = "http://app.example/news/?newsid=";
    public static final String SHARE_VIDEO_URL = "http://app.example/share/video/?id=";
    public static final String SHARE_ECHAT_URL = "http://app.example/share/echat/?id=";
    public static final String SINA_SHARE_URL="http://sns.whalecloud.com";


}
