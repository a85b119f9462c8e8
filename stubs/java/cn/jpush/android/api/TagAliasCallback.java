package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for the JPush library's TagAliasCallback, written from the app's calls; not the real
 * library. Answer of JPushInterface.setAlias; code 0 means the alias was set.
 */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
