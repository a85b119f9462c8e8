/*
 * Carries one page of a list result. A Result flag and Msg string wrap a DataBean that pairs the
 * paging counters with that page's rows. Each row is a DataListBean of string fields, returned
 * exactly as stored; no accessor transforms, validates or copies anything.
 */
package com.example.administrator.zsandroid.entity;

import java.util.List;

public class FindLawyerList {

    private boolean Result;
    private String Msg;
    /**
     * Null until setData is called, so check it before reading the paging fields or rows.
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
     * PageIndex and TotalPage are ints that default to 0 when unset. A caller comparing them, for
     * example PageIndex 2 against TotalPage 3, cannot tell a missing value from a real zero.
     */
    public static class DataBean {

        private int PageIndex;
        private int TotalPage;
        /**
         * Null when unset. The getter returns this same list object, so appending to the result
         * changes the stored page.
         */
        private List<DataListBean> DataList;

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        /**
         * rowId starts with a lower-case letter unlike the other fields, and each accessor name
         * follows its field's spelling.
         */
        public static class DataListBean {

            private String rowId;
            /**
             * GenreType, OfferType, State and StateType are raw strings. No mapping to labels
             * happens here, unlike the bid state getter in FindLawyerDetail.
             */
            private String GenreType;
            private String OfferType;
            private String Id;
            private String DateEnd;
            private String AreaInfo;
            private String HeadImg;
            private String State;
            private String LawName;
            private String StateType;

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

            public String getDateEnd() {
                return DateEnd;
            }

            public void setDateEnd(String DateEnd) {
                this.DateEnd = DateEnd;
            }

            public String getAreaInfo() {
                return AreaInfo;
            }

            public void setAreaInfo(String AreaInfo) {
                this.AreaInfo = AreaInfo;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String HeadImg) {
                this.HeadImg = HeadImg;
            }

            public String getOfferType() {
                return OfferType;
            }

            public void setOfferType(String offerType) {
                OfferType = offerType;
            }

            public String getGenreType() {
                return GenreType;
            }

            public void setGenreType(String genreType) {
                GenreType = genreType;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getLawName() {
                return LawName;
            }

            public void setLawName(String LawName) {
                this.LawName = LawName;
            }

            public String getStateType() {
                return StateType;
            }

            public void setStateType(String StateType) {
                this.StateType = StateType;
            }
        }
    }
}
