/*
 * Fills a RecyclerView with six rows of the item_myactivity layout. getItemCount returns that
 * fixed count and onBindViewHolder sets nothing, so every row shows the layout exactly as
 * inflated.
 */
package com.example.administrator.zsandroid.ui.adpaters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.zsandroid.R;

public class Adapter_MyActivity extends RecyclerView.Adapter<Adapter_MyActivity.MyActivityHolder> {
    private Context context;
    private LayoutInflater inflater;

    public Adapter_MyActivity(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public MyActivityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_myactivity,null);
        MyActivityHolder holder = new MyActivityHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyActivityHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is a constant; the adapter holds no data that could change it.
        return 6;
    }

    class MyActivityHolder extends RecyclerView.ViewHolder{

        /**
         * The holder keeps only the root view and looks up no child views, which matches the empty
         * onBindViewHolder.
         */
        public MyActivityHolder(View itemView) {
            super(itemView);
        }
    }
}
