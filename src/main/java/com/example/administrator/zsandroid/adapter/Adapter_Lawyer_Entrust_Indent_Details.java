/*
 * Fills a RecyclerView with LawentrustDetail log entries, one item_work_log row each, with the
 * date and then the contents. The rows are display-only, and the adapter keeps no state beyond the
 * context and the list.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.LawentrustDetail;

import java.util.List;

/**
 * 委托订单的工作进度列表适配器(律师版)
 */
public class Adapter_Lawyer_Entrust_Indent_Details extends RecyclerView.Adapter<Adapter_Lawyer_Entrust_Indent_Details.ViewHolder> {
    /**
     * One row per log entry, date above text, in list order.
     */
    private Context context;
    /**
     * The constructor stores this list by reference. Changes made by the owner show after
     * notifyDataSetChanged, and null means zero rows.
     */
    private List<LawentrustDetail.DataBean.LogListBean> lists;

    public Adapter_Lawyer_Entrust_Indent_Details(Context context, List<LawentrustDetail.DataBean.LogListBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row takes the parent's layout params, but the RecyclerView
        // itself adds the row.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work_log, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both fields are rewritten on every bind, so a reused holder never shows an older entry's
        // text.
        holder.time.setText(lists.get(position).getDateTime());
        holder.contents.setText(lists.get(position).getContents());
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time;
        private TextView contents;

        public ViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.work_log_time);
            contents = (TextView) itemView.findViewById(R.id.work_log_contents);
        }
    }
}
