/*
 * Holds one page of messages: the success flag and message outside, the page count and rows in
 * DataBean, and in each DataListBean one message with its id, text, date, reply count and state
 * name. The same six row fields appear at the top of MyMessageDentailsBean's DataBean, but the two
 * are separate types.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.List;

/**
 * Reply of the message (question) list, one page.
 */
public class LeavMsgListBean {

    private boolean Result;
    private String Msg;
    private DataBean Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * A String; parse it before comparing with a page number, e.g. "2" gives 2, and expect
         * NumberFormatException on null.
         */
        private String TotalPage;
        private List<DataListBean> DataList;

        public String getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(String TotalPage) {
            this.TotalPage = TotalPage;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        public static class DataListBean {

            /**
             * Stays a String; two rows with equal Ids are neither merged nor checked here.
             */
            private String Id;
            private String Title;
            private String Contents;
            private String DateCreated;
            /**
             * A count kept as text, so "0" and null are different values; a caller testing for no
             * replies must handle both.
             */
            private String ReplyNum;
            /**
             * Kept as text only, with no numeric state beside it, so any test on it compares whole
             * strings.
             */
            private String StateName;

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
        }
    }
}
