/*
 * Holds the bank list reply, which carries only a Data list with each bank's Id, Name and Img.
 */
package com.example.administrator.zsandroid.entity;

import java.util.List;

/**
 * Reply of the bank list: the banks a card can be added for.
 */
public class BankCardList {

    /**
     * Null when the reply has no Data. There is no Result flag to check first.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Id;
        private String Name;
        /**
         * Img is a plain string with no prefix added here.
         */
        private String Img;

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

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }
    }
}
