/*
 * Plain data holder for a paged list of rows with summary counters. The outer class keeps Result,
 * Msg and a DataBean. The DataBean holds seven int counters, including PageIndex and TotalPage,
 * and a DataList of DataListBean rows. Each row carries fourteen String fields plus two display
 * fields, hintGone and hintMessage, that start with defaults. Every method only reads or assigns a
 * field, so counts and page numbers are never computed here.
 */
package com.example.administrator.zsandroid.entity;

import android.view.View;

import java.util.List;

/**
 * A new instance has Result false and Msg and Data null until set.
 */
public class PartnerList {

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
     * Unlike the string paging fields in the other list holders, these counters are primitive
     * ints. An unset value reads 0 instead of null and needs no parsing; for example, a DataBean
     * whose TotalPage was never set reports 0 pages.
     */
    public static class DataBean {

        private int Biding;
        private int Partnering;
        private int Finsh;
        private int All;
        /**
         * PageIndex and TotalPage are plain values. Nothing here keeps PageIndex within
         * 1..TotalPage, so a caller paging forward must compare them itself.
         */
        private int PageIndex;
        private int TotalPage;
        private int WaitPrice;
        /**
         * Held by reference as passed to setDataList, and null until then.
         */
        private List<DataListBean> DataList;

        public int getWaitPrice() {
            return WaitPrice;
        }

        public void setWaitPrice(int waitPrice) {
            WaitPrice = waitPrice;
        }

        public int getBiding() {
            return Biding;
        }

        public void setBiding(int biding) {
            Biding = biding;
        }

        public int getPartnering() {
            return Partnering;
        }

        public void setPartnering(int partnering) {
            Partnering = partnering;
        }

        public int getFinsh() {
            return Finsh;
        }

        public void setFinsh(int finsh) {
            Finsh = finsh;
        }

        public int getAll() {
            return All;
        }

        public void setAll(int all) {
            All = all;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        /**
         * Accepts any int, including 0 or a negative value, without checks.
         */
        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        /**
         * One row; every field is a String except hintGone.
         */
        public static class DataListBean {

            /**
             * Starts with a lowercase letter, unlike the other fields; its accessors are getRowId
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
            /**
             * FLAG is a free-form String; this class fixes no set of allowed values for it.
             */
            private String FLAG;


            /**
             * 悬浮字
             */

            private int hintGone=View.GONE;
            /**
             * Starts empty rather than null, and hintGone starts as View.GONE, so a new row
             * carries a hidden, empty hint until setHintGone and setHintMessage run.
             */
            private String hintMessage="";

            public String getHintMessage() {
                return hintMessage;
            }

            public void setHintMessage(String hintMessage) {
                this.hintMessage = hintMessage;
            }

            public int getHintGone() {
                return hintGone;
            }

            /**
             * Accepts any int and returns it unchanged from getHintGone; nothing limits it to
             * View.VISIBLE, View.INVISIBLE or View.GONE.
             */
            public void setHintGone(int hintGone) {
                this.hintGone = hintGone;
            }


            public String getFLAG() {
                return FLAG;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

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
