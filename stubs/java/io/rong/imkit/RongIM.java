package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for the RongCloud IMKit library's RongIM, written from the app's calls; not the real
 * library. There is no IM cloud: connect accepts the tokens the stand-in server issues ("rc:"
 * followed by the user id), and the messages typed in ConversationActivity are kept in memory, in
 * this process only. Callbacks reach the app on the main thread.
 */
public class RongIM {

    private static final String TOKEN_PREFIX = "rc:";
    private static final RongIM INSTANCE = new RongIM();

    /**
     * Every message sent in this process, oldest first. A conversation is the messages between
     * the current user and one target id.
     */
    static final List<Message> MESSAGES = new ArrayList<>();
    /**
     * Names and avatars of other users by id, from refreshUserInfoCache.
     */
    private static final Map<String, UserInfo> USER_CACHE = new HashMap<>();

    private static RongIMClient.OnReceiveMessageListener receiveListener;
    private OnSendMessageListener sendListener;
    private ConnectionStatus status = ConnectionStatus.DISCONNECTED;
    private String connectedUserId;
    private UserInfo currentUserInfo;

    public static void init(Context context) {
        // Nothing to set up: the stand-in has no cloud connection and no native library.
    }

    /**
     * May change a message before it is sent (the app attaches its extra here).
     */
    public interface OnSendMessageListener {
        Message onSend(Message message);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendListener = listener;
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        final RongIM im = INSTANCE;
        if (TextUtils.isEmpty(token)) {
            im.status = ConnectionStatus.TOKEN_INCORRECT;
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onTokenIncorrect();
                }
            });
            return;
        }
        im.status = ConnectionStatus.CONNECTING;
        final String userId = token.startsWith(TOKEN_PREFIX) ? token.substring(TOKEN_PREFIX.length()) : token;
        post(new Runnable() {
            @Override
            public void run() {
                im.connectedUserId = userId;
                im.status = ConnectionStatus.CONNECTED;
                callback.onSuccess(userId);
                im.deliver();
            }
        });
    }

    public ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void disconnect() {
        status = ConnectionStatus.DISCONNECTED;
    }

    public void logout() {
        status = ConnectionStatus.DISCONNECTED;
        connectedUserId = null;
        currentUserInfo = null;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        USER_CACHE.put(userInfo.getUserId(), userInfo);
    }

    /**
     * Counts the messages sent to the current user that no opened conversation has shown yet.
     */
    public void getTotalUnreadCount(final RongIMClient.ResultCallback<Integer> callback) {
        String me = currentUserId();
        int count = 0;
        for (Message message : MESSAGES) {
            if (!message.read && message.getTargetId().equals(me)) {
                count++;
            }
        }
        final int unread = count;
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(unread);
            }
        });
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra(ConversationActivity.EXTRA_TARGET_ID, targetId);
        intent.putExtra(ConversationActivity.EXTRA_TITLE, title);
        start(context, intent);
    }

    /**
     * Sends a message from the current user, through the send listener, and delivers it at once
     * when its target is the connected user.
     */
    void send(String targetId, String text) {
        Message message = new Message(currentUserId(), targetId, text);
        if (sendListener != null) {
            message = sendListener.onSend(message);
        }
        MESSAGES.add(message);
        deliver();
    }

    /**
     * Hands each message sent to the connected user that it has not had yet to the receive
     * listener; messages sent while the user was away arrive when it connects.
     */
    private void deliver() {
        List<Message> arrived = new ArrayList<>();
        for (Message message : MESSAGES) {
            if (!message.received && connectedUserId != null && message.getTargetId().equals(connectedUserId)) {
                message.received = true;
                arrived.add(message);
            }
        }
        for (int i = 0; i < arrived.size() && receiveListener != null; i++) {
            receiveListener.onReceived(arrived.get(i), arrived.size() - 1 - i);
        }
    }

    /**
     * The id the connected token names, else the id of the current user info, else "".
     */
    String currentUserId() {
        if (connectedUserId != null) {
            return connectedUserId;
        }
        if (currentUserInfo != null && currentUserInfo.getUserId() != null) {
            return currentUserInfo.getUserId();
        }
        return "";
    }

    /**
     * The cached name of a user, else the id itself.
     */
    static String nameOf(String userId) {
        UserInfo info = USER_CACHE.get(userId);
        return info == null || TextUtils.isEmpty(info.getName()) ? userId : info.getName();
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
