/*
 * Nests a result flag and message over a page record that holds the total page count and a list of
 * withdrawal entries. Each entry has a bank account, an amount, a creation date and a state, all
 * kept as strings and passed through unchanged.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.List;

/**
 * Reply of the withdrawal records (GetWithdraw), one page.
 */
public class WithDrawBean {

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
         * Reads 0 when never set, since it is a primitive int.
         */
        private int TotalPage;
        /**
         * Can be null as well as empty, so a loop over it needs a null check first.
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

            private String BankAccount;
            private String Money;
            private String DateCreated;
            /**
             * State is a plain string, and no set of allowed values is enforced here. Any mapping
             * to a displayed status must handle values it does not know.
             */
            private String State;

            public String getBankAccount() {
                return BankAccount;
            }

            public void setBankAccount(String BankAccount) {
                this.BankAccount = BankAccount;
            }

            public String getMoney() {
                return Money;
            }

            public void setMoney(String Money) {
                this.Money = Money;
            }

            public String getDateCreated() {
                return DateCreated;
            }

            public void setDateCreated(String DateCreated) {
                this.DateCreated = DateCreated;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }
        }
    }
}
