/*
 * Shows comment entries and reports taps on each row's watch-details text by position. Rows are
 * inflated from item_my_common. Binding sets the avatar, a title built from the type name, the
 * contents and the creation time. It also tags the watch view with the row's position under
 * R.string.itemTAG1. onClick reads that tag back and passes it to mlistener.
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
import com.example.administrator.zsandroid.entity.CommentList;

import java.util.ArrayList;
import java.util.List;

public class Adapter_My_Common extends RecyclerView.Adapter<Adapter_My_Common.ViewHolder> implements View.OnClickListener{

    private List<CommentList.DataBean.DataListBean> datas=new ArrayList<>();
     private Context context;

    public Adapter_My_Common(Context context, List<CommentList.DataBean.DataListBean> dataList) {
        this.context=context;
        // The caller's list replaces the empty default and is read by reference.
        datas=dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView adds the view itself later.
        View view= LayoutInflater.from(context).inflate(R.layout.item_my_common,parent,false);
        ViewHolder holder=new ViewHolder(view);
        // Only the watch view gets this listener, so onClick does not check the view id.
        holder.watch.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CommentList.DataBean.DataListBean dataListBean = datas.get(position);

        // The avatar path is loaded as given, with no host prefix and no error image.
        Glide.with(context).load(dataListBean.getUHeadImg()).into(holder.titleImage);
        // The title is the entry's type name followed by a fixed suffix.
        holder.titleText.setText(dataListBean.getTypeName()+"评论");
        holder.message.setText(dataListBean.getContents());
        holder.titleTime.setText(dataListBean.getDateCreated());
        // Rewritten on each bind, so a recycled row reports the position of the entry it now
        // shows.
        holder.watch.setTag(R.string.itemTAG1, position);//使用“资源文件中的id”来给view设置标签
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText,titleTime,message,watch;
        public ImageView titleImage,image1,image2,image3, image4,image5;

        public ViewHolder(View itemView) {
            super(itemView);

            titleImage=(ImageView) itemView.findViewById(R.id.common_title_image);
            image1=(ImageView) itemView.findViewById(R.id.image1);
            image2=(ImageView) itemView.findViewById(R.id.image2);
            image3=(ImageView) itemView.findViewById(R.id.image3);
            image4=(ImageView) itemView.findViewById(R.id.image4);
            image5=(ImageView) itemView.findViewById(R.id.image5);
            titleText=(TextView)itemView.findViewById(R.id.common_title_text);
            titleTime=(TextView)itemView.findViewById(R.id.common_title_time);
            message=(TextView) itemView.findViewById(R.id.common_message);
            watch=(TextView) itemView.findViewById(R.id.watch_details);
        }
    }

    @Override
    public void onClick(View view) {
        // Without a listener the tap is dropped. The int cast unboxes the position stored in
        // onBindViewHolder.
        if(mlistener!=null){

            mlistener.onWatchClickListener(view,(int)view.getTag(R.string.itemTAG1));
        }

    }

    public interface OnWatchClickListener{
       void onWatchClickListener(View view, int position);
    }

    private OnWatchClickListener mlistener;
    public void setOnWatchClickListener(OnWatchClickListener listener){
        // Only one listener is kept; a later call replaces the earlier one.
        mlistener=listener;
    }

}
