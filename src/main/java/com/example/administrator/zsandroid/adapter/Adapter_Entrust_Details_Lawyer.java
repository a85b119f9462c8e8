/*
 * Lists the lawyers on an order, each with a head image, name and ask button, and passes taps on
 * the image or the button to optional callbacks. onBindViewHolder stores the row position in each
 * clickable view's tag, and onClick reads it back by view id. There is no footer row here, so
 * positions map straight to list indexes.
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
import com.example.administrator.zsandroid.entity.bean.OrderInfoLawyerBena;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Entrust_Details_Lawyer extends RecyclerView.Adapter<Adapter_Entrust_Details_Lawyer.ChangeLawHolder> implements View.OnClickListener {

    private Context context;
    private List<OrderInfoLawyerBena.DataBean> mDatas = new ArrayList<>();
    private OnHeadClickListener mHeadListener;
    private OnAskButtonClickListener mListener;

    public Adapter_Entrust_Details_Lawyer(List<OrderInfoLawyerBena.DataBean> list, Context context) {
        this.context = context;
        // Keeps the caller's list itself; getItemCount and binding read it directly.
        this.mDatas = list;
    }

    @Override
    public ChangeLawHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are attached once per holder. Positions come from tags set on each bind, so
        // recycled holders still report the right row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_entrust_details_lawyer, null);
        ChangeLawHolder holder = new ChangeLawHolder(view);
        holder.mHead.setOnClickListener(this);
        holder.mButton.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ChangeLawHolder holder, int position) {
        holder.mName.setText(mDatas.get(position).getContact());
        Glide.with(context).load("http://lawyer-images.example" + mDatas.get(position).getHeadImg()).into(holder.mHead);
        // The button and the head image use different tag keys, and these match the two cases in
        // onClick.
        holder.mButton.setTag(R.string.itemTAG1, position);
        holder.mHead.setTag(R.string.itemTAG2, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ChangeLawHolder extends RecyclerView.ViewHolder {
        private ImageView mHead; //头像
        private TextView mName; //名字
        private Button mButton; //提问

        public ChangeLawHolder(View itemView) {
            super(itemView);
            mHead = (ImageView) itemView.findViewById(R.id.item_lawyer_head1);
            mName = (TextView) itemView.findViewById(R.id.item_lawyer_name1);
            mButton = (Button) itemView.findViewById(R.id.item_lawyer_ask1);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps with no listener registered are dropped; the position reaches the callback
        // unchanged as the list index.
        switch (v.getId()) {
            //头像
            case R.id.item_lawyer_head1:
                if (mHeadListener != null) {
                    mHeadListener.onHeadClickListener(v, (int) v.getTag(R.string.itemTAG2));
                }
                break;
            //提问
            case R.id.item_lawyer_ask1:
                if (mListener != null) {
                    mListener.onAskItemButtonClickListener(v, (int) v.getTag(R.string.itemTAG1));
                }
                break;
        }
    }

    public interface OnHeadClickListener {
        public void onHeadClickListener(View view, int pos);
    }

    //头像点击事件
    public void setOnHeadClickListener(OnHeadClickListener listener) {
        this.mHeadListener = listener;
    }

    public interface OnAskButtonClickListener {
        public void onAskItemButtonClickListener(View v, int pos);
    }

    public void setOnAskButtonClickListener(OnAskButtonClickListener mListener) {
        this.mListener = mListener;
    }
}
