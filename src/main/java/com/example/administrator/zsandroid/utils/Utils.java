/*
 * Keeps the signed-in user's session in static fields: token, uid, profile text, balance, chat
 * name, account kind, bank cards, references to the main and current activity, and two UI flags.
 * Any class can read or write them through the getters and setters, and clearUtils returns them
 * all to their starting values. Login state is derived from the token alone. initExtraOrderId
 * stores order IDs in SharedPreferences instead, so that data survives a process restart while the
 * static fields do not. isBackground checks whether another app's activity is on top.
 */
package com.example.administrator.zsandroid.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.BankCard;

import java.util.ArrayList;
import java.util.List;

public class Utils {
    /**
     * UI主activity 危险！！！
     */
    private static Activity activity_Main;
    /**
     * Both flags are public and also reachable through isRecharge/setIsRecharge and
     * iswallect/setIswallect; either path reads and writes the same field.
     */
    public static boolean isRecharge;
    public static boolean iswallect;

    /**
     * Restores the starting values: nickName, email and phone go back to "", the two flags to
     * false, and every other field to null. After this, getToken returns "" and getIsLogin returns
     * "0".
     */
    public static void clearUtils(){
        activity_Main = null;
        token = null;
        uid = null;
        activity = null;
        nickName = "";
        headImg = null;
        money = null;
        rongYunName = null;
        extra = null;
        email = "";
        phone = "";
        IsLawOrUser = null;
        publicCardBean = null;
        privateCardBean = null;
        isRecharge = false;
        iswallect = false;
    }

    public static Activity getActivity_Main() {
        return activity_Main;
    }

    public static void setActivity_Main(Activity activity_Main) {
        Utils.activity_Main = activity_Main;
    }

    /**
     * 存储token 如果token为null则返回""
     */
    private static String token;

    public static String getToken() {
        // Null and empty both map to "", so callers never get null from this getter.
        return token != null && !TextUtils.isEmpty(token) ? token : "";
    }

    public static void setToken(String token) {
        Utils.token = token;
    }

    /**
     * 用户ID
     */
    private static String uid;

    public static String getUid() {
        return uid;
    }

    public static void setUid(String uid) {
        Utils.uid = uid;
    }

    /**
     * 储存当前activity 危险！！！
     */
    private static Activity activity;

    public static Activity getActivity() {
        return activity;
    }

    public static void setActivity(Activity activity) {
        Utils.activity = activity;
    }

    /**
     * 判断是否登录 1为已经登录  0为没有登录
     */
    public static String getIsLogin() {
        // Returns the strings "1" or "0", not a boolean, and depends only on getToken, so it gives
        // "0" after clearUtils or setToken(null).
        if (!TextUtils.isEmpty(Utils.getToken())) {
            return "1";
        }
        return "0";
    }

    /**
     * 储存用户昵称
     */
    private static String nickName="";

    public static String getNickName() {
        return nickName;
    }

    public static void setNickName(String nickName) {
        Utils.nickName = nickName;
    }

    /**
     * 用户头像
     */
    private static String headImg;

    public static String getHeadImg() {
        return headImg;
    }

    public static void setHeadImg(String headImg) {
        Utils.headImg = headImg;
    }

    /**
     * 余额
     */
    private static String money;

    public static String getMoney() {
        return money;
    }

    public static void setMoney(String money) {
        Utils.money = money;
    }

    /**
     * 融云name
     */
    private static String rongYunName;

    public static String getRongYunName() {
        return rongYunName;
    }

    public static void setRongYunName(String rongYunName) {
        Utils.rongYunName = rongYunName;
    }

    /**
     * 返回是律师 还是编辑账号
     */
    private static String IsLawOrUser;

    public static String getIsLawOrUser() {
        return IsLawOrUser;
    }

    public static void setIsLawOrUser(String isLawOrUser) {
        IsLawOrUser = isLawOrUser;
    }

    /**
     * 用户的银行卡信息
     */
    private static BankCard.DataBean.PublicCardBean publicCardBean;

    public static BankCard.DataBean.PublicCardBean getPublicCardBean() {
        return publicCardBean;
    }

    public static void setPublicCardBean(BankCard.DataBean.PublicCardBean publicCardBean) {
        Utils.publicCardBean = publicCardBean;
    }

    /**
     * Private-card counterpart of publicCardBean; clearUtils resets it to null.
     */
    private static BankCard.DataBean.PrivateCardBean privateCardBean;

    public static BankCard.DataBean.PrivateCardBean getPrivateCardBean() {
        return privateCardBean;
    }

    public static void setPrivateCardBean(BankCard.DataBean.PrivateCardBean privateCardBean) {
        Utils.privateCardBean = privateCardBean;
    }

    /**
     * 储存聊天界面传来的提现金额
     */
    private static String extra;

    public static String getExtra() {
        return extra;
    }

    public static void setExtra(String extra) {
        Utils.extra = extra;
    }

    /**
     * 用户邮箱
     */
    private static String email="";

    public static String getEmail() {
        return email;
    }

    public static void setEmail(String email) {
        Utils.email = email;
    }

    /**
     * 用户电话
     */
    private static String phone="";

    public static String getPhone() {
        return phone;
    }

    public static void setPhone(String phone) {
        Utils.phone = phone;
    }

    /**
     * 首页钱包的按钮是否被触发
     */
    public static boolean iswallect() {
        return iswallect;
    }

    public static void setIswallect(boolean iswallect) {
        Utils.iswallect = iswallect;
    }

    //将OrderId在sp指定key保存 和Utils里的extra保存一个意思,但是这里直接使用Sp,关闭了app也可以使用
    public static void initExtraOrderId(Context context,String orderId) {
        // The value under "orderId" is a comma-separated list whose entries start with an order ID
        // followed by '#'. The method drops every entry for orderId, writes the rest back, and
        // stores "0" under a key equal to orderId itself. Example: "A#1,B#2,C#3" with orderId "B"
        // becomes "A#1,C#3", and key "B" gets "0".
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sharedPreferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        //原先保存的orderid
        String orderIds = sharedPreferences.getString("orderId", "");

        List<String> lists = new ArrayList<>();
        //当前聊天已经存有的未提现OrderId
        if (!TextUtils.isEmpty(orderIds)) {
            //本地保留的未体现订单
            String[] ids = orderIds.split("\\,");
            // An entry without '#' is compared whole, because split returns it as the only
            // element; duplicate entries for orderId are all dropped.
            for (int i = 0; i < ids.length; i++) {
                //本地保留的已经加入的OrderId集合
                if (!ids[i].split("\\#")[0].equals(orderId))
                    lists.add(ids[i]);
            }
        }
        // Joins with commas and no trailing comma; if nothing is left, "" is written rather than
        // the key being removed.
        String orderIdStr = "";
        //新增已转账OrderId情况拼接
        for (int i = 0; i < lists.size(); i++) {
            if (i == lists.size() - 1)
                orderIdStr += lists.get(i);
            else
                orderIdStr += lists.get(i) + ",";
        }
        editor.putString("orderId", orderIdStr);
        editor.putString(orderId, "0");
        // apply writes to disk asynchronously, but reads from these preferences see the new values
        // at once.
        editor.apply();
    }

    public static boolean isRecharge() {
        return isRecharge;
    }

    public static void setIsRecharge(boolean isRecharge) {
        Utils.isRecharge = isRecharge;
    }

    /**
     * 判断app是否处于后台
     */
    public static boolean isBackground(Context ctx) {
        // Looks only at the single top running task. It returns true only when that task's top
        // activity belongs to another package; a missing task list, an empty list, a null top
        // activity, or this app on top all give false.
        ActivityManager am = (ActivityManager) ctx
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        ComponentName topActivity = tasks.get(0).topActivity;
        if (topActivity == null){
            return false;
        }
        if (!topActivity.getPackageName().equals(ctx.getPackageName())) {
            return true;
        }
        return false;
    }
}
