package com.example.administrator.zsandroid.rongyun;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 融云即时通讯：连接、断开、登出、聊天用户信息和私聊界面
 */
public class RongYunUtils {

    private static RongYunUtils instance;

    private boolean isInit;

    public static synchronized RongYunUtils getInstance() {
        if (instance == null) {
            instance = new RongYunUtils();
        }
        return instance;
    }

    public interface RongYunLogin {
        void rongYunLogin(String userId);

        void rongYunLoginFail();
    }

    /**
     * 连接融云，成功或失败回调rongYunLogin（融云在主线程回调）
     */
    public void connect(String token, Context context, final RongYunLogin rongYunLogin) {
        init(context);
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                rongYunLogin.rongYunLogin(userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                L.d("融云连接失败：" + errorCode);
                rongYunLogin.rongYunLoginFail();
            }

            @Override
            public void onTokenIncorrect() {
                L.d("融云token错误");
                rongYunLogin.rongYunLoginFail();
            }
        });
    }

    /**
     * 后台重连，调用方之后自己查询连接状态
     */
    public void connect(Context context, String token) {
        init(context);
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                L.d("融云连接成功：" + userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                L.d("融云连接失败：" + errorCode);
            }

            @Override
            public void onTokenIncorrect() {
                L.d("融云token错误");
            }
        });
    }

    public void disConnect() {
        RongIM.getInstance().disconnect();
    }

    public void logout() {
        RongIM.getInstance().logout();
    }

    /**
     * 个人资料缓存到Utils之后调用：把当前用户的昵称和头像交给会话列表和聊天界面显示。
     * 调用方是首页和个人中心的资料回调，所以这里不打开会话列表界面
     */
    public void startChatList(Context context) {
        init(context);
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(Utils.getUid(), Utils.getNickName(), toUri(Utils.getHeadImg())));
        setRongYunUserInfo(Utils.getUid(), Utils.getNickName(), Utils.getHeadImg());
    }

    /**
     * 设置自己的信息、缓存对方的信息，然后打开以对方名字为标题的私聊界面
     */
    public void startPrivateChat(Context context, String myUid, String myName, String myHeadUrl,
                                 String targetId, String targetName, String targetHeadUrl) {
        init(context);
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(myUid, myName, toUri(myHeadUrl)));
        setRongYunUserInfo(targetId, targetName, targetHeadUrl);
        RongIM.getInstance().startPrivateChat(context, targetId, targetName);
    }

    /**
     * 缓存某个用户在聊天中显示的名字和头像
     */
    public void setRongYunUserInfo(String uid, String name, String headUrl) {
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(uid, name, toUri(headUrl)));
    }

    private void init(Context context) {
        if (!isInit) {
            RongIM.init(context.getApplicationContext());
            isInit = true;
        }
        final Context appContext = context.getApplicationContext();
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
            @Override
            public Message onSend(Message message) {
                message.setExtra(Utils.getExtra());
                return message;
            }
        });
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                saveOrderMessage(appContext, message.getExtra());
                return false;
            }
        });
    }

    /**
     * 收到订单聊天消息：extra是"订单号#a/#b/#c"，记进sp的orderId（红点和未读提示），该订单的未读条数加一；
     * 打开这个订单的聊天时由Utils.initExtraOrderId清掉
     */
    private static void saveOrderMessage(Context context, String extra) {
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        String orderId = extra.split("#")[0];
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.sharedPreferences), Context.MODE_PRIVATE);
        List<String> ids = new ArrayList<>(Arrays.asList(TextUtils.split(sharedPreferences.getString("orderId", ""), ",")));
        if (!ids.contains(extra)) {
            ids.add(extra);
        }
        int unread = Integer.parseInt(sharedPreferences.getString(orderId, "0")) + 1;
        sharedPreferences.edit()
                .putString("orderId", TextUtils.join(",", ids))
                .putString(orderId, String.valueOf(unread))
                .apply();
    }

    private static Uri toUri(String url) {
        return url == null ? null : Uri.parse(url);
    }
}
