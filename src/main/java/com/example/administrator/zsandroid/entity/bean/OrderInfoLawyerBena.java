/*
 * Holds the result flag, the message and a list of lawyer entries from that reply. Each entry
 * gives an id, a contact string and a head image string. The getters and setters only store and
 * return what they are given, with no checks or copying.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.List;

/**
 * Reply of ChangeLaw: the lawyers offered in place of the lawyer of an order.
 */
public class OrderInfoLawyerBena {

    /**
     * A primitive, so it reads false whenever it is never set.
     */
    private boolean Result;
    private String Msg;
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

        private String Uid;
        private String Contact;
        private String HeadImg;

        public String getUid() {
            return Uid;
        }

        public void setUid(String Uid) {
            this.Uid = Uid;
        }

        public String getContact() {
            return Contact;
        }

        public void setContact(String Contact) {
            this.Contact = Contact;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }
    }
}
