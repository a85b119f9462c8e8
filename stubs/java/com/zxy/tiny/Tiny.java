package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the Tiny image-compression library, written from the app's calls; not the real
 * library (which uses native code). On a worker thread it decodes each image scaled down so its
 * longer side is at most 1280 px and writes it as a JPEG (quality 80) into a new file beside the
 * source, or in the system temp folder. The callback runs on the main thread.
 */
public class Tiny {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public FileSource source(File file) {
        return new FileSource(new File[]{file});
    }

    public FileSource source(File[] files) {
        return new FileSource(files);
    }

    /**
     * Compression options; the stand-in always uses its fixed size and quality.
     */
    public static class FileCompressOptions {
    }

    public static class FileSource {
        private final File[] files;

        FileSource(File[] files) {
            this.files = files;
        }

        public FileCompressor asFile() {
            return new FileCompressor(files);
        }

        public FileCompressor batchAsFile() {
            return new FileCompressor(files);
        }
    }

    public static class FileCompressor {
        private final File[] files;

        FileCompressor(File[] files) {
            this.files = files;
        }

        public FileCompressor withOptions(FileCompressOptions options) {
            return this;
        }

        public void compress(final FileCallback callback) {
            work(new Runnable() {
                @Override
                public void run() {
                    final String out = compressFile(files[0]);
                    final boolean success = out != null;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(success, success ? out : files[0].getPath());
                        }
                    });
                }
            });
        }

        public void batchCompress(final FileBatchCallback callback) {
            work(new Runnable() {
                @Override
                public void run() {
                    final String[] outs = new String[files.length];
                    boolean allDone = true;
                    for (int i = 0; i < files.length; i++) {
                        outs[i] = compressFile(files[i]);
                        if (outs[i] == null) {
                            allDone = false;
                            outs[i] = files[i].getPath();
                        }
                    }
                    final boolean success = allDone;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(success, outs);
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns the path of the compressed copy, or null when the source is not a readable image or
     * the copy cannot be written.
     */
    private static String compressFile(File source) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(source, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int longerSide = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            while (longerSide / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = decode(source, options);
            if (bitmap == null) {
                return null;
            }
            try {
                return writeJpeg(bitmap, createOutFile(source));
            } finally {
                bitmap.recycle();
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static Bitmap decode(File source, BitmapFactory.Options options) throws IOException {
        InputStream stream = new FileInputStream(source);
        try {
            return BitmapFactory.decodeStream(stream, null, options);
        } finally {
            stream.close();
        }
    }

    private static String writeJpeg(Bitmap bitmap, File out) throws IOException {
        OutputStream stream = new FileOutputStream(out);
        boolean written;
        try {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            stream.close();
        }
        if (!written) {
            out.delete();
            return null;
        }
        return out.getPath();
    }

    private static File createOutFile(File source) throws IOException {
        File folder = source.getAbsoluteFile().getParentFile();
        if (folder != null && folder.canWrite()) {
            try {
                return File.createTempFile("tiny_", ".jpg", folder);
            } catch (IOException e) {
                // Falls back to the temp folder below.
            }
        }
        return File.createTempFile("tiny_", ".jpg");
    }

    private static void work(Runnable runnable) {
        Thread thread = new Thread(runnable, "tiny");
        thread.setDaemon(true);
        thread.start();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
