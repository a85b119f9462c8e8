/*
 * Holds the chat peers as a plain list of DataBean rows, each with id, name and head image, under
 * a success flag.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.List;

/**
 * Reply of the chat peers: the user id, name and head image of each.
 */
public class ChatMsg {

    /**
     * There is no Msg field here, so a failed reply carries no text to show; Result alone reads
     * false until set.
     */
    private boolean Result;
    private List<DataBean> Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    /**
     * Returns the list as held, null when never set.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Uid;
        private String Name;
        private String HeadImg;

        public String getUid() {
            return Uid;
        }

        public void setUid(String Uid) {
            this.Uid = Uid;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }
    }
}
