/*
 * Carries a result flag and one nested record with the lawyer's name, office and head image plus
 * three money values. The accessors store and return values unchanged, and nothing here checks or
 * combines them.
 */
package com.example.administrator.zsandroid.entity.bean;

/**
 * Reply of the settlement page: the lawyer, the price and the amount to pay.
 */
public class OrderSettlementInfo {

    /**
     * Defaults to false when never set, since it is a primitive boolean.
     */
    private boolean Result;
    private DataBean Data;

    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String LawName;
        private String LawOffice;
        private String HeadImg;
        /**
         * Price, Paid and Amount are kept as strings exactly as received. Any sum or comparison on
         * them needs the caller to parse them first, and a null or non-numeric value makes that
         * parsing fail.
         */
        private String Price;
        private String Paid;
        private String Amount;

        public String getLawName() {
            return LawName;
        }

        public void setLawName(String LawName) {
            this.LawName = LawName;
        }

        public String getLawOffice() {
            return LawOffice;
        }

        public void setLawOffice(String LawOffice) {
            this.LawOffice = LawOffice;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getPaid() {
            return Paid;
        }

        public void setPaid(String Paid) {
            this.Paid = Paid;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }
    }
}
