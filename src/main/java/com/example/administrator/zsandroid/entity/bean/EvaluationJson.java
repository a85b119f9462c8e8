/*
 * Holds one service evaluation as seven Strings: five rating fields, a free-text review and a
 * review image value. It has no envelope and no nested types. Because the scores are Strings, any
 * numeric use needs conversion by whoever fills or reads them, and every field stays null until
 * its setter runs.
 */
package com.example.administrator.zsandroid.entity.bean;

public class EvaluationJson {

    private String ProfessionalEthics;  //职业道德
    private String ProfessionalKnowledge; //专业知识
    private String ReasonableCharges;  //收费合理
    private String ServiceAttitude;  //服务态度
    private String WorkResults; //工作成果
    private String ServiceRateContent;  //服务评价内容
    /**
     * A single String; nothing here splits it into several images or checks its form.
     */
    private String ServiceImg;  //服务评价图片

    public String getProfessionalEthics() {
        return ProfessionalEthics;
    }

    public void setProfessionalEthics(String professionalEthics) {
        ProfessionalEthics = professionalEthics;
    }

    public String getProfessionalKnowledge() {
        return ProfessionalKnowledge;
    }

    public void setProfessionalKnowledge(String professionalKnowledge) {
        ProfessionalKnowledge = professionalKnowledge;
    }

    public String getReasonableCharges() {
        return ReasonableCharges;
    }

    public void setReasonableCharges(String reasonableCharges) {
        ReasonableCharges = reasonableCharges;
    }

    public String getServiceAttitude() {
        return ServiceAttitude;
    }

    public void setServiceAttitude(String serviceAttitude) {
        ServiceAttitude = serviceAttitude;
    }

    public String getWorkResults() {
        return WorkResults;
    }

    public void setWorkResults(String workResults) {
        WorkResults = workResults;
    }

    public String getServiceRateContent() {
        return ServiceRateContent;
    }

    public void setServiceRateContent(String serviceRateContent) {
        ServiceRateContent = serviceRateContent;
    }

    public String getServiceImg() {
        return ServiceImg;
    }

    public void setServiceImg(String serviceImg) {
        ServiceImg = serviceImg;
    }
}
