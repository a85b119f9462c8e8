/*
 * Collects the app's calls to its backend in one place. Each public method builds a form or
 * multipart body, passes it to the shared OkHttpUtil instance with one of the endpoint constants,
 * and hands the reply to a callback supplied by the caller. Replies go either to an
 * IJsonEntityImpl, or to an IMoreJsonEntityImpl together with an int flag, which lets one listener
 * serve several requests. Some methods pass the raw body on, while others first parse it with Gson
 * into an entity class. Each request names its server operation in an action field, and most also
 * send IsLogin and a Token or token. Most failures post message 0 to mHandler, which closes the
 * loading dialogs of the owning BaseActivity and BaseFragment and shows a toast.
 */
package com.example.administrator.zsandroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.administrator.zsandroid.entity.Area;
import com.example.administrator.zsandroid.entity.AuthenticationLayerInfo;
import com.example.administrator.zsandroid.entity.BankCard;
import com.example.administrator.zsandroid.entity.BankCardList;
import com.example.administrator.zsandroid.entity.CollectOrFootLawList;
import com.example.administrator.zsandroid.entity.CommentList;
import com.example.administrator.zsandroid.entity.FindLawyerDetail;
import com.example.administrator.zsandroid.entity.FindLawyerList;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.LawConsultDetail;
import com.example.administrator.zsandroid.entity.LawConsultList;
import com.example.administrator.zsandroid.entity.LawOffice;
import com.example.administrator.zsandroid.entity.LawPost;
import com.example.administrator.zsandroid.entity.LawentrustDetail;
import com.example.administrator.zsandroid.entity.LawyerDetails;
import com.example.administrator.zsandroid.entity.LayerArticle;
import com.example.administrator.zsandroid.entity.Login;
import com.example.administrator.zsandroid.entity.MyBidList;
import com.example.administrator.zsandroid.entity.MyClient;
import com.example.administrator.zsandroid.entity.MyHeTong;
import com.example.administrator.zsandroid.entity.ParnerType;
import com.example.administrator.zsandroid.entity.PartnerDetail;
import com.example.administrator.zsandroid.entity.PartnerList;
import com.example.administrator.zsandroid.entity.ProfessionalField;
import com.example.administrator.zsandroid.entity.Register;
import com.example.administrator.zsandroid.ui.Activity_Login;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.base.BaseFragment;
import com.example.administrator.zsandroid.utils.loadingDialog.LoadingDialog;
import com.example.administrator.zsandroid.utils.scyOkhttp.OkHttpUtil;
import com.example.administrator.zsandroid.utils.scyOkhttp.OkhttpInteface;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.example.administrator.zsandroid.utils.systemUtils.MD5;
import com.example.administrator.zsandroid.utils.view.DialogUtils;
import com.google.gson.Gson;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance keeps strong references to one BaseActivity, an optional BaseFragment, the
 * preferences they open and mHandler. Every anonymous callback created in a method captures this
 * instance. The controller, and through it the activity, therefore stays reachable for as long as
 * OkHttpUtil or Tiny holds those callbacks. Callers normally create one controller per screen and
 * reuse it for all requests from that screen.
 */
public class NetWorkController {
    /**
     * The endpoint constants below are built by prefixing this value. Changing it moves all of
     * them except Url_UserCenter1, whose full address is written out as a literal and does not
     * depend on ip.
     */
    public static final String ip = "https://lawapp.example";
    public static final String ip2 = "http://192.168.1.135:8066";
    /**
     * Several constants name the same address or differ only in letter case. Url_Lawyerlist and
     * Url_SetCollect are identical. Url_ChangeLawyer, Url_OrderList, Url_OrderInfo, Url_PayOrder
     * and Url_OrderConsult are identical, and so are Url_Login and Url_GetUserMessage. Url_Common,
     * Url_index, Url_OrderCom, Url_Lawyerlist1 and GetQrCode each match another constant except
     * for letter case. Requests that share an address are told apart only by their action value.
     */
    private static final String Url_GetCategoryList = ip+"/api/Wap/Common/Common.ashx";
    private static final String Url_Upload = ip+"/api/wap/Upload/uploader.ashx";
    private static final String Url_Login = ip+"/api/Wap/Login/Login.ashx";
    private static final String Url_Lawyerlist = ip+"/api/wap/lawyer/lawyerlist.ashx";
    private static final String Url_Lawyerlist1 = ip+"/api/wap/Lawyer/LawyerList.ashx";
    private static final String Url_SetCollect = ip+"/api/wap/lawyer/lawyerlist.ashx";
    private static final String Url_Common = ip+"/API/Wap/common/common.ashx";
    private static final String Url_OrderCommon = ip+"/api/wap/Order/OrderCommon.ashx";
    private static final String Url_OrderEntrust = ip+"/api/wap/Order/OrderEntrust.ashx";
    private static final String Url_UserCenter1 = "http://192.168.1.135:8066/API/Wap/UserCenter/UserCenter.ashx";
    private static final String Url_UserCenter = ip+"/API/Wap/UserCenter/UserCenter.ashx";
    private static final String Url_ChangeLawyer  =  ip+"/API/Wap/orderConsult/OrderConsult.ashx";
    private static final String Url_InformationManage  =  ip+"/API/Wap/Information/InformationManage.ashx";
    private static final String Url_OrderList  =  ip+"/API/Wap/orderConsult/OrderConsult.ashx";
    private static final String Url_OrderInfo  =  ip+"/API/Wap/orderConsult/OrderConsult.ashx";
    private static final String Url_GetUserMessage = ip+"/api/Wap/Login/Login.ashx";
    private static final String Url_PayOrder =  ip+"/API/Wap/orderConsult/OrderConsult.ashx";
    private static final String Url_OrderConsult =  ip+"/API/Wap/orderConsult/OrderConsult.ashx";
    private static final String Url_index =  ip+"/API/Wap/Common/Common.ashx";

    /**
     * This public page address ends in id=, so a caller completes it by appending an id. It is not
     * a form endpoint like the other constants.
     */
    public static final String Url_RegistXY = ip+"/WebPage/RegistrationInfo.aspx?id=";
    private static final String Url_ArticleManage  =  ip+"/API/Wap/Article/ArticleManage.ashx";
    private static final String Url_PartnerWork  =  ip+"/api/wap/Order/PartnerWork.ashx";
    private static final String Url_OrderCom  =  ip+"/API/Wap/Order/OrderCommon.ashx";
    private static final String Url_WalletOpera  =  ip+"/api/wap/Wallet/WalletOpera.ashx";
    private static final String Url_AppPay  =  ip+"/api/wap/AppApi/AppPay.ashx";
    /**
     * This constant is public and is also the address used by getVersion, so the QR code request
     * and the version request go to the same place. It matches Url_Login except for letter case.
     */
    public static final String GetQrCode  =  ip+"/api/wap/login/login.ashx";


    /**
     * These fixed flags are passed by imageUpload, getArea, both getCode overloads and upLoadVoice
     * as the first argument of getIMoreJsonEntityImpl, instead of a flag chosen by the caller. For
     * those calls a listener must compare against these constants, not against its own request
     * codes. For example, a single image upload arrives as 1006 whatever the caller expected.
     */
    public static final int UPLOADICON = 1006;
    public static final int UPLOADMOREICON = 10010;
    public static final int GETAREA = 1007;
    public static final int GETCODE = 1008;
    public static final int UPLOADVOICE = 1009;

    /**
     * Most callbacks that turn a body into an entity share this one parser. When the body does not
     * match the target class, Gson throws JsonSyntaxException inside onSuccess, before the
     * listener is called.
     */
    private Gson gson;

    //判断是否登录
    private SharedPreferences sharedPreferences;

    /**
     * This activity receives the network error handling and hosts checkJson's dialog. Both
     * constructors fill it with a cast, so the Activity passed in must be a BaseActivity or
     * construction throws ClassCastException.
     */
    private BaseActivity activity;
    /**
     * Only the two-argument constructor sets this field. When it is null, mHandler skips the
     * fragment's loading dialog and closes only the activity's.
     */
    private BaseFragment fragment;
    /**
     * Opens the preferences file named by R.string.sharedPreferences in private mode. login,
     * getCode and register later read its Token key, and the order-list methods read its orderId
     * key. Because mHandler is a field initializer, it already exists before this body runs,
     * created on the constructing thread.
     */
    public NetWorkController(Activity activity) {
        this.activity = (BaseActivity) activity;
        gson = new Gson();
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.sharedPreferences), Context.MODE_PRIVATE);
    }

    /**
     * Works like the one-argument constructor but also keeps the fragment, so a network error
     * closes the fragment's loading dialog as well as the activity's. Each cast throws
     * ClassCastException if its argument is not a BaseFragment or BaseActivity respectively.
     */
    public NetWorkController(Fragment fragment,Activity activity) {
        this.fragment = (BaseFragment) fragment;
        this.activity = (BaseActivity) activity;
        gson = new Gson();
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.sharedPreferences), Context.MODE_PRIVATE);
    }

    /**
     * 登录
     * @param userName
     * @param pwd
     * @param ve
     * @param RegistrationID
     * @param iJsonEntity
     */
    public void login(String userName, String pwd, String ve, String RegistrationID, final IJsonEntityImpl iJsonEntity) {
        // Here IsLogin comes from the stored Token preference, not from Utils. A non-empty Token
        // gives 1, and a missing or empty one keeps 0. For example, with no Token saved the form
        // carries IsLogin=0 alongside the account name and password.
        String str_islogin = "0";
        if(!TextUtils.isEmpty(sharedPreferences.getString("Token", null))){
            str_islogin ="1";
        }

        // The password goes through MD5.getMD5 before it enters the form, and RegistrationID is
        // sent under the key JpushToken. Every argument is added unconditionally, so a null one
        // makes FormBody.Builder.add throw NullPointerException before any request leaves.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "Login")
                .add("CheckCode", ve)
                .add("JpushToken", RegistrationID)
                .add("AccountName", userName)
                .add("PassWord", MD5.getMD5(pwd))
                .add("IsLogin", str_islogin)
                .build();
        L.out("AccountName==" + userName);
        OkHttpUtil.getInstance().post(Url_Login, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("login", body);
                // The shared Gson parses the body into Login, and the listener receives that
                // entity rather than the string. A body that does not fit Login throws
                // JsonSyntaxException here, and then the listener is not called.
                iJsonEntity.getIJsonEntityImpl(gson.fromJson(body,Login.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("login", body);
                // A failed request only posts message 0. The listener is never told, so the caller
                // learns of the error only through mHandler closing dialogs and showing the toast.
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    /**
     * 获取验证码
     * @param phone
     * @param iFragmentJsonEntity
     */
    public void getCode(String phone,final IMoreJsonEntityImpl iFragmentJsonEntity) {
        // Uses the same Token-based IsLogin rule as login, with Phone as the only payload. The raw
        // body comes back under the fixed GETCODE flag, so the listener parses the reply itself.
        String str_islogin = "0";
        if(!TextUtils.isEmpty(sharedPreferences.getString("Token", null))){
            str_islogin ="1";
        }
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "GetCode")
                .add("IsLogin", str_islogin)
                .add("Phone", phone)
                .build();
        OkHttpUtil.getInstance().post(Url_Login,requestBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getCode", body);
                iFragmentJsonEntity.getIMoreJsonEntityImpl(GETCODE,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("getCode", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    /**
     * This overload asks for a code while the user is logged in. It posts GetPhoneCode to the
     * user-center endpoint with the login state and token from Utils, and sends typeId as decimal
     * text, so typeId 2 becomes Type=2. Its reply uses the same GETCODE flag as the other
     * overload, so a listener cannot tell the two apart by flag.
     */
    public void getCode(int typeId,String phone,final IMoreJsonEntityImpl iFragmentJsonEntity) {

        RequestBody requestBody = new FormBody.Builder()
                .add("action", "GetPhoneCode")
                .add("IsLogin", Utils.getIsLogin())
                .add("Phone", phone)
                .add("Token", Utils.getToken())
                .add("Type", String.valueOf(typeId))
                .build();

        OkHttpUtil.getInstance().post(Url_UserCenter,requestBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getCode", body);
                iFragmentJsonEntity.getIMoreJsonEntityImpl(GETCODE,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("getCode", body);


                mHandler.sendEmptyMessage(0);
            }
        });
    }


    /**
     * Hashes the two password entries separately with MD5.getMD5 and sends type as decimal text
     * under AccountType. CheckCode carries the code the user entered. The reply is parsed into
     * Register and delivered with flag 0, not with a flag from the caller.
     */
    public void register(String phone, String pwd1, String pwd2, String code, int type, final IMoreJsonEntityImpl iFragmentJsonEntity) {
        String str_islogin = "0";
        if(!TextUtils.isEmpty(sharedPreferences.getString("Token", null))){
            str_islogin ="1";
        }

        RequestBody requestBody = new FormBody.Builder()
                .add("action", "Register")
                .add("CheckCode", code)
                .add("Phone", phone)
                .add("PassWord1", MD5.getMD5(pwd1))
                .add("PassWord2", MD5.getMD5(pwd2))
                .add("IsLogin", str_islogin)
                .add("AccountType", String.valueOf(type))
                .build();
        OkHttpUtil.getInstance().post(Url_Login, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("register", body);
                iFragmentJsonEntity.getIMoreJsonEntityImpl(0, gson.fromJson(body, Register.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("register", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    //第三方注册
    public void userRegister(String Uid,String Name,boolean Sex,String Email,final IJsonEntityImpl jsonEntity){
        // Registers a third-party account. IsLogin is fixed at 0 whatever is stored, and Sex is
        // sent as the text true or false through String.valueOf. All five values are added
        // unconditionally, so a null Email or Name throws in the builder. The listener receives
        // the raw body unparsed.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "UserRegister")
                .add("Uid", Uid)
                .add("Name", Name)
                .add("Sex", String.valueOf(Sex))
                .add("Email", Email)
                .add("IsLogin", "0")
                .build();
        OkHttpUtil.getInstance().post(Url_Login, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("userRegister", body);
                jsonEntity.getIJsonEntityImpl(body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("userRegister", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    //获取地区
    public void getArea(String areaId, final IMoreJsonEntityImpl iFragmentJsonEntity) {

        // Asks the common endpoint for the areas under areaId. The reply is parsed into Area and
        // delivered under GETAREA, so a listener shared with getCode or the uploads can still tell
        // this reply apart.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "GetArea")
                .add("AreaId", areaId)
                .build();
        OkHttpUtil.getInstance().post(Url_Common, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getArea", body);
                iFragmentJsonEntity.getIMoreJsonEntityImpl(GETAREA, gson.fromJson(body, Area.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("userRegister", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    //查询律所
    public void lawOffice(String name,final IJsonEntityImpl iJsonEntity) {

        // Searches law offices by name on the common endpoint and passes a LawOffice entity to the
        // listener. No login fields are sent, so the call works without a session.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "LawOffice")
                .add("Name", name)
                .build();
        OkHttpUtil.getInstance().post(Url_Common, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("lawOffice", body);
                iJsonEntity.getIJsonEntityImpl(gson.fromJson(body, LawOffice.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("lawOffice", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    //获取律师职位
    public void getLawPost(final IJsonEntityImpl iJsonEntity){
        // Sends only the action, with no login fields, and passes the listener the reply parsed
        // into LawPost.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "GetLawPost")
                .build();
        OkHttpUtil.getInstance().post(Url_Common, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getLawPost", body);
                iJsonEntity.getIJsonEntityImpl(gson.fromJson(body, LawPost.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("getLawPost", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    //获取擅长领域
    public void getProfessionalField(final IJsonEntityImpl iJsonEntity){
        // Three overloads post the same GetProfessionalField action to the common endpoint, each
        // without login fields. This one reports through IJsonEntityImpl with no flag.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "GetProfessionalField")
                .build();
        OkHttpUtil.getInstance().post(Url_Common, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getProfessionalField", body);
                iJsonEntity.getIJsonEntityImpl(gson.fromJson(body, ProfessionalField.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("getProfessionalField", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    //获取擅长领域
    public void getProfessionalField(final int flag, final IMoreJsonEntityImpl iJsonEntity){
        // This variant returns the caller's flag together with the parsed ProfessionalField, for
        // listeners that serve several requests. Apart from that its request matches the
        // no-argument form.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "GetProfessionalField")
                .build();
        OkHttpUtil.getInstance().post(Url_Common, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getProfessionalField", body);
                iJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body, ProfessionalField.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("getProfessionalField", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    //获取擅长领域
    public void getProfessionalField( String id,final IJsonEntityImpl iJsonEntity){
        // This variant narrows the query with CateId and otherwise matches the no-argument form. A
        // null id throws in the builder, because CateId is added unconditionally.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "GetProfessionalField")
                .add("CateId", id)
                .build();
        OkHttpUtil.getInstance().post(Url_Common, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getProfessionalField", body);
                iJsonEntity.getIJsonEntityImpl(gson.fromJson(body, ProfessionalField.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("getProfessionalField", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    //律师注册
    public void lawRegister(String userInfo,final IJsonEntityImpl jsonEntity){
        // JsonData carries userInfo exactly as given, with no brackets added around it, unlike
        // addPartnerWork. IsLogin is fixed at 0. The listener receives the raw reply.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "LawRegister")
                .add("JsonData", userInfo)
                .add("IsLogin", "0")
                .build();
        L.out(userInfo);
        OkHttpUtil.getInstance().post(Url_Login, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("lawRegister", body);
                jsonEntity.getIJsonEntityImpl(body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("lawRegister", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }



    /**
     * Reads the partner types from the PartnerWork endpoint and parses them into ParnerType.
     * Unlike most methods, a failure here posts message 0 without logging the body first.
     */
    public void getParnerType(final IJsonEntityImpl iJsonEntity){
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "GetParnerType")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .build();

        OkHttpUtil.getInstance().post(Url_PartnerWork, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getParnerType", body);
                iJsonEntity.getIJsonEntityImpl(gson.fromJson(body, ParnerType.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Wraps the caller's JSON in brackets before sending. For example, {"a":1} is sent as
     * [{"a":1}], and two objects joined by a comma become a two-element array. The json argument
     * must therefore be given without outer brackets.
     */
    public void addPartnerWork(String json,final IJsonEntityImpl iJsonEntity){
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "AddPartnerWork")
                .add("JsonData", "["+json+"]")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .build();
        L.out("JsonData==" + json);
        OkHttpUtil.getInstance().post(Url_PartnerWork, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("AddPartnerWork", body);
                iJsonEntity.getIJsonEntityImpl(body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("AddPartnerWork", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    /**
     * 获取律师列表
     * @param type_lawyer
     * @param count
     * @param page
     * @param iFragmentJsonEntity
     */

    public void getLawList(final int type_lawyer, String count, String page,final IMoreJsonEntityImpl iFragmentJsonEntity) {
        // Count is added only when non-empty, so an empty or null count leaves the page size to
        // the server. Page is added unconditionally and must be non-null. The raw reply returns
        // tagged with type_lawyer, which lets one listener handle several lawyer lists.
        FormBody.Builder builder =new FormBody.Builder();

        if (!TextUtils.isEmpty(count)) {
            builder.add("Count", count);
        }
        builder.add("Page", page)
                .add("Token", Utils.getToken())
                .add("action", "GetLawList")
                .add("IsLogin", Utils.getIsLogin());
        RequestBody requestBody = builder.build();
        OkHttpUtil.getInstance().post(Url_Lawyerlist, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getLawList", body);
                iFragmentJsonEntity.getIMoreJsonEntityImpl(type_lawyer,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("getLawList", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 按地点获取律师
     * @param type_lawyer
     * @param page
     * @param areaId
     * @param caseId
     * @param iFragmentJsonEntity
     */
    public void getLawListForArea(final int type_lawyer, String page,String areaId, String caseId,final IMoreJsonEntityImpl iFragmentJsonEntity) {
        // Uses the same GetLawList action as getLawList, with the area and case filters each added
        // only when non-empty. For example, areaId 12 with an empty caseId sends AreaId=12 and no
        // CaseId field at all. No Count is sent, so the server decides the page size.
        FormBody.Builder builder =new FormBody.Builder();

        if (!TextUtils.isEmpty(areaId)) {
            builder.add("AreaId", areaId);
        }
        if (!TextUtils.isEmpty(caseId)) {
            builder.add("CaseId", caseId);
        }
        builder.add("Page", page)
                .add("Token", Utils.getToken())
                .add("action", "GetLawList")
                .add("IsLogin", Utils.getIsLogin());
        RequestBody requestBody = builder.build();
        Log.d("110","getLawListForArea 参数: areaid =" + areaId +
                " page =" + page
                +" islogin =" +  Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_Lawyerlist, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getLawListForArea", body);
                iFragmentJsonEntity.getIMoreJsonEntityImpl(type_lawyer,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("getLawListForArea", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 按关键字获取律师
     * @param type_lawyer
     * @param page
     * @param seachType 关键字查询类型
     * @param searchContent 关键字
     * @param iFragmentJsonEntity
     */
    public void getLawListForSearch(final int type_lawyer,   String page,String seachType ,String searchContent,final IMoreJsonEntityImpl iFragmentJsonEntity) {

        // Takes the login state from Utils.getToken and checks it locally. A non-empty token gives
        // IsLogin=1 and sends that token. Otherwise the form carries IsLogin=0 and an empty Token,
        // so a null token never reaches the builder.
        String str_islogin = "0";
        String Token = "";
        if(!TextUtils.isEmpty(Utils.getToken())){
            str_islogin ="1";
            Token = Utils.getToken();
        }
        FormBody.Builder builder =new FormBody.Builder();

        // The search text and search type are optional filters and are left out when empty. If
        // both are empty, the request is a plain paged GetLawList.
        if (!TextUtils.isEmpty(searchContent)) {
            builder.add("Seach", searchContent);
        }
        if(!TextUtils.isEmpty(seachType)){
            builder.add("SeachType", seachType);
        }

        builder.add("Page", page);
        builder.add("Token", Token);
        builder.add("action", "GetLawList");
        builder.add("IsLogin", str_islogin);
        RequestBody requestBody = builder.build();
        Log.d("getLawListForSearch","getLawListForSearch 参数: searchType =" + seachType +
                " page =" + page +" contents =" + searchContent
                +" islogin =" +  str_islogin);
        OkHttpUtil.getInstance().post(Url_Lawyerlist, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getLawListForSearch", body);
                iFragmentJsonEntity.getIMoreJsonEntityImpl(type_lawyer,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("getLawListForSearch", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    //收藏 关注
    public void setCollect(String lawId,final IJsonEntityImpl jsonEntity){
        // Sends a Collect request for lawId on the lawyer-list endpoint using the session from
        // Utils. The raw reply goes through checkJson before the listener receives it.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "Collect")
                .add("LawId", lawId)
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .build();
        L.out("LawId==" + lawId);
        L.out("IsLogin==" + Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_SetCollect, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                    L.d("setCollect", body);
                    // checkJson runs first. When the reply's Result is false and a token is
                    // stored, the re-login dialog is already showing and the login data already
                    // cleared before the listener reads the body.
                    if (checkJson(body)){
                        jsonEntity.getIJsonEntityImpl(body);
                    }

            }
            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("setCollect", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 获取律师详情
     * @param lawyerId
     */
    public void lawDetail(final int type_code,String lawyerId, final IMoreJsonEntityImpl iFragmentJsonEntity) {
        // Returns type_code together with the LawyerDetails parsed from the reply, so a listener
        // shared by several requests can tell this one apart. LawId carries lawyerId and must be
        // non-null.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "LawDetail")
                .add("Token", Utils.getToken())
                .add("IsLogin", Utils.getIsLogin())
                .add("LawId", lawyerId)
                .build();
        OkHttpUtil.getInstance().post(Url_Lawyerlist, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("lawDetail", body);
                iFragmentJsonEntity.getIMoreJsonEntityImpl(type_code,gson.fromJson(body, LawyerDetails.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("lawDetail", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Compresses the image with Tiny's default file options and uploads the compressed copy, not
     * the original file. The reply comes back under the fixed UPLOADICON flag, so a caller's own
     * flag is not used here.
     */
    public void  imageUpload(File files,final IMoreJsonEntityImpl iFragmentJsonEntity){
        Tiny.FileCompressOptions options =new Tiny.FileCompressOptions();
        Tiny.getInstance().source(files).asFile().withOptions(options).compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile) {
                // A compression failure, or a successful result with no output path, is treated
                // like a network error. Message 0 is posted and nothing is uploaded.
                if (!isSuccess || outfile == null) {
                    mHandler.sendEmptyMessage(0);
                    return;
                }

                //返回 文件路径
                File file = new File(outfile);

                // Sends the compressed file as the image part under the fixed name user_icon.jpg
                // with a generic octet-stream type, next to the action, Token and IsLogin text
                // parts.
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("action", "ImageUpload")
                        .addFormDataPart("Token", Utils.getToken())
                        .addFormDataPart("IsLogin", Utils.getIsLogin())
                        .addFormDataPart("image", "user_icon.jpg",
                                RequestBody.create(MediaType.parse("application/octet-stream"),file))
                        .build();

                // Multipart bodies go through OkHttpUtil.upload, while the plain forms in this
                // class go through post.
                OkHttpUtil.getInstance().upload(Url_Upload, requestBody, new OkhttpInteface() {
                    @Override
                    protected void onSuccess(Call call, Response response, String body) {
                        L.d("imageUpload", body);
                        iFragmentJsonEntity.getIMoreJsonEntityImpl(UPLOADICON,body);
                    }

                    @Override
                    protected void onFailure(Call call, IOException e, String body) {
                        L.d("imageUpload", body);
                        mHandler.sendEmptyMessage(0);
                    }
                });
            }
        });
    }
    /**
     * 多图片上传
     * @param files
     */
    public void  imageUpload(File[] files,final IMoreJsonEntityImpl iFragmentJsonEntity){

        // Compresses all the files in one batch, and the upload starts only after the batch
        // callback reports success. The server sees only the compressed copies.
        Tiny.FileCompressOptions options =new Tiny.FileCompressOptions();

        Tiny.getInstance().source(files).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean isSuccess, String[] outfile) {
                // When the batch callback reports failure or gives no paths, the upload is
                // abandoned: message 0 is posted and no images are sent.
                if (!isSuccess || outfile == null) {
                    mHandler.sendEmptyMessage(0);
                    return;
                }

                //返回 文件路径

                MultipartBody.Builder multipartBody = new MultipartBody.Builder();
                multipartBody.setType(MultipartBody.FORM);
                multipartBody.addFormDataPart("action", "ImageUpload");
                multipartBody.addFormDataPart("Token", Utils.getToken());
                multipartBody.addFormDataPart("IsLogin", Utils.getIsLogin());

                // Each compressed file becomes its own part named image, and the file names are
                // numbered by position. For example, three outputs produce user_icon0.jpg,
                // user_icon1.jpg and user_icon2.jpg. An empty output array sends only the text
                // fields.
                for (int i = 0; i < outfile.length; i++) {
                    multipartBody.addFormDataPart("image", "user_icon"+i+".jpg",
                            RequestBody.create(MediaType.parse("application/octet-stream"),new File(outfile[i])));
                }

                RequestBody requestBody = multipartBody.build();

                OkHttpUtil.getInstance().upload(Url_Upload, requestBody, new OkhttpInteface() {
                    @Override
                    protected void onSuccess(Call call, Response response, String body) {
                        L.d("imageUpload", body);
                        // Tagged with UPLOADMOREICON, so a listener can tell a batch reply from a
                        // single-image UPLOADICON reply.
                        iFragmentJsonEntity.getIMoreJsonEntityImpl(UPLOADMOREICON,body);
                    }

                    @Override
                    protected void onFailure(Call call, IOException e, String body) {
                        L.d("imageUpload", body);
                        mHandler.sendEmptyMessage(0);
                    }
                });
            }
        });
    }
    //修改密码
    public void setPassWord(final int flag, String pwd1, String pwd2, final IMoreJsonEntityImpl iFragmentJsonEntity){
        // Hashes both new-password entries with MD5.getMD5 before sending them to the user-center
        // endpoint. The caller's flag comes back with the raw body, which the listener must parse.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "SetPassWord")
                .add("Token", Utils.getToken())
                .add("IsLogin", Utils.getIsLogin())
                .add("PassWord1", MD5.getMD5(pwd1))
                .add("PassWord2", MD5.getMD5(pwd2))
                .build();

        OkHttpUtil.getInstance().post(Url_UserCenter, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("SetPassWord", body);
                iFragmentJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("SetPassWord", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    /**
     * 添加咨询订单
     */
    public void addConsultOrder(String question ,String LawId,String Email ,String Phone ,
                                String Name,String Num,String VoiceId,final IJsonEntityImpl jsonEntity){

        // Places a consult order. Every argument is added unconditionally, VoiceId included, so
        // each must be non-null even when the order has no recording. The raw reply goes to the
        // listener, which presumably reads the new order from it.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "AddConsultOrder")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .add("Question", question)
                .add("LawId", LawId)
                .add("Email", Email)
                .add("Phone", Phone)
                .add("Name", Name)
                .add("Num", Num)
                .add("VoiceId", VoiceId)
                .build();

        OkHttpUtil.getInstance().post(Url_OrderConsult, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("咨询订单下单OrderConsult = " + body);
                jsonEntity.getIJsonEntityImpl(body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });

    }



    /**
     * 获取用户信息
     */
    public void UserMessage(final IJsonEntityImpl jsonEntity){

        // Fetches the session user's profile from the login endpoint and passes the raw body to
        // the listener. A failure posts message 0 without logging.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "UserMessage")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .build();

        OkHttpUtil.getInstance().post(Url_GetUserMessage, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("UserMessage",body);
                jsonEntity.getIJsonEntityImpl(body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    /**
     * 支付咨询订单
     */
    public void PayConsultOrder(String orderid,String payType,String payPass,final IJsonEntityImpl jsonEntity){

        // Hashes the pay password with MD5.getMD5 before sending it as PayPass. The payment type
        // is sent under the key OrderType, whereas paidPartnerWork uses PayType. The listener gets
        // the raw body.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "PayConsultOrder")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .add("OrderId", orderid)
                .add("OrderType", payType)
                .add("PayPass", MD5.getMD5(payPass))
                .build();
        L.d("PayConsultOrder","https://lawapp.example/API/Wap/orderConsult/OrderConsult.ashx?action=PayConsultOrder" +
                "&IsLogin="+Utils.getIsLogin() + "&OrderId="+orderid + "&OrderType="
                +orderid  + "&OrderType=" + payType);
        OkHttpUtil.getInstance().post(Url_OrderConsult, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                jsonEntity.getIJsonEntityImpl(body);
                Log.d("PayConsultOrder", body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    public void UserConsultOrderDetail(final int flag,String orderID,final IMoreJsonEntityImpl jsonEntity){

        // Passes the raw detail body to the listener under the caller's flag before logging it. If
        // the listener throws, the log line is skipped.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "UserConsultOrderDetail")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .add("OrderId", orderID)
                .build();

        OkHttpUtil.getInstance().post(Url_OrderConsult, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                jsonEntity.getIMoreJsonEntityImpl(flag,body);
                Log.d("UserConsultOrderDetail", body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 获取用户订单列表
     * @param page
     */
    public void GetUserOrderList(String page,String state,final IJsonEntityImpl jsonEntity){
        // Builds JsonArr from the cached orderId preference. Entries are split on commas and only
        // the text before each # is kept. For example, 12#a,34#b becomes 12,34. A missing key
        // reads as an empty string, which splits into one empty entry, so JsonArr is then empty.
        String[]oderIds = sharedPreferences.getString("orderId","").split("\\,");
        String orderIdStr = "";
        for(int index=0;index < oderIds.length ;index++){

            // The last entry gets no trailing comma, so the result is always a plain comma-joined
            // list.
            if (index == oderIds.length-1){
                orderIdStr+=oderIds[index].split("\\#")[0];
            }else{
                orderIdStr+=oderIds[index].split("\\#")[0]+",";
            }
        }
        // The page size is fixed at 10, and state is passed through unchanged as the State filter,
        // so it must be non-null.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "GetUserOrderList")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .add("Count", "10")
                .add("Page", page)
                .add("JsonArr", orderIdStr)
                .add("State",state)
                .build();
        L.d("GetUserOrderList","orderIdStr=" + orderIdStr);
        OkHttpUtil.getInstance().LogUrl(Url_OrderConsult, requestBody);
        OkHttpUtil.getInstance().post(Url_OrderConsult, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                jsonEntity.getIJsonEntityImpl(body);
                L.d("GetUserOrderList","s=" + body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 更换律师
     * @param flag
     * @param jsonEntity
     */
    public void ChangeLaw(final int flag,final IMoreJsonEntityImpl jsonEntity){

        // Sends only the session, with no order id. The log line sits inside onSuccess, so the
        // request is recorded only once a reply has arrived. The raw reply comes back under flag.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "ChangeLaw")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .build();
        OkHttpUtil.getInstance().post(Url_OrderConsult, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("ChangeLaw","https://lawapp.example/API/Wap/orderConsult/OrderConsult.ashx?action=ChangeLaw" +
                        "&IsLogin="+Utils.getIsLogin());
                L.d("ChangeLaw", body);
                jsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    /**
     * 律师接单
     */
    public void lawAcceptWork(final int flag,String orderId,final IMoreJsonEntityImpl iFragmentJsonEntity){
        // Accepts a consult order on the orderConsult endpoint. lawAcceptWorkTwo sends the same
        // LawAcceptWork action and fields to the entrust endpoint instead, so the two must not be
        // swapped.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "LawAcceptWork")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .add("OrderId", orderId)
                .build();

        OkHttpUtil.getInstance().post(Url_OrderConsult, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("lawAcceptWork", body);
                iFragmentJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("lawAcceptWork", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    //咨询订单列表（律师用）
    public void lawConsultList(final int flag,int page,String state,final IMoreJsonEntityImpl iJsonEntity){
        // Converts the int page to text for the form and passes state through unchanged. The reply
        // is parsed into LawConsultList, the same class that lawEntrustWorkList returns.
        RequestBody requestBody = new FormBody.Builder()
                .add("action","LawConsultList")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .add("Page",String.valueOf(page))
                .add("State",state)
                .build();
        L.i("LawConsultList", "state == " + state + "<----->page==" + page);
        OkHttpUtil.getInstance().post(Url_OrderConsult,requestBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("lawConsultList", body);
                iJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body,LawConsultList.class));
                }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("lawConsultList", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 获取订单详情
     * @param orderId
     */
    public void lawConsultDetail(final int flag, String orderId, final IMoreJsonEntityImpl iFragmentJsonEntity){

        // Parses the consult order detail into LawConsultDetail before delivering it under the
        // caller's flag.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "LawConsultDetail")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .add("OrderId", orderId)
                .build();
        OkHttpUtil.getInstance().LogUrl(Url_OrderConsult, requestBody);
        OkHttpUtil.getInstance().post(Url_OrderConsult, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("lawConsultDetail", body);
                iFragmentJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body, LawConsultDetail.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("lawConsultDetail", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    /**
     * 取消订单
     * @param flag
     * @param orderId
     * @param Reason
     * @param iFragmentJsonEntity
     */
    public void cancelOrder(final int flag, String orderId,String Reason, final IMoreJsonEntityImpl iFragmentJsonEntity){

        // Cancels a consult order on the orderConsult endpoint. lawCancelOrder posts identical
        // CancelOrder fields to the entrust endpoint, so the endpoint alone decides which kind of
        // order is cancelled.
        RequestBody requestBody = new FormBody.Builder()
                .add("action", "CancelOrder")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .add("OrderId", orderId)
                .add("Reason",Reason)
                .build();
        OkHttpUtil.getInstance().post(Url_OrderConsult, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("cancelOrder", body);
                iFragmentJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("cancelOrder", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    //完成咨询
    public void finshConsult(final int flag,String orderId,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Marks a consult order as finished, identified by orderId and the session. A failure
        // posts message 0 without logging.
        RequestBody requestBody = new FormBody.Builder()
                .add("action","FinshConsult")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .add("OrderId",orderId)
                .build();
        OkHttpUtil.getInstance().post(Url_OrderConsult,requestBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("finshConsult",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Sends the keys in mixed case as written: Count with a capital, page and categoryid in lower
     * case. No Token is included, so the article list is requested without a session token. All
     * four values are required.
     */
    public void getArticleList(final int flag,String count,String page,String categoryid,final IMoreJsonEntityImpl iMoreJsonEntity){
        RequestBody requestBody = new FormBody.Builder().add("action", "GetArticleList")
                .add("Count", count)
                .add("page", page)
                .add("categoryid", categoryid)
                .add("IsLogin", Utils.getIsLogin())
                .build();
        L.d("getArticleList","https://lawapp.example/API/Wap/Article/ArticleManage.ashx?" +
                "action=GetArticleList&Count="+count + "&page="+ page + "&categoryid=0&IsLogin=" + Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_ArticleManage,requestBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag, body);
                L.d("getArticleList", body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);

            }
        });
    }
    //获取分类列表
    public void getCategoryList(final int flag,String count,String pid,String removeies,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Sends removeies under the key removeids. All four values are added unconditionally and
        // must be non-null. The raw body comes back under flag.
        RequestBody requestBody = new FormBody.Builder().add("action", "GetCategoryList")
                .add("Count", count)
                .add("pid", pid)
                .add("removeids",removeies)
                .add("IsLogin",Utils.getIsLogin())
                .build();
        L.d("getCategoryList","https://lawapp.example/api/Wap/Common/Common.ashx?action=GetCategoryList&Count="+count+ "&pid=" + pid +"&removeids=0"+"&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_GetCategoryList,requestBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getCategoryList", body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag, body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    //获取分类列表
    public void getCategoryList(final int flag,  String pid,final IMoreJsonEntityImpl iMoreJsonEntity){
        // A shorter overload that sends Count and removeids as 0 and varies only pid.
        RequestBody requestBody = new FormBody.Builder().add("action", "GetCategoryList")
                .add("Count", String.valueOf(0))
                .add("pid", pid)
                .add("removeids",String.valueOf(0))
                .add("IsLogin",Utils.getIsLogin())
                .build();
        L.d("getCategoryList","https://lawapp.example/api/Wap/Common/Common.ashx?action=GetCategoryList&pid=" + pid +"&removeids=0"+"&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_GetCategoryList,requestBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getCategoryList", body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag, body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    //获取视频列表
    public void getVideoList(final int flag,String page,String count,String categoryid,String istui,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Lists videos using the same lower-case page and categoryid keys as getArticleList, plus
        // istui. No Token is sent.
        RequestBody requestBody = new FormBody.Builder().add("action", "GetVideoList")
                .add("page", page)
                .add("Count", count)
                .add("categoryid",categoryid)
                .add("istui",istui)
                .add("IsLogin",Utils.getIsLogin())
                .build();
        L.d("getVideoList","https://lawapp.example/API/Wap/Article/ArticleManage.ashx?action=GetVideoList&Count="+count+ "&page=" + page +"&categoryid="+categoryid+"&IsLogin="+Utils.getIsLogin()+ "&istui=" + istui);
        OkHttpUtil.getInstance().post(Url_ArticleManage,requestBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag, body);
                L.d("getVideoList", body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);

            }
        });
    }
    /**
     * Sends only the article id and IsLogin, with no token, and returns the raw body under flag.
     */
    public void getArticleDetail(final int flag,String articleID,final IMoreJsonEntityImpl iMoreJsonEntity){
        /*action (GetArticleDetail)
        id(文章Id)*/
        RequestBody requestBody = new FormBody.Builder().add("action", "GetArticleDetail")
                .add("id", articleID)
                .add("IsLogin",Utils.getIsLogin())
                .build();
        OkHttpUtil.getInstance().LogUrl(Url_ArticleManage,requestBody);
        OkHttpUtil.getInstance().post(Url_ArticleManage,requestBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetArticleDetail",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    public void getVideoDetail(final int flag,String voideID,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Has the same shape as getArticleDetail, with the video id sent under the same id key.
        FormBody formBody = new FormBody.Builder().add("action", "GetVideoDetail")
                .add("id", voideID)
                .add("IsLogin", Utils.getIsLogin())
                .build();
        OkHttpUtil.getInstance().post(Url_ArticleManage,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getVideoDetail", body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * img is optional and added last, only when non-empty. Every other field, including token
     * spelled in lower case, is required. brokeTheNews builds the same form under a different
     * action.
     */
    public void seekHelp(final int flag,String Contact,String ContactTel, String title, String remark,
                         String img, final IMoreJsonEntityImpl iMoreJsonEntity){

        FormBody.Builder builder =new FormBody.Builder();
        builder.add("action","SeekHelp").add("Contact",Contact).add("ContactTel",ContactTel)
                .add("title",title).add("remark",remark).add("IsLogin",Utils.getIsLogin())
                .add("token",Utils.getToken());

        if(!TextUtils.isEmpty(img)){
            builder.add("img", img);
        }
        FormBody formBody =builder.build();

        OkHttpUtil.getInstance().post(Url_ArticleManage, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("seekHelp",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage((0));
            }
        });
    }

    /**
     * 获取律师信息
     * @param flag
     * @param lawyerId
     * @param iMoreJsonEntity
     */
    public void getlaw(final int flag, String lawyerId, final IMoreJsonEntityImpl iMoreJsonEntity){

        // Fetches a lawyer through the entrust endpoint and returns the raw body. lawDetail, by
        // contrast, uses the lawyer-list endpoint and parses a LawyerDetails entity.
        RequestBody requestBody = new FormBody.Builder()
                .add("action","Getlaw")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .add("LawId",lawyerId)
                .build();
        OkHttpUtil.getInstance().post(Url_OrderEntrust, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getlaw", body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }
            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    public void addEntrust(final int flag, String mail,String lawid,String phone,String name,
                           String question,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Creates an entrust order. The e-mail goes under the key Mail, not Email as in
        // addConsultOrder, and all fields must be non-null.
        FormBody formBody = new FormBody.Builder()
                .add("action","AddEntrust")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .add("Mail",mail)
                .add("LawId",lawid)
                .add("Phone",phone)
                .add("Name",name)
                .add("Question",question)
                .build();

        OkHttpUtil.getInstance().post(Url_OrderEntrust,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("addEntrust",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    //顾客法律委托订单列表
    public void userEntrustWorkList(final int flag,String type,String page,String count,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Builds JsonArr from the orderId preference in the same way as GetUserOrderList, so
        // 12#a,34#b again yields 12,34. Type, Page and Count are then sent as given.
        String[]oderIds = sharedPreferences.getString("orderId","").split("\\,");
        String orderIdStr = "";
        for(int index =0;index < oderIds.length ;index++){

            if (index == oderIds.length-1){
                orderIdStr+=oderIds[index].split("\\#")[0];
            }else{
                orderIdStr+=oderIds[index].split("\\#")[0]+",";
            }
        }
        FormBody formBody = new FormBody.Builder()
                .add("action","UserEntrustWorkList")
                .add("JsonArr",orderIdStr)
                .add("Type",type)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .add("Page",page)
                .add("Count",count)
                .build();
        L.d("userEntrustWorkList","https://lawapp.example/api/wap/Order/OrderEntrust.ashx?" +
                "action=UserEntrustWorkList&Type="+type+"&page="+page+"&Count="+count+"&IsLogin="+Utils.getIsLogin());

        OkHttpUtil.getInstance().post(Url_OrderEntrust,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("userEntrustWorkList",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    //顾客法律委托订单详情
    public void userEntrustDetail(final int flag,String orderId,final IMoreJsonEntityImpl iMoreJsonEntity){
        FormBody formBody = new FormBody.Builder()
                .add("action","UserEntrustDetail")
                .add("OrderId",orderId)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        L.d("userEntrustDetail","https://lawapp.example/api/wap/Order/OrderEntrust.ashx?" +
                "action=UserEntrustDetail&OrderId="+orderId+"&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_OrderEntrust,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("userEntrustDetail",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });

    }

    //点赞
    public void giveLiked(final int flag ,String id ,String Type,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Sends the liked item's id and its Type unchanged, together with the session, to the
        // article endpoint. The raw reply comes back under flag.
        FormBody formBody = new FormBody.Builder()
                .add("action","GiveLiked")
                .add("id",id)
                .add("Type",Type)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().post(Url_ArticleManage,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("giveLiked",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("giveLiked",body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * pid and url are optional and are added first, only when non-empty. For example, an empty pid
     * leaves the field out entirely. id, type and msg are required.
     */
    public void addComment(final int flag, String id, String pid, String type,
                           String msg,String url,final IMoreJsonEntityImpl iMoreJsonEntity){

        FormBody.Builder builder= new FormBody.Builder();

        if (!TextUtils.isEmpty(pid)) {
            builder.add("pid",pid);
        }
        if(!TextUtils.isEmpty(url)){
            builder.add("url",url);
        }
        builder.add("action","AddComment")
                .add("id",id)
                .add("Type",type)
                .add("message",msg)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken());

        FormBody formBody = builder.build();

        L.d("AddComment","https://lawapp.example/API/Wap/Article/ArticleManage.ashx?" +
                "action=AddComment&pid="+pid+"&id="+id+"&IsLogin="+Utils.getIsLogin()+"&message="+
        msg+ "&Type="+type);

        OkHttpUtil.getInstance().post(Url_ArticleManage,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("AddComment",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("AddComment",body);

                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Unlike the other methods, the caller supplies IsLogin here instead of it coming from Utils.
     * The Token is attached only when that value says logged in.
     */
    public void getCommentList(final int flag, int page, String id, String Type,
                               String IsLogin,final IMoreJsonEntityImpl iMoreJsonEntity){

        FormBody.Builder builder= new FormBody.Builder();

        // IsLogin must be non-null, because equals is called on it. Any value other than 1, such
        // as 0, leaves the Token out.
        if(IsLogin.equals("1")){
            builder.add("Token",Utils.getToken());
        }
        FormBody formBody = builder.add("action","GetCommentList")
                .add("id",id)
                .add("Type",Type)
                .add("page",String.valueOf(page))
                .add("Count","10")
                .add("IsLogin",IsLogin)
                .build();
        OkHttpUtil.getInstance().LogUrl(Url_ArticleManage,formBody);
        OkHttpUtil.getInstance().post(Url_ArticleManage,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetCommentList",body);
                // Parses the reply into CommentList. The page size is fixed at 10.
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body,CommentList.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("getCommentList",body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Builds the same form as seekHelp under the BrokeTheNews action: img is optional and every
     * other field is required.
     */
    public void brokeTheNews(final int flag, String Contact, String ContactTel, String title,
                             String remark, String img, final IMoreJsonEntityImpl iMoreJsonEntity){
        /* 报料
         * @param Contact（联系人）
         * @param ContactTel（联系电话）
         * @param title(标题)
         * @param remark（内容）
         * @param img（图片）
         * */

        FormBody.Builder builder =new FormBody.Builder();
        builder.add("action","BrokeTheNews").add("Contact",Contact).add("ContactTel",ContactTel)
                .add("title",title).add("remark",remark).add("IsLogin",Utils.getIsLogin())
                .add("token",Utils.getToken());

        if(!TextUtils.isEmpty(img)){
            builder.add("img", img);
        }
        FormBody formBody =builder.build();

        OkHttpUtil.getInstance().post(Url_ArticleManage, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("brokeTheNews",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage((0));
            }
        });
    }

    /**
     * title is an optional filter, added only when non-empty. No token is sent, and page and Count
     * are passed through as text.
     */
    public void popularTopicList(final int flag, String page, String Count,String title,final IMoreJsonEntityImpl iMoreJsonEntity){
        FormBody.Builder builder = new FormBody.Builder();

        if(!TextUtils.isEmpty(title)){
            builder.add("title",title);
        }
        builder.add("action","PopularTopicList")
                .add("page",page)
                .add("Count",Count)
                .add("IsLogin",Utils.getIsLogin());

        FormBody formBody = builder.build();
        L.d("popularTopicList","https://lawapp.example/API/Wap/Article/ArticleManage.ashx?" +
                "action=PopularTopicList&page="+page+"&Count="+Count+"&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_ArticleManage,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("popularTopicList", body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag, body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage((0));
            }
        });
    }

    //我参与的话题
    public void participateInTopic(final int flag,String page,String Count,final IMoreJsonEntityImpl iMoreJsonEntity){

        // Sends page and token in lower case and Count with a capital, together with IsLogin. The
        // raw body comes back under flag.
        FormBody formBody = new FormBody.Builder()
                .add("action","ParticipateInTopic")
                .add("page",page)
                .add("Count",Count)
                .add("IsLogin",Utils.getIsLogin())
                .add("token",Utils.getToken())
                .build();

        L.d("participateInTopic","https://lawapp.example/API/Wap/Article/ArticleManage.ashx?" +
                "action=ParticipateInTopic&page="+page+"&Count="+Count+"&IsLogin="+Utils.getIsLogin());

        OkHttpUtil.getInstance().post(Url_ArticleManage,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("participateInTopic", body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag, body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage((0));
            }
        });
    }
    //我的话题
    public void myTopic(final int flag,String page,String count ,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Builds the same form as participateInTopic under the MyTopic action.
        FormBody formBody = new FormBody.Builder()
                .add("action","MyTopic")
                .add("page",page)
                .add("Count",count)
                .add("IsLogin",Utils.getIsLogin())
                .add("token",Utils.getToken())
                .build();
        L.d("myTopic","https://lawapp.example/API/Wap/Article/ArticleManage.ashx?" +
                "action=MyTopic&page="+page+"&Count="+count+"&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_ArticleManage,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("myTopic", body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag, body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Builds JsonArr from the orderId preference as GetUserOrderList does, and parses the reply
     * into LawConsultList, the same class that lawConsultList returns.
     */
    public void lawEntrustWorkList(final int flag, final int page , String type, final IMoreJsonEntityImpl iMoreJsonEntity){
        String[]oderIds = sharedPreferences.getString("orderId","").split("\\,");
        String orderIdStr = "";
        for(int index =0;index < oderIds.length ;index++){

            if (index == oderIds.length-1){
                orderIdStr+=oderIds[index].split("\\#")[0];
            }else{
                orderIdStr+=oderIds[index].split("\\#")[0]+",";
            }
        }
        FormBody formBody = new FormBody.Builder()
                .add("action","LawEntrustWorkList")
                .add("Type",type)
                .add("page",String.valueOf(page))
                .add("JsonArr",orderIdStr)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().post(Url_OrderEntrust, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("lawEntrustWorkList", body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body,LawConsultList.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("lawEntrustWorkList", body);
                mHandler.sendEmptyMessage((0));
            }
        });
    }
    /**
     * 获取法律委托详情
     * @param flag
     * @param orderId
     * @param iMoreJsonEntity
     */
    public void lawentrustDetail(final int flag,String orderId,final IMoreJsonEntityImpl iMoreJsonEntity){

        // Parses the entrust order detail into LawentrustDetail before delivering it under the
        // caller's flag.
        FormBody formBody = new FormBody.Builder()
                .add("action","LawentrustDetail")
                .add("OrderId",orderId)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        L.d("LawentrustDetail","https://lawapp.example/api/wap/Order/OrderEntrust.ashx?" +
                "action=LawentrustDetail&OrderId="+orderId+"&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_OrderEntrust,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("LawentrustDetail",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body,LawentrustDetail.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("LawentrustDetail",body);
                mHandler.sendEmptyMessage((0));
            }
        });
    }
    /**
     * Uses the same LawAcceptWork action and fields as lawAcceptWork, but posts to the entrust
     * endpoint.
     */
    public void lawAcceptWorkTwo(final int flag, String orderId, final IMoreJsonEntityImpl iMoreJsonEntity){

        FormBody formBody = new FormBody.Builder()
                .add("action", "LawAcceptWork")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .add("OrderId", orderId)
                .build();
        OkHttpUtil.getInstance().post(Url_OrderEntrust, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("lawAcceptWork", body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("lawAcceptWork", body);
                mHandler.sendEmptyMessage((0));
            }
        });
    }

    /**
     * 律师报价
     * @param flag
     * @param orderId
     * @param temp
     * @param paid
     * @param iMoreJsonEntity
     */
    public void lawPriceWork(final int flag,String orderId,String temp,String paid,final IMoreJsonEntityImpl iMoreJsonEntity){
        // The form field's name comes from temp and its value from paid, so the caller chooses
        // which price field is set. For example, a temp of X and a paid of 100 send X=100. temp
        // must be non-null.
        FormBody formBody = new FormBody.Builder()
                .add("action","LawPriceWork")
                .add("OrderId",orderId)
                .add(temp,paid)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().post(Url_OrderEntrust,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("LawPriceWork",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("LawPriceWork",body);
                mHandler.sendEmptyMessage((0));
            }
        });
    }

    /**
     * 顾客付款
     * @param orderId
     * @param PassWord
     * @param iMoreJsonEntity
     */
    public void userPaid(final int flag,String orderId,String PassWord,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Hashes the password with MD5.getMD5 before sending it under PassWord, together with
        // OrderId and the session.
        FormBody formBody = new FormBody.Builder()
                .add("action","UserPaid")
                .add("OrderId",orderId)
                .add("PassWord",MD5.getMD5(PassWord))
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        L.d("userPaid","https://lawapp.example/api/wap/Order/OrderEntrust.ashx?" +
                "action=LawPriceWork&OrderId="+orderId+
                "&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_OrderEntrust,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("userPaid",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("userPaid",body);
                mHandler.sendEmptyMessage((0));
            }
        });
    }

    /**
     * Sends CancelOrder to the entrust endpoint. Its consult-order counterpart is cancelOrder.
     */
    public void lawCancelOrder(final int flag,String orderId,String Reason,final IMoreJsonEntityImpl iMoreJsonEntity){

        FormBody formBody = new FormBody.Builder()
                .add("action", "CancelOrder")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .add("OrderId", orderId)
                .add("Reason", Reason)
                .build();
        OkHttpUtil.getInstance().post(Url_OrderEntrust, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("lawCancelOrder", body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("lawCancelOrder", body);
                mHandler.sendEmptyMessage((0));
            }
        });
    }

    public void lawFinshLawWork(final int flag, String orderId, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Marks an entrust order as finished, identified only by orderId and the session.
        FormBody formBody = new FormBody.Builder()
                .add("action","FinshLawWork")
                .add("OrderId",orderId)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        L.d("lawFinshLawWork","https://lawapp.example/api/wap/Order/OrderEntrust.ashx?" +
                "action=FinshLawWork&OrderId="+orderId + "&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_OrderEntrust,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("lawFinshLawWork",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("lawFinshLawWork",body);
                mHandler.sendEmptyMessage((0));
            }
        });

    }

    /**
     * 获取首页数据
     * @param flag
     * @param iMoreJsonEntity
     */
    public void getIndex(final int flag,final IMoreJsonEntityImpl iMoreJsonEntity){

        // Fetches the home page data and sends the session token under the lower-case key token.
        FormBody formBody = new FormBody.Builder()
                .add("action","GetIndex")
                .add("IsLogin",Utils.getIsLogin())
                .add("token",Utils.getToken())
                .build();
        L.d("getIndex","https://lawapp.example/API/Wap/Common/Common.ashx?" +
                "action=GetIndex&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_index,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
                L.d("getIndex",body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    //添加话题
    public void addTopic(final int flag,String title, String remark, String img, String topimg,final IMoreJsonEntityImpl iMoreJsonEntity){
        // img and topimg are each added only when non-empty, and topimg is sent under the key
        // topimg3. title and remark are required.
        FormBody.Builder builder =new FormBody.Builder();

        if(!TextUtils.isEmpty(img)){
            builder.add("img", img);
        }
        if(!TextUtils.isEmpty(topimg)){
            builder.add("topimg3", topimg);
        }
        builder.add("action","AddTopic")
               .add("title",title).add("remark",remark).add("IsLogin",Utils.getIsLogin())
                .add("token",Utils.getToken());
        FormBody formBody= builder.build();

        L.d("AddMessage","https://lawapp.example/API/Wap/Article/ArticleManage.ashx?" +
        "action=AddTopic&title="+title+"&img="+img+"&topimg3="+topimg+"&remark="+remark+"&IsLogin="+Utils.getIsLogin());

        OkHttpUtil.getInstance().post(Url_ArticleManage, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("AddMessage",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage((0));
            }
        });
    }
    //获取话题 详情
    public void topicDetail(final int flag,String id,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Requests the topic detail with only id and IsLogin, and no token.
        FormBody formBody = new FormBody.Builder()
                .add("action","TopicDetail")
                .add("id",id)
                .add("IsLogin",Utils.getIsLogin())
                .build();

        OkHttpUtil.getInstance().LogUrl(Url_ArticleManage,formBody);
        OkHttpUtil.getInstance().post(Url_ArticleManage,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("TopicDetail",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage((0));
            }
        });
    }

    //添加留言
    public void addMessage(final int flag,String title, String remark,String layerid,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Posts a message with title, remark and layerid as given to the information endpoint. All
        // fields are required.
        FormBody.Builder builder =new FormBody.Builder();
        builder.add("action","AddMessage")
                .add("title",title).add("remark",remark).add("layerid",layerid).add("IsLogin",Utils.getIsLogin())
                .add("token",Utils.getToken());

        FormBody formBody= builder.build();

        L.d("AddMessage","https://lawapp.example/API/Wap/Information/InformationManage.ashx?" +
                "action=AddMessage&title="+title+"&remark="+remark+"&layerid="+layerid + "&IsLogin="+Utils.getIsLogin());

        OkHttpUtil.getInstance().post(Url_InformationManage, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("AddMessage",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage((0));
            }
        });
    }

    //回复信息
    public void replyMessage(final int flag,String Messageid, String remark,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Replies to the message Messageid with remark. Every field is required.
        FormBody.Builder builder =new FormBody.Builder();
        builder.add("action","ReplyMessage")
                .add("Messageid",Messageid).add("remark",remark).add("IsLogin",Utils.getIsLogin())
                .add("token",Utils.getToken());

        FormBody formBody= builder.build();

        L.d("ReplyMessage","https://lawapp.example/API/Wap/Information/InformationManage.ashx?" +
                "action=ReplyMessage&Messageid="+Messageid+"&remark="+remark+ "&IsLogin="+Utils.getIsLogin());

        OkHttpUtil.getInstance().post(Url_InformationManage, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
                L.d("ReplyMessage", body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    //获取留言列表
    public void getMessageList(final int flag,String page,String Count,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Count is optional and added first, only when non-empty. The action value starts with a
        // lower-case g, unlike most actions here.
        FormBody.Builder builder =new FormBody.Builder();

        if(!TextUtils.isEmpty(Count)){
            builder.add("Count", Count);
        }
          builder.add("action","getMessageList")
                .add("page",page)
                .add("IsLogin",Utils.getIsLogin())
                .add("token",Utils.getToken());

        FormBody formBody =builder.build();
        OkHttpUtil.getInstance().post(Url_InformationManage, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getMessageList",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage((0));
            }
        });
    }

    /**
     * 获取留言详情
     * @param Messageid
     */
    public void getMessageDetail(final int flag,String Messageid,final IMoreJsonEntityImpl iMoreJsonEntity){

        // Fetches one message by Messageid. Like getMessageList, its action starts with a
        // lower-case letter.
        FormBody formBody =new FormBody.Builder()
                .add("action","getMessageDetail").add("Messageid",Messageid).add("IsLogin",Utils.getIsLogin())
                .add("token",Utils.getToken()).build();

        L.d("getMessageDetail","https://lawapp.example/API/Wap/Information/InformationManage.ashx?" +
                "action=getMessageDetail&Messageid="+Messageid+"&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_InformationManage, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getMessageDetail",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage((0));
            }
        });
    }

    /**
     * 获取找律师列表
     * @param flag
     * @param page
     * @param areaId
     * @param offerType
     * @param state
     * @param partnerType
     * @param iMoreJsonEntity
     */
    public void getFindLawyerList(final int flag, int page, String areaId, String offerType, String state,
                                  String partnerType, final IMoreJsonEntityImpl iMoreJsonEntity){
        // All four filters are required and sent as given. The page size travels as Counts=10, and
        // the reply is parsed into FindLawyerList.
        FormBody formBody = new FormBody.Builder()
                .add("action","GetFindLawyerList")
                .add("PartnerType",partnerType)
                .add("AreaId",areaId)
                .add("State",state)
                .add("OfferType",offerType)
                .add("Page",String.valueOf(page))
                .add("Counts","10")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        L.v("getFindLawyerList","AreaId==" + areaId);
        L.v("getFindLawyerList","State==" + state);
        L.v("getFindLawyerList","OfferType==" + offerType);
        L.v("getFindLawyerList","PartnerType==" + partnerType);
        L.out("https://lawapp.example/api/wap/Order/PartnerWork.ashx?action=GetFindLawyerList&PartnerType="
                + partnerType + "&AreaId=" + areaId + "&State=" + state + "&OfferType=" + offerType + "&Page=" + page
                + "&Counts=10&IsLogin=" + Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_PartnerWork, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetFindLawyerList",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body, FindLawyerList.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("GetFindLawyerList",body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 获取找律师详情
     * @param flag
     * @param orderId
     * @param iMoreJsonEntity
     */
    public void getFindLawyerDetail(final int flag, String orderId, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Parses the reply into FindLawyerDetail before delivering it under the caller's flag.
        FormBody formBody = new FormBody.Builder()
                .add("action","GetFindLawyerDetail")
                .add("OrderId",orderId)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().LogUrl(Url_PartnerWork,formBody);
        OkHttpUtil.getInstance().post(Url_PartnerWork, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetFindLawyerDetail",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body, FindLawyerDetail.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("GetFindLawyerDetail",body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 律师竞标
     * @param flag
     * @param paid
     * @param orderId
     * @param remark
     * @param iMoreJsonEntity
     */
    public void bidPartner(final int flag, String paid, String orderId, String remark, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Submits a bid with Paid and Remark for orderId. The raw body comes back under flag.
        FormBody formBody = new FormBody.Builder()
                .add("action","BidPartner")
                .add("OrderId",orderId)
                .add("Paid",paid)
                .add("Remark",remark)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().LogUrl(Url_PartnerWork,formBody);
        OkHttpUtil.getInstance().post(Url_PartnerWork, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("BidPartner",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("BidPartner",body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 选择律师
     * @param flag
     * @param paid
     * @param orderId
     * @param lawId
     * @param iMoreJsonEntity
     */
    public void chooseLaw(final int flag, String paid, String orderId, String lawId, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Chooses lawId for orderId at the price paid. Every field is required.
        FormBody formBody = new FormBody.Builder()
                .add("action","ChooseLaw")
                .add("OrderId",orderId)
                .add("Paid",paid)
                .add("LawId",lawId)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().post(Url_PartnerWork, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("ChooseLaw",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("ChooseLaw",body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    public void getPartnerList(final int flag, int page, String state, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Builds JsonArr from the orderId preference as GetUserOrderList does. The page size is
        // Counts=10, and the reply is parsed into PartnerList.
        String[]oderIds = sharedPreferences.getString("orderId","").split("\\,");
        String orderIdStr = "";
        for(int index =0;index < oderIds.length ;index++){

            if (index == oderIds.length-1){
                orderIdStr+=oderIds[index].split("\\#")[0];
            }else{
                orderIdStr+=oderIds[index].split("\\#")[0]+",";
            }
        }
        FormBody formBody = new FormBody.Builder()
                .add("action","GetPartnerList")
                .add("JsonArr",orderIdStr)
                .add("State",state)
                .add("Page",String.valueOf(page))
                .add("Counts","10")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().post(Url_PartnerWork, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetPartnerList",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body, PartnerList.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("GetPartnerList",body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    public void getPartnerDetail(final int flag, String orderId, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Parses the reply into PartnerDetail before delivering it under the caller's flag.
        FormBody formBody = new FormBody.Builder()
                .add("action","GetPartnerDetail")
                .add("OrderId",orderId)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().LogUrl(Url_PartnerWork,formBody);
        OkHttpUtil.getInstance().post(Url_PartnerWork, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetPartnerDetail",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body, PartnerDetail.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("GetPartnerDetail",body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    public void paidPartnerWork(String orderId, String payType, String password, final IJsonEntityImpl iMoreJsonEntity){
        // Reports through IJsonEntityImpl, despite its parameter name, so there is no flag. The
        // password is hashed and the payment type is sent under PayType.
        FormBody formBody = new FormBody.Builder()
                .add("action","PaidPartnerWork")
                .add("PassWord",MD5.getMD5(password))
                .add("PayType",payType)
                .add("OrderId",orderId)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().post(Url_PartnerWork, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("PaidPartnerWork",body);
                iMoreJsonEntity.getIJsonEntityImpl(body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("PaidPartnerWork",body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Finishes a partner order identified by orderId and returns the raw body under flag.
     */
    public void finshPartnerWork(final int flag, String orderId, final IMoreJsonEntityImpl iMoreJsonEntity){
        FormBody formBody = new FormBody.Builder()
                .add("action","FinshPartnerWork")
                .add("OrderId",orderId)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().post(Url_PartnerWork, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("FinshPartnerWork",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("FinshPartnerWork",body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 申请仲裁
     * @param flag
     * @param orderId
     * @param contents
     * @param iMoreJsonEntity
     */
    public void orderComplaint(final int flag,String orderId,String contents,final IMoreJsonEntityImpl iMoreJsonEntity){

        // Files a complaint with free-text contents on the common order endpoint. The log line
        // omits the contents.
        RequestBody formBody = new FormBody.Builder()
                                    .add("action","OrderComplaint")
                                    .add("IsLogin",Utils.getIsLogin())
                                    .add("Token",Utils.getToken())
                                    .add("OrderId",orderId)
                                    .add("Contents",contents)
                                    .build();
        L.d("orderComplaint","https://lawapp.example/api/wap/Order/OrderCommon.ashx?" +
                "action=OrderComplaint&IsLogin="+Utils.getIsLogin()+"&OrderId="+orderId);
        OkHttpUtil.getInstance().post(Url_OrderCommon,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("orderComplaint",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage((0));
            }
        });

    }

    /**
     * 订单评价
     * @param flag
     * @param jsonData
     * @param orderId
     * @param iMoreJsonEntity
     */
    public void orderComment(final int flag,String jsonData,String orderId,final IMoreJsonEntityImpl iMoreJsonEntity){

        // Wraps jsonData into a one-element array in the same way as addPartnerWork. For example,
        // {"s":5} is sent as [{"s":5}].
        RequestBody formBody = new FormBody.Builder()
                        .add("action","OrderComment")
                        .add("JsonData","["+jsonData+"]")
                        .add("IsLogin",Utils.getIsLogin())
                        .add("Token",Utils.getToken())
                        .add("OrderId",orderId)
                        .build();

        L.d("orderComment","https://lawapp.example/api/wap/Order/OrderCommon.ashx?" +
                "action=OrderComment&IsLogin="+Utils.getIsLogin() + "&OrderId="+orderId
        +"&JsonData=["+jsonData+"]");
        OkHttpUtil.getInstance().post(Url_OrderCommon,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("orderComment",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage((0));
            }
        });
    }

    /**
     * 获取关注和足迹律师列表
     * @param flag
     * @param page
     * @param type
     * @param iMoreJsonEntity
     */
    public void getCollectOrFootLawList(final LoadingDialog dialog,final int flag, int page,final String type,final IMoreJsonEntityImpl iMoreJsonEntity){

        // Takes a LoadingDialog from the caller so that a failure can close it directly, without
        // going through mHandler. A null dialog is allowed.
        RequestBody body = new FormBody.Builder()
                        .add("action","GetCollectOrFootLawList")
                        .add("Page",String.valueOf(page))
                        .add("Counts","10")
                        .add("Type",type)
                        .add("IsLogin",Utils.getIsLogin())
                        .add("Token",Utils.getToken())
                        .build();

        OkHttpUtil.getInstance().LogUrl(Url_Lawyerlist1,body);

        OkHttpUtil.getInstance().post(Url_Lawyerlist1,body, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetCollectOrFootLawList----->"+type+"---->",body);
                    // Parses the reply with a new Gson instance rather than the shared field,
                    // giving a CollectOrFootLawList.
                    iMoreJsonEntity.getIMoreJsonEntityImpl(flag,new Gson().fromJson(body,CollectOrFootLawList.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("GetCollectOrFootLawList",body);
                // No message 0 is posted here, so this failure shows no toast and leaves the
                // activity's own dialog alone. Only the dialog that was passed in is dismissed.
                if (dialog!=null)  dialog.dismiss();
            }
        });

    }

    public void getMyClient(final int flag, int page, final String type, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Lists clients. Type is sent as a filter, the page size is Counts=10, and the reply is
        // parsed into MyClient.
        RequestBody body = new FormBody.Builder()
                .add("action","GetMyClient")
                .add("Page",String.valueOf(page))
                .add("Counts","10")
                .add("Type",type)
                .add("IsLogin", Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();

                OkHttpUtil.getInstance().post(Url_Lawyerlist,body, new OkhttpInteface() {
                    @Override
                    protected void onSuccess(Call call, Response response, String body) {
                        L.d("GetMyClient",body);
                        iMoreJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body,MyClient.class));
                    }

                    @Override
                    protected void onFailure(Call call, IOException e, String body) {
                        L.d("GetMyClient",body);
                        mHandler.sendEmptyMessage(0);
                    }
                });

            }

    public void getBidList(final int flag, int page, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Lists bids with Counts=10 and parses the reply into MyBidList.
        RequestBody body = new FormBody.Builder()
                .add("action","GetBidList")
                .add("Page",String.valueOf(page))
                .add("Counts","10")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();

        OkHttpUtil.getInstance().post(Url_Lawyerlist,body, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetBidList",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body,MyBidList.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("GetBidList",body);
                mHandler.sendEmptyMessage(0);
            }
        });

    }

    /**
     * 修改用户信息
     * @param uservalue
     * @param type
     * @param iMoreJsonEntity
     */
    public void updateUserInfo(final int flag, String uservalue,String type, final IMoreJsonEntityImpl iMoreJsonEntity){

        // Sends uservalue and type unchanged under lower-case keys, with token also in lower case.
        // The raw body comes back under flag.
        RequestBody body = new FormBody.Builder()
                .add("action","UpdateUserInfo")
                .add("uservalue",uservalue)
                .add("type",type)
                .add("IsLogin", Utils.getIsLogin())
                .add("token",Utils.getToken())
                .build();

        L.d("updateUserInfo","https://lawapp.example/API/Wap/UserCenter/UserCenter.ashx?" +
                "action=UpdateUserInfo&uservalue="+uservalue+"&type="+type+"&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_UserCenter,body, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("updateUserInfo",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });

    }

    /**
     * 获取消息记录
     * @param flag
     * @param Counts
     * @param page
     * @param iMoreJsonEntity
     */
    public void getNotice(final int flag,String Counts,String page,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Passes the paging values Counts and Page as text with no defaults, so both must be
        // non-null.
        RequestBody body = new FormBody.Builder()
                .add("action","GetNotice")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .add("Counts",Counts)
                .add("Page",page)
                .build();

        L.d("getNotice","https://lawapp.example/API/Wap/UserCenter/UserCenter.ashx?" +
                "action=GetNotice&IsLogin="+Utils.getIsLogin()+"&Counts="+Counts+"&Page="+page);

        OkHttpUtil.getInstance().post(Url_UserCenter,body, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getNotice",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 律师获取当前委托列表
     * @param flag
     * @param iMoreJsonEntity
     */
    public void getNeedList(final int flag,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Sends no paging fields, only the session. The raw body goes to the listener.
        RequestBody body = new FormBody.Builder()
                .add("action","GetNeedList")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();

        OkHttpUtil.getInstance().post(Url_Lawyerlist,body, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getNeedList",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 获取银行卡
     * @param flag
     * @param iMoreJsonEntity
     */
    public void getBankCard(final int flag,final IMoreJsonEntityImpl iMoreJsonEntity){

        // Fetches a single bank card from the wallet endpoint and parses it into BankCard.
        RequestBody body = new FormBody.Builder()
                .add("action","GetBankCard")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();

        OkHttpUtil.getInstance().post(Url_WalletOpera,body, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetBankCard",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body,BankCard.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("GetBankCard",body);
                mHandler.sendEmptyMessage(0);
            }
        });

    }

    /**
     * 用户银行卡列表
     * @param iJsonEntity
     */
    public void getBankCardList(final IJsonEntityImpl iJsonEntity){
        // Fetches the bank card list through IJsonEntityImpl and parses it into BankCardList.
        RequestBody body = new FormBody.Builder()
                .add("action","GetBankCardList")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();

        OkHttpUtil.getInstance().post(Url_WalletOpera,body, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetBankCardList",body);
                iJsonEntity.getIJsonEntityImpl(gson.fromJson(body,BankCardList.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("GetBankCardList",body);
                mHandler.sendEmptyMessage(0);
            }
        });

    }

    /**
     * 添加银行卡
     * @param json
     * @param iJsonEntity
     */
    public void addBankCard(final int flag, String json,final IMoreJsonEntityImpl iJsonEntity){
        // Wraps json in brackets the same way addPartnerWork does, while the log line prints it
        // without them.
        RequestBody body = new FormBody.Builder()
                .add("action","AddBankCard")
                .add("JsonData","["+json+"]")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();

        L.out("https://lawapp.example/api/wap/Wallet/WalletOpera.ashx?" +
                "action=AddBankCard&JsonData="+json+"&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_WalletOpera,body, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("AddBankCard",body);
                iJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("AddBankCard",body);
                mHandler.sendEmptyMessage(0);
            }
        });

    }


    public void delBankCard(final int flag, String carId,final IMoreJsonEntityImpl iJsonEntity){
        // Sends the card id under the key BankCardId. The raw body comes back under flag.
        RequestBody body = new FormBody.Builder()
                .add("action","DelBankCard")
                .add("BankCardId",carId)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();

        L.out("https://lawapp.example/api/wap/Wallet/WalletOpera.ashx?" +
                "action=AddBankCard&BankCardId="+carId+"&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_WalletOpera,body, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("DelBankCard",body);
                iJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("DelBankCard",body);
                mHandler.sendEmptyMessage(0);
            }
        });

    }

    /**
     * 获取账单信息
     * @param page
     * @param actionType
     * @param iMoreJsonEntity
     */
    public void getBill(int page, String actionType,final IJsonEntityImpl iMoreJsonEntity){
        // The action value comes from actionType, so this one method serves several wallet
        // queries. page is sent as text.
        RequestBody body = new FormBody.Builder()
                .add("action",actionType)
                .add("Page",String.valueOf(page))
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        L.d("getBill","https://lawapp.example/api/wap/Wallet/WalletOpera.ashx?" +
                "action=GetBill&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_WalletOpera,body, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getBill",body);
                iMoreJsonEntity.getIJsonEntityImpl(body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("getBill",body);
                mHandler.sendEmptyMessage(0);
            }
        });

    }

    /**
     * 获取账单信息
     * @param iMoreJsonEntity
     */
    public void getBill2(final IJsonEntityImpl iMoreJsonEntity){
        // Sends GetBill without any Page field and returns the raw body through IJsonEntityImpl.
        RequestBody body = new FormBody.Builder()
                .add("action","GetBill")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        L.d("getBill","https://lawapp.example/api/wap/Wallet/WalletOpera.ashx?" +
                "action=GetBill&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_WalletOpera,body, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getBill",body);
                iMoreJsonEntity.getIJsonEntityImpl(body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("getBill",body);
                mHandler.sendEmptyMessage(0);
            }
        });

    }

    public void myCompaint(final IJsonEntityImpl iJsonEntity){
        // Fetches the session user's complaint list from the user-center endpoint and returns the
        // raw body.
        FormBody formBody = new FormBody.Builder()
                .add("action","MyCompaint")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().post(Url_UserCenter,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("myCompaint",body);
                iJsonEntity.getIJsonEntityImpl(body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 获取律师评价
     * @param flag
     * @param page
     * @param count
     * @param LawId
     * @param iMoreJsonEntity
     */
    public void getComment(final int flag, int page, String count, String LawId, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Counts is optional and added first, only when non-empty. Page and LawId are required.
        FormBody.Builder builder =new FormBody.Builder();

        if(!TextUtils.isEmpty(count)){
            builder.add("Counts", count);
        }
        builder.add("action","GetComment")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .add("Page",String.valueOf(page))
                .add("LawId",LawId);

        FormBody formBody =builder.build();
        OkHttpUtil.getInstance().post(Url_Lawyerlist, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getComment",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 上传语音
     * @param file
     * @param time
     * @param iMoreJsonEntity
     */
    public void upLoadVoice(File file, String time, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Unlike imageUpload, the recording is not compressed. It is sent as voice.mp3 with type
        // audio/mp3, and time goes under LongTime. The reply is tagged with UPLOADVOICE.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("action", "UpLoadVoice")
                .addFormDataPart("LongTime", time)
                .addFormDataPart("Token", Utils.getToken())
                .addFormDataPart("IsLogin", Utils.getIsLogin())
                .addFormDataPart("voice", "voice.mp3",
                        RequestBody.create(MediaType.parse("audio/mp3"),file))
                .build();

        OkHttpUtil.getInstance().upload(Url_Upload, requestBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("upLoadVoice", body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(UPLOADVOICE,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("upLoadVoice", body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 获取身份信息
     * @param flag
     * @param iMoreJsonEntity
     */
    public void getIndentityInfo(final int flag, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Fetches the identity info, sending the token under the lower-case key token.
        FormBody formBody = new FormBody.Builder()
                .add("action","GetIndentityInfo")
                .add("IsLogin",Utils.getIsLogin())
                .add("token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().post(Url_UserCenter,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getIndentityInfo",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 身份认证
     * @param flag
     * @param name
     * @param IdNumber
     * @param iMoreJsonEntity
     */
    public void identityManage(final int flag, String name, String IdNumber, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Submits name and IdNumber with the token in lower case.
        FormBody formBody = new FormBody.Builder()
                .add("action","IdentityManage")
                .add("name",name)
                .add("IdNumber",IdNumber)
                .add("IsLogin",Utils.getIsLogin())
                .add("token",Utils.getToken())
                .build();
        L.d("identityManage","https://lawapp.example/API/Wap/UserCenter/UserCenter.ashx?" +
                "action=IdentityManage&name="+name+"&IdNumber="+IdNumber+"&IsLogin="+Utils.getIsLogin());
        OkHttpUtil.getInstance().post(Url_UserCenter,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("identityManage",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 律师文章列表
     * @param flag
     * @param iJsonEntity
     */
    public void getLayerArticle(final int flag,int page, final IMoreJsonEntityImpl iJsonEntity){
        // Lists articles with the page size fixed at 10 and parses the reply into LayerArticle.
        FormBody formBody = new FormBody.Builder()
                .add("action","GetLayerArticle")
                .add("page",String.valueOf(page))
                .add("Count","10")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();

        OkHttpUtil.getInstance().post(Url_ArticleManage,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetLayerArticle",body);
                iJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body,LayerArticle.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 验证码修改密码
     * @param flag
     * @param phone
     * @param pwd
     * @param iJsonEntity
     */
    public void forgetPassWord(final int flag,String phone,String pwd,final IMoreJsonEntityImpl iJsonEntity){
        // Sends phone and the new pwd, hashed with MD5.getMD5, to the login endpoint. No
        // verification code is sent in this request.
        FormBody formBody = new FormBody.Builder()
                .add("action","ForgetPassWord")
                .add("phone",phone)
                .add("pwd",MD5.getMD5(pwd))
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().post(Url_Login,formBody,new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("ForgetPassWord",body);
                iJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }


    /**
     * 支付宝
     * @param flag
     * @param OrderId
     * @param iMoreJsonEntity
     */
    public void aliPay(final int flag,String OrderId,final IMoreJsonEntityImpl iMoreJsonEntity){

        // Asks the app-pay endpoint for payment data for OrderId under the AliPay action. The raw
        // body goes to the listener under flag.
        FormBody formBody = new FormBody.Builder()
                                .add("action","AliPay")
                                .add("OrderId",OrderId)
                                .add("IsLogin",Utils.getIsLogin())
                                .add("Token",Utils.getToken())
                                .build();

        OkHttpUtil.getInstance().post(Url_AppPay,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetAuthenticationLayerInfo",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("GetAuthenticationLayerInfo",body);
                mHandler.sendEmptyMessage(0);
            }
        });

    }

    /**
     * 微信支付
     * @param flag
     * @param orderId
     * @param iMoreJsonEntity
     */
    public void wxPay(final int flag,String orderId,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Sends the same fields as aliPay, under the WxPay action.
        FormBody formBody = new FormBody.Builder()
                .add("action","WxPay")
                .add("OrderId",orderId)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();

        OkHttpUtil.getInstance().post(Url_AppPay,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetAuthenticationLayerInfo",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("GetAuthenticationLayerInfo",body);
                mHandler.sendEmptyMessage(0);
            }
        });

    }

    /**
     * 用户信息认证
     * @param flag
     * @param iMoreJsonEntity
     */
    public void getAuthenticationLayerInfo(final int flag,final IMoreJsonEntityImpl iMoreJsonEntity){

        // Parses the reply into AuthenticationLayerInfo before delivering it under the caller's
        // flag.
        FormBody formBody = new FormBody.Builder()
                .add("action","GetAuthenticationLayerInfo")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();

        OkHttpUtil.getInstance().post(Url_UserCenter,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetAuthenticationLayerInfo",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body, AuthenticationLayerInfo.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("GetAuthenticationLayerInfo",body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 发送委托日志
     * @param flag
     * @param lawId
     * @param Time
     * @param orderId
     * @param Quesion
     * @param iMoreJsonEntity
     */
    public void addEntrustLog(final int flag,String lawId,String Time,String orderId,
                              String Quesion,final IMoreJsonEntityImpl iMoreJsonEntity){


        // Adds an entrust log entry, with the question text sent under the key Question. Every
        // field is required.
        FormBody formBody = new FormBody.Builder()
                .add("action","AddEntrustLog")
                .add("LawId",lawId)
                .add("Time",Time)
                .add("OrderId",orderId)
                .add("Question",Quesion)
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();

        OkHttpUtil.getInstance().post(Url_OrderEntrust,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("addEntrustLog",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("addEntrustLog",body);
                mHandler.sendEmptyMessage(0);
            }
        });


    }

    /**
     * 添加意见反馈
     * @param flag
     * @param question
     * @param imgs
     * @param email
     * @param iMoreJsonEntity
     */
    public void addFeedBack(final int flag,String question,String imgs,String email, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Unlike seekHelp's img, imgs and email are added unconditionally, so both must be
        // non-null even when there is nothing to send.
        FormBody.Builder builder =new FormBody.Builder();
        builder.add("action","AddFeedBack").add("email",email).add("imgs",imgs).add("question",question)
        .add("IsLogin",Utils.getIsLogin()).add("token",Utils.getToken());
        FormBody formBody =builder.build();

        L.d("addFeedBack","https://lawapp.example/API/Wap/UserCenter/UserCenter.ashx?" +
                "action=AddFeedBack&question="+question+"&IsLogin="+Utils.getIsLogin()+
                "&email="+email+"&imgs="+imgs);

        OkHttpUtil.getInstance().post(Url_UserCenter, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("addFeedBack",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 顾客合同列表
     * @param flag
     * @param page
     * @param iMoreJsonEntity
     */
    public void getMyHeTong(final int flag,int page, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Lists contracts with Count=10 and parses the reply into MyHeTong.
        FormBody formBody = new FormBody.Builder()
                .add("action","GetMyHeTong")
                .add("page",String.valueOf(page))
                .add("Count","10")
                .add("IsLogin",Utils.getIsLogin())
                .add("token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().LogUrl(Url_OrderCommon,formBody);
        OkHttpUtil.getInstance().post(Url_OrderCommon,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetMyHeTong",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,gson.fromJson(body, MyHeTong.class));
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                L.d("GetMyHeTong",body);
                mHandler.sendEmptyMessage(0);
            }
        });
    }


    /**
     * 充值
     * @param flag
     * @param Money
     * @param ailPay
     * @param iMoreJsonEntity
     */
    public void deposit(final int flag, String Money, String ailPay, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Sends ailPay under the key IsAli. Money is passed through as text with no formatting.
        FormBody formBody = new FormBody.Builder()
                .add("action","Deposit")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .add("Money",Money)
                .add("IsAli",ailPay)
                .build();

        OkHttpUtil.getInstance().post(Url_AppPay,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("deposit",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }
            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 提现
     * @param flag
     * @param Money
     * @param BankCardId
     * @param IsPublic
     * @param iMoreJsonEntity
     */
    public void withdraw(final int flag,String Money, String BankCardId, String IsPublic, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Passes Money, BankCardId and IsPublic unchanged to the wallet endpoint.
        FormBody formBody = new FormBody.Builder()
                .add("action","Withdraw")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .add("Money",Money)
                .add("BankCardId",BankCardId)
                .add("IsPublic",IsPublic)
                .build();

        OkHttpUtil.getInstance().post(Url_WalletOpera,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("withdraw",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }
            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 申请退款
     * @param flag
     * @param trade_no（订单号）
     * @param iMoreJsonEntity
     */
    public void weiXinRefund(final int flag,String trade_no,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Asks the app-pay endpoint for a refund, keyed by trade_no.
        FormBody formBody = new FormBody.Builder()
                .add("action","WeiXinRefund")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .add("trade_no",trade_no)
                .build();

        L.d("weiXinRefund","https://lawapp.example/api/wap/AppApi/AppPay.ashx?" +
        "action=WeiXinRefund&IsLogin="+Utils.getIsLogin()+"&trade_no="+trade_no);
        OkHttpUtil.getInstance().post(Url_AppPay,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("weiXinRefund",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }
            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 登出
     * @param flag
     * @param iMoreJsonEntity
     */
    public void logOut(final int flag,final IMoreJsonEntityImpl iMoreJsonEntity){

        // Only sends LogOut to the server. Nothing in the preferences or in Utils is cleared by
        // this method.
        FormBody formBody = new FormBody.Builder()
                .add("action","LogOut")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();

        OkHttpUtil.getInstance().post(Url_Login,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("logOut",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 顾客订单支付前信息
     * @param flag
     * @param orderId
     * @param iMoreJsonEntity
     */
    public void getPayMessage(final int flag,String orderId,final IMoreJsonEntityImpl iMoreJsonEntity){
        // Fetches the details needed before payment for orderId from the common order endpoint.
        FormBody formBody = new FormBody.Builder()
                .add("action","GetPayMessage")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .add("OrderId",orderId)
                .build();

        OkHttpUtil.getInstance().post(Url_OrderCommon,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetPayMessage",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 完成支付需要信息
     * @param flag
     * @param orderId
     * @param iMoreJsonEntity
     */
    public void getPayFinshMessage(final int flag,String orderId,final IMoreJsonEntityImpl iMoreJsonEntity) {
        // Fetches the details needed after payment for orderId from the same common order
        // endpoint.
        FormBody formBody = new FormBody.Builder()
                .add("action", "GetPayFinshMessage")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .add("OrderId", orderId)
                .build();

        OkHttpUtil.getInstance().post(Url_OrderCommon, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetPayFinshMessage",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }
            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 顾客支付前订单信息
     * @param flag
     * @param OrderId
     * @param iMoreJsonEntity
     */
    public void getPartnerPayMsg(final int flag, String OrderId,final IMoreJsonEntityImpl iMoreJsonEntity) {

        // Fetches the details needed before paying a partner order from the PartnerWork endpoint.
        FormBody formBody = new FormBody.Builder()
                .add("action", "GetPartnerPayMsg")
                .add("IsLogin", Utils.getIsLogin())
                .add("Token", Utils.getToken())
                .add("OrderId", OrderId)
                .build();

        OkHttpUtil.getInstance().post(Url_PartnerWork, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetPartnerPayMsg",body);
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }
            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 修改登录密码
     * @param oldPwd
     * @param pwd
     * @param iJsonEntity
     */
    public void updatePassWord(final int flag,String oldPwd,String pwd, final IMoreJsonEntityImpl iJsonEntity){
        // Hashes both passwords and sends them as oldpwd and newpwd to the login endpoint.
        FormBody formBody = new FormBody.Builder()
                .add("action","UpdatePassWord")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .add("oldpwd", MD5.getMD5(oldPwd))
                .add("newpwd", MD5.getMD5(pwd))
                .build();

        OkHttpUtil.getInstance().post(Url_Login,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("updatePassWord",body);
                iJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }
            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 获取聊天室改变信息
     * @param flag
     * @param iJsonEntity
     */
    public void getChatMessage(final int flag, final IMoreJsonEntityImpl iJsonEntity) {
        // Posts to Url_OrderCom, which differs from Url_OrderCommon only in letter case.
        FormBody formBody = new FormBody.Builder()
                .add("action", "GetChatMessage")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().post(Url_OrderCom, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("getChatMessage",body);
                iJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * 获取订单数
     * @param flag
     * @param iJsonEntity
     */
    public void getOrderCount(final int flag, final IMoreJsonEntityImpl iJsonEntity ){

        // Fetches the order counts for the session user and returns the raw body under flag.
        FormBody formBody = new FormBody.Builder()
                .add("action", "GetOrderCount")
                .add("IsLogin",Utils.getIsLogin())
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().LogUrl(Url_UserCenter,formBody);
        OkHttpUtil.getInstance().post(Url_UserCenter, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetOrderCount",body);
                iJsonEntity.getIMoreJsonEntityImpl(flag,body);
            }

            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }
    //获取二维码
    public void getQrCode(final IJsonEntityImpl jsonEntity){
        // Uses the key Action with a capital A and sends no IsLogin, only the token. The raw body
        // goes to the listener.
        FormBody formBody = new FormBody.Builder()
                .add("Action","GetQrCode")
                .add("Token",Utils.getToken())
                .build();
        OkHttpUtil.getInstance().post(GetQrCode, formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                L.d("GetQrCode",body);
                jsonEntity.getIJsonEntityImpl(body);
            }
            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });

    }

    //获取版本信息
    public void getVersion(final int flag, final IMoreJsonEntityImpl iMoreJsonEntity){
        // Checks the version at the GetQrCode address, using the same capitalised Action key and
        // sending no login fields.
        FormBody formBody = new FormBody.Builder()
                .add("Action","GetVersion")
                .build();
        OkHttpUtil.getInstance().post(GetQrCode,formBody, new OkhttpInteface() {
            @Override
            protected void onSuccess(Call call, Response response, String body) {
                iMoreJsonEntity.getIMoreJsonEntityImpl(flag,body);
                L.d("getVersion",body);
            }
            @Override
            protected void onFailure(Call call, IOException e, String body) {
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Created by the field initializer, so it binds to the Looper of the thread that constructs
     * the controller. handleMessage runs there, whichever thread posted message 0. Constructing
     * the controller on a thread without a Looper throws RuntimeException.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 0 is handled here. Any other value reaches the switch and is ignored.
            switch (msg.what) {
                case 0:
                    // The fragment's dialog is closed only inside this check, so with a null
                    // activity nothing is closed and no toast appears.
                    if (activity!=null){
                        activity.CancelLoadingDialog();
                        activity.toast("网络错误");
                        if (fragment!=null)fragment.CancelLoadingDialog();
                    }
                    break;
            }
        }
    };


    /**
     * 返回结果为失败且本地有登录信息时，提示重新登录并清除登录信息
     * @param json
     * @return
     */
    public boolean checkJson(String json){
        // Parses the body and, when Result is false and a token is stored, shows a dialog inviting
        // the user to log in again and clears the login data. When Result is true, or the token is
        // empty, nothing changes.
        try {
            JSONObject jobject = new JSONObject(json);
            // getBoolean throws JSONException when Result is missing or not a boolean, and that
            // exception goes to the catch without showing the dialog. For example,
            // {"Result":false} with a stored token opens the dialog.
            if (!jobject.getBoolean("Result")) {
                if (!TextUtils.isEmpty(Utils.getToken())) {
                    // DialogUtils supplies the dialog for the activity. Its text and button
                    // listeners are set through DialogUtils' static setters after show is called.
                    final  AlertDialog dialog = DialogUtils.getDialog(activity);
                    dialog.show();
                    DialogUtils.setContents("走，去登录。");
                    DialogUtils.setOkTvLickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Opens Activity_Login from the activity after dismissing the dialog.
                            activity.startActivity(new Intent(activity, Activity_Login.class));
                        }
                    });
                    DialogUtils.setCancelTvClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // The clearing runs as soon as the dialog appears, before the user answers, so
                    // choosing cancel still leaves the login data cleared.
                    Utils.clearUtils();
                }
            }

        } catch (JSONException e) {
            // Malformed JSON or a missing Result only logs here and prints the stack trace.
            L.d("CheckJson","哪里出错了呢？");
            e.printStackTrace();
        }
        return true;
    }
}
