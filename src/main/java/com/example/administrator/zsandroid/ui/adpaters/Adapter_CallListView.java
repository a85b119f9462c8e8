/*
 * Shows a list of strings beneath a fixed header row in a RecyclerView. Position 0 always maps to
 * the header layout, and each later position maps to the string one index earlier. Tapping a row
 * passes that row's string, stored as a tag on its root layout, to the registered
 * OnNormItemClickListener.
 */
package com.example.administrator.zsandroid.ui.adpaters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_CallListView extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private static final int HEAD_ITEM = 1;
    private static final int NORM_ITEM = 2;
    private List<String> data = new ArrayList<>();
    private Context context;
    private OnNormItemClickListener mListener;

    public Adapter_CallListView(List<String> lists, Context context) {
        this.data = lists;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header, so an empty data list still shows the header
        // alone.
        return position == 0 ? HEAD_ITEM : NORM_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (HEAD_ITEM == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.window_head, null);
            holder = new HeadHolder(view);
        } else if (NORM_ITEM == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_call_layout, null);
            // Only item rows get the click listener; this adapter gives the header row none.
            holder = new NormHolder(view);
            ((NormHolder) holder).rootLayout.setOnClickListener(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormHolder) {
            // position 0 is the header
            int realPostion = position - 1;
            ((NormHolder) holder).mTv.setText(data.get(realPostion));
            ((NormHolder) holder).rootLayout.setTag(R.string.itemTAG1, data.get(realPostion));
        }
    }

    @Override
    public int getItemCount() {
        // One slot more than the data, for the header; with ["a","b"] the count is 3, and position
        // 2 binds data index 1, "b".
        return data.size() + 1;
    }

    @Override
    public void onClick(View view) {
        // The tag holds the string itself rather than a position, so the listener gets the text
        // without indexing back into the list.
        if (mListener != null) {
            mListener.onNormItemClickListener(view, (String) view.getTag(R.string.itemTAG1));
        }
    }

    public interface OnNormItemClickListener {
        void onNormItemClickListener(View view, String item);
    }

    public void setOnNormItemClickListener(OnNormItemClickListener mListener) {
        this.mListener = mListener;
    }

    class NormHolder extends RecyclerView.ViewHolder {
        private LinearLayout rootLayout;
        private TextView mTv;

        public NormHolder(View itemView) {
            super(itemView);
            mTv = itemView.findViewById(R.id.tv);
            rootLayout = itemView.findViewById(R.id.root_layout);
        }
    }


    /**
     * The header has no bound data; its content comes entirely from the inflated layout.
     */
    class HeadHolder extends RecyclerView.ViewHolder {

        public HeadHolder(View itemView) {
            super(itemView);
        }
    }
}
