/*
 * Models a paged list response for topics: Data holds Page, TotalRecord and TotalPage as Strings
 * plus a DataList of summary rows. Each row carries ThemeId, Title, Contents, Commval, Img and
 * dataTime. Because the paging values are Strings, any numeric comparison such as Page against
 * TotalPage needs parsing first, since as text "10" sorts before "9". Result and Msg sit beside
 * Data with no link to it.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.List;

public class HTListBean {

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

        private String Page;
        private String TotalRecord;
        private String TotalPage;
        /**
         * Holds the list reference passed to setDataList. It is null until set, and an empty list
         * is stored as is.
         */
        private List<DataListBean> DataList;

        public String getPage() {
            return Page;
        }

        public void setPage(String Page) {
            this.Page = Page;
        }

        public String getTotalRecord() {
            return TotalRecord;
        }

        public void setTotalRecord(String TotalRecord) {
            this.TotalRecord = TotalRecord;
        }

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

            private String ThemeId;
            /**
             * Lower-case dataTime, exposed as getDataTime, differs from the DateCreated and
             * DateTime names used elsewhere in these beans. Code that matches on field names must
             * use this exact spelling.
             */
            private String dataTime;
            private String Commval;
            private String Img;
            private String Contents;
            private String Title;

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

            public String getDataTime() {
                return dataTime;
            }

            public void setDataTime(String dataTime) {
                this.dataTime = dataTime;
            }

            public String getContents() {
                return Contents;
            }

            public void setContents(String Contents) {
                this.Contents = Contents;
            }

            public String getCommval() {
                return Commval;
            }

            public void setCommval(String Commval) {
                this.Commval = Commval;
            }

            public String getImg() {
                return Img;
            }

            public void setImg(String Img) {
                this.Img = Img;
            }
        }
    }
}
