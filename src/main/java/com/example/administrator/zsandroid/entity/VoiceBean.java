/*
 * Holds the reply to a voice upload, made of a Result flag, a message and a Data block with the
 * stored file's VoiceId and FileUrl.
 */
package com.example.administrator.zsandroid.entity;

/**
 * Reply of a voice upload: the id and address of the stored file.
 */
public class VoiceBean {

    /**
     * Stays false by Java default when the reply has no Result.
     */
    private boolean Result;
    private String Msg;
    /**
     * Null when the reply has no Data, so check it before reading VoiceId or FileUrl.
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

    public static class DataBean {

        private String VoiceId;
        private String FileUrl;

        public String getVoiceId() {
            return VoiceId;
        }

        public void setVoiceId(String VoiceId) {
            this.VoiceId = VoiceId;
        }

        public String getFileUrl() {
            return FileUrl;
        }

        public void setFileUrl(String FileUrl) {
            this.FileUrl = FileUrl;
        }
    }
}
