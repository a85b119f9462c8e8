/*
 * Pages through an article list: one article row per entry of a caller-supplied list, then one
 * extra footer row that reports loading state. getItemViewType makes the last position the footer
 * and every other position an article row, so positions 0 to size-1 map straight to list indices.
 * The footer's look comes from two flags the caller sets, isSearch and isHasMore, which are read
 * only when the footer is bound. Clicks on row roots and like areas all reach this adapter's
 * onClick, which reads the position tag stored at bind time and forwards it to the optional item
 * or like callback.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.bean.ArticleListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页法务资源的适配器
 */

public class Adapter_LawSource extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private Context context;
    /**
     * Replaced by the constructor argument and kept by reference; it must be non-null because
     * getItemCount calls size on it.
     */
    private List<ArticleListBean.DataBean.DataListBean> datas=new ArrayList<>();
    private LayoutInflater inflater;

    /**
     * View type codes matched in onCreateViewHolder to pick the layout and holder class.
     */
    private static final int ITEM_ONE=1;
    private static final int ITEM_TWO=2;
    private static final int FOOR_ITEM=3;

    private OnLikeClickListener likeClickListener;
    private OnItemClickListener mListener;

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    /**
     * When true, the footer hides all of its parts whatever isHasMore holds.
     */
    private boolean isSearch;              //查找

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    /**
     * When isSearch is false, picks the loading footer (true) or the no-more block (false); the
     * setter only stores the flag, so the footer row must be rebound to show a change.
     */
    private boolean isHasMore;              //有无更多

    public interface  OnItemClickListener{
        void onItemListener(View v,int position);
    }
    public interface OnLikeClickListener{
        void onLikeClickListener(View view,int position);
    }


    public Adapter_LawSource(List<ArticleListBean.DataBean.DataListBean> datas, Context context) {
        this.context = context;
        this.datas = datas;
        inflater=LayoutInflater.from(context);
    }

    /**
     * With 5 articles getItemCount is 6, so position 5 is FOOR_ITEM and positions 0 to 4 are
     * ITEM_ONE; with an empty list, position 0 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if(position==getItemCount()-1){
            return FOOR_ITEM;
        }
        return ITEM_ONE;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;
        if(viewType==ITEM_ONE){
            View view=inflater.inflate(R.layout.item_lawsource_one,null);
            LawSourceHolderOne holderOne=new LawSourceHolderOne(view);
            holder=holderOne;
            // Listeners attach once per holder and only the position tags change on rebind; the
            // footer gets no listener, so its clicks never reach onClick.
            holderOne.mRootLayout.setOnClickListener(this);
            holderOne.mLikeLayout.setOnClickListener(this);
        }else if(viewType==ITEM_TWO){
            View view= inflater.inflate(R.layout.item_lawsource_two, null);
            LawSourceHolderTwo holderTwo=new LawSourceHolderTwo(view);
            holderTwo.mRootLayout.setOnClickListener(this);
            holder=holderTwo;
        }else if(viewType==FOOR_ITEM){
            View view=inflater.inflate(R.layout.item_loadmore,null);
            holder=new FootHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Article holders only occur below the footer position, so position is always a valid
        // index into datas here.
        if(holder instanceof LawSourceHolderOne){
            ArticleListBean.DataBean.DataListBean bean=datas.get(position);
            ((LawSourceHolderOne) holder).mTitle.setText(bean.getTitle());
            ((LawSourceHolderOne) holder).mContents.setText(bean.getSummary());
            ((LawSourceHolderOne) holder).mTime.setText(bean.getDateCreated());
            ((LawSourceHolderOne) holder).mCommentTv.setText(bean.getReads());
            ((LawSourceHolderOne) holder).mlikeTv.setText(bean.getLikes());
            // The picture path is appended to a fixed host prefix, with no fallback image for
            // failed loads.
            Glide.with(context).load("http://media.example"+bean.getImg()).into(((LawSourceHolderOne) holder).mImg);
            ((LawSourceHolderOne) holder).mLikeLayout.setTag(R.string.itemTAG2,position);
            ((LawSourceHolderOne) holder).mRootLayout.setTag(R.string.itemTAG1,position);
        }else if(holder instanceof LawSourceHolderTwo){
            ((LawSourceHolderTwo) holder).mRootLayout.setTag(R.string.itemTAG1,position);
        }else if(holder instanceof  FootHolder){
            // Three footer states: searching hides progress, text and the no-more block; otherwise
            // isHasMore shows progress and text, or only the no-more block.
            if(isSearch){
                ((FootHolder) holder).mTv.setVisibility(View.GONE);
                ((FootHolder) holder).mProgressbar.setVisibility(View.GONE);
                ((FootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
            }else{
                if(isHasMore){
                    ((FootHolder) holder).mTv.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).mProgressbar.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).mNoMoreLayout.setVisibility(View.GONE);
                }else{
                    ((FootHolder) holder).mNoMoreLayout.setVisibility(View.VISIBLE);
                    ((FootHolder) holder).mTv.setVisibility(View.GONE);
                    ((FootHolder) holder).mProgressbar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {

        // One extra slot for the footer, so an empty list still yields one row.
        return datas.size()+1;
    }

    @Override
    public void onClick(View v) {
        int position;
        // Both row layouts' roots share one case and read itemTAG1, so the item callback gets its
        // position from the same key for either row; the like area uses itemTAG2, and a null
        // callback drops the click.
        switch (v.getId()){
            case R.id.item_lawsource_one_rootlayout:
            case R.id.item_lawsource_two_rootlayout:
                if(mListener!=null){
                    position=(Integer)v.getTag(R.string.itemTAG1);
                    mListener.onItemListener(v,position);
                }
                break;
            case R.id.item_lawsource_one_likes_layout:
                if(likeClickListener!=null){
                    position=(Integer)v.getTag(R.string.itemTAG2);
                    likeClickListener.onLikeClickListener(v,position);
                }
                break;
        }
    }

    /**
     * Holds the three parts of item_loadmore whose visibility onBindViewHolder switches.
     */
    class FootHolder extends RecyclerView.ViewHolder{
        private ProgressBar mProgressbar;
        private TextView mTv;
        private LinearLayout mNoMoreLayout;

        public FootHolder(View itemView) {
            super(itemView);
            mProgressbar=(ProgressBar)itemView.findViewById(R.id.item_loadmore_pb);
            mTv=(TextView) itemView.findViewById(R.id.item_loadmore_tv);
            mNoMoreLayout=(LinearLayout) itemView.findViewById(R.id.item_normore_layout);
        }
    }

    class LawSourceHolderOne extends RecyclerView.ViewHolder{

        private LinearLayout mRootLayout;
        private ImageView mImg;
        private TextView mTime, mTitle, mContents,mCommentTv,mlikeTv;
        private LinearLayout mLikeLayout;

        public LawSourceHolderOne(View itemView) {
            super(itemView);
            mRootLayout=(LinearLayout) itemView.findViewById(R.id.item_lawsource_one_rootlayout);
             mImg=(ImageView) itemView.findViewById(R.id.item_lawsource_one_img);
             mTime=(TextView) itemView.findViewById(R.id.item_lawsource_one_time);
             mTitle=(TextView)itemView.findViewById(R.id.item_lawsource_one_title);
             mContents=(TextView) itemView.findViewById(R.id.item_lawsource_one_contents);
             mCommentTv=(TextView) itemView.findViewById(R.id.item_lawsource_one_comment);
             mlikeTv=(TextView) itemView.findViewById(R.id.item_lawsource_one_likes);
             mLikeLayout=(LinearLayout) itemView.findViewById(R.id.item_lawsource_one_likes_layout);
        }
    }
    /**
     * Only the root is looked up, since binding sets nothing on this row except its position tag.
     */
    class LawSourceHolderTwo extends RecyclerView.ViewHolder{
        private LinearLayout mRootLayout;

        public LawSourceHolderTwo(View itemView) {
            super(itemView);
            mRootLayout=(LinearLayout) itemView.findViewById(R.id.item_lawsource_two_rootlayout);
        }
    }
    public void setOnLikeClickListener(OnLikeClickListener listener){
        this.likeClickListener=listener;
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mListener=listener;
    }
}
