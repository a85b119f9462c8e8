/*
 * Shows complaint entries in a RecyclerView with a single row type and no footer.
 * onCreateViewHolder inflates item_complaint into a NormItemHolder. onBindViewHolder then fills
 * that holder's head image, time, name, contents and reply text from the entry at the same
 * position.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.bean.MyComplaint;

import java.util.ArrayList;
import java.util.List;

public class Adapter_MyComplaint extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MyComplaint.DataBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public Adapter_MyComplaint(Context context, List<MyComplaint.DataBean> list) {
        this.context = context;
        // The caller's list replaces the empty default ArrayList and is read by reference from
        // then on.
        datas = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_complaint, null);
        NormItemHolder holder = new NormItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates NormItemHolder, so this check always passes.
        if (holder instanceof NormItemHolder) {
            MyComplaint.DataBean dataBean = datas.get(position);
            // The head image path is appended to a fixed host prefix; no error image is set here.
            Glide.with(context).load("http://img.example" + dataBean.getHeadImg()).into(((NormItemHolder) holder).mhead);
            ((NormItemHolder) holder).time.setText(dataBean.getDateCreated());
            ((NormItemHolder) holder).lawName.setText(dataBean.getLawName());
            ((NormItemHolder) holder).contents.setText(dataBean.getContents());

            // TextUtils.isEmpty is true for both null and an empty string, so either case shows
            // the fixed no-reply text. Any other reply is shown after a fixed prefix.
            if (!TextUtils.isEmpty(dataBean.getReply())) {
                ((NormItemHolder) holder).replay.setText("名律会："+dataBean.getReply());
            } else {
                ((NormItemHolder) holder).replay.setText("还没有回复");
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry, so positions 0 to size-1 map directly onto datas.
        return datas.size();
    }


    /**
     * Views of one item_complaint row, found once when the holder is created and reused on every
     * bind.
     */
    class NormItemHolder extends RecyclerView.ViewHolder {
        private TextView lawName, contents, replay, time;
        private ImageView mhead;//头像

        public NormItemHolder(View itemView) {
            super(itemView);
            mhead = (ImageView) itemView.findViewById(R.id.item_complaint_head);
            lawName = (TextView) itemView.findViewById(R.id.item_complaint_lawname);
            contents = (TextView) itemView.findViewById(R.id.item_complaint_contents);
            replay = (TextView) itemView.findViewById(R.id.item_complaint_replay);
            time = (TextView) itemView.findViewById(R.id.item_complaint_time);
        }
    }
}
