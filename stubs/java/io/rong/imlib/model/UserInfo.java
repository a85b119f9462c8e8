package io.rong.imlib.model;

import android.net.Uri;

/**
 * Stand-in for the RongCloud IMLib library's UserInfo, written from the app's calls; not the real
 * library. The name shown for a user id in the chat screen (the avatar is not shown).
 */
public class UserInfo {

    private final String userId;
    private final String name;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
