/*
 * Holds the account's money movements as a flat list of DataBean rows under a success flag and
 * message, all as set by whoever fills it. Money and Time stay Strings, so sums or sorting need
 * parsing first.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.List;

/**
 * Reply of the bill (GetBill): every money movement of the account.
 */
public class BillBean {

    private boolean Result;
    private String Msg;
    /**
     * Unlike the paged replies there is no page count; null until set, so check it before
     * iterating.
     */
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Type;
        private String Money;
        private String Time;
        private String InorOut;
        /**
         * Background drawable of the amount, set by the caller; not sent by the server.
         */
        private int Resid;

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getInorOut() {
            return InorOut;
        }

        public void setInorOut(String InorOut) {
            this.InorOut = InorOut;
        }

        /**
         * Reads 0 until the caller sets it, and 0 is the value Android uses for no resource, so a
         * row never filled in carries no drawable.
         */
        public int getResid() {
            return Resid;
        }

        public void setResid(int Resid) {
            this.Resid = Resid;
        }
    }
}
