/*
 * Holds one page of an order list plus per-status counts, all Serializable so the object can be
 * written whole through Java serialization. The nested DataBean keeps the counts as ints next to
 * the paging values and the row list. Each row keeps string fields plus two display fields,
 * hintGone and hintMessage, which start hidden and empty. It is the only bean in this package
 * listing that imports an Android class, using View.GONE as the starting visibility for a row
 * hint.
 */
package com.example.administrator.zsandroid.entity.bean;

import android.view.View;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 */

public class OrderListBean  implements Serializable {

    private boolean Result;
    private String Msg;
    /**
     * Null until setData is called, so check it before reading counts or rows.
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

    public static class DataBean implements Serializable {

        /**
         * Counts are primitives, so a missing value reads as 0 rather than null; a true zero count
         * cannot be told apart from one never set.
         */
        private int All;
        private int Cancel;
        private int Finsh;
        private int WaitLaw;
        private int WaitPaid;
        /**
         * PageIndex and TotalPage are plain ints with no check that one stays within the other;
         * any test for whether more pages remain is left to the caller.
         */
        private int PageIndex;
        private int TotalPage;
        /**
         * Assigned and returned directly with no copy, so edits through getDataList change this
         * object's list.
         */
        private List<DataListBean> DataList;

        public int getWaitPaid() {
            return WaitPaid;
        }

        public void setWaitPaid(int waitPaid) {
            WaitPaid = waitPaid;
        }

        public int getWaitLaw() {
            return WaitLaw;
        }

        public void setWaitLaw(int waitLaw) {
            WaitLaw = waitLaw;
        }

        public int getFinsh() {
            return Finsh;
        }

        public void setFinsh(int finsh) {
            Finsh = finsh;
        }

        public int getCancel() {
            return Cancel;
        }

        public void setCancel(int cancel) {
            Cancel = cancel;
        }

        public int getAll() {
            return All;
        }

        public void setAll(int all) {
            All = all;
        }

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
         * Serializable like its parents, since the list of rows is written along with the outer
         * object.
         */
        public static class DataListBean implements Serializable {
            private String FLAG;//评价状态
            private String rowId;
            private String Id;
            private String State;
            /**
             * contact and consultationprice are lowercase, unlike most fields, and their accessor
             * names keep that spelling.
             */
            private String contact;
            private String Headimg;
            private String LawOfficeName;
            private String consultationprice;
            private String OrderState;
            /**
             * Holds a View visibility constant and starts as View.GONE, so a new row's hint stays
             * hidden until setHintGone is given another constant such as View.VISIBLE.
             */
            private int hintGone=View.GONE;
            /**
             * Initialised to an empty string, so it is non-null until setHintMessage is passed
             * null.
             */
            private String hintMessage="";

            public String getHintMessage() {
                return hintMessage;
            }

            public void setHintMessage(String hintMessage) {
                this.hintMessage = hintMessage;
            }

            public int getHintGone() {
                return hintGone;
            }

            public void setHintGone(int hintGone) {
                this.hintGone = hintGone;
            }

            public String getFLAG() {
                return FLAG;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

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

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getHeadimg() {
                return Headimg;
            }

            public void setHeadimg(String Headimg) {
                this.Headimg = Headimg;
            }

            public String getLawOfficeName() {
                return LawOfficeName;
            }

            public void setLawOfficeName(String LawOfficeName) {
                this.LawOfficeName = LawOfficeName;
            }

            public String getConsultationprice() {
                return consultationprice;
            }

            public void setConsultationprice(String consultationprice) {
                this.consultationprice = consultationprice;
            }

            public String getOrderState() {
                return OrderState;
            }

            public void setOrderState(String OrderState) {
                this.OrderState = OrderState;
            }
        }
    }
}
