/*
 * Holds one page of a list response: a success flag, a message and a DataBean with page counters
 * and a list of entries. Page, TotalRecord and TotalPage are Strings, so any paging arithmetic
 * must parse them first. Each entry mixes String fields such as LawId, Price and ActivityPrice
 * with several int fields and a CollectText string, all starting at 0 or null until a setter fills
 * them.
 */
package com.example.administrator.zsandroid.entity;

import java.util.List;

/**
 * 我的收藏或者足迹列表
 */

public class CollectOrFootLawList {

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

    public static class DataBean {

        /**
         * Page numbers and record counts arrive as text; compare or increment only after parsing.
         */
        private String Page;
        private String TotalRecord;
        private String TotalPage;
        /**
         * Null until setDataList is called, so a missing list and an empty one are different cases
         * for callers.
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

        public static class DataListBean {

            private String rowId;
            private String LawId;
            private String Contact;
            private String HeadImg;
            /**
             * IsCollect and IsActivity are Strings, so their meaning as flags depends on how
             * callers compare the text.
             */
            private String IsCollect;
            private String IsActivity;
            /**
             * ActivityPrice and Price are separate text values; nothing here picks which one
             * applies.
             */
            private String ActivityPrice;
            private String Price;
            private String CategoryName;
            /**
             * Isgone and IsGone are two distinct fields differing only in case; getIsgone and
             * getIsGone read different values, so use the matching pair.
             */
            private int Isgone;
            /**
             * Plain ints that stay 0 until set; nothing here derives them from Price or
             * IsActivity.
             */
            private int priceTextColor;
            private int priceDeleteLine;

            /**
             * CollectTextColor, CollectImageRes and CollectText are independent of IsCollect in
             * this class; setting IsCollect does not update them.
             */
            private int CollectTextColor;
            private int CollectImageRes;
            private int IsGone;
            private String CollectText;

            public int getIsGone() {
                return IsGone;
            }

            public void setIsGone(int isGone) {
                IsGone = isGone;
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

            public int getIsgone() {
                return Isgone;
            }

            public void setIsgone(int isgone) {
                Isgone = isgone;
            }

            public String getRowId() {
                return rowId;
            }

            public void setRowId(String rowId) {
                this.rowId = rowId;
            }

            public String getContact() {
                return Contact;
            }

            public void setContact(String Contact) {
                this.Contact = Contact;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String HeadImg) {
                this.HeadImg = HeadImg;
            }

            public String getIsCollect() {
                return IsCollect;
            }

            public void setIsCollect(String IsCollect) {
                this.IsCollect = IsCollect;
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

            public String getLawId() {
                return LawId;
            }

            public void setLawId(String lawId) {
                LawId = lawId;
            }
        }
    }
}
