/*
 * Shows four rows built from item_lawconsult with no data bound to them, so each row displays the
 * layout exactly as inflated.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.zsandroid.R;

/**
 * 法律咨询列表适配器
 * */

public class Adapter_lawConsult extends RecyclerView.Adapter<Adapter_lawConsult.LawConsultHolder> {
    private Context context;
    private LayoutInflater inflater;

    public Adapter_lawConsult(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LawConsultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets a fresh inflation; the holder keeps no view references.
        View view = inflater.inflate(R.layout.item_lawconsult, null);
        LawConsultHolder holder = new LawConsultHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(LawConsultHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Row count is fixed at four and does not depend on any data.
        return 4;
    }


    class LawConsultHolder extends RecyclerView.ViewHolder {

        public LawConsultHolder(View itemView) {
            super(itemView);
        }
    }
}
