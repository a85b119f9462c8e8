/*
 * Plain data holder for a paged list of records. The outer class keeps a boolean Result, a Msg
 * string and a DataBean. The DataBean keeps page counters and a list of DataListBean rows, and
 * each row keeps thirteen String fields. Every member is a private field with a matching getter
 * and setter that only reads or assigns it, so no method checks, converts or derives a value, and
 * no call order is required.
 */
package com.example.administrator.zsandroid.entity;

import java.util.List;

/**
 * A new instance has Result false and both Msg and Data null until the setters run, so callers
 * must check getData for null before reaching the page counters or the list.
 */
public class MyBidList {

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
     * Paging block. Page, TotalRecord and TotalPage are kept as strings, so any arithmetic or
     * comparison on them needs the caller to parse them first, and a null or non-numeric value
     * reaches that parse unchanged.
     */
    public static class DataBean {

        private String Page;
        private String TotalRecord;
        private String TotalPage;
        /**
         * Rows of the current page. The setter stores the given list itself, not a copy, so later
         * changes to that list show through getDataList, and the field stays null until set.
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

        /**
         * One row of the list. All thirteen fields are strings, including the ids and DateCreated,
         * and each getter returns exactly what the matching setter stored, null included.
         */
        public static class DataListBean {

            /**
             * Starts with a lowercase letter, unlike its neighbours; its accessors are getRowId
             * and setRowId.
             */
            private String rowId;
            private String Id;
            private String GenreType;
            private String AreaInfo;
            private String State;
            private String LawyerId;
            private String Uid;
            private String OrderType;
            private String Paid;
            private String DateCreated;
            private String StateType;
            private String PartnerType;
            private String Area;

            public String getRowId() {
                return rowId;
            }

            public void setRowId(String rowId) {
                this.rowId = rowId;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getGenreType() {
                return GenreType;
            }

            public void setGenreType(String GenreType) {
                this.GenreType = GenreType;
            }

            public String getAreaInfo() {
                return AreaInfo;
            }

            public void setAreaInfo(String AreaInfo) {
                this.AreaInfo = AreaInfo;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getLawyerId() {
                return LawyerId;
            }

            public void setLawyerId(String LawyerId) {
                this.LawyerId = LawyerId;
            }

            public String getUid() {
                return Uid;
            }

            public void setUid(String Uid) {
                this.Uid = Uid;
            }

            public String getOrderType() {
                return OrderType;
            }

            public void setOrderType(String OrderType) {
                this.OrderType = OrderType;
            }

            public String getPaid() {
                return Paid;
            }

            public void setPaid(String Paid) {
                this.Paid = Paid;
            }

            public String getDateCreated() {
                return DateCreated;
            }

            public void setDateCreated(String DateCreated) {
                this.DateCreated = DateCreated;
            }

            public String getStateType() {
                return StateType;
            }

            public void setStateType(String StateType) {
                this.StateType = StateType;
            }

            public String getPartnerType() {
                return PartnerType;
            }

            public void setPartnerType(String PartnerType) {
                this.PartnerType = PartnerType;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }
        }
    }
}
