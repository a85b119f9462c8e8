/*
 * Lists money entries in a RecyclerView, one row per entry, showing the type, amount and time from
 * the list given at construction.
 */
package com.example.administrator.zsandroid.ui.adpaters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.GetEnter;

import java.util.List;

public class Adapter_InMoney extends RecyclerView.Adapter<Adapter_InMoney.InMoneyHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, so the caller changes this same list and notifies the adapter to refresh.
     */
    private List<GetEnter.DataBean.DataListBean> lists;


    public Adapter_InMoney(Context context, List<GetEnter.DataBean.DataListBean> lists) {
        this.context = context;
        this.lists = lists;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public InMoneyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same row layout, so viewType is not checked.
        View view=inflater.inflate(R.layout.item_inmoney,null);
        InMoneyHolder holder=new InMoneyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(InMoneyHolder holder, int position) {

        holder.title.setText(lists.get(position).getType());
        holder.money.setText(lists.get(position).getMoney());
        // Each bind sets all three fields, so a recycled row never keeps text from an earlier
        // entry.
        holder.time.setText(lists.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of failing on size().
        return lists==null?0:lists.size();
    }

    class InMoneyHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView money;
        private TextView time;
        public InMoneyHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            money=itemView.findViewById(R.id.money);
            time=itemView.findViewById(R.id.time);
        }
    }
}
