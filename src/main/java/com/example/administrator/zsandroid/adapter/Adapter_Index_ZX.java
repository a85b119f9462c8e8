/*
 * Shows one article row per entry of a caller-supplied list, filling picture, title, summary,
 * creation date and two counters from each entry. The adapter is the click listener for the root
 * and the like area of every row. Binding stores the row position in a keyed tag on both, and
 * onClick reads it back and passes view and position to the matching optional callback.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.bean.IndexBean;

import java.util.ArrayList;
import java.util.List;

/**

 *首页   资讯     适配器
 *
 */

public class Adapter_Index_ZX extends RecyclerView.Adapter<Adapter_Index_ZX.ZXHolder> implements View.OnClickListener{


    /**
     * Replaced by the constructor argument and kept by reference, so the caller must notify the
     * adapter after changing the list; it must be non-null for getItemCount.
     */
    private List<IndexBean.DataBean.ArticleListBean> mDatas=new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    //定义监听器
    public interface OnItemClickListener {
        void onItemCLickListener(View view, int position);
    }
    public interface OnItemLikeClickListener {
        void onItemLikeClickListener(View view, int position);
    }

    /**
     * Both callbacks may stay null; a click on an area whose callback is null does nothing.
     */
    private OnItemClickListener itemClickListener;
    private OnItemLikeClickListener likeClickListener;

    public Adapter_Index_ZX(Context context,List<IndexBean.DataBean.ArticleListBean> lists){
        this.context=context;
        inflater=LayoutInflater.from(context);
        mDatas=lists;
    }

    @Override
    public ZXHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are set once per created holder; recycling only updates the position tags in
        // onBindViewHolder.
        View view=inflater.inflate(R.layout.item_lawsource_one,null);
        ZXHolder holder=new ZXHolder(view);
        holder.mRootLayout.setOnClickListener(this);        //父布局
        holder.mLikeLayout.setOnClickListener(this);        //喜欢
        return holder;
    }

    @Override
    public void onBindViewHolder(ZXHolder holder, int position) {
        IndexBean.DataBean.ArticleListBean bean= mDatas.get(position);
        // The picture path is appended to a fixed host prefix, and no fallback image is given for
        // a failed load.
        Glide.with(context).load("http://media.example"+bean.getImg()).into(holder.mImg);
        holder.mTitle.setText(bean.getTitle());
        holder.mcontents.setText(bean.getSummary());
        holder.mTime.setText(bean.getDateCreated());
        holder.mlikes.setText(bean.getLikes());
        holder.mComments.setText(bean.getReads());

        // The keys itemTAG1 and itemTAG2 must match the keys onClick reads for the same view ids.
        holder.mRootLayout.setTag(R.string.itemTAG1,position);
        holder.mLikeLayout.setTag(R.string.itemTAG2,position);
    }

    @Override
    public int getItemCount() {
        return  mDatas.size();
    }

    @Override
    public void onClick(View view) {
        int position;
        // One listener serves both areas of every row, so the view id picks the callback; e.g.
        // tapping the like area of row 2 reads 2 from itemTAG2 and calls likeClickListener with 2.
        switch (view.getId()){
            case R.id.item_lawsource_one_rootlayout:
                if(itemClickListener!=null){
                    position=(Integer)view.getTag(R.string.itemTAG1);
                    itemClickListener.onItemCLickListener(view,position);
                }
                break;
            case R.id.item_lawsource_one_likes_layout:
                if(likeClickListener!=null){
                    position=(int)view.getTag(R.string.itemTAG2);
                    likeClickListener.onItemLikeClickListener(view,position);
                }

                break;
        }
    }
    public void setOnItemLikeClickListener(OnItemLikeClickListener listener){
        this.likeClickListener=listener;
    }
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Finds the row's views in item_lawsource_one once, so each bind only sets text, the image and
     * tags.
     */
    class ZXHolder extends RecyclerView.ViewHolder{
        private LinearLayout mLikeLayout;
        private LinearLayout mRootLayout;
        private ImageView mImg;
        private TextView mTitle;            //标题
        private TextView mcontents;         //内容
        private TextView mTime;             //时间
        private TextView mlikes;            //喜欢
        private TextView mComments;         //评论

        public ZXHolder(View itemView) {
            super(itemView);
            mLikeLayout=(LinearLayout) itemView.findViewById(R.id.item_lawsource_one_likes_layout);
            mRootLayout=(LinearLayout) itemView.findViewById(R.id.item_lawsource_one_rootlayout);
            mImg=(ImageView) itemView.findViewById(R.id.item_lawsource_one_img);
            mTitle=(TextView) itemView.findViewById(R.id.item_lawsource_one_title);
            mcontents=(TextView) itemView.findViewById(R.id.item_lawsource_one_contents);
            mTime=(TextView) itemView.findViewById(R.id.item_lawsource_one_time);
            mlikes=(TextView) itemView.findViewById(R.id.item_lawsource_one_likes);
            mComments=(TextView) itemView.findViewById(R.id.item_lawsource_one_comment);
        }
    }

}
