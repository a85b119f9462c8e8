/*
 * Shows a lawyer's profile and comment list, and handles favouriting, asking a question, leaving a
 * message, ordering and expanding the introduction. doWork reads the intent extras and, when a
 * lawyer id is present, starts a details request and a comments request. Their results return
 * through getIMoreJsonEntityImpl, keyed by flag: 0 for details, COMMENT_LIST for comments,
 * CANCEL_ORDER for order cancellation. The favourite toggle returns through getIJsonEntityImpl.
 * updateUI sets dataBean, lawId and price, which the ask and order buttons rely on later.
 */
package com.example.administrator.zsandroid.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.LawyerDetails;
import com.example.administrator.zsandroid.entity.bean.LawInfoComment;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_LawyerInfo;
import com.example.administrator.zsandroid.utils.ImageUtils;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.view.DialogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_LawyerInfo extends BaseActivity implements IMoreJsonEntityImpl, IJsonEntityImpl {

    @BindView(R.id.lawyer_head_img)
    ImageView mHeadImg;
    @BindView(R.id.lawyer_name)
    TextView lawyerName;
    @BindView(R.id.lawyer_id)
    TextView lawyerIdText;
    @BindView(R.id.lawyer_year)
    TextView lawyerYear;
    @BindView(R.id.lawyer_area)
    TextView lawyerArea;
    @BindView(R.id.lawyer_mechanism)
    TextView lawyerMechanism;
    @BindView(R.id.lawyerinfo_jj_tv)
    TextView mJianJieTv;
    @BindView(R.id.lawyerinfo_expand_img)
    ImageView mExpandImg;
    @BindView(R.id.lawyerinfo_ask_tv)
    TextView mAskTv;
    @BindView(R.id.lawyerinfo_ly_tv)
    TextView mLyTv;
    @BindView(R.id.lawyerinfo_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.lawinfo_comment_number)
    TextView mCountNum;
    @BindView(R.id.labels)
    LabelsView labelsView;
    @BindView(R.id.lawyer_collect)
    LinearLayout lawyerCollect;
    @BindView(R.id.lawyer_collect_image)
    ImageView lawyerCollectImage;
    @BindView(R.id.lawyer_dd_tv)
    TextView mDdTv;
    @BindView(R.id.lawyer_collect_text)
    TextView lawyerCollectText;
    @BindView(R.id.lawyer_consultant_linear)
    LinearLayout lawyerConsultantLinear;//顾问控件
    @BindView(R.id.lawyer_consultant)
    TextView lawyerConsultant;//顾问
    @BindView(R.id.lawyer_price)
    TextView lawyerPrice;//半小时咨询价格;
    @BindView(R.id.lawyer_price_activity)
    TextView lawyerPriceActivity;//活动价格
    /**
     * True while the introduction shows all lines; drives both the max line count and the arrow
     * rotation.
     */
    private boolean isExpand;
    private String position;
    /**
     * Taken from the "Id" extra; used for the details, comments and favourite requests and for the
     * message screen.
     */
    private String lawyerId;
    private String orderId;//取消订单时使用的订单ID
    private String lawId;//参数，律师ID
    /**
     * Half-hour price forwarded to the ask screen; replaced by the activity price when a promotion
     * is active.
     */
    private String price;
    /**
     * Stays null until details load successfully; the order button checks this before starting.
     */
    private LawyerDetails.DataBean dataBean;
    /**
     * Static, so the string "true" or "false" set after each successful toggle outlives this
     * activity.
     */
    public static String collectState;
    /**
     * Current favourite state; it flips only after the server confirms a toggle.
     */
    private boolean collect, isCancelOrder;
    private Adapter_LawyerInfo adapter;
    /**
     * Starts at 1; only this first page is requested in this class.
     */
    private int page = 1;
    /**
     * The same list instance is given to the adapter, so appending to it and notifying is enough
     * to refresh the rows.
     */
    private List<LawInfoComment.DataBean.DataListBean> list = new ArrayList<>();
    private String totalRecord;
    public static String collectLawID;
    /**
     * Request flags passed to the network calls and matched in getIMoreJsonEntityImpl; they differ
     * from the 0 used for details.
     */
    private static final int CANCEL_ORDER = 6001;
    private static final int COMMENT_LIST = 6002;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lawyerinfo;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mTitleTv = (TextView) findViewById(R.id.title_tv);
        mTitleTv.setText("律师详情");
        // The layout manager is set here, and the adapter is attached in doWork.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void doWork() {
        // The adapter wraps the field list, which comment responses append to.
        adapter = new Adapter_LawyerInfo(list, this);
        mRecyclerView.setAdapter(adapter);
        Intent intent = getIntent();
        position = intent.getStringExtra("position");
        lawyerId = getIntent().getStringExtra("Id");
        orderId = getIntent().getStringExtra("OrderId");
        isCancelOrder = getIntent().getBooleanExtra("IsCancelOrder", false);

        // With no lawyer id, no request is made and the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(lawyerId)) {
            // One loading dialog covers both requests; each callback hides it, so the first
            // response to arrive closes it.
            loadingDialog.show();
            netWorkController.lawDetail(0, lawyerId, this);//获取律师信息
            netWorkController.getComment(COMMENT_LIST, page, "", lawyerId, this);
        }
    }

    /**
     * Ids that have no case in the switch below do nothing when clicked.
     */
    @OnClick({2131755518, 2131755519, 2131755509, 2131755520, 2131755522, 2131755511})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lawyer_collect: // 收藏
                // An empty token means logged out; in that case Tools.IsLogin is called and its
                // result is ignored.
                if (!TextUtils.isEmpty(Utils.getToken())) {
                    if (!TextUtils.isEmpty(lawyerId)) {
                        loadingDialog.show();
                        netWorkController.setCollect(lawyerId, this);
                    }
                } else {
                    Tools.IsLogin(this);
                }
                break;
            case R.id.lawyerinfo_ask_tv: // 图文问律师
                // The value "2" leads to the tip dialog, which the Javadoc ties to lawyer-side
                // accounts; those accounts also get no order button action.
                if ("2".equals(Utils.getIsLawOrUser())) {
                    showTipDialog();
                    return;
                }
                // When opened to replace a lawyer on an existing order, asking goes through the
                // cancellation dialog instead of straight to the question screen.
                if (isCancelOrder) {//取消订单更换律师
                    showCancelOrderDialog();
                    return;
                }
                if (Tools.IsLogin(this)) {
                    // Forwards lawId and price from updateUI; both are null if details have not
                    // loaded.
                    startActivity(new Intent(this, Activity_EditMessage.class).putExtra("lawID", lawId).putExtra("Price", price));
                }
                break;
            case R.id.lawyerinfo_ly_tv: // 律师留言
                if (Tools.IsLogin(this)) {
                    startActivity(new Intent(this, Activity_LeavingMessage.class).putExtra("lawID", lawyerId));
                }
                break;
            case R.id.lawyer_dd_tv: // 冻结金额下单
                if ("2".equals(Utils.getIsLawOrUser())) {
                    showTipDialog();
                    return;
                }
                // The dataBean check stops an order from starting before details arrive.
                if (Tools.IsLogin(this) && dataBean != null) {
                    startActivity(new Intent(this, Activity_Freeze_Indent_Submit.class).putExtra("lawyerID", dataBean.getLawId()));
                }
                break;
            case R.id.lawyerinfo_expand_img: // 展开收缩
                // Collapsing rotates the arrow back and limits the text to 2 lines; expanding
                // allows 100 lines, which shows the full introduction in practice.
                if (isExpand) {//是展开控件，执行收缩
                    startAnimation(1);
                    mJianJieTv.setMaxLines(2);
                    isExpand = false;
                    return;
                }
                startAnimation(2);
                mJianJieTv.setMaxLines(100);
                isExpand = true;
                break;
        }
    }

    /**
     * Confirmation first: only the OK button sends the cancel request, under CANCEL_ORDER, with a
     * fixed reason text, and the reply is handled in getIMoreJsonEntityImpl.
     */
    private void showCancelOrderDialog() {
        final AlertDialog dialog = DialogUtils.getDialog(this);
        dialog.show();
        DialogUtils.setContents("您确定取消订单并更换律师吗");
        DialogUtils.setOkTvLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                loadingDialog.show();
                String reson = "律师未接单，客户重新选择律师";
                netWorkController.cancelOrder(CANCEL_ORDER, orderId, reson, Activity_LawyerInfo.this);
            }
        });
        DialogUtils.setCancelTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 律师端不能问律师，图文问律师，冻结金额下单提示dialog
     */
    private void showTipDialog() {
        final AlertDialog dialog = DialogUtils.getDialog(this);
        // Tapping outside cannot close this dialog, so the finish button is the only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        DialogUtils.setContents("如果需要寻求合作，请到“找合作”发布合作需求");
        DialogUtils.setFinishTvLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The value 2 rotates the arrow from 0 to 180 degrees, and any other value rotates it from 180
     * back to 0, both over 200 ms.
     */
    private void startAnimation(int i) {
        if (i == 2) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mExpandImg, "rotation", 0, 180);
            animator.setDuration(200);
            animator.start();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mExpandImg, "rotation", 180, 0);
            animator.setDuration(200);
            animator.start();
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object object) {
        // Hides the loading dialog for every flag, including flags that match no case.
        CancelLoadingDialog();
        switch (flag) {
            case 0:
                updateUI(object);
                break;
            case CANCEL_ORDER:
                String value = (String) object;
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    // getString turns a JSON boolean true into "true", so both the boolean and the
                    // string form pass this check.
                    if (jsonObject.getString("Result").equals("true")) {
                        View view1 = LayoutInflater.from(this).inflate(R.layout.tip_dialog, null);
                        // Builds the result dialog by hand. The OK row is hidden and only the
                        // finish button is shown, which opens the question screen for the same
                        // lawyer.
                        final AlertDialog dialog1 = new AlertDialog.Builder(this, R.style.Dialog_All).setView(view1).create();
                        dialog1.setCanceledOnTouchOutside(false);
                        TextView contents = (TextView) view1.findViewById(R.id.tip_contents);
                        final TextView finishTv = (TextView) view1.findViewById(R.id.tip_finish);
                        LinearLayout okLayout = (LinearLayout) view1.findViewById(R.id.ok_layout);
                        contents.setText("订单已取消，钱已退回个人钱包");
                        okLayout.setVisibility(View.GONE);
                        finishTv.setVisibility(View.VISIBLE);
                        finishTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                startActivity(new Intent(Activity_LawyerInfo.this, Activity_EditMessage.class).putExtra("lawID", lawyerId));
                            }
                        });
                        dialog1.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
            case COMMENT_LIST://获取评论列表
                String json = (String) object;
                Gson gson = new Gson();
                // Unlike the details flag, this flag delivers raw JSON text, which is parsed here.
                LawInfoComment infoComment = gson.fromJson(json, LawInfoComment.class);
                if (infoComment.isResult()) {
                    LawInfoComment.DataBean data = infoComment.getData();
                    totalRecord = data.getTotalRecord();
                    // The total count is shown as delivered, independent of how many rows this
                    // page holds.
                    mCountNum.setText(totalRecord);//评论总数
                    List<LawInfoComment.DataBean.DataListBean> dataList = data.getDataList();
                    // A null or empty page leaves the list unchanged, but the adapter is still
                    // notified.
                    if (dataList != null && dataList.size() != 0) {
                        list.addAll(dataList);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    toast(infoComment.getMsg());
                }
                CancelLoadingDialog();
                break;
        }
    }

    /**
     * 更新UI
     *
     * @param object
     */
    private void updateUI(Object object) {
        // For flag 0 the object arrives already parsed as LawyerDetails.
        LawyerDetails lawyerDetails = (LawyerDetails) object;
        if (lawyerDetails.isResult()) {
            dataBean = lawyerDetails.getData();
            lawyerName.setText(dataBean.getLawName());//姓名
            lawyerIdText.setText(dataBean.getBusinessNo());//执照号
            // Appends the year unit to the number, for example 5 becomes "5年".
            lawyerYear.setText(dataBean.getYear() + "年");
            lawyerArea.setText(dataBean.getArea());
            lawyerMechanism.setText(dataBean.getLawOffice());
            mJianJieTv.setText(dataBean.getDescription());
            // The image path from the server is appended to a fixed host prefix to build the full
            // image address.
            String str = "http://fjl.example" + dataBean.getLawImg();
            ImageUtils.load(this, mHeadImg, str);
            lawId = dataBean.getLawId();
            price = dataBean.getPrice();
            String lawyerConsultant1 = dataBean.getCounselor();
            // An empty counselor value hides the whole counselor row instead of showing a blank
            // label.
            if (!TextUtils.isEmpty(lawyerConsultant1)) {
                lawyerConsultant.setText(dataBean.getCounselor());
            } else {
                lawyerConsultantLinear.setVisibility(View.GONE);//顾问
            }
            lawyerPrice.setText("￥" + dataBean.getPrice() + "/半小时");//半小时价格
            // Boolean.valueOf on a string is true only for "true", ignoring case; "1" or null
            // gives false, and then the normal price stays unstruck.
            Boolean aBoolean = Boolean.valueOf(dataBean.getIsActivity());
            if (aBoolean) {
                lawyerPrice.setTextColor(ContextCompat.getColor(this, R.color.text_color_gray));
                // OR-ing in the strike-through flag keeps the paint's other flags set.
                lawyerPrice.getPaint().setFlags(lawyerPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
                lawyerPriceActivity.setText("￥" + dataBean.getActivityPrice() + "/半小时");//半小时价格
                lawyerPriceActivity.setVisibility(View.VISIBLE);
                // From here on the ask button forwards the promotion price instead of the normal
                // one.
                price = dataBean.getActivityPrice();//活动价
            }
            // Only "true" switches to the favourited look; any other value keeps the layout's
            // default look.
            collect = Boolean.valueOf(dataBean.getCollect());
            if (collect) {//true为已收藏，false为收藏
                lawyerCollectImage.setImageResource(R.mipmap.ic_collect_sel);
                lawyerCollectText.setTextColor(ContextCompat.getColor(this, R.color.color_orage));
                lawyerCollectText.setText("取消收藏");
            }
            List<String> list = new ArrayList<>();
            // Splits the profession string on commas, so "a,b" gives two labels; this local list
            // shadows the comments field.
            String[] split = dataBean.getProfession().split("\\,");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            labelsView.setLabels(list);
        } else {
            toast(lawyerDetails.getMsg());
        }
    }

    @Override
    public void getIJsonEntityImpl(Object object) {//收藏
        CancelLoadingDialog();
        String json = (String) object;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getBoolean accepts either a JSON boolean or the strings "true" and "false".
            if (jsonObject.getBoolean("Result")) {
                // The display is flipped from the previous state because the request only toggles
                // and does not return the new state.
                if (collect) {
                    lawyerCollectImage.setImageResource(R.mipmap.ic_collect_nor);
                    lawyerCollectText.setTextColor(ContextCompat.getColor(this, R.color.text_color_gray));
                    lawyerCollectText.setText("收藏");
                    collect = false;
                } else {
                    lawyerCollectImage.setImageResource(R.mipmap.ic_collect_sel);
                    lawyerCollectText.setTextColor(ContextCompat.getColor(this, R.color.color_orage));
                    lawyerCollectText.setText("取消收藏");
                    collect = true;
                }
                // Sets the update flag on both Activity_Main classes and stores the new state and
                // lawyer id in static fields.
                Activity_Main.isUpdateCollect = true;
                com.example.administrator.zsandroid.lawyerui.Activity_Main.isUpdateCollect = true;
                collectState = String.valueOf(collect);//把收藏状态传回
                collectLawID = lawyerId;
                // Sets RESULT_OK so a caller that started this screen for a result is told the
                // favourite changed.
                setResult(RESULT_OK);
            } else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls ImageUtils.destory after the base class has finished its own teardown.
        ImageUtils.destory();
    }
}
