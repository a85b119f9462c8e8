/*
 * Models a paged list response. Data carries the current PageIndex and TotalPage, several int
 * counters (WaitChat, WaitPay, WaitPrice, WaitHeTong, All) and the page's DataList of order rows.
 * Each row mixes data fields with three extra fields, hintGone, hintMessage and rowId, that carry
 * their own defaults. The android.view.View import is used only to seed hintGone with View.GONE.
 */
package com.example.administrator.zsandroid.entity.bean;

import android.view.View;

import java.util.List;

public class EntrustListBean {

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
         * Counters and paging values are ints, unlike the String paging fields of the other list
         * beans, so they read 0 until set rather than null.
         */
        private int PageIndex;
        private int WaitChat;
        private int WaitPay;
        private int All;
        private int WaitPrice;
        private int WaitHeTong;
        /**
         * The class does not check PageIndex against TotalPage or hold either to any range.
         */
        private int TotalPage;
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

        public static class DataListBean {
            /**
             * Starts as View.GONE, the Android visibility constant, so a fresh row reports hidden
             * until setHintGone stores another value such as View.VISIBLE. Any int is accepted.
             */
            private int hintGone = View.GONE;
            /**
             * Lower-case unlike the other row fields, and with no default, so it is null until
             * setRowId runs.
             */
            private String rowId;
            /**
             * Defaults to the empty string rather than null, so a fresh row's hint text can be
             * read without a null check.
             */
            private String hintMessage = "";

            private String OrderState;
            private String Id;
            private String Paid;
            private String OfficeName;
            private String State;
            private String Contact;
            private String HeadImg;
            /**
             * Kept as an opaque String; nothing here interprets its value.
             */
            private String FLAG;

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

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getPaid() {
                return Paid;
            }

            public void setPaid(String Paid) {
                this.Paid = Paid;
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

            public String getOfficeName() {
                return OfficeName;
            }

            public void setOfficeName(String OfficeName) {
                this.OfficeName = OfficeName;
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
