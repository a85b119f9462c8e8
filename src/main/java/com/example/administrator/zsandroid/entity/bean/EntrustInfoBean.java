/*
 * Models a response envelope whose Data holds a single entrusted order in detail. That covers the
 * names and images on both sides, order number, type, state, payment, cancellation fields, a file
 * path and a list of log entries. Each log entry is a Contents text with a DateTime string. The
 * outer class only adds the Result flag and Msg text beside Data. Nothing ties Data to Result, so
 * Data may be null whatever Result holds.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.List;

public class EntrustInfoBean {

    /**
     * Primitive boolean, so it reads false until set.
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

    /**
     * All scalar fields are Strings, including Paid, OrderTime, OrderType and OrderState.
     * Comparisons against state values are therefore string comparisons, and any arithmetic needs
     * parsing first.
     */
    public static class DataBean {

        private String LawOffice;
        private String ChatId;
        private String ChatImg;
        private String Question;
        private String LawName;
        private String OrderTime;
        /**
         * CancelType and CancelReason sit beside OrderState. Nothing here requires them to be set,
         * or left unset, for any OrderState value.
         */
        private String CancelType;
        private String Contact;
        private String ChatName;
        private String Paid;
        private String CancelReason;
        private String TelPhone;
        private String Area;
        private String OrderType;
        private String LawImg;
        private String FilePath;
        private String OrderNumber;
        private String OrderState;
        /**
         * Stores the list reference handed to setLogList as is, and getLogList returns that same
         * reference. Changes made through either side are shared, and the value stays null until
         * set.
         */
        private List<LogListBean> LogList;

        public String getArea() {
            return Area;
        }

        public void setArea(String area) {
            Area = area;
        }

        public String getChatId() {
            return ChatId;
        }

        public void setChatId(String chatId) {
            ChatId = chatId;
        }

        public String getChatImg() {
            return ChatImg;
        }

        public void setChatImg(String chatImg) {
            ChatImg = chatImg;
        }

        public String getChatName() {
            return ChatName;
        }

        public void setChatName(String chatName) {
            ChatName = chatName;
        }

        public String getLawName() {
            return LawName;
        }

        public void setLawName(String LawName) {
            this.LawName = LawName;
        }

        public String getPaid() {
            return Paid;
        }

        public void setPaid(String Paid) {
            this.Paid = Paid;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public String getOrderTime() {
            return OrderTime;
        }

        public void setOrderTime(String OrderTime) {
            this.OrderTime = OrderTime;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String OrderNumber) {
            this.OrderNumber = OrderNumber;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
        }

        public String getLawImg() {
            return LawImg;
        }

        public void setLawImg(String LawImg) {
            this.LawImg = LawImg;
        }

        public String getLawOffice() {
            return LawOffice;
        }

        public void setLawOffice(String LawOffice) {
            this.LawOffice = LawOffice;
        }

        public String getOrderState() {
            return OrderState;
        }

        public void setOrderState(String OrderState) {
            this.OrderState = OrderState;
        }

        public String getContact() {
            return Contact;
        }

        public void setContact(String Contact) {
            this.Contact = Contact;
        }

        public String getTelPhone() {
            return TelPhone;
        }

        public void setTelPhone(String TelPhone) {
            this.TelPhone = TelPhone;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String FilePath) {
            this.FilePath = FilePath;
        }

        public String getCancelType() {
            return CancelType;
        }

        public void setCancelType(String CancelType) {
            this.CancelType = CancelType;
        }

        public String getCancelReason() {
            return CancelReason;
        }

        public void setCancelReason(String CancelReason) {
            this.CancelReason = CancelReason;
        }

        public List<LogListBean> getLogList() {
            return LogList;
        }

        public void setLogList(List<LogListBean> LogList) {
            this.LogList = LogList;
        }

        /**
         * One log entry made of Contents text and a DateTime string. It is nested static, so
         * instances stand alone from any DataBean.
         */
        public static class LogListBean {

            private String Contents;
            private String DateTime;

            public String getContents() {
                return Contents;
            }

            public void setContents(String Contents) {
                this.Contents = Contents;
            }

            public String getDateTime() {
                return DateTime;
            }

            public void setDateTime(String DateTime) {
                this.DateTime = DateTime;
            }
        }
    }
}
