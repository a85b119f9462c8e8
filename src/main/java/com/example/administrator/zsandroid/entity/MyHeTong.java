/*
 * Plain data holder for a paged list of rows. The outer class keeps Result, Msg and a DataBean,
 * whose page counters are strings and whose DataList holds DataListBean rows. Each row keeps seven
 * String fields, among them FileName, Fileth and OrderNumber. Every method only reads or assigns
 * one field, so no value is checked, trimmed or derived here.
 */
package com.example.administrator.zsandroid.entity;

import java.util.List;

/**
 * A new instance has Result false and Msg and Data null; only the setters fill them.
 */
public class MyHeTong {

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

    /**
     * Page, TotalRecord and TotalPage stay strings, so callers must parse them for arithmetic; the
     * setter keeps the given list by reference.
     */
    public static class DataBean {

        private String Page;
        private String TotalRecord;
        private String TotalPage;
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

        /**
         * Every field is a String and is null until set; each getter returns the stored value
         * unchanged.
         */
        public static class DataListBean {

            private String Uid;
            private String HeadImg;
            private String Contact;
            private String Fileth;
            private String DateCreated;
            private String FileName;

            public String getFileName() {
                return FileName;
            }

            /**
             * The parameter differs from the field only in case, so the bare assignment writes the
             * field.
             */
            public void setFileName(String fileName) {
                FileName = fileName;
            }
            /**
             * Declared between accessors; its place inside the class body does not change
             * behaviour.
             */
            private String OrderNumber;

            public String getOrderNumber() {
                return OrderNumber;
            }

            public void setOrderNumber(String OrderNumber) {
                this.OrderNumber = OrderNumber;
            }
            public String getUid() {
                return Uid;
            }

            public void setUid(String Uid) {
                this.Uid = Uid;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String HeadImg) {
                this.HeadImg = HeadImg;
            }

            public String getContact() {
                return Contact;
            }

            public void setContact(String Contact) {
                this.Contact = Contact;
            }

            public String getFileth() {
                return Fileth;
            }

            public void setFileth(String Fileth) {
                this.Fileth = Fileth;
            }

            public String getDateCreated() {
                return DateCreated;
            }

            public void setDateCreated(String DateCreated) {
                this.DateCreated = DateCreated;
            }
        }
    }
}
