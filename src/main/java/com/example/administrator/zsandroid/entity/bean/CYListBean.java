/*
 * Holds one page of the topics the user took part in. The outer object has the success flag and
 * message, DataBean has the page count and rows, and each DataListBean holds one topic with its
 * text, date and two image references. All values stay Strings exactly as set, with no checks.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.List;

/**
 * Reply of the topics the user took part in, one page.
 */
public class CYListBean {

    /**
     * Primitive false by default, so a bean left unset reads as a failure.
     */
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
         * Text, not an int; parse it before comparing with a page number, and expect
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
         * The live list, not a copy; null when never set.
         */
        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        public static class DataListBean {

            /**
             * Rows key on ThemeId rather than ArticleListBean's Id, and carry ThemeTitle rather
             * than Title, so code showing both kinds of row needs separate getters for each type.
             */
            private String ThemeId;
            private String ThemeTitle;
            private String Contents;
            private String DateCreated;
            private String Img;
            private String UserHeadImg;

            public String getThemeId() {
                return ThemeId;
            }

            public void setThemeId(String ThemeId) {
                this.ThemeId = ThemeId;
            }

            public String getThemeTitle() {
                return ThemeTitle;
            }

            public void setThemeTitle(String ThemeTitle) {
                this.ThemeTitle = ThemeTitle;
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
        }
    }
}
