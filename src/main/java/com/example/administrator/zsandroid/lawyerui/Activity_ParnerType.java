/*
 * Lets the user pick a partnership type from the server's list and hands the choice back to the
 * screen that started it. doWork shows the loading dialog and requests the types; the callback
 * builds row maps with a fixed reset row first, binds them to a SimpleAdapter and registers a
 * click handler. A click returns that row's "Id" and "name" through setResult and closes the
 * screen.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.ParnerType;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Activity_ParnerType extends BaseActivity implements IJsonEntityImpl {
    @BindView(R.id.listView)
    ListView listView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_parnertype;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText("选择合作类型");
    }

    @Override
    protected void doWork() {
        // The dialog shown here is closed in getIJsonEntityImpl once the types arrive.
        loadingDialog.show();
        netWorkController.getParnerType(this);
    }

    @Override
    public void getIJsonEntityImpl(Object o) {
        CancelLoadingDialog();
        ParnerType parnerType = (ParnerType) o;
        List<Map<String, String>> lists = new ArrayList<>();
        // Fixed first row whose Id is "aaa"; Activity_Send_Demand turns that Id into an empty
        // type, so choosing it clears the selection.
        Map<String, String> map = new HashMap<>();
        map.put("Id", "aaa");
        map.put("name", "恢复默认");
        lists.add(map);
        // Server items follow the reset row, so server item i sits at list position i + 1.
        for (int i = 0; i < parnerType.getData().size(); i++) {
            Map<String, String> map1 = new HashMap<>();
            map1.put("Id", parnerType.getData().get(i).getId());
            map1.put("name", parnerType.getData().get(i).getName());
            lists.add(map1);
        }
        // Only the "name" value is shown, in the platform's one-line text layout; "Id" travels in
        // the map for the click handler.
        listView.setAdapter(new SimpleAdapter(this, lists, android.R.layout.simple_list_item_1, new String[]{"name"},
                new int[]{android.R.id.text1}));
        setItemClick(lists);
    }

    /**
     * The same list given to the adapter is captured here, so the clicked position maps straight
     * to its row.
     */
    private void setItemClick(final List<Map<String, String>> lists) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The target class is never launched; the intent only carries the extras back to
                // the caller through setResult.
                Intent intent = new Intent(Activity_ParnerType.this, Activity_Send_Demand.class);
                intent.putExtra("Id", lists.get(position).get("Id"));
                intent.putExtra("name", lists.get(position).get("name"));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
