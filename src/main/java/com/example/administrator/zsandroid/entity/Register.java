/*
 * Holds the Register reply, made of a Result flag, a message and a Data block with the new
 * account's Token, Uid and AccountType, all as strings.
 */
package com.example.administrator.zsandroid.entity;

/**
 * Reply of the Register action; Data holds the session of the new account.
 */
public class Register {

    /**
     * Stays false by Java default when the reply lacks Result.
     */
    private boolean Result;
    private String Msg;
    /**
     * Null when the reply has no Data, so check it before reading the token.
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

        private String Token;
        private String Uid;
        /**
         * AccountType is text, so compare it with equals.
         */
        private String AccountType;

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getUid() {
            return Uid;
        }

        public void setUid(String Uid) {
            this.Uid = Uid;
        }

        public String getAccountType() {
            return AccountType;
        }

        public void setAccountType(String AccountType) {
            this.AccountType = AccountType;
        }
    }
}
