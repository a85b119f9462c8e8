/*
 * Holds the identity record as a success flag, a message and one DataBean with two Strings, stored
 * and returned unchanged.
 */
package com.example.administrator.zsandroid.entity.bean;

/**
 * Reply of the identity information: the real name and ID-card number.
 */
public class IndentBean {

    private boolean Result;
    private String Msg;
    /**
     * A single object, not a list; null when never set, so check Result before calling
     * getData().getName().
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

        private String Name;
        /**
         * Kept as a String, so leading zeros survive that a numeric type would drop.
         */
        private String IDNumber;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIDNumber() {
            return IDNumber;
        }

        public void setIDNumber(String IDNumber) {
            this.IDNumber = IDNumber;
        }
    }
}
