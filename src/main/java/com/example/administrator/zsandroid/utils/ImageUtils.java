/*
 * Loads remote images into ImageViews with Glide and makes each one open a full-screen viewer when
 * tapped. load attaches the tap handler, and show builds a black full-screen dialog with the image
 * centred in it. show keeps that dialog in the static field, and destory, called at the start of
 * show and by the host screen, closes any viewer still open. The list overload fills the image
 * views in order and hides any beyond the number of URLs.
 */
package com.example.administrator.zsandroid.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 加载图片到ImageView，点击图片时全屏查看大图
 */
public class ImageUtils {

    /**
     * 当前显示的大图对话框，界面销毁时由destory关闭
     */
    private static Dialog dialog;

    /**
     * The listener captures context and url, so loading a new URL into the same view replaces its
     * old tap handler.
     */
    public static void load(final Context context, ImageView imageView, final String url) {
        Glide.with(context).load(url).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(context, url);
            }
        });
    }

    /**
     * 按顺序给前几个ImageView加载图片，多出来的ImageView隐藏
     */
    public static void load(Context context, List<ImageView> imageViews, List<String> urls) {
        // The loop runs over the views, not the URLs: with 3 views and 5 URLs the last 2 URLs are
        // ignored, and with 3 views and 1 URL views 1 and 2 are set GONE.
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView imageView = imageViews.get(i);
            if (i < urls.size()) {
                // Visibility is set back to VISIBLE because a view hidden on an earlier call with
                // fewer URLs can be reused here.
                imageView.setVisibility(View.VISIBLE);
                load(context, imageView, urls.get(i));
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    private static void show(Context context, String url) {
        // Closes any earlier viewer first, so the static field holds one dialog at a time.
        destory();
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        final Dialog bigDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        bigDialog.setContentView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bigDialog.dismiss();
            }
        });
        dialog = bigDialog;
        bigDialog.show();
        // The dialog is shown before the load starts, so the black screen appears at once while
        // Glide fetches the image.
        Glide.with(context).load(url).into(imageView);
    }

    public static void destory() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
