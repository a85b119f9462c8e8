/*
 * Holds an order detail made of plain mutable objects. An outer envelope carries a boolean Result,
 * a Msg string and a DataBean payload. That payload carries the order's string fields plus two
 * nested lists, one of bid rows and one of offer rows. The only accessor that computes anything is
 * the bid row's state getter; every other accessor stores or returns its field as is. Lists come
 * back as the same instance that was stored, so callers share it and can change it. Unset fields
 * stay null, and Result stays false.
 */
package com.example.administrator.zsandroid.entity;

import android.text.TextUtils;

import java.util.List;

public class FindLawyerDetail {

    /**
     * If this flag is never set it reads false, so an absent flag cannot be told apart from an
     * explicit false.
     */
    private boolean Result;
    private String Msg;
    /**
     * Null until setData is called, so a chain such as getData().getOrderId() needs a null check
     * first.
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
     * Every field here is a String, including CanPartner, CanBid and Paid. Checks against them are
     * string comparisons, and null means the field was never set.
     */
    public static class DataBean {
        private String LawId;//律师的id
        private String CanPartner;//是否可以合作
        private String CanBid;//是否可以投标

        private String OrderId;
        private String OrderType;
        private String Paid;
        private String Name;
        private String State;
        private String StateType;
        /**
         * This is a String field of the inner payload, separate from the outer envelope's DataBean
         * field that has the same name.
         */
        private String Data;
        private String Question;
        private String Area;
        private String OrderArea;
        private String HeadImg;
        private String LawName;
        private String LawOffice;
        /**
         * Both lists are null until set. Their getters hand back the stored reference with no copy
         * and no empty-list fallback, so a missing or empty list must be handled by the caller.
         */
        private List<BidsListBean> BidsList;
        private List<OrderOfferBean> OrderOffer;

        public String getLawId() {
            return LawId;
        }

        public void setLawId(String lawId) {
            LawId = lawId;
        }

        public String getCanPartner() {
            return CanPartner;
        }

        public void setCanPartner(String canPartner) {
            CanPartner = canPartner;
        }

        public String getCanBid() {
            return CanBid;
        }

        public void setCanBid(String canBid) {
            CanBid = canBid;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String OrderType) {
            this.OrderType = OrderType;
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

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getStateType() {
            return StateType;
        }

        public void setStateType(String StateType) {
            this.StateType = StateType;
        }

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

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getOrderArea() {
            return OrderArea;
        }

        public void setOrderArea(String OrderArea) {
            this.OrderArea = OrderArea;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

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
         * One bid row. Orderid and lawname keep their own capitalization, unlike the fields around
         * them, and their accessor names follow those spellings.
         */
        public static class BidsListBean {

            private String LawyerId;
            private String Orderid;
            private String State;
            private String DateCreated;
            private String lawname;
            private String LawImg;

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
             * Translates the stored code for display: "0" gives the fixed not-awarded label and
             * "1" the awarded label, while any other value, such as "2", comes back unchanged. The
             * isEmpty guard sends null and "" straight to the final return, which also keeps the
             * string switch from throwing a NullPointerException on null. Because setState stores
             * the raw code, setState("1") followed by getState() yields the label and never "1",
             * so the raw code cannot be read back through this getter.
             */
            public String getState() {
                if (!TextUtils.isEmpty(State))
                    switch (State) {
                        case "0": return "未中标";
                        case "1": return "已中标";
                    }
                return State;
            }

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
        }

        /**
         * One offer row. Price is a String, so any arithmetic on it needs parsing by the caller.
         * HeadImg, LawOffice and Name repeat field names that also appear on the parent payload
         * but are stored separately.
         */
        public static class OrderOfferBean {

            private String Price;
            private String Description;
            private String StateType;
            private String HeadImg;
            private String LawOffice;
            private String Name;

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

            public void setStateType(String stateType) {
                StateType = stateType;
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
