/*
 * Shows a fixed list of seven rows, each with a check box, and keeps at most one of them checked.
 * It records the chosen row in a position map and in oldPosition. Clicking a row unchecks the
 * previous box, checks the clicked one and records its position, which getOldPosition returns to
 * the caller.
 */
package com.example.administrator.zsandroid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.example.administrator.zsandroid.R;

import java.util.HashMap;
import java.util.Map;

public class Adapter_Freeze_Indent extends RecyclerView.Adapter<Adapter_Freeze_Indent.ViewHolder> {

    private Context context;
    private Map<Integer,Boolean> maps;
    /**
     * Stays -1 until a row is clicked, and getOldPosition returns it as it is, so callers see -1
     * when nothing is chosen.
     */
    private int oldPosition = -1;
    private CheckBox oldCheckBox;

    public Adapter_Freeze_Indent(Context context){
        this.context=context;
        maps=new HashMap<>();
        init();
    }

    private void init(){
        // Seeds positions 0 to 6 with false so binding has a value to unbox for every row; the
        // bound of 7 matches getItemCount.
        for (int i = 0; i < 7; i++) {
            maps.put(i,false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fressze_indent,null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: clicking row 2 and then row 5 clears row 2's box and map entry, then
                // marks row 5, leaving oldPosition at 5.
                if (oldCheckBox != null && oldPosition != -1){
                    oldCheckBox.setChecked(false);
                    maps.put(oldPosition,false);
                }
                holder.checkBox.setChecked(true);
                maps.put(position,true);
                oldCheckBox = holder.checkBox;
                oldPosition = position;
            }
        });
        // Restores the check state from the map, so a reused holder does not keep another row's
        // tick.
        holder.checkBox.setChecked(maps.get(position));
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout linearLayout;
        public CheckBox checkBox;
        public ViewHolder(View itemView) {
            super(itemView);
            linearLayout = (LinearLayout)itemView.findViewById(R.id.item_freeze);
            checkBox = (CheckBox)itemView.findViewById(R.id.item_freeze_checkBox);
        }
    }

    public int getOldPosition(){
        return oldPosition;
    }
}
