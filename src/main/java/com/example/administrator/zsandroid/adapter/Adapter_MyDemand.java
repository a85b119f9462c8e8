/*
 * Lists demand entries and reports taps by adapter position. Each row is inflated from
 * item_mydemand. onBindViewHolder fills the area, time, paid amount and partner type, and stores
 * the row's position as a tag keyed by R.string.itemTAG1. All rows share this adapter as tap
 * listener, and onClick reads that tag back and passes it to mlistener.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.bean.MyNeedBean;

import java.util.ArrayList;
import java.util.List;

public  class Adapter_MyDemand extends RecyclerView.Adapter<Adapter_MyDemand.MyDemandHolder> implements View.OnClickListener {

    private List<MyNeedBean.DataBean.DataListBean> datas=new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public Adapter_MyDemand(List<MyNeedBean.DataBean.DataListBean> dataList,Context context){
        this.context=context;
        // The inflater is created once here and reused for every row.
        inflater=LayoutInflater.from(context);
        datas=dataList;
    }

    //    ------------------------------------MyDemandHolder的创建和绑定----------------------------

    @Override
    public MyDemandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_mydemand, null);
        MyDemandHolder holder = new MyDemandHolder(view);
        // Attached once per created holder; which row was tapped comes from the tag written on
        // each bind.
        holder.mrootLayout.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyDemandHolder holder, int position) {

        MyNeedBean.DataBean.DataListBean dataListBean = datas.get(position);
        holder.mArea.setText(dataListBean.getArea());
        holder.mTime.setText(dataListBean.getDateCreated());
        holder.mMoney.setText(dataListBean.getPaid());
        holder.mType.setText(dataListBean.getPartnerType());
        // Keying the tag by a resource id keeps it apart from the view's plain tag slot. The value
        // is the position at bind time, e.g. 2 for the third row.
        holder.mrootLayout.setTag(R.string.itemTAG1,position);

    }

    @Override
    public int getItemCount() {
        // No footer row here, unlike the paged adapters.
        return datas.size();
    }

    @Override
    public void onClick(View view) {
        // Without a listener the tap is ignored. Only mrootLayout has this adapter as listener, so
        // the tag read back is the Integer set in onBindViewHolder.
        if(mlistener!=null){
            mlistener.onItemClickLsitener(view, (Integer) view.getTag(R.string.itemTAG1));
        }
    }

    //    ------------------------------------------我的需求---------------------------------
    class MyDemandHolder extends RecyclerView.ViewHolder {
        /**
         * Views of one demand row, read directly by the adapter.
         */
        private TextView mArea, mTime, mMoney, mType;
        private LinearLayout mrootLayout;

        public MyDemandHolder(View itemView) {
            super(itemView);
            mArea = (TextView) itemView.findViewById(R.id.demand_area);
            mTime = (TextView) itemView.findViewById(R.id.demand_time);
            mMoney = (TextView) itemView.findViewById(R.id.demand_money);
            mType = (TextView) itemView.findViewById(R.id.demand_type);
            mrootLayout = (LinearLayout) itemView.findViewById(R.id.demand_rootlayout);
        }
    }
    //    ----------------------内部接口 监听者------------------------------

    //  适配器需要监听器 和监听器需要接口
    public interface OnItemClickListener{
        void onItemClickLsitener(View view,int position);
    }
    //    声明对象
    public OnItemClickListener mlistener;

    //    申明变量的set方法
    public void setOnItemClickListener(OnItemClickListener listener){
        this.mlistener=listener;
    }
}
