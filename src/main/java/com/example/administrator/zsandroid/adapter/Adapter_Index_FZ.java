/*
 * Shows the home page's showcase videos, each as a cover image with a title and a play area. The
 * play area gets its click listener when the holder is created, binding writes the row's position
 * onto it as a tag, and `onClick` sends that position to the play listener.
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
 * 首页风采视频展示---Adapter
 */
public class Adapter_Index_FZ extends RecyclerView.Adapter<Adapter_Index_FZ.FZHolder> implements View.OnClickListener{

    private OnPlayClickListener mPlayListener;
    private List<IndexBean.DataBean.VideoListBean> datas = new ArrayList<>();
    private Context context;
    /**
     * Created once in the constructor from the given context and reused for every row.
     */
    private LayoutInflater inflater;

    public Adapter_Index_FZ(List<IndexBean.DataBean.VideoListBean> datas,Context context){
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public FZHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout's root layout_* attributes.
        View view = inflater.inflate(R.layout.item_index_fz,null);
        FZHolder holder = new FZHolder(view);
        // Set once per holder; because the tag is rewritten on each bind, a recycled holder
        // reports its current row.
        holder.mPlayImg.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(FZHolder holder, int position) {
        Glide.with(context).load("http://media.example"+datas.get(position).getImg()).into(holder.mImg);
        holder.mTitle.setText(datas.get(position).getTitle());
        // The position is the index into `datas`; there is no header or footer row.
        holder.mPlayImg.setTag(R.string.itemTAG1,position);     //为播放标志分配位置
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return datas.size();
    }

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.index_fz_play_img:
                if (mPlayListener != null){
                    // A tap does nothing until `setmPlayListener` has provided a listener.
                    mPlayListener.onPlayClickListener(v,(Integer)v.getTag(R.string.itemTAG1));
                }
                break;
        }
    }

    //风采视频播放列表
    class FZHolder extends RecyclerView.ViewHolder{
        private LinearLayout mPlayImg;
        private ImageView mImg;
        private TextView mTitle;

        public FZHolder(View itemView) {
            super(itemView);
            mPlayImg = (LinearLayout) itemView.findViewById(R.id.index_fz_play_img);
            mImg = (ImageView) itemView.findViewById(R.id.index_fz_img);
            mTitle = (TextView) itemView.findViewById(R.id.index_fz_title);
        }
    }
    public void setmPlayListener(OnPlayClickListener listener){
        this.mPlayListener = listener;
    }

    public interface OnPlayClickListener{
        void onPlayClickListener(View v,int position);
    }

}
