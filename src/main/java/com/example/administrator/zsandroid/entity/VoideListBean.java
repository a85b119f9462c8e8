package com.example.administrator.zsandroid.entity;

import com.example.administrator.zsandroid.entity.bean.ArticleListBean;

/**
 * Reply of the video list, one page: the same shape as the article list's reply.
 */
public class VoideListBean extends ArticleListBean {
}
