/*
 * Carries the details of one order as a Serializable object. The outer level holds a success flag
 * and message, and a single nested DataBean holds the order, lawyer, chat and cancellation fields,
 * all as strings. Serialization of the whole object works only because every field is a String, a
 * boolean or another Serializable type. No field is derived or validated, and getters return
 * exactly what was last set, with null for any reference left unset.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.io.Serializable;

/**
 * 订单信息
 */

public class OrderInfobean implements Serializable {

    /**
     * False by default; only setResult changes it, so an unfilled object reads as a failed result.
     */
    private boolean Result;
    private String Msg;
    /**
     * Null until setData is called; code reading order fields must check it first.
     */
    private DataBean Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean result) {
        this.Result = result;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        this.Msg = msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    /**
     * The nested class has to be Serializable as well, or writing a non-null outer object through
     * Java serialization fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String LawName;
        /**
         * Price, UnitPrice and Num are separate strings and nothing here ties them together; any
         * total such as UnitPrice times Num must be parsed and worked out by the caller.
         */
        private String Price;
        private String Question;
        private String OrderType;
        private String OrderTime;
        private String OrderNumber;
        private String LawImg;
        private String Num;
        /**
         * OrderState and State are independent fields; setting one never changes the other.
         */
        private String OrderState;
        private String ChatId;
        private String ChatImg;
        private String ChatName;
        private String LawOffice;
        private String UnitPrice;
        private String State;
        private String Area;
        /**
         * Stored as plain text; nothing checks that it is a well-formed address.
         */
        private String VoiceUrl;
        private String CancelReason;//撤销原因
        private String CancelType;//撤销类型
        /**
         * CanChange is a string rather than a boolean, so callers compare its text instead of
         * testing it directly, and an unset value is null.
         */
        private String CanChange;//是否可变更律师

        public String getLawName() {
            return LawName;
        }

        public void setLawName(String lawName) {
            LawName = lawName;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String question) {
            Question = question;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String orderType) {
            OrderType = orderType;
        }

        public String getOrderTime() {
            return OrderTime;
        }

        public void setOrderTime(String orderTime) {
            OrderTime = orderTime;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            OrderNumber = orderNumber;
        }

        public String getLawImg() {
            return LawImg;
        }

        public void setLawImg(String lawImg) {
            LawImg = lawImg;
        }

        public String getNum() {
            return Num;
        }

        public void setNum(String num) {
            Num = num;
        }

        public String getOrderState() {
            return OrderState;
        }

        public void setOrderState(String orderState) {
            OrderState = orderState;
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

        public String getLawOffice() {
            return LawOffice;
        }

        public void setLawOffice(String lawOffice) {
            LawOffice = lawOffice;
        }

        public String getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            UnitPrice = unitPrice;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String area) {
            Area = area;
        }
        public String getCanChange() {
            return CanChange;
        }

        public void setCanChange(String canChange) {
            CanChange = canChange;
        }


        public String getVoiceUrl() {
            return VoiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            VoiceUrl = voiceUrl;
        }

        public String getCancelType() {
            return CancelType;
        }

        public void setCancelType(String cancelType) {
            CancelType = cancelType;
        }

        public String getCancelReason() {
            return CancelReason;
        }

        public void setCancelReason(String cancelReason) {
            CancelReason = cancelReason;
        }
    }
}
