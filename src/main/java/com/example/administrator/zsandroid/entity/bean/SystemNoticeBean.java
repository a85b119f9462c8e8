/*
 * Models one page of notices in three layers. The top level holds the result flag and message, a
 * page record holds the total page count and the list, and there is one serializable entry per
 * notice with a title, body text, creation time, type, link and source id. Callers read Data, then
 * DataList, then each entry, and every layer's reference fields stay null until set.
 */
package com.example.administrator.zsandroid.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the system notices, one page.
 */
public class SystemNoticeBean {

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
         * A primitive int, so it reads 0 rather than null when it is never set.
         */
        private int TotalPage;
        /**
         * May be null as well as empty, so a loop over it needs a null check first.
         */
        private List<DataListBean> DataList;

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
         * One notice. Serializable, since it is passed whole as the "NoticeBean" extra.
         */
        public static class DataListBean implements Serializable {

            /**
             * Every field of this entry is a String, which is itself Serializable, so the whole
             * entry can be written out and read back by standard Java serialization.
             */
            private String Title;
            private String Substance;
            private String CreatedTime;
            private String Type;
            private String Url;
            private String SourceId;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getSubstance() {
                return Substance;
            }

            public void setSubstance(String Substance) {
                this.Substance = Substance;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getSourceId() {
                return SourceId;
            }

            public void setSourceId(String SourceId) {
                this.SourceId = SourceId;
            }
        }
    }
}
