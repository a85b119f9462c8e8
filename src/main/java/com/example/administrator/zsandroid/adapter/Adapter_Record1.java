/*
 * Shows the follow-up records of a cooperation order, one row per bid in listBids, with the amount
 * shown only when the caller asks for it. In onCreateViewHolder each row's cooperation button gets
 * this adapter as its click handler, and in onBindViewHolder it gets its position as a tag.
 * onClick reads that position back and passes it to the OnHZClickListener the caller set. Each bid
 * decides for itself whether its button is visible.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.PartnerDetail;

import java.util.List;

/**
 * 合作跟进的代理商的跟进记录适配器(包含自己参与的跟进操作)
 */

public class Adapter_Record1 extends RecyclerView.Adapter<Adapter_Record1.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<PartnerDetail.DataBean.BidsListBean> listBids;
    private OnHZClickListener mlistener;
    /**
     * Fixed at construction; decides for every row whether the paid amount is visible.
     */
    private boolean isShowMoney = false;

    public Adapter_Record1(Context context, List<PartnerDetail.DataBean.BidsListBean> listBids,boolean isShowMoney) {
        this.context = context;
        this.isShowMoney = isShowMoney;
        this.listBids = listBids;
    }

    @Override
    public Adapter_Record1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cooperation_indent_records1, null));
        viewHolder.cooperationtTv.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Adapter_Record1.ViewHolder holder, int position) {
        // The lawyer image path is appended to a fixed host prefix; iconarror is shown if the load
        // fails.
        Glide.with(context).load("http://api.example" + listBids.get(position).getLawImg()).error(R.mipmap.iconarror).into(holder.imageView);
        // Both branches set visibility because holders are recycled, so a reused row is set to
        // match the flag rather than keep an old state.
        if (isShowMoney){
            holder.money.setVisibility(View.VISIBLE);
        }else {
            holder.money.setVisibility(View.GONE);
        }
        // The amount is filled even while it is hidden.
        holder.money.setText( listBids.get(position).getPaid());
        holder.name.setText(listBids.get(position).getLawname());
        holder.state.setText(listBids.get(position).getState());
        holder.contact.setText(listBids.get(position).getDescription());
        // getGone supplies a View visibility constant directly.
        holder.cooperationtTv.setVisibility(listBids.get(position).getGone());
        // The position is stored boxed as an Integer so that onClick can cast it back to int.
        holder.cooperationtTv.setTag(R.string.itemTAG1, position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows; this list has no footer.
        return listBids == null ? 0 : listBids.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cooperation:
                // While no listener is set, taps on the button do nothing.
                if (mlistener != null) {
                    int tag = (int) v.getTag(R.string.itemTAG1);
                    mlistener.onHzClickListener(v, tag);
                }
                break;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView name;
        public TextView state;
        public TextView contact;
        private TextView cooperationtTv;
        private TextView money;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.icon);
            name = (TextView) view.findViewById(R.id.name);
            state = (TextView) view.findViewById(R.id.state);
            contact = (TextView) view.findViewById(R.id.contact);
            cooperationtTv = (TextView) view.findViewById(R.id.cooperation);
            money = (TextView) view.findViewById(R.id.item_money);
        }
    }

    public interface OnHZClickListener{
        void onHzClickListener(View view,int position);
    }

    public  void setOnHZClickListener(OnHZClickListener listener){
        this.mlistener = listener;
    }

}
