/*
 * Holds configuration values as Serializable beans: the int enableGeetest, a list of CidsBean
 * code/value pairs, TabsBean entries each with its own ChannelsBean list, version strings under
 * signHideVersions, the Strings ossEndpoint, ossBucket and playDomain, and a ReportConfigBean.
 * Everything is plain field access; nothing looks up, validates or combines these values. Every
 * nested type also implements Serializable, so a whole instance can go through Java serialization
 * as long as each ChannelsBean's other value serializes too.
 */
package com.solmerio.jimu.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JMConfigResponse implements Serializable {

    private int enableGeetest;
    /**
     * The fields use the concrete ArrayList type, so setters accept only ArrayList instances and
     * getters return the same list object, not a copy.
     */
    private ArrayList<CidsBean> cids;
    private ArrayList<TabsBean> tabs;
    /**
     * Versions are kept as raw strings; no version parsing or comparison happens in this class.
     */
    private ArrayList<String> signHideVersions;
    private String ossEndpoint;
    private String ossBucket;
    private String playDomain;
    private ReportConfigBean reportConfig;

    public ArrayList<CidsBean> getCids() {
        return cids;
    }

    public int getEnableGeetest() {
        return enableGeetest;
    }

    public String getOssBucket() {
        return ossBucket;
    }

    public String getOssEndpoint() {
        return ossEndpoint;
    }

    public String getPlayDomain() {
        return playDomain;
    }

    public ReportConfigBean getReportConfig() {
        return reportConfig;
    }

    public ArrayList<String> getSignHideVersions() {
        return signHideVersions;
    }

    public ArrayList<TabsBean> getTabs() {
        return tabs;
    }

    public void setCids(ArrayList<CidsBean> cids) {
        this.cids = cids;
    }

    public void setEnableGeetest(int enableGeetest) {
        this.enableGeetest = enableGeetest;
    }

    public void setOssBucket(String ossBucket) {
        this.ossBucket = ossBucket;
    }

    public void setOssEndpoint(String ossEndpoint) {
        this.ossEndpoint = ossEndpoint;
    }

    public void setPlayDomain(String playDomain) {
        this.playDomain = playDomain;
    }

    public void setReportConfig(ReportConfigBean reportConfig) {
        this.reportConfig = reportConfig;
    }

    public void setSignHideVersions(ArrayList<String> signHideVersions) {
        this.signHideVersions = signHideVersions;
    }

    public void setTabs(ArrayList<TabsBean> tabs) {
        this.tabs = tabs;
    }

    /**
     * CidsBean pairs a String code with an int value. Entries with the same code stay separate in
     * cids and nothing here looks anything up by code, so resolving duplicates is left to the
     * caller.
     */
    public static class CidsBean implements Serializable {

        private String code;
        private int value;

        public String getCode() {
            return code;
        }

        public int getValue() {
            return value;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    public static class TabsBean implements Serializable {

        private String code;
        private List<ChannelsBean> channels;

        public List<ChannelsBean> getChannels() {
            return channels;
        }

        public String getCode() {
            return code;
        }

        public void setChannels(List<ChannelsBean> channels) {
            this.channels = channels;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Builds text of the form TabsBean{code='x', channels=[...]}. The channels part comes from
         * the list's own toString, which calls ChannelsBean.toString for each item; a null list
         * prints as null, and code "home" with an empty list gives TabsBean{code='home',
         * channels=[]}.
         */
        @Override
        public String toString() {
            return "TabsBean{" +
                    "code='" + code + '\'' +
                    ", channels=" + channels +
                    '}';
        }

        /**
         * ChannelsBean describes one channel entry: title, kind, url, key, an int cid and an
         * arbitrary Serializable value in other.
         */
        public static class ChannelsBean implements Serializable {

            private String title;
            /**
             * Starts as an empty string rather than null, so a bean built with the no-arg
             * constructor returns a non-null kind; the other two constructors and setKind replace
             * it with whatever is passed, null included.
             */
            private String kind = "";
            private String url;
            private String key;
            /**
             * Declared as Serializable so that any value stored here keeps the bean serializable;
             * its concrete type is not fixed, so readers must check with instanceof before
             * casting.
             */
            private Serializable other;
            private int cid;

            public ChannelsBean() {
            }

            public ChannelsBean(String kind) {
                this.kind = kind;
            }

            /**
             * Sets only title, kind and cid; url, key and other stay null until their setters are
             * called.
             */
            public ChannelsBean(String title, String kind, int cid) {
                this.title = title;
                this.kind = kind;
                this.cid = cid;
            }

            public int getCid() {
                return cid;
            }

            public String getKey() {
                return key;
            }

            public String getKind() {
                return kind;
            }

            public Serializable getOther() {
                return other;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setKind(String kind) {
                this.kind = kind;
            }

            public void setOther(Serializable other) {
                this.other = other;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Example: new ChannelsBean("t", "k", 3) prints ChannelsBean{title='t', kind='k',
             * url='null', key='null', other=null, cid=3}, because a null String is concatenated as
             * the text null inside the quotes.
             */
            @Override
            public String toString() {
                return "ChannelsBean{" +
                        "title='" + title + '\'' +
                        ", kind='" + kind + '\'' +
                        ", url='" + url + '\'' +
                        ", key='" + key + '\'' +
                        ", other=" + other +
                        ", cid=" + cid +
                        '}';
            }
        }
    }

    /**
     * ReportConfigBean holds an int display and a String text, stored as given with no mapping of
     * display to a boolean.
     */
    public static class ReportConfigBean implements Serializable {

        private int display;
        private String text;

        public int getDisplay() {
            return display;
        }

        public String getText() {
            return text;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
