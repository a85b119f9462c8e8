/*
 * Holds one message and its replies: a success flag outside, and in DataBean the message's own
 * fields followed by the reply list, with each DataListBean holding one reply. Unlike the list
 * replies there is no Msg and no page count here. Reply rows also carry IsGone, an int held
 * alongside the reply fields.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.List;

/**
 * Reply of one message with its replies.
 */
public class MyMessageDentailsBean {

    /**
     * Without a Msg field, a failure gives only false here and no reason text.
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

        private String Id;
        private String Title;
        private String Contents;
        private String DateCreated;
        /**
         * A separate String from DataList; nothing keeps it equal to getDataList().size(), e.g.
         * "3" with two rows stays as it is.
         */
        private String ReplyNum;
        private String StateName;
        private List<DataListBean> DataList;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public String getDateCreated() {
            return DateCreated;
        }

        public void setDateCreated(String DateCreated) {
            this.DateCreated = DateCreated;
        }

        public String getReplyNum() {
            return ReplyNum;
        }

        public void setReplyNum(String ReplyNum) {
            this.ReplyNum = ReplyNum;
        }

        public String getStateName() {
            return StateName;
        }

        public void setStateName(String StateName) {
            this.StateName = StateName;
        }

        /**
         * The live list, not a copy; setting IsGone on its rows changes them in this bean, and
         * null means no list was set.
         */
        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        public static class DataListBean {

            private String NickName;
            private String UserHeadImg;
            private String Contents;
            /**
             * Named ReplyDate, not DateCreated as on the message; both stay Strings.
             */
            private String ReplyDate;
            /**
             * Set by the caller (VISIBLE for the first reply, GONE for the others); not sent by the
             * server.
             */
            private int IsGone;

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public String getUserHeadImg() {
                return UserHeadImg;
            }

            public void setUserHeadImg(String UserHeadImg) {
                this.UserHeadImg = UserHeadImg;
            }

            public String getContents() {
                return Contents;
            }

            public void setContents(String Contents) {
                this.Contents = Contents;
            }

            public String getReplyDate() {
                return ReplyDate;
            }

            public void setReplyDate(String ReplyDate) {
                this.ReplyDate = ReplyDate;
            }

            /**
             * Reads 0 until set, and 0 is View.VISIBLE, so a reply the caller never touched shows
             * rather than hides.
             */
            public int getIsGone() {
                return IsGone;
            }

            public void setIsGone(int IsGone) {
                this.IsGone = IsGone;
            }
        }
    }
}
