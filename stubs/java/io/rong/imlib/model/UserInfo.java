package io.rong.imlib.model;

import android.net.Uri;

/**
 * Stand-in for the RongCloud IMLib library's UserInfo, written from the app's calls; not the real
 * library. The name and avatar shown for a user id in the chat screens.
 */
public class UserInfo {

    private final String userId;
    private final String name;
    private final Uri portraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }
}
