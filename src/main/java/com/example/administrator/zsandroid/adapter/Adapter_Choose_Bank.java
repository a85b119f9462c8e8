/*
 * Binds a list of private bank cards to RecyclerView rows that show the bank's logo, name and card
 * number. The adapter itself listens for clicks and long clicks on each row's item_linear layout.
 * It passes the row position, stored in that layout's tag at bind time, to whichever item-click or
 * long-click listener was registered.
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
import com.example.administrator.zsandroid.entity.BankCard;

import java.util.List;

public class Adapter_Choose_Bank extends RecyclerView.Adapter<Adapter_Choose_Bank.ViewHolder> implements View.OnClickListener, View.OnLongClickListener{

    private Context context;
    private List<BankCard.DataBean.PrivateCardBean> lists;
    public Adapter_Choose_Bank(Context context, List<BankCard.DataBean.PrivateCardBean> lists) {
        this.context = context;
        this.lists=lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_bank, parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Listeners are attached once per holder. Because holders are reused across positions, the
        // position is not captured here but read from the tag at click time.
        viewHolder.linear.setOnClickListener(this);
        viewHolder.linear.setOnLongClickListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rewritten on every bind so a recycled row reports its current position, not the one it
        // was created for.
        holder.linear.setTag(position);
        //加载图片要用完整的url= 网址+ 图片的相对地址
        Glide.with(context).load("http://app.example"+lists.get(position).getImg()).into(holder.icon);
        holder.name.setText(lists.get(position).getBank());
        holder.carId.setText("卡号:"+lists.get(position).getBankAccount());
        holder.name.setText(lists.get(position).getBank());
        
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return lists==null?0:lists.size();
    }

    @Override
    public void onClick(View view) {
        // Only the row layout is wired to this listener, so the switch handles just that id.
        switch (view.getId()) {
            case R.id.item_linear:
                if(onItemClickListener != null) {
                    onItemClickListener.onItemClick(view,(int)view.getTag());
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.item_linear:
                int postion = (int) view.getTag();
                if(onItemLongClickListener !=null) {
                    onItemLongClickListener.onItemLongClick(view, (int) view.getTag());
                }
                break;
        }
        // Returning true consumes the long press, so the ordinary click handler is not also fired
        // for the same touch.
        return true;
    }


    /**
     * Holds the row's views, found once at creation; linear is the clickable area that carries the
     * position tag.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView carId;
        private LinearLayout linear;
        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.bank_icon);
            name = (TextView) itemView.findViewById(R.id.bank_name);
            carId = (TextView) itemView.findViewById(R.id.bank_carId);
            linear = (LinearLayout) itemView.findViewById(R.id.item_linear);
        }
    }

    //点击事件的监听集合
    private OnItemClickListener onItemClickListener;
    /**
     * Both listeners are optional; with none registered, the adapter's handlers do nothing.
     */
    private OnItemLongClickListener onItemLongClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
    //类中对外提供的点击事件的注册方法
    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener=listener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener){
        this.onItemLongClickListener=longClickListener;
    }

}
