/*
 * Plain data holder for two groups of counters. The outer class keeps Result, Msg and a DataBean,
 * and the DataBean holds one ConsultBean and one EntrustBean, each with four String fields. No
 * list or paging is involved. Every method is a getter or setter that only reads or assigns a
 * single field.
 */
package com.example.administrator.zsandroid.entity;

public class OrderCount {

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
     * Both nested beans are null until setConsult and setEntrust run, so calling
     * getConsult().getWaitPaid() on an unfilled instance throws NullPointerException.
     */
    public static class DataBean {

        private ConsultBean Consult;
        private EntrustBean Entrust;

        public EntrustBean getEntrust() {
            return Entrust;
        }

        public void setEntrust(EntrustBean Entrust) {
            this.Entrust = Entrust;
        }

        public ConsultBean getConsult() {
            return Consult;
        }

        public void setConsult(ConsultBean Consult) {
            this.Consult = Consult;
        }

        /**
         * Four counters kept as strings, for example WaitPaid. A caller that needs a number must
         * parse it, and a null or non-numeric value reaches that parse as is.
         */
        public static class ConsultBean {

            private String Cancel;
            private String Finsh;
            private String WaitPaid;
            private String WaitLaw;

            public String getWaitPaid() {
                return WaitPaid;
            }

            public void setWaitPaid(String WaitPaid) {
                this.WaitPaid = WaitPaid;
            }

            public String getWaitLaw() {
                return WaitLaw;
            }

            public void setWaitLaw(String WaitLaw) {
                this.WaitLaw = WaitLaw;
            }

            public String getFinsh() {
                return Finsh;
            }

            public void setFinsh(String Finsh) {
                this.Finsh = Finsh;
            }

            public String getCancel() {
                return Cancel;
            }

            public void setCancel(String Cancel) {
                this.Cancel = Cancel;
            }
        }

        /**
         * Four more string counters, independent of ConsultBean; filling one bean leaves the other
         * null.
         */
        public static class EntrustBean {

            private String WaitChat;
            private String WaitPrice;
            private String WaitPay;
            private String WaitHeTong;

            public String getWaitChat() {
                return WaitChat;
            }

            public void setWaitChat(String WaitChat) {
                this.WaitChat = WaitChat;
            }

            public String getWaitPrice() {
                return WaitPrice;
            }

            public void setWaitPrice(String WaitPrice) {
                this.WaitPrice = WaitPrice;
            }

            public String getWaitPay() {
                return WaitPay;
            }

            public void setWaitPay(String WaitPay) {
                this.WaitPay = WaitPay;
            }

            /**
             * Returns the stored string unchanged, or null when setWaitHeTong has not run.
             */
            public String getWaitHeTong() {
                return WaitHeTong;
            }

            public void setWaitHeTong(String WaitHeTong) {
                this.WaitHeTong = WaitHeTong;
            }
        }
    }
}
