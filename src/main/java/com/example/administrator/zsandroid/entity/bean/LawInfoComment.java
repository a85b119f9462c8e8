/*
 * Holds one lawyer's reviews: a success flag and message outside, a record total and a list of
 * review rows in DataBean, and in each row the reviewer, date, text, score and images. Values stay
 * as set, Strings throughout, with the image list held as given.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.util.List;

/**
 * Reply of the reviews of one lawyer.
 */
public class LawInfoComment {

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
         * A count of records, not pages as in the other list replies; paging from it needs a
         * division rounded up, e.g. "25" records at 10 a page gives (25 + 10 - 1) / 10 = 3 pages.
         */
        private String TotalRecord;
        private List<DataListBean> DataList;

        public String getTotalRecord() {
            return TotalRecord;
        }

        public void setTotalRecord(String TotalRecord) {
            this.TotalRecord = TotalRecord;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        public static class DataListBean {

            private String Contact;
            private String HeadImg;
            private String DateCreated;
            private String ServiceRateContent;
            /**
             * A String; drawing a rating from it needs Float.parseFloat or similar, which throws
             * on null or non-numeric text.
             */
            private String OverallScore;
            /**
             * ServiceImg is a single String while ThemeListImgs is a list; a row may carry either,
             * both or neither, and nothing here ties them together.
             */
            private String ServiceImg;
            private List<String> ThemeListImgs;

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

            public String getDateCreated() {
                return DateCreated;
            }

            public void setDateCreated(String DateCreated) {
                this.DateCreated = DateCreated;
            }

            public String getServiceRateContent() {
                return ServiceRateContent;
            }

            public void setServiceRateContent(String ServiceRateContent) {
                this.ServiceRateContent = ServiceRateContent;
            }

            public String getOverallScore() {
                return OverallScore;
            }

            public void setOverallScore(String OverallScore) {
                this.OverallScore = OverallScore;
            }

            public String getServiceImg() {
                return ServiceImg;
            }

            public void setServiceImg(String ServiceImg) {
                this.ServiceImg = ServiceImg;
            }

            /**
             * Returns the held list, not a copy; null when never set, and an empty list is
             * distinct from null.
             */
            public List<String> getThemeListImgs() {
                return ThemeListImgs;
            }

            public void setThemeListImgs(List<String> ThemeListImgs) {
                this.ThemeListImgs = ThemeListImgs;
            }
        }
    }
}
