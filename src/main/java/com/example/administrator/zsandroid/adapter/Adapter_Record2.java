/*
 * Shows the status records of a cooperation order, one row per offer in listOrderOffer, with no
 * footer and no click handling. Each row loads the offerer's head image and fills name, state, law
 * office, price and description. One flag given to the constructor shows or hides the phone row
 * for all rows together.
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
import com.example.administrator.zsandroid.entity.PartnerDetail;

import java.util.List;

/**
 *
 * 合作跟进的状态记录适配器
 */

public class Adapter_Record2 extends RecyclerView.Adapter<Adapter_Record2.ViewHolder>  {
    private Context context;
    private List<PartnerDetail.DataBean.OrderOfferBean> listOrderOffer;
    /**
     * Set once in the constructor; controls the phone layout's visibility in every row.
     */
    private boolean isShowPhone = false;

    public Adapter_Record2(Context context, List<PartnerDetail.DataBean.OrderOfferBean> listOrderOffer,boolean isShowPhone) {
        this.context = context;
        this.isShowPhone = isShowPhone;
        this.listOrderOffer = listOrderOffer;
    }

    @Override
    public Adapter_Record2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // One layout serves all rows, so viewType is not read.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cooperation_indent_records2, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Adapter_Record2.ViewHolder holder, int position) {
        // The head image path is appended to a fixed host prefix; iconarror is shown if the load
        // fails.
        Glide.with(context).load("http://api.example"+listOrderOffer.get(position).getHeadImg()).error(R.mipmap.iconarror).into(holder.icon);
        // Both branches set visibility because holders are recycled across positions.
        if (isShowPhone){
            holder.phone_layout.setVisibility(View.VISIBLE);
        }else {
            holder.phone_layout.setVisibility(View.GONE);
        }
        // The phone text is filled even while its layout is hidden.
        holder.mPhone.setText(listOrderOffer.get(position).getPhone());
        holder.name.setText(listOrderOffer.get(position).getName());
        holder.state.setText(listOrderOffer.get(position).getStateType());
        holder.company.setText(listOrderOffer.get(position).getLawOffice());
        holder.money.setText(listOrderOffer.get(position).getPrice());
        holder.contact.setText(listOrderOffer.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return listOrderOffer == null ? 0 :listOrderOffer.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout phone_layout;
        private TextView mPhone;
        public ImageView icon;
        public TextView name;
        public TextView state;
        public TextView company;
        public TextView money;
        public TextView contact;

        public ViewHolder(View itemView) {
            super(itemView);
            phone_layout = (LinearLayout) itemView.findViewById(R.id.phone_layout);
            mPhone = (TextView) itemView.findViewById(R.id.phone);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            state = (TextView) itemView.findViewById(R.id.state);
            company = (TextView) itemView.findViewById(R.id.company);
            money = (TextView) itemView.findViewById(R.id.money);
            contact = (TextView) itemView.findViewById(R.id.contact);
        }
    }

}
