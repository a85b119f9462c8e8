/*
 * Backs a list of professional fields shown as check boxes and tracks which ones the user picked,
 * up to a limit of five. The constructor marks as checked each field whose ID appears in the given
 * ID list, and records the picked IDs and names in two parallel lists. Tapping a row toggles its
 * box through onClick, which updates the per-position check map and both lists together. getView
 * reads the map, so recycled rows show the right state. getId and getName turn the picked lists
 * into comma-joined strings for the caller.
 */
package com.example.administrator.zsandroid.ui.adpaters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.ProfessionalField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Adapter_ProfessionalField extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private List<ProfessionalField.DataBean> lists;
    private Map<Integer,Boolean> maps; //key--item position,value-ischeck
    /**
     * IDs of the picked fields, in the order they were found at startup or picked later; listStr
     * holds their names in the same order.
     */
    private List<String> listInt;
    private List<String> listStr;

    private String id;

    public Adapter_ProfessionalField(Context context, List<ProfessionalField.DataBean> lists,List<String> listIds) {
        this.context = context;
        this.lists = lists;
        maps = new HashMap<>();
        listInt = new ArrayList<>();
        listStr = new ArrayList<>();

        init(listIds);
    }

    /**
     * Must run before any getView call, because getView unboxes maps.get(position) and needs an
     * entry for every position; each index gets true or false here.
     */
    private void init(List<String> listIds){
        for (int i = 0; i < lists.size(); i++) {
            //如果ID在传进来的ID list中，则为true。保存ID和name
            if (listIds.contains(lists.get(i).getId())){
                listInt.add(lists.get(i).getId());
                listStr.add(lists.get(i).getName());
                maps.put(i,true);
            }else {
                maps.put(i,false);

            }
        }

    }

    @Override
    public int getCount() {
        return lists == null ? 0:lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
       ViewHolder viewHolder;
        if (view==null){
           viewHolder = new ViewHolder();
           view = LayoutInflater.from(context).inflate(R.layout.item_professionalfield,null);
           viewHolder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
           viewHolder.textView = (TextView) view.findViewById(R.id.textView);
           viewHolder.relative = (RelativeLayout) view.findViewById(R.id.relative);
           // The click listener is attached once per created row; each bind below refreshes the
           // tags it reads.
           viewHolder.relative.setOnClickListener(this);

           view.setTag(viewHolder);
       }else {
            viewHolder = (ViewHolder) view.getTag();
        }

       // The row's position and its check box are stored as tags on the clickable layout, so
       // onClick can find both from the clicked view alone.
       viewHolder.relative.setTag(R.string.itemTAG1,i);
       viewHolder.relative.setTag(R.string.itemTAG2,viewHolder.checkBox);
       viewHolder.checkBox.setChecked(maps.get(i));
       viewHolder.textView.setText(lists.get(i).getName());
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.relative:
                //当前布局item position
                int i = (int) view.getTag(R.string.itemTAG1);
                //当前item 的checkbox
                CheckBox checkBox = (CheckBox) view.getTag(R.string.itemTAG2);
                //当前item 的ID,name
                String id = lists.get(i).getId();
                String name = lists.get(i).getName();

                // false ---> true
                boolean flag = !checkBox.isChecked();
                // Checking is allowed only while fewer than five IDs are picked; with five already
                // picked, a tap shows a toast and leaves the box and map unchanged.
                if (flag){
                    if (listInt.size()<5){
                        checkBox.setChecked(flag);
                        maps.put(i,flag);
                        // The contains checks keep an ID or name from being added twice, for
                        // example when it was already picked in init.
                        if (!listInt.contains(id))
                        listInt.add(id);
                        if (!listStr.contains(name))
                        listStr.add(name);
                    }else {
                        Toast.makeText(context, "最多五个执业领域", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // true ---> false
                    checkBox.setChecked(flag);
                    maps.put(i,flag);
                    // remove(Object) drops the first equal entry by value, so unchecking takes the
                    // field's ID and name out of the two lists.
                    if (listInt.contains(id))
                        listInt.remove(id);
                    if (listStr.contains(name))
                        listStr.remove(name);
                }

                break;
        }

    }

    public String getId(){
        StringBuilder stringBuilder = new StringBuilder();
        // Joins every ID but the last with a trailing comma, then adds the last one alone; picks 3
        // and 7 give "3,7", and with no picks nothing is appended.
        for (int i = 0; i < listInt.size()-1; i++) {
            stringBuilder.append(listInt.get(i)).append(",");

        }
        if (listInt.size()>0)
        stringBuilder.append(listInt.get(listInt.size()-1));

        return stringBuilder.toString();
    }

    /**
     * Builds the comma-joined names the same way getId builds the IDs.
     */
    public String getName(){
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < listStr.size()-1; i++) {
            stringBuilder.append(listStr.get(i)).append(",");

        }
        if (listStr.size()>0)
            stringBuilder.append(listStr.get(listStr.size()-1));
        return stringBuilder.toString();
    }


    /**
     * Caches a row's views in the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder{
        CheckBox checkBox;
        TextView textView;
        RelativeLayout relative;
    }
}
