/*
 * Holds everything the index page shows in one reply: a success flag and message outside, and in
 * DataBean four independent lists of banners, recommended lawyers, videos and articles, each with
 * its own nested row type. The lists are held and returned as the same objects, with no copies,
 * checks or conversion, and any of them may be null when never set. LayerListBean keeps the values
 * from the reply and the display values the caller writes onto the same row, so one object carries
 * both the data and how it looks.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.List;

/**
 * Reply of the index page: banners, recommended lawyers, videos and articles.
 */
public class IndexBean {

    /**
     * False until set; a caller reading Data without checking it may meet null lists.
     */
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
         * Each list stands alone: an empty banner list says nothing about the others, and each
         * getter must be null-checked on its own.
         */
        private List<BannerListBean> BannerList;
        private List<LayerListBean> LayerList;
        private List<VideoListBean> VideoList;
        /**
         * Typed with the nested ArticleListBean below, which inside DataBean shadows the top-level
         * class of the same name; code elsewhere must write IndexBean.DataBean.ArticleListBean to
         * reach this one.
         */
        private List<ArticleListBean> ArticleList;

        public List<BannerListBean> getBannerList() {
            return BannerList;
        }

        public void setBannerList(List<BannerListBean> BannerList) {
            this.BannerList = BannerList;
        }

        public List<LayerListBean> getLayerList() {
            return LayerList;
        }

        public void setLayerList(List<LayerListBean> LayerList) {
            this.LayerList = LayerList;
        }

        public List<VideoListBean> getVideoList() {
            return VideoList;
        }

        public void setVideoList(List<VideoListBean> VideoList) {
            this.VideoList = VideoList;
        }

        /**
         * A List of the nested type cannot be passed where a List of the top-level ArticleListBean
         * is expected, even though both row types hold the same seven fields; a caller wanting one
         * adapter for both must copy the rows field by field.
         */
        public List<ArticleListBean> getArticleList() {
            return ArticleList;
        }

        public void setArticleList(List<ArticleListBean> ArticleList) {
            this.ArticleList = ArticleList;
        }

        /**
         * SourceId and SourceType are kept side by side as plain Strings; nothing here checks that
         * they belong together or that either is set.
         */
        public static class BannerListBean {

            private String Img;
            private String SourceId;
            private String SourceType;

            public String getImg() {
                return Img;
            }

            public void setImg(String Img) {
                this.Img = Img;
            }

            public String getSourceId() {
                return SourceId;
            }

            public void setSourceId(String SourceId) {
                this.SourceId = SourceId;
            }

            public String getSourceType() {
                return SourceType;
            }

            public void setSourceType(String SourceType) {
                this.SourceType = SourceType;
            }
        }

        /**
         * One recommended lawyer. The int fields and CollectText are display values the caller
         * sets; the server does not send them.
         */
        public static class LayerListBean {

            private String LawId;
            private String LawName;
            private String ImgUrl;
            private String CategoryName;
            private String Description;
            /**
             * Price, ActivityPrice and IsActivity are all Strings, so any comparison or arithmetic
             * on them needs parsing first, e.g. "99.00" through Double.parseDouble or new
             * BigDecimal; a null value throws there.
             */
            private String Price;
            private String ActivityPrice;
            private String IsActivity;
            /**
             * Collect and CollectText are separate fields, and changing one does not change the
             * other, so a caller that changes Collect must also rewrite CollectText and the
             * related int fields itself if they are to agree.
             */
            private String Collect;
            private String CollectText;
            /**
             * All five int fields read 0 until the caller sets them, so a row used before it is
             * prepared carries zero for each display value rather than raising any error.
             */
            private int CollectImageRes;
            private int CollectTextColor;
            private int IsGone;
            private int PriceDeleteLine;
            private int PriceTextColor;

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

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getActivityPrice() {
                return ActivityPrice;
            }

            public void setActivityPrice(String ActivityPrice) {
                this.ActivityPrice = ActivityPrice;
            }

            public String getIsActivity() {
                return IsActivity;
            }

            public void setIsActivity(String IsActivity) {
                this.IsActivity = IsActivity;
            }

            public String getCollect() {
                return Collect;
            }

            public void setCollect(String Collect) {
                this.Collect = Collect;
            }

            public String getCollectText() {
                return CollectText;
            }

            public void setCollectText(String CollectText) {
                this.CollectText = CollectText;
            }

            public int getCollectImageRes() {
                return CollectImageRes;
            }

            public void setCollectImageRes(int CollectImageRes) {
                this.CollectImageRes = CollectImageRes;
            }

            public int getCollectTextColor() {
                return CollectTextColor;
            }

            public void setCollectTextColor(int CollectTextColor) {
                this.CollectTextColor = CollectTextColor;
            }

            public int getIsGone() {
                return IsGone;
            }

            public void setIsGone(int IsGone) {
                this.IsGone = IsGone;
            }

            public int getPriceDeleteLine() {
                return PriceDeleteLine;
            }

            public void setPriceDeleteLine(int PriceDeleteLine) {
                this.PriceDeleteLine = PriceDeleteLine;
            }

            public int getPriceTextColor() {
                return PriceTextColor;
            }

            public void setPriceTextColor(int PriceTextColor) {
                this.PriceTextColor = PriceTextColor;
            }
        }

        /**
         * Has the same Id, Img, Title, Likes and Reads as the article rows but no Summary or
         * DateCreated, and is its own type, so article code cannot take it directly.
         */
        public static class VideoListBean {

            private String Id;
            private String Img;
            private String Title;
            /**
             * Likes and Reads are counts kept as Strings; raising one, e.g. "12" to "13", means
             * parse, add and set back.
             */
            private String Likes;
            private String Reads;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getImg() {
                return Img;
            }

            public void setImg(String Img) {
                this.Img = Img;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getLikes() {
                return Likes;
            }

            public void setLikes(String Likes) {
                this.Likes = Likes;
            }

            public String getReads() {
                return Reads;
            }

            public void setReads(String Reads) {
                this.Reads = Reads;
            }
        }

        /**
         * Same fields in the same order as the top-level ArticleListBean but a separate class, so
         * a change to one row layout is not carried over to the other.
         */
        public static class ArticleListBean {

            private String Id;
            private String Img;
            private String Title;
            private String Summary;
            /**
             * Stays the String as set; sorting rows by it compares text, which orders correctly
             * only if every value uses the same fixed-width format.
             */
            private String DateCreated;
            private String Likes;
            private String Reads;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getImg() {
                return Img;
            }

            public void setImg(String Img) {
                this.Img = Img;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getSummary() {
                return Summary;
            }

            public void setSummary(String Summary) {
                this.Summary = Summary;
            }

            public String getDateCreated() {
                return DateCreated;
            }

            public void setDateCreated(String DateCreated) {
                this.DateCreated = DateCreated;
            }

            public String getLikes() {
                return Likes;
            }

            public void setLikes(String Likes) {
                this.Likes = Likes;
            }

            public String getReads() {
                return Reads;
            }

            public void setReads(String Reads) {
                this.Reads = Reads;
            }
        }
    }
}
