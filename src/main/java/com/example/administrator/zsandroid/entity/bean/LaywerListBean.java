/*
 * Models a paged list response for lawyers: Data holds Page, TotalRecord and TotalPage Strings and
 * a DataList of lawyer rows. The outer class and both nested classes implement Serializable, so a
 * whole response or a single row can be written to a Java object stream or an Android Bundle. Each
 * row keeps String data fields beside a second group of display fields: price colour,
 * strike-through value, visibility values, and favourite text, colour and image resource. Nothing
 * here computes the display group from the data group. Both groups stay at 0 or null until set.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every object reachable through the fields to be serializable. DataBean
 * and DataListBean implement it as well.
 */
public class LaywerListBean implements Serializable {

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

        private String Page;
        private String TotalRecord;
        private String TotalPage;
        /**
         * Serialization also walks this List, so the list passed to setDataList must itself be
         * serializable, as ArrayList is. Otherwise writing the bean fails with
         * NotSerializableException.
         */
        private List<DataListBean> DataList;

        public String getPage() {
            return Page;
        }

        public void setPage(String Page) {
            this.Page = Page;
        }

        public String getTotalRecord() {
            return TotalRecord;
        }

        public void setTotalRecord(String TotalRecord) {
            this.TotalRecord = TotalRecord;
        }

        public String getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(String TotalPage) {
            this.TotalPage = TotalPage;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        public static class DataListBean implements Serializable {

            private String LawId;
            private String LawName;
            private String Collect;
            private String ImgUrl;
            private String Price;
            private String CategoryName;
            /**
             * IsActivity and ActivityPrice are Strings kept beside Price. No method here chooses
             * between the two prices, so which one is shown is left to the caller.
             */
            private String IsActivity;
            private String ActivityPrice;
            private String Description;
            private String Recommend;

            /**
             * As ints these display values read 0 until set, and any int is accepted. Real colour
             * or visibility values have to be stored before they are read for display.
             */
            private int priceTextColor;
            /**
             * An int rather than a boolean, so it holds whatever int the caller stores, with no
             * check here.
             */
            private int priceDeleteLine;
            /**
             * IsGone and recommendIsGone are int visibility values rather than booleans. Nothing
             * in the class ties recommendIsGone to the Recommend string.
             */
            private int IsGone;
            private int CollectTextColor;
            private String CollectText;
            /**
             * CollectImageRes, CollectText and CollectTextColor are separate from Collect, and
             * setting Collect does not update them. Callers have to keep all four in step.
             */
            private int CollectImageRes;
            private int recommendIsGone;

            public int getRecommendIsGone() {
                return recommendIsGone;
            }

            public void setRecommendIsGone(int recommendIsGone) {
                this.recommendIsGone = recommendIsGone;
            }

            public int getCollectImageRes() {
                return CollectImageRes;
            }

            public void setCollectImageRes(int collectImageRes) {
                CollectImageRes = collectImageRes;
            }

            public int getCollectTextColor() {
                return CollectTextColor;
            }

            public void setCollectTextColor(int collectTextColor) {
                CollectTextColor = collectTextColor;
            }

            public String getCollectText() {
                return CollectText;
            }

            public void setCollectText(String collectText) {
                CollectText = collectText;
            }

            public int getIsGone() {
                return IsGone;
            }

            public void setIsGone(int isGone) {
                IsGone = isGone;
            }

            public int getPriceTextColor() {
                return priceTextColor;
            }

            public void setPriceTextColor(int priceTextColor) {
                this.priceTextColor = priceTextColor;
            }

            public int getPriceDeleteLine() {
                return priceDeleteLine;
            }

            public void setPriceDeleteLine(int priceDeleteLine) {
                this.priceDeleteLine = priceDeleteLine;
            }

            public String getLawId() {
                return LawId;
            }

            public void setLawId(String LawId) {
                this.LawId = LawId;
            }

            public String getLawName() {
                return LawName;
            }

            public void setLawName(String LawName) {
                this.LawName = LawName;
            }

            public String getCollect() {
                return Collect;
            }

            public void setCollect(String Collect) {
                this.Collect = Collect;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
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

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getRecommend() {
                return Recommend;
            }

            public void setRecommend(String Recommend) {
                this.Recommend = Recommend;
            }
        }
    }
}
