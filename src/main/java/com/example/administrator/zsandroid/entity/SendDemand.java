/*
 * Flat data holder with nine String fields, among them Question, EndDate, Price and OfferType,
 * each with a getter and setter that only read or assign it. There is no nested bean and no
 * validation, so every field is null until set.
 */
package com.example.administrator.zsandroid.entity;

public class SendDemand {

    private String Data;
    private String Question;
    private String EndDate;
    /**
     * Price is a String, so any numeric use needs a parse by the caller.
     */
    private String Price;
    private String Area;
    private String UserName;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String Question) {
        this.Question = Question;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public String getPartnerType() {
        return PartnerType;
    }

    public void setPartnerType(String PartnerType) {
        this.PartnerType = PartnerType;
    }

    public String getOfferType() {
        return OfferType;
    }

    public void setOfferType(String OfferType) {
        this.OfferType = OfferType;
    }

    /**
     * Declared after the accessors that use them; Java allows this, and field order does not
     * affect behaviour.
     */
    private String UserPhone;
    private String PartnerType;
    private String OfferType;


}
