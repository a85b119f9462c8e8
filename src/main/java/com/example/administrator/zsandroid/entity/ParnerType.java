/*
 * Holds the partner-type reply, which has only a Data list of entries, each an Id and a Name.
 */
package com.example.administrator.zsandroid.entity;

import java.util.List;

/**
 * Reply of the partner-type list: the kinds of cooperation a lawyer can publish.
 */
public class ParnerType {

    /**
     * There is no Result flag, and this is null when the reply has no Data.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
