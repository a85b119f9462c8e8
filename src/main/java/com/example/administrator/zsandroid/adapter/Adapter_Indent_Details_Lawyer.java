/*
 * Lists the lawyers on an order's detail screen, each with a head image and a name. Click
 * listeners are attached once per holder when it is created. Binding then stores the row's
 * position as a tag on the head image and the ask button, and `onClick` reads that position back
 * and passes it to whichever listener matches the tapped view's id.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.bean.OrderInfoLawyerBena;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情段落--律师列表Adapter
 */

public class Adapter_Indent_Details_Lawyer extends RecyclerView.Adapter<Adapter_Indent_Details_Lawyer.ViewHolder> implements View.OnClickListener{

    private OnHeadClickListener mHeadListener;
    private OnAskButtonClickListener mListener;

    private Context context;
    /**
     * The empty list here is replaced by the constructor argument, which must not be null because
     * `getItemCount` calls `size()` on it directly.
     */
    private List<OrderInfoLawyerBena.DataBean> mDatas = new ArrayList<>();

    public Adapter_Indent_Details_Lawyer(List<OrderInfoLawyerBena.DataBean> datas,Context context){
        this.context = context;
        this.mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_indent_details_lawyer,null);
        ViewHolder holder = new ViewHolder(view);
        // Attached once per holder; a recycled holder still reports the right row because the
        // position tag is rewritten on every bind.
        holder.mHead.setOnClickListener(this);
        holder.mButton.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mName.setText(mDatas.get(position).getContact());
        Glide.with(context).load("http://media.example"+mDatas.get(position).getHeadImg()).into(holder.mHead);
        // The button and head image use different tag keys, and `onClick` reads each key for the
        // matching view id.
        holder.mButton.setTag(R.string.itemTAG1,position);      //分配为Button设置位置
        holder.mHead.setTag(R.string.itemTAG2,position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        // A tap does nothing when the listener for that view is unset.
        switch (v.getId()){
            case R.id.item_lawyer_head:             //点击了头像
                if (mHeadListener != null){
                    mHeadListener.onHeadClickListener(v,(Integer) v.getTag(R.string.itemTAG2));
                }
                break;
            case R.id.item_lawyer_ask:             //点击了ASK
                if (mListener != null){
                    mListener.onAskItemButtonClickListener(v,(int) v.getTag(R.string.itemTAG1));
                }
                break;
        }
    }

    public void setOnHeadClickListener(OnHeadClickListener listener){
        this.mHeadListener = listener;
    }

    public interface OnHeadClickListener{
        void onHeadClickListener(View v,int pos);
    }

    public void setOnAskButtonClickListener(OnAskButtonClickListener listener){
        this.mListener = listener;
    }

    public interface OnAskButtonClickListener{
        void onAskItemButtonClickListener(View view, int pos);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mHead;
        private TextView mName;
        private Button mButton;
        public ViewHolder(View itemView) {
            super(itemView);
            mHead = (ImageView) itemView.findViewById(R.id.item_lawyer_head);
            mName = (TextView) itemView.findViewById(R.id.item_lawyer_name);
            mButton = (Button) itemView.findViewById(R.id.item_lawyer_ask);
        }
    }
}
