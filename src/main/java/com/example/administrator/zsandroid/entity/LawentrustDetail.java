/*
 * Holds one entrustment order detail. The Result/Msg envelope wraps a DataBean whose fields cover
 * the order, its contact and phone, an attached file path, the chat partner and cancellation, plus
 * a list of timestamped log entries. Accessors store and return values with no conversion. Unset
 * strings and the list are null, OrderId is 0 and Result is false.
 */
package com.example.administrator.zsandroid.entity;

import java.util.List;

/**
 * explain :法务委托详情
 */


public class LawentrustDetail {

    private boolean Result;
    private String Msg;
    /**
     * Null until set. Every order field and the log list hang off it, so check it first.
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

        /**
         * An int here, unlike the String OrderId in FindLawyerDetail. An unset id therefore reads
         * as 0 and cannot be told apart from a real id of 0.
         */
        private int OrderId;
        private String OrderNumber;
        private String Contact;
        /**
         * TelPhone is a separate field from Contact, and neither is validated or formatted here.
         */
        private String TelPhone;
        private String OrderTime;
        private String Question;
        private String OrderType;
        private String Paid;
        /**
         * Kept as an opaque string; nothing here checks that it names an existing file or URL.
         */
        private String FilePath;
        private String State;
        private String ChatId;
        private String ChatImg;
        private String ChatName;
        private String HeadImg;
        private String CancelType;
        private String CancelReason;
        /**
         * State and OrderState are independent fields; updating one leaves the other unchanged.
         */
        private String OrderState;
        /**
         * Null when unset and returned by reference. Callers that iterate it need a null check,
         * and they share the same list object.
         */
        private List<LogListBean> LogList;

        public List<LogListBean> getLogList() {
            return LogList;
        }

        public void setLogList(List<LogListBean> logList) {
            LogList = logList;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String orderType) {
            OrderType = orderType;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String headImg) {
            HeadImg = headImg;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public String getTelPhone() {
            return TelPhone;
        }

        public void setTelPhone(String telPhone) {
            TelPhone = telPhone;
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

        public String getContact() {
            return Contact;
        }

        public void setContact(String Contact) {
            this.Contact = Contact;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String FilePath) {
            this.FilePath = FilePath;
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

        public void setPaid(String paid) {
            Paid = paid;
        }

        public String getChatId() {
            return ChatId;
        }

        public void setChatId(String ChatId) {
            this.ChatId = ChatId;
        }

        public String getChatImg() {
            return ChatImg;
        }

        public void setChatImg(String ChatImg) {
            this.ChatImg = ChatImg;
        }

        public String getChatName() {
            return ChatName;
        }

        public void setChatName(String ChatName) {
            this.ChatName = ChatName;
        }

        public int getOrderId() {
            return OrderId;
        }

        public void setOrderId(int OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrderState() {
            return OrderState;
        }

        public void setOrderState(String OrderState) {
            this.OrderState = OrderState;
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

        /**
         * One log entry. DateTime is a String, so sorting entries by time means parsing it, and
         * the list keeps whatever order it was given in.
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
