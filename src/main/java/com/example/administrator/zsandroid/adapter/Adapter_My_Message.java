/*
 * Shows leave-message entries, each with its time, contents and reply count, and reports taps on a
 * row's watch view by position. onCreateViewHolder inflates item_my_message and sets this adapter
 * as the watch view's listener. onBindViewHolder fills the texts and tags the watch view with its
 * position under R.string.itemTAG1, which onClick reads back for mlister.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.bean.LeavMsgListBean;

import java.util.ArrayList;
import java.util.List;

public class Adapter_My_Message extends RecyclerView.Adapter<Adapter_My_Message.ViewHolder> implements View.OnClickListener {

    private List<LeavMsgListBean.DataBean.DataListBean> datas=new ArrayList<>();
      private Context context;

    public Adapter_My_Message(List<LeavMsgListBean.DataBean.DataListBean> dataList,Context context) {
        this.context=context;
        datas=dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent without attaching gives the row the parent's layout params;
        // RecyclerView attaches it later.
        View view= LayoutInflater.from(context).inflate(R.layout.item_my_message,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        // Attached once per created holder; the position comes from the tag written on each bind.
        viewHolder.watch.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The view held as time is the item_message_list_title view.
        holder.time.setText(datas.get(position).getDateCreated());
        holder.contents.setText(datas.get(position).getContents());
        holder.number.setText(datas.get(position).getReplyNum());
        // Rewritten on every bind because holders are recycled across positions.
        holder.watch.setTag(R.string.itemTAG1, position);//使用“资源文件中的id”来给view设置标签
    }

    @Override
    public int getItemCount() {
        // One row per entry, with no footer.
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView time,contents,number,watch;

        public ViewHolder(View itemView) {
            super(itemView);
            watch=(TextView)itemView.findViewById(R.id.item_message_list_watch);
            time=(TextView)itemView.findViewById(R.id.item_message_list_title);
            contents=(TextView) itemView.findViewById(R.id.item_message_list_contents);
            number=(TextView) itemView.findViewById(R.id.item_message_list_number);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only this view id has the adapter as listener. The int cast unboxes the position
            // stored during binding.
            case R.id.item_message_list_watch:

                if (mlister!=null){

                    mlister.onWatchClickListener(view,(int)view.getTag(R.string.itemTAG1));
                }
                break;
        }

    }

    public interface OnWatchClickListener{
        void onWatchClickListener(View view,int postion);
    }

    private OnWatchClickListener mlister;
    public  void setOnWatchClickListener(OnWatchClickListener listener){
        // Only one listener is kept; a later call replaces the earlier one.
        mlister=listener;
    }
}
