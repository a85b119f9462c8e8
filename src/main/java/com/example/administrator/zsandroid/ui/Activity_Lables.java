/*
 * Shows a two-level picker and stores the user's choice in static fields. The "type" extra decides
 * the mode: 1 picks an area, 2 picks a case type, and any other value only sets a title. doWork
 * requests the first level with this activity as the callback. getIMoreJsonEntityImpl fills the
 * left list and auto-loads the children of its first real entry into the right list through
 * getLablePro or getLable2Data. A tap on a right-list row writes CaseType/CaseTypeID or
 * AreaString/AreaId and finishes; area picks can also set a result intent through findLawyer.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.Area;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.ProfessionalField;
import com.example.administrator.zsandroid.lawyerui.fragment.Fragment_FindCooperate;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.util.ArrayList;
import java.util.List;

public class Activity_Lables extends BaseActivity implements IMoreJsonEntityImpl {
    @BindView(R.id.lables_listview)
    ListView mListView1;
    @BindView(R.id.lables_listview2)
    ListView mListView2;
    /**
     * Labels for the left list. A new list is made for each response, and index 0 always holds the
     * reset entry, so labels sit one row below their data index.
     */
    private List<String> datas;
    /**
     * Labels for the right list, shared by both child loaders. It is cleared before each fill, and
     * the adapter is built over this same list object.
     */
    private List<String> datas2=new ArrayList<>();
    /**
     * Chosen labels and ids. Because they are static, they keep their value after the activity
     * finishes, and they keep the previous pick when the user leaves with back.
     */
    public static String CaseType,CaseTypeID,AreaString,AreaId;
    /**
     * Static copy of the "type" extra so doWork can read it. A missing extra gives 0, which falls
     * into the titled-only branch.
     */
    public static int TYPE;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lables;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg= (ImageView) findViewById(R.id.title_back_img);
        int type=getIntent().getIntExtra("type",0);
        TYPE=type;
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView mTitleTv= (TextView) findViewById(R.id.title_tv);
        if(type==1)
        mTitleTv.setText("地区选择");
        else if(type==2)
            mTitleTv.setText("案件类型");
        else
            mTitleTv.setText("企业");
    }

    @Override
    protected void doWork() {
        // Only types 1 and 2 start a request; any other type leaves both lists empty.
        if (TYPE==1) {
            loadingDialog.show();
            // The switch in getIMoreJsonEntityImpl treats flag 1007 as an Area response and flag 0
            // as a ProfessionalField response.
            netWorkController.getArea("", this);
        }
        else if (TYPE==2){
            loadingDialog.show();
            netWorkController.getProfessionalField(0,this);
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object entity) {
        // The dialog is dismissed before the switch, so it also closes for a flag neither case
        // handles.
        CancelLoadingDialog();
        switch (flag){
            case 0:
                datas=new ArrayList<>();
                final ProfessionalField professionalField= (ProfessionalField) entity;
                final List<ProfessionalField.DataBean> lists=professionalField.getData();
                // A null or empty list hides the left list. The click listener below is still
                // attached.
                if(lists!=null&&lists.size()!=0) {
                    mListView1.setVisibility(View.VISIBLE);
                    datas.add("恢复默认");
                    for (int i = 0; i < lists.size(); i++) {
                        datas.add(lists.get(i).getName());
                    }
                    ArrayAdapter<String> adapter1 = new ArrayAdapter<String>
                            (this, android.R.layout.simple_list_item_1, datas);
                    mListView1.setAdapter(adapter1);
                }
                else
                    mListView1.setVisibility(View.GONE);

                //默认选中第一项
                if(lists!=null&&lists.size()!=0)
                    getLablePro(0,lists);

                mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Row 0 resets the case type to its default label and clears the id, then
                        // closes without a result intent. Other rows shift down by one: tapping
                        // row 3 loads children of lists.get(2).
                        if(i==0){
                            CaseType="案件类型";
                            CaseTypeID="";
                            finish();
                        }
                        else
                            getLablePro(i-1,lists);
                    }
                });
                break;
            case 1007:
                datas=new ArrayList<>();
                final Area area= (Area) entity;
                final List<Area.DataBean> data=area.getData();
                if(data!=null&&data.size()!=0) {
                    mListView1.setVisibility(View.VISIBLE);
                    datas.add("恢复默认");
                    for (int i = 0; i < data.size(); i++) {
                        datas.add(data.get(i).getNodeName());
                    }
                    ArrayAdapter<String> adapter1 = new ArrayAdapter<String>
                            (this, android.R.layout.simple_list_item_1, datas);
                    mListView1.setAdapter(adapter1);
                }
                else
                    mListView1.setVisibility(View.GONE);

                //默认选中第一项
                if(data!=null&&data.size()!=0)
                    getLable2Data(0,data);

                mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The area reset also sets a result intent with an empty id before
                        // closing.
                        if(i==0){
                            AreaString="地区";
                            AreaId="";
                            findLawyer("","地区");
                            finish();
                        }
                        else
                            getLable2Data(i-1,data);
                    }
                });
                break;
        }
    }

    /**
     * Requests the children of data.get(i) and shows them in the right list. The dialog is shown
     * only if it is not already up, because the first call runs right after the parent response.
     */
    private void getLablePro(int i, final List<ProfessionalField.DataBean> data) {
        if(!loadingDialog.isShowing())
            loadingDialog.show();
        netWorkController.getProfessionalField(data.get(i).getId(), new IJsonEntityImpl() {
            @Override
            public void getIJsonEntityImpl(Object entity) {
                CancelLoadingDialog();
                final ProfessionalField professionalField= (ProfessionalField) entity;
                // Clearing first drops the previous parent's children. An empty response hides the
                // list but still gives it an empty adapter.
                datas2.clear();
                final List<ProfessionalField.DataBean> dataBean = professionalField.getData();

                if(dataBean!=null&&dataBean.size()!=0) {
                    mListView2.setVisibility(View.VISIBLE);
                    for (int j = 0; j < dataBean.size(); j++) {
                        datas2.add(dataBean.get(j).getName());
                    }
                }
                else
                    mListView2.setVisibility(View.GONE);

                ArrayAdapter<String> adapter = new ArrayAdapter<String>
                        (Activity_Lables.this, android.R.layout.simple_list_item_1, datas2);
                mListView2.setAdapter(adapter);
                mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // datas2 is filled from dataBean in the same order, so position i indexes
                        // both lists.
                        CaseType=datas2.get(i);
                        CaseTypeID=dataBean.get(i).getId();
                        L.d("110",CaseType+":"+CaseTypeID);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Area counterpart of getLablePro. The response comes through an IMoreJsonEntityImpl whose
     * flag is ignored here.
     */
    private void getLable2Data(int i, final List<Area.DataBean> data) {
        if(!loadingDialog.isShowing())
            loadingDialog.show();
        netWorkController.getArea(data.get(i).getId(), new IMoreJsonEntityImpl() {
            @Override
            public void getIMoreJsonEntityImpl(int flag, Object entity) {
                CancelLoadingDialog();
                Area area= (Area) entity;
                datas2.clear();
               final List<Area.DataBean> dataBean = area.getData();

                if(dataBean!=null&&dataBean.size()!=0) {
                    mListView2.setVisibility(View.VISIBLE);
                    for (int j = 0; j < dataBean.size(); j++) {
                        datas2.add(dataBean.get(j).getNodeName());
                    }
                }
                else
                    mListView2.setVisibility(View.GONE);

                ArrayAdapter<String> adapter = new ArrayAdapter<String>
                        (Activity_Lables.this, android.R.layout.simple_list_item_1, datas2);
                mListView2.setAdapter(adapter);
                mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        AreaString=datas2.get(i);
                        AreaId=dataBean.get(i).getId();

                        // A result intent is set only when the caller passed extra "x" equal to
                        // "findCooperate". Otherwise the static fields are the only output.
                        String x=getIntent().getStringExtra("x");
                        if(!TextUtils.isEmpty(x)&&x.equals("findCooperate"))
                            findLawyer(AreaId,AreaString);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Puts the id and area name as result extras "Id" and "area". The intent is only handed to
     * setResult and is never started, and this method does not finish the activity.
     */
    private void findLawyer(String id, String areaName) {
        Intent intent=new Intent(Activity_Lables.this,Fragment_FindCooperate.class);
        intent.putExtra("Id",id);
        intent.putExtra("area",areaName);
        setResult(RESULT_OK,intent);
    }
}
