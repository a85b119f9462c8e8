package com.zxy.tiny.callback;

/**
 * Stand-in for the Tiny library's FileBatchCallback, written from the app's calls; not the real
 * library. Gets one path per source, in order: the compressed file, or the source path where
 * compression failed; isSuccess is true only when every image was compressed.
 */
public interface FileBatchCallback {
    void callback(boolean isSuccess, String[] outfile);
}
