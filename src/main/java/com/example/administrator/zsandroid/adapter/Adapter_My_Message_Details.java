/*
 * Shows one message thread in a RecyclerView: position 0 is a header built from the thread's own
 * date, title and contents, and every later position is one reply from the bean's data list.
 * getItemViewType gives the header type to position 0 only, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder tells the two kinds apart by holder class and shifts reply
 * positions down by one. getItemCount adds one to the reply count for the header, so the bean and
 * its data list must be in place before the list is shown.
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

/**
 * 我的消息
 */

public class Adapter_My_Message_Details extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The single thread shown; the header reads its fields and the reply rows come from its data
     * list.
     */
    private MyMessageDentailsBean.DataBean bean;
    /**
     * View type for the header row at position 0; TYPE_ITEM marks every reply row.
     */
    private final int TYPE_TITLE = 0;
    private final int TYPE_ITEM = 1;

    public Adapter_My_Message_Details(MyMessageDentailsBean.DataBean bean, Context context) {
        this.context = context;
        this.bean = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_message_infotitle,parent , false));
        } else if (TYPE_ITEM == viewType) {
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_message_details, parent, false));
        }
        // Reached only for a view type other than the two above, and getItemViewType returns only
        // those two.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).mTime.setText(bean.getDateCreated());
            ((TitleViewHolder) holder).mQuestion.setText(bean.getTitle());
            ((TitleViewHolder) holder).mContents.setText(bean.getContents());
        } else if (holder instanceof ItemViewHolder) {
            // Reply rows are offset by the header, so adapter position 3 reads dataList index 2.
            List<MyMessageDentailsBean.DataBean.DataListBean> dataList = bean.getDataList();
            // The reply's head image path is appended to a fixed host prefix, and Glide loads the
            // result into the avatar.
            Glide.with(context).load("http://api.example" + dataList.get(position -1).getUserHeadImg()).into(((ItemViewHolder) holder).mHead);
            ((ItemViewHolder) holder).mName.setText(dataList.get(position -1 ).getNickName());
            ((ItemViewHolder) holder).mTime.setText(dataList.get(position -1).getReplyDate());
            ((ItemViewHolder) holder).mContents.setText(dataList.get(position -1 ).getContents());

        }
    }

    @Override
    public int getItemCount() {
        // One header plus one row per reply, e.g. 4 replies give 5 rows; an empty reply list still
        // shows the header.
        return bean.getDataList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, which keeps the position - 1 indexing in onBindViewHolder
        // at 0 or above.
        return position == 0 ? TYPE_TITLE : TYPE_ITEM;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView mTime, mQuestion, mContents;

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
