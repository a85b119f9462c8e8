package io.rong.imlib;

/**
 * Stand-in for the RongCloud IMLib library's RongIMClient, written from the app's calls; not the
 * real library. Only the callback, error and status types the app and RongYunUtils use.
 */
public class RongIMClient {

    /**
     * Answer of an IM call, delivered on the main thread.
     */
    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    /**
     * Answer of RongIM.connect: onSuccess gets the user id the token names.
     */
    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        RC_CONN_ID_REJECT, RC_NET_UNAVAILABLE, UNKNOWN
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, DISCONNECTED, TOKEN_INCORRECT
        }
    }
}
