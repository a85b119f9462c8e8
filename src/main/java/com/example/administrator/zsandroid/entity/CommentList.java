/*
 * Holds one page of comments: a Result flag, a message, and a Data block with page counts and the
 * comment entries. Each entry has its own fields plus the Parent-prefixed fields of another
 * comment. It also has IsGone, which only the client sets.
 */
package com.example.administrator.zsandroid.entity;

import java.util.List;

/**
 * Reply of the comment list, one page of comments.
 */
public class CommentList {

    /**
     * Keeps Java's default of false when the reply lacks it.
     */
    private boolean Result;
    private String Msg;
    /**
     * Null if the reply has no Data, so getData().getDataList() needs a null check first.
     */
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
         * TotalPage and TotalRecord are strings. Comparing them with a page number needs parsing
         * first, for example Integer.parseInt("3") is 3.
         */
        private String TotalPage;
        private String TotalRecord;
        /**
         * May be null or empty on a page with no comments.
         */
        private List<DataListBean> DataList;

        public String getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(String TotalPage) {
            this.TotalPage = TotalPage;
        }

        public String getTotalRecord() {
            return TotalRecord;
        }

        public void setTotalRecord(String TotalRecord) {
            this.TotalRecord = TotalRecord;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        public static class DataListBean {

            /**
             * The getter keeps this spelling, so callers use getCommontId.
             */
            private String CommontId;
            private String Type;
            private String TypeName;
            private String Contact;
            private String UHeadImg;
            private String Contents;
            private String DateCreated;
            /**
             * These five Parent fields are plain strings that stay null when the reply leaves them
             * out.
             */
            private String ParentId;
            private String ParentUid;
            private String ParentContact;
            private String ParentContent;
            private String ParentHeadImg;
            /**
             * Visibility of the quoted parent comment, set by the caller; not sent by the server.
             */
            private int IsGone;

            public String getCommontId() {
                return CommontId;
            }

            public void setCommontId(String CommontId) {
                this.CommontId = CommontId;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }

            public String getContact() {
                return Contact;
            }

            public void setContact(String Contact) {
                this.Contact = Contact;
            }

            public String getUHeadImg() {
                return UHeadImg;
            }

            public void setUHeadImg(String UHeadImg) {
                this.UHeadImg = UHeadImg;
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

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public String getParentUid() {
                return ParentUid;
            }

            public void setParentUid(String ParentUid) {
                this.ParentUid = ParentUid;
            }

            public String getParentContact() {
                return ParentContact;
            }

            public void setParentContact(String ParentContact) {
                this.ParentContact = ParentContact;
            }

            public String getParentContent() {
                return ParentContent;
            }

            public void setParentContent(String ParentContent) {
                this.ParentContent = ParentContent;
            }

            public String getParentHeadImg() {
                return ParentHeadImg;
            }

            public void setParentHeadImg(String ParentHeadImg) {
                this.ParentHeadImg = ParentHeadImg;
            }

            /**
             * Returns 0 until setIsGone is called, and 0 is the value of View.VISIBLE.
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
