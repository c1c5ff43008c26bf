/*
 * Holds app-wide string and int constants in one place: keys, message tags and short user-facing
 * texts that several parts of the app share by value. Code that stores a key and code that reads
 * it only match when both pass the same string, so each constant's value, not its name, is what
 * must stay stable.
 */
package com.example.core.contant;

/**
 * All members are public static final with literal values, so they are compile-time constants that
 * Java inlines into callers; a changed value only takes effect in code that is recompiled against
 * it.
 */
public class Constant {
    /**
     * The key_* values are lowercase, while most keys further down reuse their upper-case name as
     * the value; keep every value unique, since two constants with the same string could not be
     * told apart by anything that compares them.
     */
    public static final String KEY_CITY = "key_city";
    public static final String SHARE_TITLE = "share_title";
    public static final String SHARE_CONTENT = "share_content";
    public static final String SHARE_IMG = "share_img";
    public static final String KEY_PROVINCE = "key_province";
    public static final String KEY_ASSETS = "key_assets";
    public static final String KEY_URL = "key_url";
    public static final String KEY_IMG = "key_img";
    public static final String KEY_FEATURENAME = "key_featurename";
    public static final String KEY_LAT = "key_lat";
    public static final String KEY_LNG = "key_lng";
    /**
     * UID, U_PHONE and LOGIN_PHONE use the name itself as the value; renaming the constant is
     * harmless, but editing the string would no longer match data written under the old one.
     */
    public static final String UID = "UID";

    public static final String U_PHONE = "U_PHONE";

    public static final String LOGIN_PHONE = "LOGIN_PHONE";

    public static final String PLATFORM = "android";

    /**
     * Chinese user-facing texts: a prompt to log in first, and empty-state notes for no
     * favourites, no chats and no messages; NEED_PERMISSIONS says authorization is required before
     * use.
     */
    public static final String NO_LOGINED = "未登录，请先登录";
    public static final String NO_COLLECT = "暂无收藏";
    public static final String NO_CIRCLES = "暂无医聊";
    public static final String NO_MESSAGE = "暂无消息";
    public static final String NEED_PERMISSIONS = "需要授权才能使用";
    public static final String KEY_UID = "key_uid";

    /**
     * meet id intent param key
     */
    public static final String MEET_ID = "MEET_ID";
    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String MEET_TITLE = "MEET_TITLE";

    public static final String KEY_CONTENT = "KEY_CONTENT";

    public static final String KEY_LIVE_ID = "KEY_LIVE_ID";
    public static final String KEY_COVER = "KEY_COVER";
    public static final String KEY_BEGIN_TIME = "KEY_BEGIN_TIME";


    /**
     * Chinese end-of-list note meaning there is nothing more to load.
     */
    public static final String NO_MORE_DATA = "没有更多了";

    /**
     * The value here is the lowercase word umtoken, not the constant's name, so a search by value
     * must use that string.
     */
    public static final String KEY_UMTOKEN = "umtoken";

    /**
     * 点赞
     */
    public static final String CIRCLES_LIKE = "CIRCLES_LIKE";

    /**
     * 医聊
     */
    public static final String CIRCLES_COMM = "CIRCLES_COMM";

    /**
     * 围观
     */

    public static final String CIRCLES_PV = "CIRCLES_PV";

    public static final String E_CHAT_ID = "E_CHAT_ID";
    /**
     * 好
     */

    public static final String GREAT = "great";
    /**
     * 差
     */

    public static final String LESS = "less";

    public static final String KEY_LP_ID = "KEY_LP_ID";

    public static final String KEY_LIVE_LOGIN = "false";

    /**
     * issaved flag
     */
    public static final String NEWS_COLLECT_CANCEL = "NEWS_COLLECT_CANCEL";

    /***********************************************livve************************************************************************/

    public static final String IS_LIVE_PLAYING = "IS_LIVE_PLAYING";

    /**
     * Plain int constants 1, 2 and 3; as compile-time constants they can be used as switch case
     * labels.
     */
    public static final int NUM_ONE = 1;

    public static final int NUM_TWO = 2;

    public static final int NUM_THREE = 3;
    /**
     * 登录状态的key
     */
    public static final String IS_LOGIN = "IS_LOGIN";

    /**
     * xinwen news refresh ekgc
     */
    public static final String NEWS_REFRESH_EKGC = "news_refresh_ekgc";

    /**
     * xinwen news refresh syjs
     */
    public static final String NEWS_REFRESH_SYJS = "news_refresh_syjs";

    /**
     * xinwen news refresh rcjh
     */

    public static final String NEWS_REFRESH_RCJH = "news_refresh_rcjh";
    /**
     * xinwen news refresh yzdh
     */

    public static final String NEWS_REFRESH_YZDH = "news_refresh_yzdh";

    /**
     * xinwen news refresh finish
     */

    public static final String NEWS_REFRESH_FINISH = "news_refresh_finish";

    /**
     * zhu页面tab的message
     */

    public static final String TAB_HOME = "TAB_HOME";

    public static final String LIVELISTBEAN_LISTBEAN = "LiveListBean_ListBean";


    public static final String LIVELISTBEAN_LISTBEAN_PERSON = "LiveListBean_ListBean_Person";

    public static final String TAB_NEWS = "TAB_NEWS";

    public static final String TAB_CIRCLE = "TAB_CIRCLE";

    public static final String TAB_MINE = "TAB_MINE";

    public static final String CLOSE_APP = "CLOSE_APP";
    /**
     * event bus mes
     */
    public static final String NEWS_ID = "NEWS_ID";
    /**
     * video id
     */
    public static final String NEWS_VIDEO = "NEWS_VIDEO";
    /**
     * current position
     */

    public static final String CURRENT_POSITION = "CURREN_POSITION";

    /**
     * 保存图片聚焦
     */
    public static final String IMAGES_URL = "IMAGES_URL";


    /**
     * 保存图片点击
     */
    public static final String CLICK_SAVE_PHOTO = "CLICK_SAVE_PHOTO";

    /**
     * 消息显示悬浮窗
     */

    public static final String SHOW_SAVE_DIALOG = "SHOW_SAVE_DIALOG";

    /**
     * 出去保存图片的那个灰色地带点击
     * <p>
     * IS_CLICK_FINISH
     * <p>
     * IS_SHOW_BOTTOM
     * <p>
     * IS_SHOW_LIST
     */
    public static final String IS_CLICK_FINISH = "IS_CLICK_FINISH";

    public static final String IS_SHOW_BOTTOM = "IS_SHOW_BOTTOM";


    /**
     * Unlike its two neighbours this value is lowercase; string keys compare case-sensitively, so
     * IS_SHOW_LIST only ever matches is_show_list.
     */
    public static final String IS_SHOW_LIST = "is_show_list";

    /**
     * 进入app唤醒
     */

    public static final String INTO_APP = "INTO_APP";
    /**
     * USER_INFO_BEAN and CUR_VIDEO_ID hold camel-case values that differ from their constant
     * names.
     */
    public static final String USER_INFO_BEAN = "UserInfoBean";
    public static final String CUR_VIDEO_ID = "curVideoId";

    public static final String U_NAME = "U_NAME";

    public static final String U_PORTRAIT = "U_PORTRAIT";

    public static final String HOME_KESHI_CLICKED = "HOME_KESHI_CLICKED";


    /**
     * The HOME_REFRESH_* and HOME_LOADMORE_* values come in pairs for tabs 1 to 4 plus one
     * unnumbered pair; each value equals its constant name, so the tab number in a name is also
     * the tab number in its string.
     */
    public static final String HOME_REFRESH_FINISH = "HOME_REFRESH_FINISH";

    public static final String HOME_LOADMORE_FINISH = "HOME_LOADMORE_FINISH";

    public static final String HOME_REFRESH_TAB1 = "HOME_REFRESH_TAB1";

    public static final String HOME_LOADMORE_TAB1 = "HOME_LOADMORE_TAB1";

    public static final String HOME_REFRESH_TAB2="HOME_REFRESH_TAB2";

    public static final String HOME_LOADMORE_TAB2="HOME_LOADMORE_TAB2";

    public static final String HOME_REFRESH_TAB3="HOME_REFRESH_TAB3";

    public static final String HOME_LOADMORE_TAB3="HOME_LOADMORE_TAB3";

    public static final String HOME_REFRESH_TAB4="HOME_REFRESH_TAB4";

    public static final String HOME_LOADMORE_TAB4="HOME_LOADMORE_TAB4";

    public static final String HOME_REFRESH_TAB="HOME_REFRESH_TAB";

    public static final String HOME_LOADMORE_TAB="HOME_LOADMORE_TAB";

    /**
     * 首页四个模块里面的点击跳回第一个tab
     */
    public static final String HOME_SUB_FOUR_TOP_CLICK="HOME_SUB_FOUR_TOP_CLICK";




}
