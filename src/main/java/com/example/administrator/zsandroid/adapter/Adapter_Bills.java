/*
 * Fills one list row per bill with its type, time and signed amount. Row views are reused through
 * a tagged holder, so the view lookups happen only when a row is first inflated.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.bean.BillBean;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Bills extends BaseAdapter {
    private Context context;
    private List<BillBean.DataBean> datas=new ArrayList<>();
    public Adapter_Bills(Context context, List<BillBean.DataBean> data) {
        this.context = context;
        this.datas=data;
    }
    @Override
    public int getCount() {
        return datas.size();
    }
    @Override
    public BillBean.DataBean getItem(int i) {
        return datas.get(i);
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder=null;
        // A recycled view already carries its holder in its tag; only a new view is inflated and
        // wired up.
        if(view==null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_bills, null);
            viewHolder.title=(TextView)view.findViewById(R.id.bills_title);
            viewHolder.time=(TextView)view.findViewById(R.id.bills_time);
            viewHolder.money=(TextView)view.findViewById(R.id.bills_money);
            view.setTag(viewHolder);
        }
        viewHolder = (ViewHolder) view.getTag();
        BillBean.DataBean dataBean  = datas.get(i);
        viewHolder.title.setText(dataBean.getType());
        viewHolder.time.setText(dataBean.getTime());
        // Only the exact string "In" gets a plus sign; any other value, including a different
        // case, is shown as an outflow. getInorOut must not return null.
        if(dataBean.getInorOut().equals("In")){
            viewHolder.money.setText("+" + dataBean.getMoney());
        }else{
            viewHolder.money.setText("-" + dataBean.getMoney());
        }
        // The background comes from a resource id held in the bean, so each bill must carry a
        // valid id.
        viewHolder.money.setBackgroundResource(dataBean.getResid());
        return view;
    }

    class ViewHolder {
        TextView title;
        TextView time;
        TextView money;
    }
}
