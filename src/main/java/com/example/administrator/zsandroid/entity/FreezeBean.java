/*
 * Holds the reply to creating an order, made of a Result flag, a message, and a Data block with
 * the new OrderId.
 */
package com.example.administrator.zsandroid.entity;

/**
 * Reply of a new entrust order; Data holds the id of the order created.
 */
public class FreezeBean {

    private boolean Result;
    private String Msg;
    /**
     * Null when the reply has no Data, so check it before calling getOrderId.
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
         * The order id is kept as text.
         */
        private String OrderId;

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }
    }
}
