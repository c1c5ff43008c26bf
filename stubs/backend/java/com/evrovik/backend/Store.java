/*
 * Keeps the backend's state in memory, built once from a seed JSON object into Tables of rows
 * keyed by numeric string ids, plus sets and maps for likes, message reads, SMS codes, push tokens
 * and uploads. BackendServer passes each decrypted api name and body to call, which picks one
 * handler; a handler checks its input, throws ApiError for a refusal (its message becomes errmsg),
 * changes the tables and builds its reply from deep copies of row fields. Every method
 * BackendServer reaches is synchronized, so concurrent requests change the state one at a time.
 * Lists come newest first by id, cut by a lastid cursor.
 */
package com.evrovik.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * In-memory state of the backend stand-in and one handler per api name. Every reply is computed
 * from this state; the state starts from the seed file and changes with the calls.
 * Reply keys are the ones the app's fastjson beans bind (com.evrovik.xlxh.bean.response).
 */
final class Store {
    static final int PAGE_SIZE = 5;
    private static final long SMS_TTL_MILLIS = 10 * 60 * 1000L;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A request the backend refuses; the message goes to the app as errmsg. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;

        ApiError(String message) {
            super(message);
        }
    }

    /** Rows of one kind with a numeric string id; a new row gets the highest id + 1. */
    static final class Table {
        final String idKey;
        final List<JsonObject> rows = new ArrayList<>();
        private long lastId;

        Table(String idKey, JsonElement seed) {
            this.idKey = idKey;
            if (seed != null && seed.isJsonArray()) {
                for (JsonElement e : seed.getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject();
                    defaultTo(row, "m_Delete", "0");
                    rows.add(row);
                    lastId = Math.max(lastId, idOf(row, idKey));
                }
            }
        }

        JsonObject get(String id) {
            if (id == null) return null;
            String key = id.trim();
            for (JsonObject row : rows) {
                if (key.equals(str(row, idKey)) && !"1".equals(str(row, "m_Delete"))) return row;
            }
            return null;
        }

        JsonObject add(JsonObject row) {
            row.addProperty(idKey, String.valueOf(++lastId));
            defaultTo(row, "m_Delete", "0");
            rows.add(row);
            return row;
        }

        List<JsonObject> where(Predicate<JsonObject> test) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : rows) {
                if (!"1".equals(str(row, "m_Delete")) && test.test(row)) out.add(row);
            }
            return out;
        }
    }

    /** One page of a list plus whether older items exist below it. */
    private static final class Page {
        final List<JsonObject> items;
        final boolean hasMore;

        Page(List<JsonObject> items, boolean hasMore) {
            this.items = items;
            this.hasMore = hasMore;
        }
    }

    private static final class SmsCode {
        final String code;
        final long expiresAt;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private static final String[] USER_FIELDS = {"m_UID", "m_Phone", "m_FaceImgURL", "m_Name", "m_Sex", "m_Age",
            "m_Delete", "m_Disable", "m_LastLoginTime", "m_CreateTime"};
    private static final String[] USER_BRIEF = {"m_UID", "m_Phone", "m_FaceImgURL", "m_Name"};
    private static final String[] VIDEO_FIELDS = {"m_VideoID", "m_Title", "m_ImageUrl", "m_VideoUrl_FLU", "m_VideoUrl_SD",
            "m_VideoUrl_HD", "m_VideoUrl_RAW", "m_From", "m_IsOnlive", "m_PV", "m_CreateTime", "m_VideoType"};
    private static final String[] LIVE_VIDEO_EXTRA = {"m_StartTime", "m_Delete", "m_Disable", "m_LiveBannerImage", "m_Vertical"};
    private static final String[] VIDEOINFO_FIELDS = {"m_VideoID", "m_Title", "m_ImageUrl", "m_VideoUrl_FLU", "m_VideoUrl_SD",
            "m_VideoUrl_HD", "m_VideoUrl_RAW", "m_From", "m_IsOnlive", "m_StartTime", "m_PV", "m_CreateTime",
            "m_LiveBannerImage", "m_Vertical", "m_VideoType", "m_VideoAnchorID", "m_LiveMode", "m_LiveEnd", "m_Courseware"};
    private static final String[] NEWS_FIELDS = {"m_NewsID", "m_Title", "m_SubTitle", "m_Type", "m_Content", "m_ImageLogo",
            "m_ImageTop", "m_Top", "m_MeetID", "m_VideoID", "m_Delete", "m_CreateTime"};
    private static final String[] XLDH_FIELDS = {"m_VideoID", "m_Title", "m_SubTitle", "m_ImageUrl", "m_VideoUrl", "m_VideoHDUrl",
            "m_VideoPreviewUrl", "m_VideoType", "m_VisitTimes", "m_Enabled", "m_HospitalID", "m_DoctorIDList", "m_Delete",
            "m_CreateTime", "m_PVBase", "m_IsOnlive", "m_StartTime"};
    private static final String[] DOCTOR_FIELDS = {"m_DoctorID", "m_Name", "m_FaceImageUrl", "m_Brief", "m_Delete", "m_CreateTime"};
    private static final String[] XLDH_AD_FIELDS = {"m_SlideShowID", "m_Title", "m_Brief", "m_Type", "m_VideoType", "m_ImageIP5Url",
            "m_ImageIP6Url", "m_ImageIPPlusUrl", "m_ImageAndroidUrl", "m_ContentID", "m_Online", "m_Order", "m_Delete", "m_CreateTime"};
    private static final String[] MEETING_FIELDS = {"m_MeetID", "m_MeetType", "m_Name", "m_Address", "m_BeginDate", "m_EndDate",
            "m_Courseware", "m_Img", "m_CreateTime", "m_Delete"};
    private static final String[] COURSEWARE_FIELDS = {"m_ID", "m_Name", "m_URL", "m_Type", "m_Size", "m_CreateTime", "m_Delete",
            "m_PersonName", "m_Cover"};
    private static final String[] LIVE_FIELDS = {"m_LiveID", "m_LiveType", "m_LPID", "m_LiveAccount", "m_BeginTime", "m_EndTime",
            "m_Title", "m_Cover", "m_Brief", "m_End", "m_VideoRecord", "m_Courseware", "m_CreateTime"};
    private static final String[] PERSON_FIELDS = {"m_LPID", "m_UID", "m_CreateTime", "m_Name", "m_Unit", "m_Title", "m_Brief",
            "m_Delete", "m_Photo"};
    private static final String[] ECHAT_FIELDS = {"m_EChatID", "m_UID", "m_Title", "m_Content", "m_Images", "m_PV", "m_Delete",
            "m_Verify", "m_CreateTime"};
    private static final String[] MESSAGE_FIELDS = {"m_SysMessageID", "m_Type", "m_Message", "m_VideoID", "m_URL", "m_Sendto",
            "m_Delete", "m_CreateTime"};
    private static final String[] BANNER_FIELDS = {"m_BannerID", "m_PositionNo", "m_JumpType", "m_Platform", "m_WebURL", "m_JoinID",
            "m_CreateTime", "m_Text"};
    private static final String[] UNION_MEMBER_FIELDS = {"m_UnionUnitID", "m_Name", "m_UnitName", "m_Logo", "m_ImageLogo",
            "m_WebURL", "m_Province", "m_City", "m_CreateTime"};

    private final SecureRandom random = new SecureRandom();
    private final Table users;
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Table videos, videoComments, videoFavorites;
    private final Table hospitals, doctors, xldhVideos, xldhAds;
    private final Table news, newsComments, newsFavorites;
    private final Table meetings, courseware, meetComments, meetSignups;
    private final Table livePersons, lives, liveComments;
    private final Table unionMembers, unionApplications;
    private final Table echats, echatComments;
    private final Table sysMessages, feedbacks, ads;
    private final Set<String> echatLikes = new LinkedHashSet<>();    // "uid/echatid"
    private final Set<String> messageReads = new LinkedHashSet<>();  // "uid/msgid"
    private final Map<String, String> pushTokens = new HashMap<>();
    private final JsonArray liveTypes;
    private final JsonObject union, version;

    private Store(JsonObject seed) {
        users = new Table("m_UID", seed.get("users"));
        for (JsonObject u : users.rows) {
            u.addProperty("pwdHash", hash(opt(u, "password")));
            u.remove("password");
            defaultUserFields(u);
        }
        videos = new Table("m_VideoID", seed.get("videos"));
        for (JsonObject v : videos.rows) {
            // One stored URL serves every quality unless the seed names them separately.
            String hd = opt(v, "m_VideoUrl_HD");
            defaultTo(v, "m_VideoUrl_FLU", hd);
            defaultTo(v, "m_VideoUrl_SD", hd);
            defaultTo(v, "m_VideoUrl_RAW", hd);
            defaultTo(v, "m_IsOnlive", "0");
            defaultTo(v, "m_PV", "0");
            defaultTo(v, "m_Disable", "0");
            defaultTo(v, "m_Vertical", "0");
        }
        videoComments = new Table("m_VideoCommentID", seed.get("videoComments"));
        videoFavorites = new Table("m_VFID", seed.get("videoFavorites"));
        hospitals = new Table("m_HospitalID", seed.get("hospitals"));
        doctors = new Table("m_DoctorID", seed.get("doctors"));
        xldhVideos = new Table("m_VideoID", seed.get("xldhVideos"));
        for (JsonObject x : xldhVideos.rows) {
            defaultTo(x, "m_VideoHDUrl", opt(x, "m_VideoUrl"));
            defaultTo(x, "m_Enabled", "1");
            defaultTo(x, "m_IsOnlive", "0");
            defaultTo(x, "m_VisitTimes", "0");
        }
        xldhAds = new Table("m_SlideShowID", seed.get("xldhAds"));
        news = new Table("m_NewsID", seed.get("news"));
        newsComments = new Table("m_CommentID", seed.get("newsComments"));
        newsFavorites = new Table("m_NFID", seed.get("newsFavorites"));
        meetings = new Table("m_MeetID", seed.get("meetings"));
        courseware = new Table("m_ID", seed.get("courseware"));
        meetComments = new Table("m_CommentID", seed.get("meetComments"));
        meetSignups = new Table("m_SignUpID", null);
        livePersons = new Table("m_LPID", seed.get("livePersons"));
        lives = new Table("m_LiveID", seed.get("lives"));
        liveComments = new Table("m_CommentID", seed.get("liveComments"));
        unionMembers = new Table("m_UnionUnitID", seed.get("unionMembers"));
        unionApplications = new Table("m_ApplyID", null);
        echats = new Table("m_EChatID", seed.get("echats"));
        for (JsonObject e : echats.rows) {
            defaultTo(e, "m_PV", "0");
            defaultTo(e, "m_Verify", "1");
            defaultTo(e, "m_Images", "");
        }
        echatComments = new Table("m_EChatCommentID", seed.get("echatComments"));
        sysMessages = new Table("m_SysMessageID", seed.get("sysMessages"));
        feedbacks = new Table("m_FeedbackID", null);
        ads = new Table("m_AdID", seed.get("ads"));
        for (JsonObject like : rowsOf(seed, "echatLikes")) echatLikes.add(opt(like, "uid") + "/" + opt(like, "echatid"));
        for (JsonObject read : rowsOf(seed, "messageReads")) messageReads.add(opt(read, "uid") + "/" + opt(read, "msgid"));
        liveTypes = arrayOf(seed, "liveTypes");
        union = objectOf(seed, "union");
        version = objectOf(seed, "version");
    }

    static Store load(Path seedFile) throws IOException {
        try (Reader in = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(in).getAsJsonObject());
        }
    }

    synchronized String pushToken(String uid) {
        return pushTokens.get(uid);
    }

    synchronized String smsCode(String mobile) {
        return mobile == null ? null : lastSmsCodes.get(mobile.trim());
    }

    /** Runs one api call. Throws ApiError for anything the backend refuses. */
    synchronized JsonObject call(String api, JsonObject req) {
        if (req == null) req = new JsonObject();
        switch (api) {
            // account
            case "sendregsms": return sendRegSms(req);
            case "userregister": return userRegister(req);
            case "userlogin": return userLogin(req);
            case "resetpwd": return resetPwd(req);
            case "chpwd": return changePwd(req);
            case "chusermobile": return changeMobile(req);
            case "chuserinfo": return changeUserInfo(req);
            case "getuserinfo": return getUserInfo(req);
            // misc
            case "umengtokenreport": return umengTokenReport(req);
            case "version": return version(req);
            case "ad": return ad(req);
            case "feedback": return feedback(req);
            // videos
            case "getvideos": return getVideos(req);
            case "videofavorite": return videoFavorite(req);
            case "getvideofavorites": return getVideoFavorites(req);
            case "getvideocomments": return getVideoComments(req);
            case "videocomment": return videoComment(req);
            case "videoplaynotify": return videoPlayNotify(req);
            case "xldhvideolist": return xldhVideoList(req);
            case "xldhvideodetail": return xldhVideoDetail(req);
            // news
            case "getnewslistv2": return getNewsListV2(req);
            case "getnewscomment": return getNewsComment(req);
            case "newscomment": return newsComment(req);
            // meetings
            case "getmeetinfo": return getMeetInfo(req);
            case "meetsignup": return meetSignUp(req);
            case "getmeetcourseware": return getMeetCourseware(req);
            case "getmeetcomment": return getMeetComment(req);
            case "meetcomment": return meetComment(req);
            case "getmeetvideo": return getMeetVideo(req);
            // lives
            case "getlivelist": return getLiveList(req);
            case "getlivecomment": return getLiveComment(req);
            case "livecomment": return liveComment(req);
            case "getlivecourseware": return getLiveCourseware(req);
            // union
            case "unioninfo": return unionInfo(req);
            case "getunionlist": return getUnionList(req);
            case "unionunitsignup": return unionUnitSignUp(req);
            // circles (echat)
            case "getechatlist": return getEChatList(req);
            case "getmyechat": return getMyEChat(req);
            case "echatcreate": return eChatCreate(req);
            case "getechatcomments": return getEChatComments(req);
            case "getechatdetail": return getEChatDetail(req);
            case "echatincense": return eChatIncense(req);
            case "echatcomment": return eChatComment(req);
            // system messages
            case "getsysmsgs": return getSysMsgs(req);
            case "readmsg": return readMsg(req);
            default: throw new ApiError("未知的接口：" + api);
        }
    }

    // ---------------------------------------------------------------- account

    private JsonObject sendRegSms(JsonObject req) {
        String mobile = opt(req, "mobile").trim();
        if (!isMobile(mobile)) throw new ApiError("手机号格式不正确");
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        smsCodes.put(mobile, new SmsCode(code, System.currentTimeMillis() + SMS_TTL_MILLIS));
        lastSmsCodes.put(mobile, code);
        System.out.println("[backend] SMS to " + mobile + ": 验证码 " + code);
        return ok();
    }

    private JsonObject userRegister(JsonObject req) {
        String mobile = opt(req, "mobile").trim();
        String pwd = opt(req, "pwd");
        if (!isMobile(mobile)) throw new ApiError("手机号格式不正确");
        if (pwd.trim().length() < 6) throw new ApiError("密码位数不正确");
        if (userByPhone(mobile) != null) throw new ApiError("该手机号已注册");
        checkSms(mobile, str(req, "vcode"));
        smsCodes.remove(mobile);
        JsonObject u = new JsonObject();
        u.addProperty("m_Phone", mobile);
        u.addProperty("pwdHash", hash(pwd));
        defaultUserFields(u);
        u.addProperty("m_CreateTime", now());
        users.add(u);
        JsonObject reply = ok();
        reply.add("data", userData(u));
        return reply;
    }

    private JsonObject userLogin(JsonObject req) {
        String mobile = opt(req, "mobile").trim();
        if (mobile.isEmpty()) throw new ApiError("请输入手机号");
        JsonObject u = userByPhone(mobile);
        if (u == null) throw new ApiError("该手机号未注册");
        if (!hash(opt(req, "pwd")).equals(opt(u, "pwdHash"))) throw new ApiError("密码错误");
        if ("1".equals(str(u, "m_Disable"))) throw new ApiError("账号已被禁用");
        u.addProperty("m_LastLoginTime", now());
        for (String f : new String[]{"lat", "lng", "province", "city", "county"}) {
            if (str(req, f) != null) u.addProperty("last_" + f, str(req, f));
        }
        JsonObject reply = ok();
        reply.add("data", userData(u));
        return reply;
    }

    private JsonObject resetPwd(JsonObject req) {
        String mobile = opt(req, "mobile").trim();
        JsonObject u = userByPhone(mobile);
        if (u == null) throw new ApiError("该手机号未注册");
        String pwd = opt(req, "newpwd");
        if (pwd.trim().length() < 6) throw new ApiError("密码位数不正确");
        checkSms(mobile, str(req, "vcode"));
        smsCodes.remove(mobile);
        u.addProperty("pwdHash", hash(pwd));
        return ok();
    }

    private JsonObject changePwd(JsonObject req) {
        JsonObject u = requireUser(req);
        String oldPwd = str(req, "oldpwd");
        String newPwd = str(req, "newpwd");
        if (isBlank(oldPwd)) throw new ApiError("请输入原密码");
        if (isBlank(newPwd)) throw new ApiError("请输入新密码");
        if (!hash(oldPwd).equals(opt(u, "pwdHash"))) throw new ApiError("原密码错误");
        if (newPwd.trim().length() < 6) throw new ApiError("密码位数不正确");
        u.addProperty("pwdHash", hash(newPwd));
        return ok();
    }

    private JsonObject changeMobile(JsonObject req) {
        JsonObject u = requireUser(req);
        String mobile = opt(req, "mobile").trim();
        String newMobile = opt(req, "newmobile").trim();
        if (!mobile.equals(opt(u, "m_Phone"))) throw new ApiError("当前手机号不正确");
        if (!isMobile(newMobile)) throw new ApiError("手机号格式不正确");
        if (newMobile.equals(mobile)) throw new ApiError("新手机号不能与当前手机号相同");
        checkSms(mobile, str(req, "vcode"));
        if (userByPhone(newMobile) != null) throw new ApiError("新手机号已被注册");
        smsCodes.remove(mobile);
        u.addProperty("m_Phone", newMobile);
        return ok();
    }

    private JsonObject changeUserInfo(JsonObject req) {
        JsonObject u = requireUser(req);
        String name = str(req, "name");
        String sex = str(req, "sex");
        String age = str(req, "age");
        String face = str(req, "face");
        if (name != null && !name.trim().isEmpty()) {
            for (JsonObject other : users.rows) {
                if (other != u && name.trim().equals(opt(other, "m_Name"))) throw new ApiError("该用户名已被注册");
            }
        }
        if (sex != null && !sex.isEmpty() && !sex.equals("0") && !sex.equals("1")) throw new ApiError("性别参数错误");
        if (age != null && !age.isEmpty()) {
            Long n = number(age);
            if (n == null || n < 1 || n > 150) throw new ApiError("年龄参数错误");
        }
        if (name != null && !name.trim().isEmpty()) u.addProperty("m_Name", name.trim());
        if (sex != null && !sex.isEmpty()) u.addProperty("m_Sex", sex);
        if (age != null && !age.isEmpty()) u.addProperty("m_Age", age);
        if (face != null && !face.trim().isEmpty()) u.addProperty("m_FaceImgURL", face.trim());
        JsonObject reply = ok();
        reply.add("data", userData(u));
        return reply;
    }

    private JsonObject getUserInfo(JsonObject req) {
        JsonObject reply = ok();
        reply.add("data", userData(requireUser(req)));
        return reply;
    }

    // ---------------------------------------------------------------- misc

    private JsonObject umengTokenReport(JsonObject req) {
        // The uid is the user's alias and is not validated.
        String uid = opt(req, "uid");
        String token = opt(req, "umengtoken");
        if (uid.isEmpty() && token.isEmpty()) throw new ApiError("缺少参数：umengtoken");
        pushTokens.put(uid, token);
        return ok();
    }

    private JsonObject version(JsonObject req) {
        JsonObject reply = ok();
        reply.addProperty("max", opt(version, "max"));
        reply.addProperty("max_url", opt(version, "max_url"));
        reply.addProperty("max_brief", opt(version, "max_brief"));
        Long min = number(str(version, "min"));
        reply.addProperty("min", min == null ? 0 : min);
        reply.addProperty("min_url", opt(version, "min_url"));
        reply.addProperty("min_brief", opt(version, "min_brief"));
        return reply;
    }

    private JsonObject ad(JsonObject req) {
        // The reply is a list of the ads running now (may be empty).
        String now = now();
        JsonArray list = new JsonArray();
        for (JsonObject a : ads.where(a -> opt(a, "m_BeginTime").compareTo(now) <= 0
                && (opt(a, "m_EndTime").isEmpty() || opt(a, "m_EndTime").compareTo(now) >= 0))) {
            list.add(a.deepCopy());
        }
        JsonObject reply = ok();
        reply.add("list", list);
        return reply;
    }

    private JsonObject feedback(JsonObject req) {
        JsonObject u = optionalUser(req);
        String body = opt(req, "body").trim();
        if (body.isEmpty()) throw new ApiError("反馈内容不能为空");
        JsonObject row = new JsonObject();
        row.addProperty("m_UID", u == null ? "" : opt(u, "m_UID"));
        row.addProperty("m_Body", body);
        row.addProperty("m_Images", joinNonEmpty(opt(req, "images")));
        row.addProperty("m_CreateTime", now());
        feedbacks.add(row);
        return ok();
    }

    // ---------------------------------------------------------------- videos

    private JsonObject getVideos(JsonObject req) {
        String uid = uidOf(optionalUser(req));
        String type = str(req, "videotype");
        List<JsonObject> feed = videos.where(v -> !"1".equals(str(v, "m_IsOnlive"))
                && (isBlank(type) || type.equals(str(v, "m_VideoType"))));
        Page page = page(feed, "m_VideoID", str(req, "lastid"), str(req, "cmp"));
        JsonArray data = new JsonArray();
        for (JsonObject v : page.items) data.add(videoItem(v, uid));
        JsonArray live = new JsonArray();
        for (JsonObject v : newestFirst(videos.where(v -> "1".equals(str(v, "m_IsOnlive"))), "m_VideoID")) {
            JsonObject item = pick(v, VIDEO_FIELDS);
            copy(v, item, LIVE_VIDEO_EXTRA);
            item.addProperty("m_Favorite", isVideoFavorite(uid, opt(v, "m_VideoID")) ? "1" : "0");
            live.add(item);
        }
        JsonObject reply = ok();
        reply.addProperty("hasmore", page.hasMore ? 1 : 0);
        reply.add("data", data);
        reply.add("live", live);
        return reply;
    }

    private JsonObject videoFavorite(JsonObject req) {
        JsonObject u = requireUser(req);
        String videoId = requireVideoId(req);
        String uid = opt(u, "m_UID");
        boolean add = toggleAct(str(req, "act"), isVideoFavorite(uid, videoId));
        videoFavorites.rows.removeIf(f -> uid.equals(str(f, "uid")) && videoId.equals(str(f, "videoid")));
        if (add) {
            JsonObject f = new JsonObject();
            f.addProperty("uid", uid);
            f.addProperty("videoid", videoId);
            f.addProperty("m_CreateTime", now());
            videoFavorites.add(f);
        }
        JsonObject reply = ok();
        reply.addProperty("m_Favorite", add ? 1 : 0);
        return reply;
    }

    private JsonObject getVideoFavorites(JsonObject req) {
        String uid = opt(requireUser(req), "m_UID");
        // The app pages this list by video id, so it is ordered by video id, not by favourite time.
        Map<String, JsonObject> favByVideo = new HashMap<>();
        for (JsonObject f : videoFavorites.where(f -> uid.equals(str(f, "uid")))) favByVideo.put(opt(f, "videoid"), f);
        List<JsonObject> favVideos = videos.where(v -> favByVideo.containsKey(opt(v, "m_VideoID")));
        Page page = page(favVideos, "m_VideoID", str(req, "lastid"), str(req, "cmp"));
        JsonArray data = new JsonArray();
        for (JsonObject v : page.items) {
            JsonObject item = videoItem(v, uid);
            copy(v, item, "m_StartTime", "m_Delete", "m_Disable");
            item.addProperty("m_VFID", opt(favByVideo.get(opt(v, "m_VideoID")), "m_VFID"));
            data.add(item);
        }
        JsonObject reply = ok();
        reply.addProperty("hasmore", page.hasMore ? 1 : 0);
        reply.add("data", data);
        return reply;
    }

    private JsonObject getVideoComments(JsonObject req) {
        String videoId = requireVideoId(req);
        List<JsonObject> all = videoComments.where(c -> videoId.equals(str(c, "m_VideoID")) && !"0".equals(str(c, "m_Verify")));
        // The live chat polls forward (newer than lastid); the comment sheet pages backwards.
        Page page = "1".equals(str(req, "live"))
                ? pageForward(all, "m_VideoCommentID", str(req, "lastid"))
                : page(all, "m_VideoCommentID", str(req, "lastid"), null);
        JsonArray data = new JsonArray();
        for (JsonObject c : page.items) {
            JsonObject item = pick(c, "m_VideoCommentID", "m_VideoID", "m_UID", "m_Content", "m_Delete", "m_Verify", "m_CreateTime");
            item.addProperty("m_Delete", "0");
            item.addProperty("m_Verify", "1");
            copy(userBrief(opt(c, "m_UID")), item, "m_Name", "m_Phone", "m_FaceImgURL");
            data.add(item);
        }
        JsonObject reply = ok();
        reply.addProperty("count", String.valueOf(all.size()));
        reply.add("data", data);
        return reply;
    }

    private JsonObject videoComment(JsonObject req) {
        JsonObject u = requireUser(req);
        String videoId = requireVideoId(req);
        String body = opt(req, "body").trim();
        if (body.isEmpty()) throw new ApiError("评论内容不能为空");
        JsonObject c = new JsonObject();
        c.addProperty("m_VideoID", videoId);
        c.addProperty("m_UID", opt(u, "m_UID"));
        c.addProperty("m_Content", body);
        c.addProperty("m_Delete", "0");
        c.addProperty("m_Verify", "1");
        c.addProperty("m_CreateTime", now());
        videoComments.add(c);
        JsonObject reply = ok();
        reply.addProperty("m_VideoCommentID", opt(c, "m_VideoCommentID"));
        return reply;
    }

    private JsonObject videoPlayNotify(JsonObject req) {
        optionalUser(req);
        JsonObject v = videos.get(need(req, "videoid"));
        if (v == null) throw new ApiError("视频不存在");
        v.addProperty("m_PV", String.valueOf(idOf(v, "m_PV") + 1));
        JsonObject reply = ok();
        reply.addProperty("m_PV", opt(v, "m_PV"));
        return reply;
    }

    private JsonObject xldhVideoList(JsonObject req) {
        JsonArray list = new JsonArray();
        for (JsonObject v : newestFirst(xldhVideos.where(v -> !"0".equals(str(v, "m_Enabled"))), "m_VideoID")) {
            JsonObject item = pick(v, XLDH_FIELDS);
            JsonObject hospital = hospitals.get(str(v, "m_HospitalID"));
            item.addProperty("m_Hospital", hospital == null ? "" : opt(hospital, "m_Name"));
            JsonArray names = new JsonArray();
            for (JsonObject d : doctorsOf(v)) names.add(opt(d, "m_Name"));
            item.add("m_DoctorList", names);
            list.add(item);
        }
        JsonArray adimg = new JsonArray();
        for (JsonObject a : xldhAds.where(a -> !"0".equals(str(a, "m_Online")))) adimg.add(pick(a, XLDH_AD_FIELDS));
        JsonObject reply = ok();
        reply.add("list", list);
        reply.add("adimg", adimg);
        return reply;
    }

    private JsonObject xldhVideoDetail(JsonObject req) {
        JsonObject v = xldhVideos.get(need(req, "id"));
        if (v == null) throw new ApiError("视频不存在");
        v.addProperty("m_VisitTimes", String.valueOf(idOf(v, "m_VisitTimes") + 1));
        JsonObject reply = ok();
        copy(v, reply, XLDH_FIELDS);
        reply.addProperty("m_IllnessCase", idOf(v, "m_IllnessCase"));
        JsonObject hospital = hospitals.get(str(v, "m_HospitalID"));
        reply.addProperty("m_HospitalName", hospital == null ? "" : opt(hospital, "m_Name"));
        reply.addProperty("m_HospitalBrief", hospital == null ? "" : opt(hospital, "m_Brief"));
        reply.addProperty("m_HospitalLogoUrl", hospital == null ? "" : opt(hospital, "m_LogoUrl"));
        reply.addProperty("m_HospitalImageURL", hospital == null ? "" : opt(hospital, "m_ImageURL"));
        JsonArray docs = new JsonArray();
        for (JsonObject d : doctorsOf(v)) docs.add(pick(d, DOCTOR_FIELDS));
        reply.add("m_DoctorList", docs);
        return reply;
    }

    // ---------------------------------------------------------------- news

    private JsonObject getNewsListV2(JsonObject req) {
        String uid = uidOf(optionalUser(req));
        String type = str(req, "type");
        String top = str(req, "top");
        String cmp = str(req, "cmp");
        List<JsonObject> ofType = news.where(n -> isBlank(type) || type.equals(str(n, "m_Type")));
        Page page = page(filter(ofType, n -> !"1".equals(str(n, "m_Top"))), "m_NewsID", str(req, "lastid"), cmp);
        // Pinned items come with the first page ("top":"1", or no "top" key and not a load-more).
        boolean withTop = top == null ? !"less".equals(cmp) : "1".equals(top);
        JsonArray topItems = new JsonArray();
        if (withTop) {
            for (JsonObject n : newestFirst(filter(ofType, n -> "1".equals(str(n, "m_Top"))), "m_NewsID")) topItems.add(newsItem(n, uid));
        }
        JsonArray list = new JsonArray();
        for (JsonObject n : page.items) list.add(newsItem(n, uid));
        JsonObject reply = ok();
        reply.add("top", topItems);
        reply.add("list", list);
        reply.add("deplist", new JsonArray());
        reply.add("cooplist", new JsonArray());
        return reply;
    }

    private JsonObject getNewsComment(JsonObject req) {
        String newsId = opt(requireNews(req), "m_NewsID");
        List<JsonObject> all = newsComments.where(c -> newsId.equals(str(c, "m_NewsID")));
        JsonObject reply = ok();
        reply.add("list", commentList(all, "m_CommentID", str(req, "lastid"), "m_NewsID"));
        return reply;
    }

    private JsonObject newsComment(JsonObject req) {
        JsonObject u = requireUser(req);
        JsonObject n = requireNews(req);
        JsonObject c = newComment(u, req);
        c.addProperty("m_NewsID", opt(n, "m_NewsID"));
        newsComments.add(c);
        return okWithId("m_CommentID", c);
    }

    // ---------------------------------------------------------------- meetings

    private JsonObject getMeetInfo(JsonObject req) {
        JsonObject m = requireMeeting(req);
        JsonObject info = pick(m, MEETING_FIELDS);
        List<String> ids = new ArrayList<>();
        for (JsonObject v : meetingVideos(m)) ids.add(opt(v, "m_VideoID"));
        info.addProperty("m_VideoIDs", String.join(",", ids));
        info.add("m_Person", arrayOf(m, "m_Person"));
        JsonObject reply = ok();
        reply.add("info", info);
        return reply;
    }

    private JsonObject meetSignUp(JsonObject req) {
        JsonObject m = requireMeeting(req);
        String name = opt(req, "name").trim();
        String phone = opt(req, "phone").trim();
        if (name.isEmpty()) throw new ApiError("请填写姓名");
        if (phone.isEmpty()) throw new ApiError("请填写联系电话");
        String meetId = opt(m, "m_MeetID");
        if (!meetSignups.where(s -> meetId.equals(str(s, "m_MeetID")) && phone.equals(str(s, "m_Phone"))).isEmpty()) {
            throw new ApiError("您已报名");
        }
        JsonObject s = new JsonObject();
        s.addProperty("m_MeetID", meetId);
        s.addProperty("m_Name", name);
        s.addProperty("m_Phone", phone);
        s.addProperty("m_Email", opt(req, "email").trim());
        s.addProperty("m_Unit", opt(req, "unit").trim());
        s.addProperty("m_CreateTime", now());
        meetSignups.add(s);
        return okWithId("m_SignUpID", s);
    }

    private JsonObject getMeetCourseware(JsonObject req) {
        String meetId = opt(requireMeeting(req), "m_MeetID");
        JsonObject reply = ok();
        reply.add("list", coursewareList(c -> meetId.equals(str(c, "m_MeetID"))));
        return reply;
    }

    private JsonObject getMeetComment(JsonObject req) {
        String meetId = opt(requireMeeting(req), "m_MeetID");
        JsonObject reply = ok();
        reply.add("list", commentList(meetComments.where(c -> meetId.equals(str(c, "m_MeetID"))), "m_CommentID", str(req, "lastid"), "m_MeetID"));
        return reply;
    }

    private JsonObject meetComment(JsonObject req) {
        JsonObject u = requireUser(req);
        JsonObject m = requireMeeting(req);
        JsonObject c = newComment(u, req);
        c.addProperty("m_MeetID", opt(m, "m_MeetID"));
        meetComments.add(c);
        return okWithId("m_CommentID", c);
    }

    private JsonObject getMeetVideo(JsonObject req) {
        optionalUser(req);
        JsonObject m = requireMeeting(req);
        Page page = page(meetingVideos(m), "m_VideoID", str(req, "lastid"), null);
        JsonArray list = new JsonArray();
        for (JsonObject v : page.items) list.add(pick(v, VIDEO_FIELDS));
        JsonObject reply = ok();
        reply.add("list", list);
        return reply;
    }

    // ---------------------------------------------------------------- lives

    private JsonObject getLiveList(JsonObject req) {
        String lpid = str(req, "lpid");
        List<JsonObject> all = lives.where(l -> isBlank(lpid) || lpid.equals(str(l, "m_LPID")));
        Page page = page(all, "m_LiveID", null, null);
        JsonArray list = new JsonArray();
        for (JsonObject l : page.items) list.add(liveItem(l));
        JsonObject reply = ok();
        reply.add("live_types", liveTypes.deepCopy());
        reply.add("list", list);
        return reply;
    }

    private JsonObject getLiveComment(JsonObject req) {
        String liveId = opt(requireLive(req), "m_LiveID");
        JsonObject reply = ok();
        reply.add("list", commentList(liveComments.where(c -> liveId.equals(str(c, "m_LiveID"))), "m_CommentID", str(req, "lastid"), "m_LiveID"));
        return reply;
    }

    private JsonObject liveComment(JsonObject req) {
        JsonObject u = requireUser(req);
        JsonObject l = requireLive(req);
        JsonObject c = newComment(u, req);
        c.addProperty("m_LiveID", opt(l, "m_LiveID"));
        liveComments.add(c);
        return okWithId("m_CommentID", c);
    }

    private JsonObject getLiveCourseware(JsonObject req) {
        String liveId = opt(requireLive(req), "m_LiveID");
        JsonObject reply = ok();
        reply.add("list", coursewareList(c -> liveId.equals(str(c, "m_LiveID"))));
        return reply;
    }

    // ---------------------------------------------------------------- union

    private JsonObject unionInfo(JsonObject req) {
        optionalUser(req);
        JsonObject reply = ok();
        reply.addProperty("unionserviceweb", opt(union, "unionserviceweb"));
        reply.add("module", arrayOf(union, "module"));
        List<JsonObject> unionBanners = new ArrayList<>();
        for (JsonElement e : arrayOf(union, "banners")) unionBanners.add(e.getAsJsonObject());
        reply.add("topbanner", bannerBlock(arrayOf(union, "jumptype"), unionBanners));
        return reply;
    }

    private JsonObject getUnionList(JsonObject req) {
        optionalUser(req);
        JsonArray list = new JsonArray();
        for (JsonObject m : unionMembers.where(m -> true)) {
            JsonObject item = pick(m, UNION_MEMBER_FIELDS);
            if (opt(item, "m_ImageLogo").isEmpty()) item.addProperty("m_ImageLogo", opt(m, "m_Logo"));
            list.add(item);
        }
        JsonObject reply = ok();
        reply.add("list", list);
        return reply;
    }

    private JsonObject unionUnitSignUp(JsonObject req) {
        JsonObject u = optionalUser(req);
        String name = opt(req, "name").trim();
        String phone = opt(req, "phone").trim();
        String unit = opt(req, "unitname").trim();
        if (name.isEmpty()) throw new ApiError("请填写联系人姓名");
        if (phone.isEmpty()) throw new ApiError("请填写联系电话");
        if (!unit.isEmpty()) {
            boolean known = !unionApplications.where(a -> unit.equals(str(a, "m_UnitName"))).isEmpty()
                    || !unionMembers.where(m -> unit.equals(str(m, "m_UnitName")) || unit.equals(str(m, "m_Name"))).isEmpty();
            if (known) throw new ApiError("该单位已申请");
        }
        JsonObject a = new JsonObject();
        a.addProperty("m_UID", uidOf(u) == null ? "" : uidOf(u));
        a.addProperty("m_UnitName", unit);
        a.addProperty("m_Name", name);
        a.addProperty("m_Phone", phone);
        a.addProperty("m_Email", opt(req, "email").trim());
        a.addProperty("m_Province", opt(req, "province"));
        a.addProperty("m_City", opt(req, "city"));
        a.addProperty("m_Verify", "0");
        a.addProperty("m_CreateTime", now());
        unionApplications.add(a);
        return okWithId("m_ApplyID", a);
    }

    // ---------------------------------------------------------------- circles (echat)

    private JsonObject getEChatList(JsonObject req) {
        optionalUser(req);
        Page page = page(visibleEChats(e -> true), "m_EChatID", str(req, "lastid"), str(req, "cmp"));
        JsonArray data = new JsonArray();
        for (JsonObject e : page.items) data.add(eChatItem(e));
        JsonObject reply = ok();
        reply.add("data", data);
        return reply;
    }

    private JsonObject getMyEChat(JsonObject req) {
        String uid = opt(requireUser(req), "m_UID");
        Set<String> commented = new LinkedHashSet<>();
        for (JsonObject c : echatComments.where(c -> uid.equals(str(c, "m_UID")))) commented.add(opt(c, "m_EChatID"));
        List<JsonObject> mine = visibleEChats(e -> uid.equals(str(e, "m_UID")) || commented.contains(opt(e, "m_EChatID")));
        Page page = page(mine, "m_EChatID", str(req, "lastid"), str(req, "cmp"));
        JsonArray data = new JsonArray();
        for (JsonObject e : page.items) data.add(eChatItem(e));
        JsonObject reply = ok();
        reply.add("data", data);
        return reply;
    }

    private JsonObject eChatCreate(JsonObject req) {
        JsonObject u = requireUser(req);
        String title = opt(req, "title").trim();
        String content = opt(req, "content").trim();
        if (title.isEmpty()) throw new ApiError("标题不能为空");
        if (title.codePointCount(0, title.length()) > 30) throw new ApiError("标题不能超过30个字");
        if (content.isEmpty()) throw new ApiError("内容不能为空");
        String images = joinNonEmpty(opt(req, "images"));
        if (!images.isEmpty() && images.split(",").length > 9) throw new ApiError("最多上传9张图片");
        JsonObject e = new JsonObject();
        e.addProperty("m_UID", opt(u, "m_UID"));
        e.addProperty("m_Title", title);
        e.addProperty("m_Content", content);
        e.addProperty("m_Images", images);
        e.addProperty("m_PV", "0");
        e.addProperty("m_Delete", "0");
        e.addProperty("m_Verify", "1");
        e.addProperty("m_CreateTime", now());
        echats.add(e);
        JsonObject reply = ok();
        reply.add("data", eChatItem(e));
        return reply;
    }

    private JsonObject getEChatComments(JsonObject req) {
        optionalUser(req);
        String echatId = opt(requireEChat(req), "m_EChatID");
        Page page = page(echatComments.where(c -> echatId.equals(str(c, "m_EChatID"))), "m_EChatCommentID",
                str(req, "lastid"), str(req, "cmp"));
        JsonArray data = new JsonArray();
        for (JsonObject c : page.items) {
            JsonObject item = pick(c, "m_EChatCommentID", "m_EChatID", "m_UID", "m_Content", "m_Delete", "m_CreateTime");
            item.addProperty("m_Delete", "0");
            copy(userBrief(opt(c, "m_UID")), item, "m_Name", "m_Phone", "m_FaceImgURL");
            data.add(item);
        }
        JsonObject reply = ok();
        reply.add("data", data);
        return reply;
    }

    private JsonObject getEChatDetail(JsonObject req) {
        String uid = uidOf(optionalUser(req));
        JsonObject e = requireEChat(req);
        // The page reports pv+1 back to the list when it closes, so the count before this view is sent.
        JsonObject data = eChatItem(e);
        data.addProperty("m_IsIncense", uid != null && echatLikes.contains(uid + "/" + opt(e, "m_EChatID")) ? 1 : 0);
        e.addProperty("m_PV", String.valueOf(idOf(e, "m_PV") + 1));
        JsonObject reply = ok();
        reply.add("data", data);
        return reply;
    }

    private JsonObject eChatIncense(JsonObject req) {
        String uid = opt(requireUser(req), "m_UID");
        JsonObject e = requireEChat(req);
        String like = uid + "/" + opt(e, "m_EChatID");
        if (toggleAct(str(req, "act"), echatLikes.contains(like))) echatLikes.add(like);
        else echatLikes.remove(like);
        JsonObject reply = ok();
        reply.addProperty("m_IsIncense", echatLikes.contains(like) ? 1 : 0);
        reply.addProperty("m_IncenseNum", likeCount(opt(e, "m_EChatID")));
        return reply;
    }

    private JsonObject eChatComment(JsonObject req) {
        JsonObject u = requireUser(req);
        JsonObject e = requireEChat(req);
        JsonObject c = newComment(u, req);
        c.remove("m_Verify");
        c.addProperty("m_EChatID", opt(e, "m_EChatID"));
        c.addProperty("m_Delete", "0");
        echatComments.add(c);
        JsonObject reply = okWithId("m_EChatCommentID", c);
        reply.addProperty("m_CommentNum", commentCount(opt(e, "m_EChatID")));
        return reply;
    }

    // ---------------------------------------------------------------- system messages

    private JsonObject getSysMsgs(JsonObject req) {
        String uid = uidOf(optionalUser(req));
        Page page = page(visibleMessages(uid), "m_SysMessageID", str(req, "lastid"), str(req, "cmp"));
        JsonArray data = new JsonArray();
        for (JsonObject m : page.items) {
            JsonObject item = pick(m, MESSAGE_FIELDS);
            item.addProperty("m_IsRead", uid != null && messageReads.contains(uid + "/" + opt(m, "m_SysMessageID")) ? 1 : 0);
            data.add(item);
        }
        JsonObject reply = ok();
        reply.add("data", data);
        return reply;
    }

    private JsonObject readMsg(JsonObject req) {
        String uid = opt(requireUser(req), "m_UID");
        String msgId = need(req, "msgid").trim();
        boolean visible = false;
        for (JsonObject m : visibleMessages(uid)) visible |= msgId.equals(opt(m, "m_SysMessageID"));
        if (!visible) throw new ApiError("消息不存在");
        messageReads.add(uid + "/" + msgId);
        JsonObject reply = ok();
        reply.addProperty("message", unreadCount(uid));
        return reply;
    }

    // ---------------------------------------------------------------- uploads

    /** Stores an uploaded image under its content hash; same bytes give the same URL. */
    synchronized JsonObject upload(String uid, String fileName, byte[] bytes, String baseUrl) {
        if (!isBlank(uid) && users.get(uid) == null) throw new ApiError("用户不存在");
        if (bytes == null || bytes.length == 0) throw new ApiError("请选择图片");
        String ext = "jpg";
        if (fileName != null && fileName.lastIndexOf('.') >= 0) {
            String e = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (e.matches("[a-z0-9]{1,5}")) ext = e;
        }
        String name = hex(digest("SHA-1", bytes)).substring(0, 20) + "." + ext;
        boolean exists = uploads.containsKey(name);
        uploads.put(name, bytes);
        JsonObject img = new JsonObject();
        img.addProperty("ret", 1);
        img.addProperty("exists", exists ? 1 : 0);
        img.addProperty("m_URL", baseUrl + "/uploads/" + name);
        JsonObject reply = ok();
        reply.add("uploadimg", img);
        return reply;
    }

    synchronized byte[] uploaded(String name) {
        return uploads.get(name);
    }

    // ---------------------------------------------------------------- web pages

    /** HTML for the pages the app opens in WebViews or shares; null when nothing matches. */
    synchronized String webPage(String path, Map<String, String> query) {
        String id = query.containsKey("newsid") ? query.get("newsid") : query.get("id");
        if (path.startsWith("/news")) {
            JsonObject n = news.get(id);
            if (n == null) return null;
            int comments = newsComments.where(c -> opt(n, "m_NewsID").equals(str(c, "m_NewsID"))).size();
            return html(opt(n, "m_Title"), "<p class=t>" + esc(opt(n, "m_CreateTime")) + "</p>"
                    + img(opt(n, "m_ImageTop")) + "<p>" + esc(opt(n, "m_Content")) + "</p><p class=t>评论 " + comments + " 条</p>");
        }
        if (path.startsWith("/share/video")) {
            JsonObject v = videos.get(id);
            if (v != null) {
                return html(opt(v, "m_Title"), img(opt(v, "m_ImageUrl")) + "<p>" + esc(opt(v, "m_From")) + "</p><p class=t>"
                        + esc(opt(v, "m_PV")) + " 次播放</p><video controls src=\"" + esc(opt(v, "m_VideoUrl_HD")) + "\"></video>");
            }
            JsonObject x = xldhVideos.get(id);
            if (x == null) return null;
            return html(opt(x, "m_Title"), img(opt(x, "m_ImageUrl")) + "<p>" + esc(opt(x, "m_SubTitle")) + "</p>"
                    + "<video controls src=\"" + esc(opt(x, "m_VideoUrl")) + "\"></video>");
        }
        if (path.startsWith("/share/echat")) {
            JsonObject e = echats.get(id);
            if (e == null || "0".equals(str(e, "m_Verify"))) return null;
            JsonObject author = userBrief(opt(e, "m_UID"));
            StringBuilder body = new StringBuilder("<p class=t>" + esc(displayName(author)) + " · " + esc(opt(e, "m_CreateTime")) + "</p>");
            body.append("<p>").append(esc(opt(e, "m_Content"))).append("</p>");
            for (String url : opt(e, "m_Images").split(",")) if (!url.trim().isEmpty()) body.append(img(url.trim()));
            body.append("<p class=t>浏览 ").append(esc(opt(e, "m_PV"))).append(" · 点赞 ").append(likeCount(opt(e, "m_EChatID")))
                    .append(" · 评论 ").append(commentCount(opt(e, "m_EChatID"))).append("</p>");
            return html(opt(e, "m_Title"), body.toString());
        }
        if (path.startsWith("/index/illnesscase")) {
            JsonObject x = xldhVideos.get(id);
            if (x == null) return null;
            JsonObject hospital = hospitals.get(str(x, "m_HospitalID"));
            StringBuilder body = new StringBuilder("<p class=t>" + esc(hospital == null ? "" : opt(hospital, "m_Name")) + "</p>");
            for (JsonObject d : doctorsOf(x)) body.append("<p>").append(esc(opt(d, "m_Name"))).append("：").append(esc(opt(d, "m_Brief"))).append("</p>");
            String caseText = opt(x, "caseText");
            body.append("<h2>病例</h2><p>").append(esc(caseText.isEmpty() ? "暂无病例" : caseText)).append("</p>");
            return html(opt(x, "m_Title"), body.toString());
        }
        if (path.startsWith("/union/service")) {
            StringBuilder body = new StringBuilder("<p>联盟成员单位：</p><ul>");
            for (JsonObject m : unionMembers.where(m -> true)) body.append("<li>").append(esc(opt(m, "m_Name"))).append("</li>");
            return html("联盟服务", body.append("</ul>").toString());
        }
        return null;
    }

    // ---------------------------------------------------------------- item builders

    private JsonObject userData(JsonObject u) {
        JsonObject data = pick(u, USER_FIELDS);
        data.addProperty("message", unreadCount(opt(u, "m_UID")));
        return data;
    }

    private JsonObject userBrief(String uid) {
        JsonObject u = users.get(uid);
        if (u == null) {
            JsonObject none = pick(new JsonObject(), USER_BRIEF);
            none.addProperty("m_UID", uid == null ? "" : uid);
            return none;
        }
        return pick(u, USER_BRIEF);
    }

    private JsonObject videoItem(JsonObject v, String uid) {
        JsonObject item = pick(v, VIDEO_FIELDS);
        item.addProperty("m_Favorite", isVideoFavorite(uid, opt(v, "m_VideoID")) ? 1 : 0);
        return item;
    }

    private JsonObject videoInfo(String videoId) {
        JsonObject v = isBlank(videoId) ? null : videos.get(videoId);
        return v == null ? new JsonObject() : pick(v, VIDEOINFO_FIELDS);
    }

    private JsonObject newsItem(JsonObject n, String uid) {
        JsonObject item = pick(n, NEWS_FIELDS);
        item.addProperty("m_Favorite", isNewsFavorite(uid, opt(n, "m_NewsID")) ? "1" : "0");
        item.add("videoinfo", videoInfo(str(n, "m_VideoID")));
        return item;
    }

    private JsonObject liveItem(JsonObject l) {
        JsonObject item = pick(l, LIVE_FIELDS);
        JsonObject p = livePersons.get(str(l, "m_LPID"));
        item.add("person", p == null ? new JsonObject() : pick(p, PERSON_FIELDS));
        return item;
    }

    private JsonObject eChatItem(JsonObject e) {
        JsonObject item = pick(e, ECHAT_FIELDS);
        item.addProperty("m_CommentNum", commentCount(opt(e, "m_EChatID")));
        item.addProperty("m_IncenseNum", likeCount(opt(e, "m_EChatID")));
        copy(userBrief(opt(e, "m_UID")), item, "m_Name", "m_Phone", "m_FaceImgURL");
        return item;
    }

    /** {"jumptype":[...],"list":[banner items with extend and m_ImageURLs]}. */
    private JsonObject bannerBlock(JsonArray jumptype, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject b : rows) {
            JsonObject item = pick(b, BANNER_FIELDS);
            item.add("m_ImageURLs", arrayOf(b, "m_ImageURLs"));
            item.add("extend", bannerExtend(opt(b, "m_JumpType"), opt(b, "m_JoinID")));
            list.add(item);
        }
        JsonObject block = new JsonObject();
        block.add("jumptype", jumptype.deepCopy());
        block.add("list", list);
        return block;
    }

    /** The joined item of a banner: 1 news, 2 video, 3 live; anything else is a web link. */
    private JsonObject bannerExtend(String jumpType, String joinId) {
        if ("1".equals(jumpType)) {
            JsonObject n = news.get(joinId);
            if (n != null) return newsItem(n, null);
        } else if ("2".equals(jumpType)) {
            JsonObject v = videos.get(joinId);
            if (v != null) {
                JsonObject extend = pick(v, "m_VideoID", "m_Title", "m_CreateTime");
                extend.add("videoinfo", videoInfo(joinId));
                return extend;
            }
        } else if ("3".equals(jumpType)) {
            JsonObject l = lives.get(joinId);
            if (l != null) return liveItem(l);
        }
        return new JsonObject();
    }

    private JsonArray commentList(List<JsonObject> all, String idKey, String lastid, String parentKey) {
        // Meeting and live comments page by lastid; without a cursor the whole list comes back.
        Page page = page(all, idKey, lastid, null, Integer.MAX_VALUE);
        JsonArray list = new JsonArray();
        for (JsonObject c : page.items) {
            JsonObject item = pick(c, idKey, parentKey, "m_UID", "m_Content", "m_Verify", "m_CreateTime");
            item.addProperty("m_Verify", "1");
            item.add("user", userBrief(opt(c, "m_UID")));
            list.add(item);
        }
        return list;
    }

    private JsonArray coursewareList(Predicate<JsonObject> test) {
        JsonArray list = new JsonArray();
        for (JsonObject c : courseware.where(test)) {
            JsonObject item = pick(c, COURSEWARE_FIELDS);
            if (opt(item, "m_Type").isEmpty()) item.addProperty("m_Type", "FILE");
            list.add(item);
        }
        return list;
    }

    private JsonObject newComment(JsonObject user, JsonObject req) {
        String content = opt(req, "content").trim();
        if (content.isEmpty()) throw new ApiError("评论内容不能为空");
        JsonObject c = new JsonObject();
        c.addProperty("m_UID", opt(user, "m_UID"));
        c.addProperty("m_Content", content);
        c.addProperty("m_Verify", "1");
        c.addProperty("m_CreateTime", now());
        return c;
    }

    // ---------------------------------------------------------------- lookups

    private JsonObject userByPhone(String mobile) {
        for (JsonObject u : users.rows) if (mobile.equals(str(u, "m_Phone"))) return u;
        return null;
    }

    /** The user named by "uid"; refuses a missing or unknown uid. */
    private JsonObject requireUser(JsonObject req) {
        String uid = str(req, "uid");
        if (isBlank(uid)) throw new ApiError("未登录，请先登录");
        JsonObject u = users.get(uid);
        if (u == null) throw new ApiError("用户不存在");
        return u;
    }

    /** The user named by "uid", or null when none is sent (not logged in); refuses an unknown uid. */
    private JsonObject optionalUser(JsonObject req) {
        String uid = str(req, "uid");
        if (isBlank(uid)) return null;
        JsonObject u = users.get(uid);
        if (u == null) throw new ApiError("用户不存在");
        return u;
    }

    private static String uidOf(JsonObject user) {
        return user == null ? null : opt(user, "m_UID");
    }

    private JsonObject requireNews(JsonObject req) {
        JsonObject n = news.get(need(req, "newsid"));
        if (n == null) throw new ApiError("资讯不存在");
        return n;
    }

    /** The trimmed "videoid" of a video or an XLDH video (they share the video-id space); refuses an unknown one. */
    private String requireVideoId(JsonObject req) {
        String videoId = need(req, "videoid").trim();
        if (videos.get(videoId) == null && xldhVideos.get(videoId) == null) throw new ApiError("视频不存在");
        return videoId;
    }

    private JsonObject requireMeeting(JsonObject req) {
        JsonObject m = meetings.get(need(req, "meetid"));
        if (m == null) throw new ApiError("会议不存在");
        return m;
    }

    private JsonObject requireLive(JsonObject req) {
        JsonObject l = lives.get(need(req, "liveid"));
        if (l == null) throw new ApiError("直播不存在");
        return l;
    }

    private JsonObject requireEChat(JsonObject req) {
        JsonObject e = echats.get(need(req, "echatid"));
        if (e == null || "0".equals(str(e, "m_Verify"))) throw new ApiError("医聊不存在");
        return e;
    }

    private List<JsonObject> meetingVideos(JsonObject meeting) {
        String meetId = opt(meeting, "m_MeetID");
        return videos.where(v -> meetId.equals(str(v, "m_MeetID")));
    }

    private List<JsonObject> doctorsOf(JsonObject xldhVideo) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : opt(xldhVideo, "m_DoctorIDList").split(",")) {
            JsonObject d = doctors.get(id.trim());
            if (d != null) out.add(d);
        }
        return out;
    }

    private List<JsonObject> visibleEChats(Predicate<JsonObject> test) {
        return echats.where(e -> !"0".equals(str(e, "m_Verify")) && test.test(e));
    }

    private List<JsonObject> visibleMessages(String uid) {
        return sysMessages.where(m -> isBlank(str(m, "m_Sendto")) || "0".equals(str(m, "m_Sendto"))
                || (uid != null && uid.equals(str(m, "m_Sendto"))));
    }

    private int unreadCount(String uid) {
        int unread = 0;
        for (JsonObject m : visibleMessages(uid)) if (!messageReads.contains(uid + "/" + opt(m, "m_SysMessageID"))) unread++;
        return unread;
    }

    synchronized boolean isVideoFavorite(String uid, String videoId) {
        return uid != null && !videoFavorites.where(f -> uid.equals(str(f, "uid")) && videoId.equals(str(f, "videoid"))).isEmpty();
    }

    private boolean isNewsFavorite(String uid, String newsId) {
        return uid != null && !newsFavorites.where(f -> uid.equals(str(f, "uid")) && newsId.equals(str(f, "newsid"))).isEmpty();
    }

    private int likeCount(String echatId) {
        int n = 0;
        for (String like : echatLikes) if (like.endsWith("/" + echatId)) n++;
        return n;
    }

    private int commentCount(String echatId) {
        return echatComments.where(c -> echatId.equals(str(c, "m_EChatID"))).size();
    }

    private void checkSms(String mobile, String vcode) {
        SmsCode sms = smsCodes.get(mobile);
        if (sms == null || vcode == null || !sms.code.equals(vcode.trim()) || sms.expiresAt < System.currentTimeMillis()) {
            throw new ApiError("验证码错误");
        }
    }

    /** act "1" adds, "-1" removes; without act the state flips. */
    private static boolean toggleAct(String act, boolean current) {
        if (isBlank(act)) return !current;
        if ("1".equals(act.trim())) return true;
        if ("-1".equals(act.trim())) return false;
        throw new ApiError("参数错误：act");
    }

    // ---------------------------------------------------------------- paging

    /**
     * Newest first. cmp "great": items newer than lastid (no bound without a real lastid);
     * cmp "less" or no cmp: items older than lastid. hasMore: older items exist below the page.
     */
    private static Page page(List<JsonObject> rows, String idKey, String lastid, String cmp) {
        return page(rows, idKey, lastid, cmp, PAGE_SIZE);
    }

    private static Page page(List<JsonObject> rows, String idKey, String lastid, String cmp, int limit) {
        List<JsonObject> sorted = newestFirst(rows, idKey);
        Long cursor = cursor(lastid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : sorted) {
            long id = idOf(row, idKey);
            boolean inRange = cursor == null || ("great".equals(cmp) ? id > cursor : id < cursor);
            if (inRange && out.size() < limit) out.add(row);
        }
        boolean hasMore = false;
        if (!out.isEmpty()) {
            long lowest = idOf(out.get(out.size() - 1), idKey);
            for (JsonObject row : sorted) hasMore |= idOf(row, idKey) < lowest;
        }
        return new Page(out, hasMore);
    }

    /** Live-chat polling: everything newer than lastid (the newest page without one), newest first. */
    private static Page pageForward(List<JsonObject> rows, String idKey, String lastid) {
        Long cursor = cursor(lastid);
        if (cursor == null) return page(rows, idKey, null, null);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : newestFirst(rows, idKey)) if (idOf(row, idKey) > cursor) out.add(row);
        return new Page(out, false);
    }

    /** "", "0", "null" and a missing value all mean "no cursor". */
    private static Long cursor(String lastid) {
        Long n = number(lastid);
        return n == null || n <= 0 ? null : n;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String idKey) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((JsonObject r) -> idOf(r, idKey)).reversed());
        return sorted;
    }

    private static long idOf(JsonObject row, String idKey) {
        Long n = number(str(row, idKey));
        return n == null ? 0 : n;
    }

    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) if (test.test(row)) out.add(row);
        return out;
    }

    // ---------------------------------------------------------------- JSON and text helpers

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 1);
        return o;
    }

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 0);
        o.addProperty("errmsg", message);
        return o;
    }

    private static JsonObject okWithId(String idKey, JsonObject row) {
        JsonObject reply = ok();
        reply.addProperty(idKey, opt(row, idKey));
        return reply;
    }

    /** A value of the request or row as a string (numbers too), or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String opt(JsonObject o, String key) {
        String v = str(o, key);
        return v == null ? "" : v;
    }

    private static String need(JsonObject req, String key) {
        String v = str(req, key);
        if (isBlank(v)) throw new ApiError("缺少参数：" + key);
        return v;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty() || s.trim().equals("null");
    }

    private static boolean isMobile(String s) {
        return s.matches("1\\d{10}");
    }

    private static Long number(String s) {
        if (s == null) return null;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Copies the keys from a row; missing keys become "" so the app never meets a null string. */
    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        copy(src, out, keys);
        return out;
    }

    private static void copy(JsonObject src, JsonObject dst, String... keys) {
        for (String k : keys) {
            JsonElement e = src.get(k);
            if (e == null || e.isJsonNull()) dst.addProperty(k, "");
            else dst.add(k, e.deepCopy());
        }
    }

    private static void defaultTo(JsonObject o, String key, String value) {
        if (str(o, key) == null) o.addProperty(key, value);
    }

    /** Fills the user fields a row lacks: "0" for the flags, "" for the rest. */
    private static void defaultUserFields(JsonObject user) {
        for (String f : USER_FIELDS) defaultTo(user, f, f.equals("m_Delete") || f.equals("m_Disable") ? "0" : "");
    }

    private static List<JsonObject> rowsOf(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arrayOf(seed, key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray arrayOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static JsonObject objectOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String joinNonEmpty(String commaList) {
        List<String> parts = new ArrayList<>();
        for (String p : commaList.split(",")) if (!p.trim().isEmpty() && !p.trim().equals("null")) parts.add(p.trim());
        return String.join(",", parts);
    }

    private static String displayName(JsonObject user) {
        String name = opt(user, "m_Name");
        return name.isEmpty() ? "用户" + opt(user, "m_UID") : name;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String hash(String password) {
        return hex(digest("SHA-256", ("xlxh-stand-in:" + password).getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] digest(String algorithm, byte[] bytes) {
        try {
            return MessageDigest.getInstance(algorithm).digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format(Locale.ROOT, "%02x", b));
        return sb.toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String img(String url) {
        return url.isEmpty() ? "" : "<img src=\"" + esc(url) + "\">";
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:16px}img,video{max-width:100%}"
                + ".t{color:#888;font-size:13px}</style></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }
}
