/*
 * Holds one page of the topics the user published: the success flag and message outside, the page
 * count and rows in DataBean, and in each DataListBean one topic with text, date, images, author
 * name and Commval. The row shares ThemeId, Contents, DateCreated, Img and UserHeadImg with
 * CYListBean's row, but it has Title instead of ThemeTitle and adds NickName and Commval, so the
 * two are not interchangeable.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.List;

/**
 * Reply of the topics the user published, one page.
 */
public class MeListBean {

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
         * Parse it before comparing with a page number; Integer.parseInt throws
         * NumberFormatException on null or non-digits.
         */
        private String TotalPage;
        private List<DataListBean> DataList;

        public String getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(String TotalPage) {
            this.TotalPage = TotalPage;
        }

        /**
         * Returns the held list, so appending the next page's rows to it changes this bean too.
         */
        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        public static class DataListBean {

            private String ThemeId;
            private String Title;
            private String Contents;
            private String DateCreated;
            private String Img;
            private String UserHeadImg;
            /**
             * NickName and UserHeadImg are held per row, so rows by one author each carry their
             * own copy.
             */
            private String NickName;
            /**
             * Kept as a String and used as it stands; nothing here parses or checks it.
             */
            private String Commval;

            public String getThemeId() {
                return ThemeId;
            }

            public void setThemeId(String ThemeId) {
                this.ThemeId = ThemeId;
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

            public String getImg() {
                return Img;
            }

            public void setImg(String Img) {
                this.Img = Img;
            }

            public String getUserHeadImg() {
                return UserHeadImg;
            }

            public void setUserHeadImg(String UserHeadImg) {
                this.UserHeadImg = UserHeadImg;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public String getCommval() {
                return Commval;
            }

            public void setCommval(String Commval) {
                this.Commval = Commval;
            }
        }
    }
}
