/*
 * Holds the result flag, the message and one record of account fields: account name, name, phone,
 * email, head image, money and the pay password flag. All of these are strings except the boxed
 * flag, and every accessor stores or returns its value as is.
 */
package com.example.administrator.zsandroid.entity.bean;

/**
 * Reply of the user's own account information.
 */
public class UserMessageBean {

    private boolean Result;
    private String Msg;
    /**
     * Null until set, so a caller must check it before reading any account field.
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

        private String AccountName;
        private String Name;
        private String Phone;
        private String Email;
        private String HearImage;
        /**
         * Money is text, not a number, so showing it needs no conversion but any arithmetic on it
         * needs parsing first.
         */
        private String Money;
        /**
         * Whether a pay password is set. Boxed, so it reads null when the reply leaves it out.
         */
        private Boolean IsWallet;

        public String getAccountName() {
            return AccountName;
        }

        public void setAccountName(String AccountName) {
            this.AccountName = AccountName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getHearImage() {
            return HearImage;
        }

        public void setHearImage(String HearImage) {
            this.HearImage = HearImage;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        /**
         * Returns the boxed value, so an if test or a boolean assignment on a null result throws
         * NullPointerException. Comparing with Boolean.TRUE.equals treats null as false.
         */
        public Boolean getIsWallet() {
            return IsWallet;
        }

        public void setIsWallet(Boolean IsWallet) {
            this.IsWallet = IsWallet;
        }
    }
}
