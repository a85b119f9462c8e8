/*
 * Wraps a result flag around one nested record that names the payee contact, the paid amount, the
 * time and the order number. All of these are held as strings and passed through the accessors
 * unchanged.
 */
package com.example.administrator.zsandroid.entity.bean;

/**
 * Reply of a finished payment: who was paid, how much, when and the order number.
 */
public class PayFinish {

    private boolean Result;
    /**
     * Stays null until set, so a caller reading its fields must check it first or get a
     * NullPointerException.
     */
    private DataBean Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String ContactName;
        private String Paid;
        /**
         * Time is kept as text with no parsing here, so its format is whatever the setter
         * received.
         */
        private String Time;
        private String OrderNumber;

        public String getContactName() {
            return ContactName;
        }

        public void setContactName(String ContactName) {
            this.ContactName = ContactName;
        }

        public String getPaid() {
            return Paid;
        }

        public void setPaid(String Paid) {
            this.Paid = Paid;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String OrderNumber) {
            this.OrderNumber = OrderNumber;
        }
    }
}
