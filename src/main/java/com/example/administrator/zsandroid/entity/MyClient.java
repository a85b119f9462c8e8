/*
 * Plain data holder for a paged list of client rows. The outer class holds Result, Msg and a
 * DataBean, and the DataBean holds page counters and a list of DataListBean rows. Besides its
 * plain fields, each row carries two display fields, hintGone and hintMessage, that start with
 * defaults instead of null. Every method is a plain getter or setter with no checks.
 */
package com.example.administrator.zsandroid.entity;

import android.view.View;

import java.util.List;

/**
 * Fresh instances have Result false and Msg and Data null, so getData must be null-checked before
 * use.
 */
public class MyClient {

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
     * Page, TotalRecord and TotalPage are strings, so callers parse them if they need numbers; the
     * list is stored by reference without copying.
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
         * One client row. IsGone and hintGone are the only int fields; every other field is a
         * String that stays null until its setter is called, except hintMessage.
         */
        public static class DataListBean {

            private String UserName;
            private String OrderType;
            private String State;
            private String Order;
            private String CanTalk;
            private String HeadImg;
            private String Uid;
            private String Paid;
            private String rowId;
            /**
             * Primitive int, so it reads 0 when never set rather than null.
             */
            private int IsGone;
            private String OrderId;

            /**
             * Hint悬浮字
             */
            private int hintGone = View.GONE;
            /**
             * Starts as an empty string rather than null. Together with hintGone, which starts as
             * View.GONE, a new row carries a hidden, empty hint until setHintGone and
             * setHintMessage are called.
             */
            private String hintMessage = "";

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
             * Takes any int; nothing restricts it to the View visibility constants, so whatever is
             * passed comes back unchanged from getHintGone.
             */
            public void setHintGone(int hintGone) {
                this.hintGone = hintGone;
            }

            /**
             * Declared between the accessors; field order has no effect on behaviour in Java.
             */
            private String FLAG;

            public String getFLAG() {
                return FLAG;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public String getOrderId() {
                return OrderId;
            }

            /**
             * The parameter name differs from the field only in case, so the bare assignment
             * writes the field without needing this.
             */
            public void setOrderId(String orderId) {
                OrderId = orderId;
            }



            public int getIsGone() {
                return IsGone;
            }

            public void setIsGone(int isGone) {
                IsGone = isGone;
            }

            public String getRowId() {
                return rowId;
            }

            public void setRowId(String rowId) {
                this.rowId = rowId;
            }

            public String getPaid() {
                return Paid;
            }

            public void setPaid(String Paid) {
                this.Paid = Paid;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getOrderType() {
                return OrderType;
            }

            public void setOrderType(String OrderType) {
                this.OrderType = OrderType;
            }

            public String getUid() {
                return Uid;
            }

            public void setUid(String Uid) {
                this.Uid = Uid;
            }

            public String getOrder() {
                return Order;
            }

            public void setOrder(String Order) {
                this.Order = Order;
            }

            public String getCanTalk() {
                return CanTalk;
            }

            public void setCanTalk(String CanTalk) {
                this.CanTalk = CanTalk;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String HeadImg) {
                this.HeadImg = HeadImg;
            }

        }
    }
}
