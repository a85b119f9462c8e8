/*
 * Holds the fields of a new bank card in six String fields. There is no constructor, so the caller
 * fills each one through its setter before sending.
 */
package com.example.administrator.zsandroid.entity.bean;

/**
 * Request body of a new bank card, sent as JSON.
 */
public class AddBankCard {

    /**
     * BankId and Bank are separate fields, so both must be set.
     */
    private String BankId;
    private String Bank;
    /**
     * The account number is a string, so leading zeros are kept.
     */
    private String BankAccount;
    private String BankCardType;
    private String UserName;
    /**
     * Any field left unset stays null.
     */
    private String Branch;

    public String getBankId() {
        return BankId;
    }

    public void setBankId(String BankId) {
        this.BankId = BankId;
    }

    public String getBank() {
        return Bank;
    }

    public void setBank(String Bank) {
        this.Bank = Bank;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String BankAccount) {
        this.BankAccount = BankAccount;
    }

    public String getBankCardType() {
        return BankCardType;
    }

    public void setBankCardType(String BankCardType) {
        this.BankCardType = BankCardType;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String Branch) {
        this.Branch = Branch;
    }
}
