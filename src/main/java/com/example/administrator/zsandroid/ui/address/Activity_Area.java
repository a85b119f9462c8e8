/*
 * Lets the user drill down through up to three levels of areas fetched from the network,
 * collecting the chosen names and ids, and returns them to the calling activity as a result.
 * doWork requests the top level with an empty parent id. Each response arrives in
 * getIMoreJsonEntityImpl and is shown as a plain list. Each tap requests that item's children
 * until the depth limit or an empty level ends the walk. The response handler and the click
 * listener share the counter x and the latest response in area.
 */
package com.example.administrator.zsandroid.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.Area;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.ui.Activity_LawyerMessage;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Activity_Area extends BaseActivity implements IMoreJsonEntityImpl {


    @BindView(R.id.listView)
    ListView listView;
    /**
     * Latest response; the click listener indexes into its list, so a tap always refers to the
     * level currently on screen.
     */
    private Area area;
    /**
     * Number of levels shown so far; it goes up once per non-empty level and is compared against 3
     * both here and on click.
     */
    private int x = 0;
    private String areaStr = "";
    /**
     * Each id is appended with a trailing comma, e.g. "12," then "12,34,"; getArea strips the
     * final comma.
     */
    private String areaIds = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_listview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("选择区域");
    }


    @Override
    protected void doWork() {
        loadingDialog.show();
        netWorkController.getArea("", this);
        getItemClick();
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        CancelLoadingDialog();
        // Only responses tagged 1007 are treated as area lists, but the loading dialog is
        // dismissed for any flag.
        if (flag == 1007) {
            updateAreaUI(o);
        }
    }

    private void updateAreaUI(Object o) {
        area = (Area) o;
        if (area.isResult()) {

            // at most three levels are shown; after that the selection is returned
            if (area.getData().size() > 0 && x < 3) {
                x++;
                List<String> lists = new ArrayList<>();
                for (int i = 0; i < area.getData().size(); i++) {
                    lists.add(area.getData().get(i).getNodeName());
                }
                listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, lists));
            } else {
                // An empty level means the last tap was a leaf, so the selection gathered so far
                // is returned.
                getArea();
            }
        } else {
            toast(area.getMsg());
        }
    }


    private void getArea() {
        Intent i = new Intent(this, Activity_LawyerMessage.class);
        i.putExtra("area", areaStr);
        // Drops the trailing comma, turning "12,34,56," into "12,34,56".
        i.putExtra("ids", areaIds.substring(0, areaIds.length() - 1));
        setResult(RESULT_OK, i);
        areaStr = "";
        finish();

    }


    private void getItemClick() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                areaStr += area.getData().get(i).getNodeName();
                areaIds += area.getData().get(i).getId() + ",";
                // Trace: the first three loads raise x to 1, 2 and 3. Taps while x is 1 or 2 fetch
                // children, and a tap while x is 3 returns the result without another request.
                if (x < 3) {
                    loadingDialog.show();
                    netWorkController.getArea(area.getData().get(i).getId(), Activity_Area.this);
                } else {
                    getArea();
                }
            }
        });
    }
}
