/*
 * Fills a RecyclerView with one card per entry of a caller-supplied list, showing a picture loaded
 * with Glide, name, category, description, a regular price, an optional promotional price and a
 * collect icon and label. Display choices such as visibility, price color, paint flags and the
 * collect icon come ready-made from each entry, so binding only copies them into the views. The
 * adapter is the click listener for five child views of every row. onBindViewHolder stores the row
 * position in a keyed tag on each of them, and onClick reads it back and passes view and position
 * to whichever of five optional callbacks matches the view id.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.bean.IndexBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页  推荐
 */

public class Adapter_Index_TJ extends RecyclerView.Adapter<Adapter_Index_TJ.TJHolder> implements View.OnClickListener{

    /**
     * Replaced by the caller's list in the constructor and kept by reference, so entries the
     * caller adds or removes appear once the caller notifies the adapter.
     */
    private List<IndexBean.DataBean.LayerListBean> datas=new ArrayList<>();//实体类
    private LayoutInflater inflater;
    private Context context;

    //定义监听器
    public interface  OnItemClickListener{
        void onItemClickListener(View view,int position);
    }
    public interface  OnSCClickListener{
        void onSCClickstener(View view, int position);
    }
    public interface  OnZXClickListener{
        void onZXClickstener(View view, int position);
    }
    public interface  OnLYClickListener{
        void onLYClickstener(View view, int position);
    }
    public interface  OnDDClickListener{
        void onDDClickstener(View view, int position);
    }
    /**
     * All five callbacks are optional; while one is null, onClick ignores clicks on its area.
     */
    private OnSCClickListener mSCListener;      //收藏
    private  OnZXClickListener mZXListener;     //咨询
    private OnLYClickListener mLYListener;          //留言
    private OnDDClickListener mDDListener;          //点单
    private OnItemClickListener mListener;          //item
    public void  setmSCListener(OnSCClickListener listener){
        this.mSCListener=listener;
    }
    public void  setmZXListener(OnZXClickListener listener){
        this.mZXListener=listener;
    }
    public void  setmLYListener(OnLYClickListener listener){
        this.mLYListener=listener;
    }
    public void  setmDDListener(OnDDClickListener listener){
        this.mDDListener=listener;
    }
    public void  setOnItemClickListener(OnItemClickListener listener){
        this.mListener=listener;
    }

    /**
     * The list must be non-null, since getItemCount and onBindViewHolder read it directly; the
     * inflater is taken once from the context and reused for every row.
     */
    public Adapter_Index_TJ( List<IndexBean.DataBean.LayerListBean> lists,Context context) {
        this.context = context;
        this.datas=lists;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public TJHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are attached once per created holder, not per bind, so recycled rows keep them
        // and only the position tags change on each bind.
        View view=inflater.inflate(R.layout.item_index,null);
        TJHolder holder=new TJHolder(view);
        holder.mRootlayout.setOnClickListener(this);        //父布局
        holder.mSouCanglayout.setOnClickListener(this);     //收藏
        holder.mZxTv.setOnClickListener(this);              //咨询
        holder.mLyTv.setOnClickListener(this);              //留言
        holder.mDdTv.setOnClickListener(this);              //点单
        return holder;
    }

    @Override
    public void onBindViewHolder(TJHolder holder, int position) {
        IndexBean.DataBean.LayerListBean bean= datas.get(position);
        // The entry's image path is appended to a fixed host prefix; if loading fails, Glide shows
        // the lawyerarror image instead.
        Glide.with(context).load("http://media.example"+bean.getImgUrl()).error(R.mipmap.lawyerarror).into(holder.mHeadImg);
        holder.mNameTv.setText(bean.getLawName());
        holder.mActivityPriceTv.setText("￥"+bean.getActivityPrice()+"/半小时");
        // getIsGone is used as a View visibility constant, so each entry decides whether the
        // promotional price block is shown.
        holder.mActivityPriceLayout.setVisibility(bean.getIsGone());
        holder.mPriceTv.setText("￥"+bean.getPrice()+"/半小时");
        // getPriceTextColor must be a color resource id because it goes through
        // ContextCompat.getColor; the next line replaces the price paint's whole flag set with the
        // entry's getPriceDeleteLine value.
        holder.mPriceTv.setTextColor(ContextCompat.getColor(context,bean.getPriceTextColor()));
        holder.mPriceTv.getPaint().setFlags(bean.getPriceDeleteLine());
        holder.mCollectImg.setImageResource(bean.getCollectImageRes());
        holder.mCollectTv.setText(bean.getCollectText());
        holder.mCateTv.setText(bean.getCategoryName());
        holder.mDesTv.setText(bean.getDescription());
        // Each clickable child stores the current position under its own string-resource key;
        // onClick must read the same key for the same view id, or the cast there gets null.
        holder.mRootlayout.setTag(R.string.itemTAG1,position);
        holder.mSouCanglayout.setTag(R.string.itemTAG2,position);
        holder.mZxTv.setTag(R.string.itemTAG3,position);
        holder.mLyTv.setTag(R.string.itemTAG4,position);
        holder.mDdTv.setTag(R.string.itemTAG5,position);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onClick(View view) {
        int position;
        // One listener serves every child of every row, so the view id picks the callback; e.g. a
        // tap on item_index_zx_tv in row 3 reads 3 from the itemTAG3 tag and calls mZXListener
        // with 3.
        switch (view.getId()){
            case R.id.item_index_rootLayout:
                if(mListener!=null){
                    position=(Integer)view.getTag(R.string.itemTAG1);
                    mListener.onItemClickListener(view,position);
                }
                break;
            case R.id.item_index_sc_layout:
                if(mSCListener!=null){
                    position=(Integer)view.getTag(R.string.itemTAG2);
                    mSCListener.onSCClickstener(view,position);
                }
                break;
            case R.id.item_index_zx_tv:
                if(mZXListener!=null){
                    position=(Integer)view.getTag(R.string.itemTAG3);
                    mZXListener.onZXClickstener(view,position);
                }
                break;
            case R.id.item_index_ly_tv:
                if(mLYListener!=null){
                    position=(Integer)view.getTag(R.string.itemTAG4);
                    mLYListener.onLYClickstener(view,position);
                }
                break;
            case R.id.item_index_dd_tv:
                if(mDDListener!=null){
                    position=(Integer)view.getTag(R.string.itemTAG5);
                    mDDListener.onDDClickstener(view,position);
                }
                break;
        }
    }

    /**
     * Looks up every child view once per holder so binding does not search the layout again; the
     * root and the four clickable children all come from item_index.
     */
    class TJHolder extends RecyclerView.ViewHolder{
        private LinearLayout mRootlayout;
        private LinearLayout mSouCanglayout;
        private TextView mZxTv;                 //咨询
        private TextView mLyTv;                 //留言
        private TextView mDdTv;                 //订单
        private ImageView mHeadImg;             //头像
        private TextView mNameTv;               //名字
        private TextView mPriceTv;              //价格
        private TextView mCateTv;               //专业
        private TextView mCollectTv;            //收藏
        private ImageView mCollectImg;           //收藏图片
        private TextView mDesTv;                //描述
        private RelativeLayout mActivityPriceLayout;
        private TextView mActivityPriceTv;
        public TJHolder(View itemView) {
            super(itemView);
            mRootlayout=(LinearLayout) itemView.findViewById(R.id.item_index_rootLayout);
            mSouCanglayout=(LinearLayout) itemView.findViewById(R.id.item_index_sc_layout);
            mZxTv=(TextView) itemView.findViewById(R.id.item_index_zx_tv);
            mLyTv=(TextView) itemView.findViewById(R.id.item_index_ly_tv);
            mDdTv=(TextView) itemView.findViewById(R.id.item_index_dd_tv);
            mHeadImg=(ImageView) itemView.findViewById(R.id.item_index_head_img);
            mNameTv=(TextView) itemView.findViewById(R.id.item_index_name_tv);
            mPriceTv=(TextView) itemView.findViewById(R.id.item_index_price_tv);
            mCateTv=(TextView) itemView.findViewById(R.id.item_index_cate_tv);
            mCollectTv=(TextView) itemView.findViewById(R.id.item_index_collect_tv);
            mCollectImg=(ImageView) itemView.findViewById(R.id.item_index_collect_img);
            mDesTv=(TextView) itemView.findViewById(R.id.item_index_des_tv);
            mActivityPriceLayout=(RelativeLayout)itemView.findViewById(R.id.item_index_activity_price_layout);
            mActivityPriceTv=(TextView) itemView.findViewById(R.id.item_index_activity_price_tv);
        }
    }
}
