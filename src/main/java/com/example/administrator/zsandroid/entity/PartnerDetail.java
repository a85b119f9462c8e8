/*
 * Plain data holder for the detail of one record plus two lists. The outer class keeps Result, Msg
 * and a DataBean, and the DataBean holds nineteen String fields together with a BidsList of
 * BidsListBean and an OrderOffer list of OrderOfferBean. Nearly every method only reads or assigns
 * a field. The single exception is BidsListBean.getState, which turns the stored codes 0 and 1
 * into display labels and returns anything else unchanged, so reading State back does not always
 * give what setState stored.
 */
package com.example.administrator.zsandroid.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * A new instance has Result false and Msg and Data null, so getData must be checked before reading
 * the detail.
 */
public class PartnerDetail {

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

    /**
     * Detail block. Every String field is null until its setter runs; the two lists are stored by
     * reference, not copied, and stay null until set.
     */
    public static class DataBean {

        private String OrderId;
        private String Paid;
        private String PartnerType;
        private String State;
        private String Phone;
        private String StateType;
        private String Name;
        private String Question;
        /**
         * This String field named Data is separate from the outer PartnerDetail Data field of type
         * DataBean; getData here returns a String.
         */
        private String Data;
        private String EndDate;
        private String OrderArea;
        private String LawOffice;
        private String CanBid;
        private String CanPartner;
        private String ChatId;
        private String ChatImg;
        private String ChatName;
        private String OrderNumber;

        public String getOwner() {
            return Owner;
        }

        public void setOwner(String owner) {
            Owner = owner;
        }

        /**
         * Declared after its accessors; Java allows a field to be used in methods written above
         * its declaration.
         */
        private String Owner;

        public String getChatId() {
            return ChatId;
        }

        public void setChatId(String chatId) {
            ChatId = chatId;
        }

        public String getChatImg() {
            return ChatImg;
        }

        public void setChatImg(String chatImg) {
            ChatImg = chatImg;
        }

        public String getChatName() {
            return ChatName;
        }

        public void setChatName(String chatName) {
            ChatName = chatName;
        }

        /**
         * Both lists are held as given, so later changes to the passed lists show through the
         * getters.
         */
        private List<BidsListBean> BidsList;
        private List<OrderOfferBean> OrderOffer;

        public String getCanPartner() {
            return CanPartner;
        }

        public void setCanPartner(String CanPartner) {
            this.CanPartner = CanPartner;
        }

        public String getCanBid() {
            return CanBid;
        }

        public void setCanBid(String CanBid) {
            this.CanBid = CanBid;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String OrderNumber) {
            this.OrderNumber = OrderNumber;
        }

        public String getData() {
            return Data;
        }

        public void setData(String Data) {
            this.Data = Data;
        }

        public String getPartnerType() {
            return PartnerType;
        }

        public void setPartnerType(String PartnerType) {
            this.PartnerType = PartnerType;
        }

        public String getOrderArea() {
            return OrderArea;
        }

        public void setOrderArea(String OrderArea) {
            this.OrderArea = OrderArea;
        }

        public String getStateType() {
            return StateType;
        }

        public void setStateType(String StateType) {
            this.StateType = StateType;
        }

        public String getPaid() {
            return Paid;
        }

        public void setPaid(String Paid) {
            this.Paid = Paid;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getLawOffice() {
            return LawOffice;
        }

        public void setLawOffice(String LawOffice) {
            this.LawOffice = LawOffice;
        }

        public List<BidsListBean> getBidsList() {
            return BidsList;
        }

        public void setBidsList(List<BidsListBean> BidsList) {
            this.BidsList = BidsList;
        }

        public List<OrderOfferBean> getOrderOffer() {
            return OrderOffer;
        }

        public void setOrderOffer(List<OrderOfferBean> OrderOffer) {
            this.OrderOffer = OrderOffer;
        }

        /**
         * One bid entry. Gone is the only int field, and getState is the only getter here that
         * changes what it returns.
         */
        public static class BidsListBean {

            private String LawyerId;
            private String lawname;
            private String LawImg;
            private String Description;
            private String State;
            private String Orderid;
            private String Paid;

            public String getPaid() {
                return Paid;
            }

            public void setPaid(String paid) {
                Paid = paid;
            }

            public int getGone() {
                return Gone;
            }

            public void setGone(int gone) {
                Gone = gone;
            }

            /**
             * Primitive int, so it reads 0 until setGone is called.
             */
            private int Gone;
            private String DateCreated;

            public String getLawyerId() {
                return LawyerId;
            }

            public void setLawyerId(String LawyerId) {
                this.LawyerId = LawyerId;
            }

            public String getOrderid() {
                return Orderid;
            }

            public void setOrderid(String Orderid) {
                this.Orderid = Orderid;
            }

            /**
             * Maps the stored code to a label: "0" returns 未中标 (bid not won) and "1" returns 已中标
             * (bid won), while any other non-empty code such as "2" is returned unchanged. A null
             * or empty State skips the switch through TextUtils.isEmpty and is returned as is, so
             * the switch never sees null. Example: after setState("1"), getState() gives 已中标, not
             * "1".
             */
            public String getState() {
                if(!TextUtils.isEmpty(State)){
                    // A switch on a String compares with equals, so only the exact codes "0" and
                    // "1" match; " 1" or "01" fall through to the raw value.
                    switch (State){
                        case "0":
                            return "未中标";
                        case "1":
                            return"已中标";
                    }
                }

                return State;
            }

            /**
             * Stores the raw code. The mapping happens only on read, so the field holds a label
             * only if a caller passes one in.
             */
            public void setState(String State) {
                this.State = State;
            }

            public String getDateCreated() {
                return DateCreated;
            }

            public void setDateCreated(String DateCreated) {
                this.DateCreated = DateCreated;
            }

            public String getLawname() {
                return lawname;
            }

            public void setLawname(String lawname) {
                this.lawname = lawname;
            }

            public String getLawImg() {
                return LawImg;
            }

            public void setLawImg(String LawImg) {
                this.LawImg = LawImg;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

        }

        /**
         * One offer entry. Apart from the int Gone every field is a String, and no getter alters
         * what its setter stored.
         */
        public static class OrderOfferBean {

            /**
             * Primitive int, so it reads 0 when unset.
             */
            private int Gone;
            private String Name;
            private String HeadImg;
            private String Description;
            private String Price;
            private String StateType;
            private String Phone;
            private String LawOffice;

            public String getPhone() {
                return Phone;
            }

            /**
             * The parameter differs from the field only in case, so the bare assignment writes the
             * field.
             */
            public void setPhone(String phone) {
                Phone = phone;
            }

            public int getGone() {
                return Gone;
            }

            public void setGone(int gone) {
                Gone = gone;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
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

            public String getStateType() {
                return StateType;
            }

            public void setStateType(String StateType) {
                this.StateType = StateType;
            }

            public String getLawOffice() {
                return LawOffice;
            }

            public void setLawOffice(String LawOffice) {
                this.LawOffice = LawOffice;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

        }
    }
}
