/*
 * Holds one lawyer's profile. The Result/Msg envelope wraps a DataBean of string fields: LawId,
 * LawName, BusinessNo and Year, then area, pricing with an activity price, profession, counselor,
 * office, collect flag, description and image. Every accessor stores or returns its field
 * unchanged, so unset values stay null and Result stays false.
 */
package com.example.administrator.zsandroid.entity;

/**
 * explain : 律师详情
 */


public class LawyerDetails {

    private boolean Result;
    private String Msg;
    /**
     * Null until set, so check it before reading any profile field.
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
        /**
         * The accessors for the first four fields come before the field declarations. Java ignores
         * member order, so moving either block changes nothing.
         */
        public String getLawId() {
            return LawId;
        }

        public void setLawId(String lawId) {
            LawId = lawId;
        }

        public String getLawName() {
            return LawName;
        }

        public void setLawName(String lawName) {
            LawName = lawName;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String businessNo) {
            BusinessNo = businessNo;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String year) {
            Year = year;
        }

        private String LawId;
        private String LawName;
        private String BusinessNo;
        private String Year;
        private String Area;
        /**
         * Price, IsActivity and ActivityPrice are all Strings, and no accessor combines them. Any
         * choice between the two prices, or arithmetic on them, happens in the caller with its own
         * parsing.
         */
        private String Price;
        private String IsActivity;
        private String ActivityPrice;
        private String Profession;
        private String Counselor;
        private String LawOffice;
        /**
         * Collect is a String like the rest, so a caller testing it compares text rather than a
         * boolean.
         */
        private String Collect;
        private String Description;
        private String LawImg;

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getIsActivity() {
            return IsActivity;
        }

        public void setIsActivity(String IsActivity) {
            this.IsActivity = IsActivity;
        }

        public String getActivityPrice() {
            return ActivityPrice;
        }

        public void setActivityPrice(String ActivityPrice) {
            this.ActivityPrice = ActivityPrice;
        }

        public String getProfession() {
            return Profession;
        }

        public void setProfession(String Profession) {
            this.Profession = Profession;
        }

        public String getCounselor() {
            return Counselor;
        }

        public void setCounselor(String Counselor) {
            this.Counselor = Counselor;
        }

        public String getLawOffice() {
            return LawOffice;
        }

        public void setLawOffice(String LawOffice) {
            this.LawOffice = LawOffice;
        }

        public String getCollect() {
            return Collect;
        }

        public void setCollect(String Collect) {
            this.Collect = Collect;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getLawImg() {
            return LawImg;
        }

        public void setLawImg(String LawImg) {
            this.LawImg = LawImg;
        }
    }
}
