package com.example.administrator.zsandroid.entity;

import com.example.administrator.zsandroid.entity.bean.ArticleListBean;

/**
 * Reply of the lawyer's own article list, one page: the same shape as the article list's reply.
 */
public class LayerArticle extends ArticleListBean {
}
