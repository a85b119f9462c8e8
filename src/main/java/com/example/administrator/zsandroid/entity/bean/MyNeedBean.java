/*
 * Holds a paged list result as plain mutable state. The outer object carries a success flag, a
 * message and one nested DataBean, which in turn carries page counters and a list of DataListBean
 * rows. Nothing is computed or checked, and every getter returns the field exactly as last set. A
 * reader therefore walks Result, then Data, then DataList, and must expect null at each reference
 * step if that part was never set. Page, TotalRecord and TotalPage are kept as text, so any
 * arithmetic on them needs parsing by the caller first.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.List;

/**
 * 我的需要
 */

public class MyNeedBean {

    /**
     * Defaults to false until set, so an object built without calling setResult reads as
     * unsuccessful even if Data is filled.
     */
    private boolean Result;
    private String Msg;
    /**
     * Null until setData is called; callers should test it before reaching getDataList, or the
     * chained call throws NullPointerException.
     */
    private DataBean Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean result) {
        Result = result;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {

        /**
         * The three paging counters are strings, not numbers: comparing them as text gives the
         * wrong order past one digit, for example "10" sorts before "9", so parse them to int
         * before comparing or adding.
         */
        private String Page;
        private String TotalRecord;
        private String TotalPage;
        /**
         * The list reference is assigned and returned directly with no copy, so changes made
         * through getDataList show up in this object and in whatever list was passed to
         * setDataList.
         */
        private List<DataListBean> DataList;

        public String getPage() {
            return Page;
        }

        public void setPage(String page) {
            Page = page;
        }

        public String getTotalRecord() {
            return TotalRecord;
        }

        public void setTotalRecord(String totalRecord) {
            TotalRecord = totalRecord;
        }

        public String getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(String totalPage) {
            TotalPage = totalPage;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            DataList = dataList;
        }

        /**
         * One row of the list; every field, including Paid and DateCreated, is a plain string, so
         * no type, format or range is enforced here.
         */
        public static class DataListBean {

            /**
             * rowId is the only lowercase field in this row; its setter needs this.rowId because
             * the parameter shares the exact name, while the other setters assign across differing
             * case without it.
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

            public void setId(String id) {
                Id = id;
            }

            public String getGenreType() {
                return GenreType;
            }

            public void setGenreType(String genreType) {
                GenreType = genreType;
            }

            public String getAreaInfo() {
                return AreaInfo;
            }

            public void setAreaInfo(String areaInfo) {
                AreaInfo = areaInfo;
            }

            public String getState() {
                return State;
            }

            public void setState(String state) {
                State = state;
            }

            public String getLawyerId() {
                return LawyerId;
            }

            public void setLawyerId(String lawyerId) {
                LawyerId = lawyerId;
            }

            public String getUid() {
                return Uid;
            }

            public void setUid(String uid) {
                Uid = uid;
            }

            public String getOrderType() {
                return OrderType;
            }

            public void setOrderType(String orderType) {
                OrderType = orderType;
            }

            public String getPaid() {
                return Paid;
            }

            public void setPaid(String paid) {
                Paid = paid;
            }

            public String getDateCreated() {
                return DateCreated;
            }

            public void setDateCreated(String dateCreated) {
                DateCreated = dateCreated;
            }

            public String getStateType() {
                return StateType;
            }

            public void setStateType(String stateType) {
                StateType = stateType;
            }

            public String getPartnerType() {
                return PartnerType;
            }

            public void setPartnerType(String partnerType) {
                PartnerType = partnerType;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String area) {
                Area = area;
            }
        }
    }
}
