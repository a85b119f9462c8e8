/*
 * Holds one page of income records: a Result flag, a message, and a Data block with the total page
 * count and a list of entries. Each entry has a Type, a Money amount and a Time, all kept as text.
 */
package com.example.administrator.zsandroid.entity;

import java.util.List;

/**
 * Reply of the income records (GetEnter), one page.
 */
public class GetEnter {

    /**
     * Keeps Java's default of false if the reply has no Result.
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

    public static class DataBean {

        /**
         * An int, so a missing value reads as 0. A paging loop that checks page < TotalPage then
         * loads nothing more.
         */
        private int TotalPage;
        /**
         * Null when the reply has no list, so check it before reading size.
         */
        private List<DataListBean> DataList;

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        public static class DataListBean {

            private String Type;
            /**
             * Money is text. To total entries, parse each one first, for example "12.50" becomes
             * 12.50.
             */
            private String Money;
            private String Time;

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
        }
    }
}
