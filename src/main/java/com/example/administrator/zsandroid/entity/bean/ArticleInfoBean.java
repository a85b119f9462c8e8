package com.example.administrator.zsandroid.entity.bean;

/**
 * Reply of the article detail; callers read only Result and Msg.
 */
public class ArticleInfoBean {

    private boolean Result;
    private String Msg;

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
}
