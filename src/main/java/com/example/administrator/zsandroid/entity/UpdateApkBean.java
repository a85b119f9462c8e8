/*
 * Holds the version-check reply, made of a Result flag and a Data block with Version, DownUrl and
 * Content as strings. Unlike most replies, it has no Msg field.
 */
package com.example.administrator.zsandroid.entity;

/**
 * Reply of the version check: the latest version, its download address and notes.
 */
public class UpdateApkBean {

    /**
     * False by default when the reply omits Result.
     */
    private boolean Result;
    private DataBean Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * Version is text, so numeric comparison needs parsing. As plain strings, "10" sorts
         * before "9".
         */
        private String Version;
        private String DownUrl;
        private String Content;

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }

        public String getDownUrl() {
            return DownUrl;
        }

        public void setDownUrl(String DownUrl) {
            this.DownUrl = DownUrl;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }
    }
}
