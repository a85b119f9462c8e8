/*
 * Holds a single consultation order detail. A Result flag and Msg text wrap a DataBean payload
 * with the order, price, contact, voice, chat and cancellation fields. Each field is a plain
 * String with a getter and setter that store and return it unchanged. Unset values are therefore
 * null, and the flag defaults to false.
 */
package com.example.administrator.zsandroid.entity;

/**
 * explain :法务咨询详情
 */


public class LawConsultDetail {

    private boolean Result;
    private String Msg;
    /**
     * Null until set. Every order field is reached through it, so a missing payload must be
     * checked first.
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

    /**
     * Price and Num are Strings, so any numeric use needs parsing by the caller, and that parsing
     * fails on null or non-numeric text.
     */
    public static class DataBean {

        private String OrderNumber;
        private String OrderTime;
        private String Contact;
        private String Question;
        private String OrderType;
        private String Price;
        private String Num;
        private String VoiceUrl;
        /**
         * State and OrderState are separate fields, each with its own accessor pair; setting one
         * leaves the other as it was.
         */
        private String State;
        private String HeadImg;
        /**
         * ChatId, ChatImg and ChatName are stored independently, and nothing here keeps them
         * consistent with each other.
         */
        private String ChatId;
        private String ChatImg;
        private String ChatName;
        /**
         * CancelType and CancelReason stay null unless set; no default text is supplied.
         */
        private String CancelType;
        private String CancelReason;

        /**
         * Declared apart from the other fields, and its accessors come first in the class. Java
         * member order has no effect on behaviour, so either can be moved freely.
         */
        private String OrderState;

        public String getOrderState() {
            return OrderState;
        }

        public void setOrderState(String orderState) {
            OrderState = orderState;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String headImg) {
            HeadImg = headImg;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getNum() {
            return Num;
        }

        public void setNum(String num) {
            Num = num;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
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

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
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

        public String getVoiceUrl() {
            return VoiceUrl;
        }

        public void setVoiceUrl(String VoiceUrl) {
            this.VoiceUrl = VoiceUrl;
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
    }
}
