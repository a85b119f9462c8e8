/*
 * Models a response whose Data is a List of complaint entries rather than the single nested object
 * the other envelopes use. Each entry carries Contents and Reply text, a DateCreated string and
 * the LawyerId, LawName and HeadImg values. Data stays null until setData runs, and an empty list
 * means no entries.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.List;

public class MyComplaint {

    private String Msg;
    private boolean Result;

    /**
     * Typed as List<DataBean>, so code written for a single-object Data has to iterate what
     * getData returns.
     */
    private List<DataBean> Data;

    public String getMsg() {
        return Msg;
    }

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private String HeadImg;
        private String LawyerId;
        private String LawName;
        private String DateCreated;
        private String Contents;
        /**
         * Reply has no default, so an entry without one returns null rather than an empty string.
         */
        private String Reply;

        public String getContents() {
            return Contents;
        }

        public void setContents(String contents) {
            Contents = contents;
        }

        public String getReply() {
            return Reply;
        }

        public void setReply(String reply) {
            Reply = reply;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String headImg) {
            HeadImg = headImg;
        }

        public String getLawyerId() {
            return LawyerId;
        }

        public void setLawyerId(String lawyerId) {
            LawyerId = lawyerId;
        }

        public String getLawName() {
            return LawName;
        }

        public void setLawName(String lawName) {
            LawName = lawName;
        }

        public String getDateCreated() {
            return DateCreated;
        }

        public void setDateCreated(String dateCreated) {
            DateCreated = dateCreated;
        }
    }
}
