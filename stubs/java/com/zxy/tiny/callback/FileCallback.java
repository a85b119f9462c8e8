package com.zxy.tiny.callback;

/**
 * Stand-in for the Tiny library's FileCallback, written from the app's calls; not the real
 * library. Gets the compressed file's path, or the source path when compression failed.
 */
public interface FileCallback {
    void callback(boolean isSuccess, String outfile);
}
