/*
 * Holds one page of consultation orders with per-status counters. The envelope's DataBean carries
 * PageIndex, TotalPage, a set of int counts and the list of rows. Each row holds string fields
 * from the payload plus two view-facing fields, a visibility constant and a hint text, which start
 * with defaults rather than null. Apart from those row defaults, the accessors only store and
 * return values.
 */
package com.example.administrator.zsandroid.entity;

import android.view.View;

import java.util.List;

/**
 * explain :法务咨询
 */


public class LawConsultList {

    private boolean Result;
    private String Msg;
    /**
     * Null until set, so check it before reading the counts or the rows.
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

        private int PageIndex;
        private int TotalPage;
        /**
         * The counters are ints, so a count that is never set reads as 0 rather than null. Nothing
         * here checks that the per-status counts add up to All: Cancel 2 and Finsh 3 with All 4
         * would be stored just as given.
         */
        private int All;
        private int Cancel;
        private int Finsh;
        private int WaitLaw;
        private int WaitPaid;
        private int WaitPay;
        private int WaitPrice;
        private int WaitHeTong;
        private int WaitChat;
        /**
         * Null when unset; the getter hands out the stored list itself rather than a copy.
         */
        private List<DataListBean> DataList;

        public int getWaitChat() {
            return WaitChat;
        }

        public void setWaitChat(int waitChat) {
            WaitChat = waitChat;
        }

        public int getWaitPrice() {
            return WaitPrice;
        }

        public void setWaitPrice(int waitPrice) {
            WaitPrice = waitPrice;
        }

        public int getWaitPay() {
            return WaitPay;
        }

        public void setWaitPay(int waitPay) {
            WaitPay = waitPay;
        }

        public int getWaitHeTong() {
            return WaitHeTong;
        }

        public void setWaitHeTong(int waitHeTong) {
            WaitHeTong = waitHeTong;
        }

        public int getWaitPaid() {
            return WaitPaid;
        }

        public void setWaitPaid(int waitPaid) {
            WaitPaid = waitPaid;
        }

        public int getWaitLaw() {
            return WaitLaw;
        }

        public void setWaitLaw(int waitLaw) {
            WaitLaw = waitLaw;
        }

        public int getFinsh() {
            return Finsh;
        }

        public void setFinsh(int finsh) {
            Finsh = finsh;
        }

        public int getCancel() {
            return Cancel;
        }

        public void setCancel(int cancel) {
            Cancel = cancel;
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
         * Payload fields are Strings, including Paid and FLAG, so tests on them are string
         * comparisons against whatever value was set.
         */
        public static class DataListBean {

            private String rowId;
            private String Id;
            private String Paid;
            private String FLAG;
            private String State;
            private String Content;
            private String DateCreated;
            private String Contact;
            private String Uid;
            private String HeadImg;
            private String OrderState;
            /**
             * Holds an android.view.View visibility constant and starts at View.GONE, so a row
             * that never calls setHintGone begins hidden. The setter accepts any int, so a value
             * other than View.VISIBLE, View.INVISIBLE or View.GONE is not caught here.
             */
            private int hintGone=View.GONE;
            /**
             * Starts as an empty string rather than null, so getHintMessage() returns null only
             * after null is set explicitly.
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

            public void setHintGone(int hintGone) {
                this.hintGone = hintGone;
            }

            public String getFLAG() {
                return FLAG;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public String getPaid() {
                return Paid;
            }

            public void setPaid(String paid) {
                Paid = paid;
            }

            public String getUid() {
                return Uid;
            }

            public void setUid(String uid) {
                Uid = uid;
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

            public void setId(String id) {
                Id = id;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getDateCreated() {
                return DateCreated;
            }

            public void setDateCreated(String DateCreated) {
                this.DateCreated = DateCreated;
            }

            public String getContact() {
                return Contact;
            }

            public void setContact(String Contact) {
                this.Contact = Contact;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String HeadImg) {
                this.HeadImg = HeadImg;
            }

            public String getOrderState() {
                return OrderState;
            }

            public void setOrderState(String OrderState) {
                this.OrderState = OrderState;
            }
        }
    }
}
