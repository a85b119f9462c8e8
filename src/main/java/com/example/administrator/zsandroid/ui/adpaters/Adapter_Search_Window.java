/*
 * Shows a list of strings as tappable rows and passes each tap, with the tapped string, to a
 * listener set by the caller. At bind time each row stores its string as a tag on its root layout.
 * The adapter is registered as that layout's click listener when the row is created, and it reads
 * the tag back in onClick.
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

public class Adapter_Search_Window extends RecyclerView.Adapter<Adapter_Search_Window.SearchHolder> implements View.OnClickListener {
    private Context context;
    private List<String> data = new ArrayList<>();
    private OnSearchItemClickListener mListener;

    /**
     * The given list replaces the initial empty one, so it must not be null when getItemCount
     * runs.
     */
    public Adapter_Search_Window(List<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_call_layout, null);
        SearchHolder holder = new SearchHolder(view);
        holder.mRootLayout.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        holder.tv.setText(data.get(position));
        // The tag is rebound on every bind, so a recycled row reports the string it currently
        // shows.
        holder.mRootLayout.setTag(R.string.itemTAG1,data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * item click listener
     */
    @Override
    public void onClick(View v) {
        // Taps made before a listener is set are dropped.
        if(mListener != null) {
            mListener.onSearchItemClickListener(v,(String)v.getTag(R.string.itemTAG1));
        }
    }

    class SearchHolder extends RecyclerView.ViewHolder {
        private TextView tv;
        private LinearLayout mRootLayout;

        public SearchHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
            mRootLayout = (LinearLayout) itemView.findViewById(R.id.root_layout);
        }
    }

    public interface OnSearchItemClickListener {
        void onSearchItemClickListener(View view,String data);
    }

    public void setOnSearchItemClickListener(OnSearchItemClickListener li) {
        mListener = li;
    }

}
