/*
 * Models a response envelope: a boolean Result, a message string Msg and a nested DataBean holding
 * one order's details, all stored as plain strings. Nothing here links the three parts, so Data
 * can be null whatever Result holds. Every field stays null or false until its setter runs.
 */
package com.example.administrator.zsandroid.entity.bean;

public class CooperationOrderBean {

    /**
     * Upper-case field names are kept as they stand. The accessors expose them under bean-style
     * names such as isResult and getMsg.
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
     * Nested static, so it can be created without an outer instance. Every value, including Paid,
     * LawPrice and DateTime, is a String, so any numeric or date handling must parse it first.
     */
    public static class DataBean {

        private String Area;
        private String Paid;
        private String DateTime;
        private String LawName;
        private String LawPrice;
        private String HeadImg;
        private String OrderNum;
        private String Question;

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String orderNum) {
            OrderNum = orderNum;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String question) {
            Question = question;
        }

        public String getPaid() {
            return Paid;
        }

        public void setPaid(String Paid) {
            this.Paid = Paid;
        }

        public String getLawName() {
            return LawName;
        }

        public void setLawName(String LawName) {
            this.LawName = LawName;
        }

        public String getLawPrice() {
            return LawPrice;
        }

        public void setLawPrice(String LawPrice) {
            this.LawPrice = LawPrice;
        }

        public String getDateTime() {
            return DateTime;
        }

        public void setDateTime(String DateTime) {
            this.DateTime = DateTime;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String headImg) {
            HeadImg = headImg;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }
    }
}
