/*
 * Holds one response made of a success flag, a message and a nested DataBean of text fields. Every
 * class here is a plain holder with get and set pairs and no logic, so values come out exactly as
 * they were set. All DataBean values are Strings, including practice years and consultation price,
 * so any number parsing or formatting is left to the code that reads them.
 */
package com.example.administrator.zsandroid.entity;

/**
 * 认证律师中心
 * */

public class AuthenticationLayerInfo {

    /**
     * Outcome flag; false by default until set.
     */
    private boolean Result;
    private String Msg;
    /**
     * Null until setData is called, so readers must check it before calling DataBean getters.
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

    /**
     * Twenty String fields, each null until set; accessor names are capitalised forms of the field
     * names, as with getEmail for the lowercase email field.
     */
    public static class DataBean {

        private String Id;
        private String Uid;
        private String Contact;
        private String Sex;
        private String DateCreated;
        private String UserPicker;
        private String BusinessNo;
        /**
         * Text, not a number; callers parse it if they need arithmetic.
         */
        private String PracticeYears;
        private String showUserOrderPicker;
        /**
         * Price kept as a String, so its format is whatever the setter received.
         */
        private String ConsultationPrice;
        private String showOrderCityPicker;
        private String LayCategoryOrderStr;
        /**
         * Separate from LayCategoryOrderStr, with its own accessor pair; setting one leaves the
         * other untouched.
         */
        private String LayCategoryOrderStrjiazhai;
        private String LayCategoryOrderId;
        private String email;
        private String Description;
        private String HeadImg;
        private String CityPicker;
        /**
         * LawOfficeID and LawOfficeName are stored independently; nothing here keeps them
         * consistent.
         */
        private String LawOfficeID;
        private String LawOfficeName;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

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

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getDateCreated() {
            return DateCreated;
        }

        public void setDateCreated(String DateCreated) {
            this.DateCreated = DateCreated;
        }

        public String getUserPicker() {
            return UserPicker;
        }

        public void setUserPicker(String UserPicker) {
            this.UserPicker = UserPicker;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public String getPracticeYears() {
            return PracticeYears;
        }

        public void setPracticeYears(String PracticeYears) {
            this.PracticeYears = PracticeYears;
        }

        public String getShowUserOrderPicker() {
            return showUserOrderPicker;
        }

        public void setShowUserOrderPicker(String showUserOrderPicker) {
            this.showUserOrderPicker = showUserOrderPicker;
        }

        public String getConsultationPrice() {
            return ConsultationPrice;
        }

        public void setConsultationPrice(String ConsultationPrice) {
            this.ConsultationPrice = ConsultationPrice;
        }

        public String getShowOrderCityPicker() {
            return showOrderCityPicker;
        }

        public void setShowOrderCityPicker(String showOrderCityPicker) {
            this.showOrderCityPicker = showOrderCityPicker;
        }

        public String getLayCategoryOrderStr() {
            return LayCategoryOrderStr;
        }

        public void setLayCategoryOrderStr(String LayCategoryOrderStr) {
            this.LayCategoryOrderStr = LayCategoryOrderStr;
        }

        public String getLayCategoryOrderStrjiazhai() {
            return LayCategoryOrderStrjiazhai;
        }

        public void setLayCategoryOrderStrjiazhai(String LayCategoryOrderStrjiazhai) {
            this.LayCategoryOrderStrjiazhai = LayCategoryOrderStrjiazhai;
        }

        public String getLayCategoryOrderId() {
            return LayCategoryOrderId;
        }

        public void setLayCategoryOrderId(String LayCategoryOrderId) {
            this.LayCategoryOrderId = LayCategoryOrderId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public String getCityPicker() {
            return CityPicker;
        }

        public void setCityPicker(String CityPicker) {
            this.CityPicker = CityPicker;
        }

        public String getLawOfficeID() {
            return LawOfficeID;
        }

        public void setLawOfficeID(String LawOfficeID) {
            this.LawOfficeID = LawOfficeID;
        }

        public String getLawOfficeName() {
            return LawOfficeName;
        }

        public void setLawOfficeName(String LawOfficeName) {
            this.LawOfficeName = LawOfficeName;
        }
    }
}
