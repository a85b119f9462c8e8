/*
 * Holds the Login reply, made of a Result flag, a message and a Data block with the session values
 * returned for the account. All six Data fields are strings.
 */
package com.example.administrator.zsandroid.entity;

/**
 * Reply of the Login action; Data holds the session of the account that logged in.
 */
public class Login {

    /**
     * Java's default of false applies when the reply lacks Result.
     */
    private boolean Result;
    private String Msg;
    /**
     * Null if the reply has no Data, so check it before reading the token or uid.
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
         * AccountType is text, so compare it with equals rather than as a number.
         */
        private String AccountType;
        /**
         * IsFull is a string, not a boolean, so test its text value.
         */
        private String IsFull;
        /**
         * Both of these last two token fields are plain strings, and stay null if the reply leaves
         * them out.
         */
        private String JpushToken;
        private String RongCloudToken;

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

        public String getIsFull() {
            return IsFull;
        }

        public void setIsFull(String IsFull) {
            this.IsFull = IsFull;
        }

        public String getJpushToken() {
            return JpushToken;
        }

        public void setJpushToken(String JpushToken) {
            this.JpushToken = JpushToken;
        }

        public String getRongCloudToken() {
            return RongCloudToken;
        }

        public void setRongCloudToken(String RongCloudToken) {
            this.RongCloudToken = RongCloudToken;
        }
    }
}
