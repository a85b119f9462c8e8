/*
 * Models a response envelope whose Data describes one entrusted lawyer: Name, LawImg, LawOffice,
 * Profession and two price strings. Result and Msg sit beside Data with no link between them, so
 * Data may be null whatever Result holds.
 */
package com.example.administrator.zsandroid.entity.bean;

public class EntrustLawyerBean {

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

        private String Name;
        private String LawImg;
        /**
         * UnitPrice and Price are separate Strings with no computed relation here. Neither is
         * derived from the other, and both need parsing before any arithmetic.
         */
        private String UnitPrice;
        private String LawOffice;
        private String Profession;
        private String Price;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getLawImg() {
            return LawImg;
        }

        public void setLawImg(String LawImg) {
            this.LawImg = LawImg;
        }

        public String getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(String UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public String getLawOffice() {
            return LawOffice;
        }

        public void setLawOffice(String LawOffice) {
            this.LawOffice = LawOffice;
        }

        public String getProfession() {
            return Profession;
        }

        public void setProfession(String Profession) {
            this.Profession = Profession;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }
    }
}
