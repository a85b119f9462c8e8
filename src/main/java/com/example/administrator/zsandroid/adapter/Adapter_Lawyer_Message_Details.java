/*
 * Shows one message thread: a title row with the question's time, title and contents, followed by
 * one row per reply. Each reply row shows the replier's avatar, nickname, reply date and text. All
 * content comes from a single DataBean passed at construction. The title row reads the bean's
 * top-level fields, and each reply row reads one element of its data list.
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
import com.example.administrator.zsandroid.entity.bean.MyMessageDentailsBean;

import java.util.List;

public class Adapter_Lawyer_Message_Details extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View types: position 0 is always the title row, and every later position is a reply.
     */
    private final int TYPE_TITLE = 0;
    private final int TYPE_ITEM = 1;

    private Context context;
    private MyMessageDentailsBean.DataBean mDataBean;

    public Adapter_Lawyer_Message_Details(Context context, MyMessageDentailsBean.DataBean dataBean) {
        this.context = context;
        this.mDataBean = dataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Chooses the layout by view type. Inflating against the parent with attachToRoot false
        // gives the row layout params from the RecyclerView without attaching it, which
        // RecyclerView does itself.
        return (TYPE_TITLE == viewType) ?
                new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_message_infotitle, parent, false)) :
                (1 == viewType) ? new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_message_details, parent, false)) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).mTime.setText(mDataBean.getDateCreated());
            ((TitleViewHolder) holder).mQuestion.setText(mDataBean.getTitle());
            ((TitleViewHolder) holder).mContents.setText(mDataBean.getContents());
        } else if (holder instanceof ItemViewHolder) {
            // Position 0 is the title row, so replies start at index position - 1
            List<MyMessageDentailsBean.DataBean.DataListBean> dataList = mDataBean.getDataList();
            // The reply's avatar path is appended to a fixed host prefix before Glide loads it
            // into the head image.
            Glide.with(context).load("http://api.example" + dataList.get(position - 1).getUserHeadImg()).into(((ItemViewHolder) holder).mHead);
            ((ItemViewHolder) holder).mName.setText(dataList.get(position - 1).getNickName());
            ((ItemViewHolder) holder).mTime.setText(dataList.get(position - 1).getReplyDate());
            ((ItemViewHolder) holder).mContents.setText(dataList.get(position -1 ).getContents());
        }
    }

    @Override
    public int getItemCount() {
        // One row per reply plus the title row. With 3 replies the count is 4, and position 2
        // binds reply index 1. A null bean gives no rows, so not even the title shows.
        return mDataBean == null ? 0 : mDataBean.getDataList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_TITLE : TYPE_ITEM;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView mTime;
        private TextView mQuestion;
        private TextView mContents;

        public TitleViewHolder(View itemView) {
            super(itemView);
            mTime = (TextView) itemView.findViewById(R.id.item_title_time);
            mQuestion = (TextView) itemView.findViewById(R.id.item_title_title);
            mContents = (TextView) itemView.findViewById(R.id.item_title_contents);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView mHead;
        private TextView mName;
        private TextView mTime;
        private TextView mContents;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mHead = (ImageView) itemView.findViewById(R.id.item_head_img);
            mName = (TextView) itemView.findViewById(R.id.item_name_tv);
            mTime = (TextView) itemView.findViewById(R.id.item_createtime_tv);
            mContents = (TextView) itemView.findViewById(R.id.item_contents_tv);
        }
    }

}
