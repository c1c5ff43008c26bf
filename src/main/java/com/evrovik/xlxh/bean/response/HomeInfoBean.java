/*
 * Holds the home screen response as a tree of plain data holders. The outer bean extends BaseBean
 * and carries a banner group, a notification group, a headline string and two module lists, and
 * each nested static class holds one level of that tree. Every field is private, with a getter
 * that returns the stored value as is and a setter that replaces it, so nothing computes or checks
 * input. Unset reference fields stay null and unset int fields stay 0. Callers must null-check
 * each level before walking down, for example getTopbanner(), then getList(), then an item's
 * getExtend().
 */
package com.evrovik.xlxh.bean.response;

import com.example.core.network.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页信息
 */
public class HomeInfoBean extends BaseBean {

    /**
     * Banner section. It stays null until set and pairs the banner items with a separate list of
     * jump-type id/name entries.
     */
    private TopbannerBean topbanner;
    /**
     * Notification section. It has the same two-list layout as the banner section, but its items
     * are ListBeanX, whose image list has no fixed element type.
     */
    private NotifyBean notify;
    private String top_title; // 头条
    /**
     * The setter keeps the list object it is given and the getter hands back that same object, so
     * a change made to the list through either side shows up in this bean.
     */
    private List<ModuleBean> module;
    /**
     * Each element pairs a module id with a module name, both held as strings.
     */
    private List<NewsModuleBean> news_module;

    /**
     * Returns null when the headline was never set; an empty string only appears if one was
     * stored.
     */
    public String getTop_title() {
        return top_title;
    }

    public void setTop_title(String top_title) {
        this.top_title = top_title;
    }

    public TopbannerBean getTopbanner() {
        return topbanner;
    }

    public void setTopbanner(TopbannerBean topbanner) {
        this.topbanner = topbanner;
    }

    public NotifyBean getNotify() {
        return notify;
    }

    public void setNotify(NotifyBean notify) {
        this.notify = notify;
    }

    public List<ModuleBean> getModule() {
        return module;
    }

    public void setModule(List<ModuleBean> module) {
        this.module = module;
    }

    public List<NewsModuleBean> getNews_module() {
        return news_module;
    }

    public void setNews_module(List<NewsModuleBean> news_module) {
        this.news_module = news_module;
    }

    /**
     * No code here links an item's m_JumpType, which is a String, to a JumptypeBean id, which is
     * an int. Any lookup between the two lists is left to the caller, who must convert one side
     * before comparing.
     */
    public static class TopbannerBean implements Serializable{
        /**
         * Id/name pairs kept beside the banner items; the class does not order or deduplicate
         * them.
         */
        private List<JumptypeBean> jumptype;
        private List<ListBean> list;

        public List<JumptypeBean> getJumptype() {
            return jumptype;
        }

        public void setJumptype(List<JumptypeBean> jumptype) {
            this.jumptype = jumptype;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One banner entry. Every scalar, including ids, position numbers and times, is kept as a
         * String, so nothing here parses or range-checks them.
         */
        public static class ListBean implements Serializable{

            private String m_Text;
            private String m_Platform;
            private String m_BannerID;
            /**
             * Position is text, so sorting items by this value as strings puts "10" before "9";
             * numeric order needs Integer.parseInt first, which throws on null or non-digit text.
             */
            private String m_PositionNo;
            private String m_WebURL;
            private String m_JoinID;
            /**
             * Kept as a String, while JumptypeBean.id is an int, so matching the two needs a
             * conversion such as String.valueOf(id).equals(m_JumpType).
             */
            private String m_JumpType;
            private String m_CreateTime;
            /**
             * Nested detail for this entry, null when absent; its fields cover news, meeting and
             * video data, and none is required by this class.
             */
            private ExtendBean extend;
            /**
             * Image entries each carry a URL with an integer width and height.
             */
            private List<MImageURLsBean> m_ImageURLs;

            public String getM_BannerID() {
                return m_BannerID;
            }

            public void setM_BannerID(String m_BannerID) {
                this.m_BannerID = m_BannerID;
            }

            public String getM_PositionNo() {
                return m_PositionNo;
            }

            public void setM_PositionNo(String m_PositionNo) {
                this.m_PositionNo = m_PositionNo;
            }

            public String getM_JumpType() {
                return m_JumpType;
            }

            public void setM_JumpType(String m_JumpType) {
                this.m_JumpType = m_JumpType;
            }

            public String getM_Platform() {
                return m_Platform;
            }

            public void setM_Platform(String m_Platform) {
                this.m_Platform = m_Platform;
            }

            public String getM_WebURL() {
                return m_WebURL;
            }

            public void setM_WebURL(String m_WebURL) {
                this.m_WebURL = m_WebURL;
            }

            public String getM_JoinID() {
                return m_JoinID;
            }

            public void setM_JoinID(String m_JoinID) {
                this.m_JoinID = m_JoinID;
            }

            public String getM_CreateTime() {
                return m_CreateTime;
            }

            public void setM_CreateTime(String m_CreateTime) {
                this.m_CreateTime = m_CreateTime;
            }

            public String getM_Text() {
                return m_Text;
            }

            public void setM_Text(String m_Text) {
                this.m_Text = m_Text;
            }

            public ExtendBean getExtend() {
                return extend;
            }

            public void setExtend(ExtendBean extend) {
                this.extend = extend;
            }

            public List<MImageURLsBean> getM_ImageURLs() {
                return m_ImageURLs;
            }

            public void setM_ImageURLs(List<MImageURLsBean> m_ImageURLs) {
                this.m_ImageURLs = m_ImageURLs;
            }

            /**
             * Extra detail attached to a banner entry: news, meeting and video ids, title,
             * content, two image strings and a nested video info object. The class does not tie
             * any field to a jump type, so any of them may be null for a given entry.
             */
            public static class ExtendBean implements Serializable{

                private String m_ImageTop;
                private String m_ImageLogo;
                /**
                 * Uses the same NewsVideoinfoBean type as ExtendBeanX, so video details from
                 * banner and notification entries can go through one code path.
                 */
                private NewsVideoinfoBean videoinfo;
                private String m_MeetID;
                private String m_CreateTime;
                private String m_NewsID;
                private String m_Content;
                private String m_Title;
                private String m_VideoID;

                public String getM_NewsID() {
                    return m_NewsID;
                }

                public void setM_NewsID(String m_NewsID) {
                    this.m_NewsID = m_NewsID;
                }

                public String getM_Title() {
                    return m_Title;
                }

                public void setM_Title(String m_Title) {
                    this.m_Title = m_Title;
                }

                public String getM_ImageTop() {
                    return m_ImageTop;
                }

                public void setM_ImageTop(String m_ImageTop) {
                    this.m_ImageTop = m_ImageTop;
                }

                public String getM_ImageLogo() {
                    return m_ImageLogo;
                }

                public void setM_ImageLogo(String m_ImageLogo) {
                    this.m_ImageLogo = m_ImageLogo;
                }

                public String getM_Content() {
                    return m_Content;
                }

                public void setM_Content(String m_Content) {
                    this.m_Content = m_Content;
                }

                public String getM_CreateTime() {
                    return m_CreateTime;
                }

                public void setM_CreateTime(String m_CreateTime) {
                    this.m_CreateTime = m_CreateTime;
                }

                public String getM_MeetID() {
                    return m_MeetID;
                }

                public void setM_MeetID(String m_MeetID) {
                    this.m_MeetID = m_MeetID;
                }

                public String getM_VideoID() {
                    return m_VideoID;
                }

                public void setM_VideoID(String m_VideoID) {
                    this.m_VideoID = m_VideoID;
                }

                public NewsVideoinfoBean getVideoinfo() {
                    return videoinfo;
                }

                public void setVideoinfo(NewsVideoinfoBean videoinfo) {
                    this.videoinfo = videoinfo;
                }

            }

            /**
             * Width and height are ints and read as 0 when never set. A caller computing a ratio
             * such as height * 1f / width must guard against 0, since 640 * 1f / 0 yields
             * Infinity, and integer division by 0 throws ArithmeticException.
             */
            public static class MImageURLsBean implements Serializable {

                private int width;
                private int height;
                private String url;

                public int getWidth() {
                    return width;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public int getHeight() {
                    return height;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        /**
         * One jump-type entry; id reads as 0 when never set, so 0 cannot be told apart from a
         * missing id.
         */
        public static class JumptypeBean implements Serializable{

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }


    /**
     * Same shape as TopbannerBean but built from its own nested types. TopbannerBean.ListBean and
     * NotifyBean.ListBeanX are not interchangeable even where their field names match, so shared
     * handling needs overloads or field-by-field copying.
     */
    public static class NotifyBean implements Serializable{

        private List<ListBeanX> list;
        private List<JumptypeBeanX> jumptype;

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public List<JumptypeBeanX> getJumptype() {
            return jumptype;
        }

        public void setJumptype(List<JumptypeBeanX> jumptype) {
            this.jumptype = jumptype;
        }

        /**
         * Mirrors TopbannerBean.ListBean field for field, except for m_ImageURLs.
         */
        public static class ListBeanX implements Serializable{

            private String m_Text;
            private String m_Platform;
            private String m_BannerID;
            private String m_PositionNo;
            private String m_WebURL;
            private String m_JoinID;
            private String m_JumpType;
            private String m_CreateTime;
            private ExtendBeanX extend;
            /**
             * The element type is unchecked here, so a caller must test each element with
             * instanceof before use, because nothing in the class fixes what the list contains.
             */
            private List<?> m_ImageURLs;

            public String getM_BannerID() {
                return m_BannerID;
            }

            public void setM_BannerID(String m_BannerID) {
                this.m_BannerID = m_BannerID;
            }

            public String getM_PositionNo() {
                return m_PositionNo;
            }

            public void setM_PositionNo(String m_PositionNo) {
                this.m_PositionNo = m_PositionNo;
            }

            public String getM_JumpType() {
                return m_JumpType;
            }

            public void setM_JumpType(String m_JumpType) {
                this.m_JumpType = m_JumpType;
            }

            public String getM_Platform() {
                return m_Platform;
            }

            public void setM_Platform(String m_Platform) {
                this.m_Platform = m_Platform;
            }

            public String getM_WebURL() {
                return m_WebURL;
            }

            public void setM_WebURL(String m_WebURL) {
                this.m_WebURL = m_WebURL;
            }

            public String getM_JoinID() {
                return m_JoinID;
            }

            public void setM_JoinID(String m_JoinID) {
                this.m_JoinID = m_JoinID;
            }

            public String getM_CreateTime() {
                return m_CreateTime;
            }

            public void setM_CreateTime(String m_CreateTime) {
                this.m_CreateTime = m_CreateTime;
            }

            public String getM_Text() {
                return m_Text;
            }

            public void setM_Text(String m_Text) {
                this.m_Text = m_Text;
            }

            public ExtendBeanX getExtend() {
                return extend;
            }

            public void setExtend(ExtendBeanX extend) {
                this.extend = extend;
            }

            public List<?> getM_ImageURLs() {
                return m_ImageURLs;
            }

            public void setM_ImageURLs(List<?> m_ImageURLs) {
                this.m_ImageURLs = m_ImageURLs;
            }

            /**
             * Holds the same nine fields as ExtendBean in a different declaration order. Access is
             * by getter and setter name only, so the order changes nothing for callers.
             */
            public static class ExtendBeanX implements Serializable{

                private String m_ImageTop;
                private String m_ImageLogo;
                /**
                 * Same NewsVideoinfoBean type as in ExtendBean, null when absent.
                 */
                private NewsVideoinfoBean videoinfo;
                private String m_MeetID;
                private String m_CreateTime;
                private String m_Title;
                private String m_VideoID;
                private String m_NewsID;
                private String m_Content;

                public String getM_NewsID() {
                    return m_NewsID;
                }

                public void setM_NewsID(String m_NewsID) {
                    this.m_NewsID = m_NewsID;
                }

                public String getM_Title() {
                    return m_Title;
                }

                public void setM_Title(String m_Title) {
                    this.m_Title = m_Title;
                }

                public String getM_ImageTop() {
                    return m_ImageTop;
                }

                public void setM_ImageTop(String m_ImageTop) {
                    this.m_ImageTop = m_ImageTop;
                }

                public String getM_ImageLogo() {
                    return m_ImageLogo;
                }

                public void setM_ImageLogo(String m_ImageLogo) {
                    this.m_ImageLogo = m_ImageLogo;
                }

                public String getM_Content() {
                    return m_Content;
                }

                public void setM_Content(String m_Content) {
                    this.m_Content = m_Content;
                }

                public String getM_CreateTime() {
                    return m_CreateTime;
                }

                public void setM_CreateTime(String m_CreateTime) {
                    this.m_CreateTime = m_CreateTime;
                }

                public String getM_MeetID() {
                    return m_MeetID;
                }

                public void setM_MeetID(String m_MeetID) {
                    this.m_MeetID = m_MeetID;
                }

                public String getM_VideoID() {
                    return m_VideoID;
                }

                public void setM_VideoID(String m_VideoID) {
                    this.m_VideoID = m_VideoID;
                }

                public NewsVideoinfoBean getVideoinfo() {
                    return videoinfo;
                }

                public void setVideoinfo(NewsVideoinfoBean videoinfo) {
                    this.videoinfo = videoinfo;
                }

            }
        }

        /**
         * Same id/name pair as JumptypeBean but a separate type, so a JumptypeBeanX cannot be
         * passed where a JumptypeBean is expected.
         */
        public static class JumptypeBeanX implements Serializable {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * One home module tile with an image string and a title; neither is checked, and both are null
     * until set.
     */
    public static class ModuleBean implements Serializable{

        private String img;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Module id and name as strings. Unlike the other nested holders in this bean, it does not
     * implement Serializable.
     */
    public static class NewsModuleBean {

        private String module_id;
        private String module_name;

        public String getModule_id() {
            return module_id;
        }

        public void setModule_id(String module_id) {
            this.module_id = module_id;
        }

        public String getModule_name() {
            return module_name;
        }

        public void setModule_name(String module_name) {
            this.module_name = module_name;
        }
    }
}
