/*
 * Holds the LawOffice reply, made of a Result flag, a message and a list of offices, each an Id
 * and a Name.
 */
package com.example.administrator.zsandroid.entity;

import java.util.List;

/**
 * Reply of the LawOffice action: the law offices to choose from.
 */
public class LawOffice {

    /**
     * Stays false, the Java default, when the reply lacks it.
     */
    private boolean Result;
    private String Msg;
    /**
     * Null when the reply has no list, so check it before filling a picker.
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

        /**
         * Id is text, so match it with equals.
         */
        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
