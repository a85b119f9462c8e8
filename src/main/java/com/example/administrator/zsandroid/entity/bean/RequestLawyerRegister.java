/*
 * Gathers the fields of a lawyer registration request as mutable strings, each set separately
 * through its own setter before the object is used. No field is required, checked or given a
 * default, so any field left unset stays null. Values that look numeric, such as the price or
 * years of practice, are still strings, so formatting and validation belong to the caller.
 */
package com.example.administrator.zsandroid.entity.bean;

/**
 * 律师注册请求参数
 */

public class RequestLawyerRegister {
    private String Uid;
    private String LawOfficeName;
    private String LawOfficeID;
    private String HeadImg;
    private String Email;
    private String Description;
    private String BusinessNo;

    /**
     * These accessors sit above the field's declaration; Java allows this because fields are
     * visible throughout the class regardless of order.
     */
    public String getPracticeYear() {
        return PracticeYear;
    }

    public void setPracticeYear(String practiceYear) {
        PracticeYear = practiceYear;
    }

    private String PracticeYear;
    private String Contact;
    /**
     * ConsultationPrice is a string, so non-numeric text is accepted here as readily as a number.
     */
    private String ConsultationPrice;
    private String Sex;
    private String AreaInfo;
    private String ProfessionalTitle;
    private String LayCategory;
    private String IsConsultOne;//是否能一次性接单
    /*Uid 用户ID
    LawOfficeName 事务所名称
    LawOfficeID 事务所ID
    HeadImg 头像
    Email  邮箱
    Description 描述
    BusinessNo 执业证号
    PracticeYear 执业年限
    Contact 联系方式
    ConsultationPrice 咨询收费标准
    Sex 性别
    AreaInfo 地区
    ProfessionalTitle 职称
    LayCategory 律师类别
    IsConsultOne 是否能一次性签单*/
    public String getIsConsultOne() {
        return IsConsultOne;
    }

    /**
     * IsConsultOne is a string rather than a boolean, so its states are whatever text the caller
     * writes; this class imposes none.
     */
    public void setIsConsultOne(String isConsultOne) {
        IsConsultOne = isConsultOne;
    }
    public String getLayCategory() {
        return LayCategory;
    }

    public void setLayCategory(String layCategory) {
        LayCategory = layCategory;
    }

    public String getProfessionalTitle() {
        return ProfessionalTitle;
    }

    public void setProfessionalTitle(String professionalTitle) {
        ProfessionalTitle = professionalTitle;
    }

    public String getAreaInfo() {
        return AreaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        AreaInfo = areaInfo;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getConsultationPrice() {
        return ConsultationPrice;
    }

    public void setConsultationPrice(String consultationPrice) {
        ConsultationPrice = consultationPrice;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getBusinessNo() {
        return BusinessNo;
    }

    public void setBusinessNo(String businessNo) {
        BusinessNo = businessNo;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getUid() {
        return Uid;
    }

    /**
     * Uid is set like any other field; nothing here requires it before the other setters are
     * called.
     */
    public void setUid(String uid) {
        Uid = uid;
    }
    public String getLawOfficeID() {
        return LawOfficeID;
    }

    public void setLawOfficeID(String lawOfficeID) {
        LawOfficeID = lawOfficeID;
    }

    public String getLawOfficeName() {
        return LawOfficeName;
    }

    public void setLawOfficeName(String lawOfficeName) {
        LawOfficeName = lawOfficeName;
    }
}
