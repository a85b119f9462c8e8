/*
 * Models a response envelope whose Data describes one topic. That covers ThemeId, Title, Contents,
 * counters such as Likes, Reads and Commval kept as Strings, Uid, Contact, HeadImg and image
 * paths. getThemeListImgs is the one method with logic: it turns the comma-separated ThemeImgs
 * string into a list of full addresses. Result and Msg sit beside Data with no link to it.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.ArrayList;
import java.util.List;

public class HTInfoBean {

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

        private String DateCreated;
        private String Contents;
        private String Commval;
        private String Img;
        private String Reads;
        private String Title;
        /**
         * Likes, Reads and Commval are Strings, so incrementing or comparing them needs parsing
         * first.
         */
        private String Likes;
        private String ThemeId;
        private String ThemeImgs;
        private String Uid;
        private String Contact;
        private String HeadImg;

        public String getThemeId() {
            return ThemeId;
        }

        public void setThemeId(String themeId) {
            ThemeId = themeId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public String getLikes() {
            return Likes;
        }

        public void setLikes(String Likes) {
            this.Likes = Likes;
        }

        public String getReads() {
            return Reads;
        }

        public void setReads(String Reads) {
            this.Reads = Reads;
        }

        public String getCommval() {
            return Commval;
        }

        public void setCommval(String Commval) {
            this.Commval = Commval;
        }

        public String getDateCreated() {
            return DateCreated;
        }

        public void setDateCreated(String DateCreated) {
            this.DateCreated = DateCreated;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getThemeImgs() {
            return ThemeImgs;
        }

        // Splits the comma-separated image paths and prefixes each with the server address
        public List<String> getThemeListImgs() {
            // ThemeImgs must be set before this runs, because split on a null field throws
            // NullPointerException. The escaped comma matches a plain comma. split drops trailing
            // empty pieces, so "a,b," yields two entries, while "" yields one empty piece and so
            // one bare prefix.
            String[] split = ThemeImgs.split("\\,");
            // A new list is built on each call, so changing it does not touch ThemeImgs.
            List<String> imgs=new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                // Each piece is appended as is, with no separator added and no trimming. A piece
                // such as "/img/1.jpg" follows the prefix directly, and a space after a comma
                // stays inside the path.
                imgs.add("http://app.example"+split[i]);
            }
            return imgs;
        }

        public void setThemeImgs(String themeImgs) {
            ThemeImgs = themeImgs;
        }

        public String getUid() {
            return Uid;
        }

        public void setUid(String uid) {
            Uid = uid;
        }

        public String getContact() {
            return Contact;
        }

        public void setContact(String contact) {
            Contact = contact;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String headImg) {
            HeadImg = headImg;
        }
    }
}
