/*
 * Shows bids in a RecyclerView, one row each, with the bidder's picture loaded through Glide plus
 * the name, state text and date. Every row's button shares one click listener, attached when the
 * holder is created. Each bind gives the button its row position as a tag and applies the shared
 * visibility value. A click goes to the optional OnCooperationListener together with the whole bid
 * list.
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
import com.example.administrator.zsandroid.entity.FindLawyerDetail;

import java.util.List;

/**
 * 找合作详情的投标记录适配器
 */
public class Adapter_Cooperation_Detils extends RecyclerView.Adapter<Adapter_Cooperation_Detils.ViewHolder> implements View.OnClickListener {
    /**
     * One row per bid: the bidder's head, name, bid state and date, plus a 合作 button.
     */
    private Context context;
    /**
     * The constructor stores the caller's list without copying it, so changes to it appear once
     * the adapter is notified. A null list gives zero rows.
     */
    private List<FindLawyerDetail.DataBean.BidsListBean> lists;
    /**
     * A View visibility constant for the 合作 button of every row, set again once the detail is known.
     */
    private int buttonVisibility;
    private OnCooperationListener onCooperationListener;

    /**
     * The callback receives the whole list, not a position. The clicked row is list.get((Integer)
     * v.getTag()), because the tag holds the autoboxed position.
     */
    public interface OnCooperationListener {
        void cooperation(View v, List<FindLawyerDetail.DataBean.BidsListBean> list);
    }

    public Adapter_Cooperation_Detils(Context context, List<FindLawyerDetail.DataBean.BidsListBean> lists, int buttonVisibility) {
        this.context = context;
        this.lists = lists;
        this.buttonVisibility = buttonVisibility;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cooperation_detils, parent, false));
        // Set once per holder, so recycled rows keep this listener and tell themselves apart only
        // by the tag set on bind.
        viewHolder.cooperation.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FindLawyerDetail.DataBean.BidsListBean bean = lists.get(position);
        // The relative image path is appended to a fixed prefix. If the load fails, the error
        // drawable is shown instead.
        Glide.with(context).load("http://api.example" + bean.getLawImg()).error(R.mipmap.iconarror).into(holder.icon);
        holder.name.setText(bean.getLawname());
        // getState already gives the label (未中标 / 已中标).
        holder.state.setText(bean.getState());
        holder.time.setText(bean.getDateCreated());
        holder.cooperation.setVisibility(buttonVisibility);
        // Reset on every bind because holders are recycled. Without it, a reused button would
        // report the position it had before.
        holder.cooperation.setTag(position);
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public void onClick(View v) {
        // Clicks made before a listener is set are ignored.
        if (onCooperationListener != null) {
            onCooperationListener.cooperation(v, lists);
        }
    }

    /**
     * Only rows bound after this call get the new value. Rows already on screen keep the old one
     * until the adapter is notified.
     */
    public void setButtonVisibility(int buttonVisibility) {
        this.buttonVisibility = buttonVisibility;
    }

    public void setOnCooperationListener(OnCooperationListener onCooperationListener) {
        this.onCooperationListener = onCooperationListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;
        private TextView state;
        private TextView time;
        private Button cooperation;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);
            state = (TextView) itemView.findViewById(R.id.state);
            time = (TextView) itemView.findViewById(R.id.time);
            cooperation = (Button) itemView.findViewById(R.id.cooperation);
        }
    }
}
