/*
 * Holds a card-list response: a success flag, a message and a DataBean with two separate lists,
 * public cards and private cards. Each nested class also implements Serializable, so the whole
 * tree can be written with Java serialization; since none declares serialVersionUID, adding or
 * removing fields changes the computed one and stops older serialized forms from being read back.
 */
package com.example.administrator.zsandroid.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 银行卡列表
 */

public class BankCard implements Serializable {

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

    public static class DataBean implements Serializable {
        /**
         * Both lists are null until set; public and private entries use different classes with
         * different fields.
         */
        private List<PublicCardBean> PublicCard;
        private List<PrivateCardBean> PrivateCard;

        public List<PublicCardBean> getPublicCard() {
            return PublicCard;
        }

        public void setPublicCard(List<PublicCardBean> PublicCard) {
            this.PublicCard = PublicCard;
        }

        public List<PrivateCardBean> getPrivateCard() {
            return PrivateCard;
        }

        public void setPrivateCard(List<PrivateCardBean> PrivateCard) {
            this.PrivateCard = PrivateCard;
        }

        /**
         * A public card carries only bank, card id and image text, with no Id or rowId.
         */
        public static class PublicCardBean implements Serializable {
            private String Bank;
            private String CardId;
            private String Img;

            public String getBank() {
                return Bank;
            }

            public void setBank(String Bank) {
                this.Bank = Bank;
            }

            public String getCardId() {
                return CardId;
            }

            public void setCardId(String CardId) {
                this.CardId = CardId;
            }

            public String getImg() {
                return Img;
            }

            public void setImg(String Img) {
                this.Img = Img;
            }
        }

        /**
         * A private card adds Id, BankAccount and rowId alongside Bank and Img; every value is a
         * String and null until set.
         */
        public static class PrivateCardBean implements Serializable {

            private String Id;
            private String Img;
            private String BankAccount;
            private String Bank;
            private String rowId;

            public String getRowId() {
                return rowId;
            }

            public void setRowId(String rowId) {
                this.rowId = rowId;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getBankAccount() {
                return BankAccount;
            }

            public void setBankAccount(String BankAccount) {
                this.BankAccount = BankAccount;
            }

            public String getBank() {
                return Bank;
            }

            public void setBank(String Bank) {
                this.Bank = Bank;
            }

            public String getImg() {
                return Img;
            }

            public void setImg(String Img) {
                this.Img = Img;
            }
        }
    }
}
