/*
 * Shows the user recommendation web page for the current user and lets that page set what the
 * title-bar share button sends. Script on the page calls RecommendToFriends through the ZSApp
 * object, which fills the activity's share fields. The share click reads those fields and hands
 * them to Tools.showShare, with a fixed default for each one that is still null.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;

public class Activity_TuiJian_YongHu extends BaseActivity {

    @BindView(R.id.tuijian_yonghu_webview)
    WebView mWebView;
    private Context mContext;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_tuijian_yonghu;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title_tv)).setText("推荐给用户");
        mContext=this;
        ImageView shareImg=(ImageView)findViewById(R.id.title_share_img);
        shareImg.setVisibility(View.VISIBLE);
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null title, image or link falls back to a default at click time. The default
                // link is the same user recommend page that doWork loads, with the current uid
                // appended, so sharing before the page reports anything still sends a working
                // page.
                Tools.showShare(Activity_TuiJian_YongHu.this,
                        shareTitle != null ? shareTitle : "法务通",
                        shareContents,
                        shareImageUrl != null ? shareImageUrl : "/common/images/logo300.png",
                        shareUrl != null ? shareUrl : "http://app.example/WebPage/Login/UserRecommend.aspx?Uid="+ Utils.getUid());
            }
        });
    }

    @Override
    protected void doWork() {
        // Without script enabled the page cannot reach the ZSApp object and the share fields stay
        // unset.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.loadUrl("http://app.example/WebPage/Login/UserRecommend.aspx?Uid="+Utils.getUid());
        mWebView.addJavascriptInterface(new JsInterface(this),"ZSApp");
    }

    /**
     * Default share text; it is sent only until the page's first RecommendToFriends call
     * overwrites it.
     */
    private String shareContents=" “法务通”首创“互联网+媒体+法律产业”的商业模式，改变传统单一的法律服务模式，实现跨界资源强强整合。依托广州广播电视台和新媒体腾讯大粤法治，致力打造一个专业诚信的国内外法律在线平台，快速寻求的专业律师。“法务通”面向个人、家庭、中小微企业、律师及律所、商家、第三方法律从业者及机关事业单位。";
    private String shareImageUrl;
    private String shareUrl;
    private String shareTitle;

    private class JsInterface {
        private Context context;

        public JsInterface(Context context){
            this.context=context;
        }

        @JavascriptInterface
        public void RecommendToFriends(String url,String title,String shareUrl){
           L.d("110","RecommendToFriends == "+url+"::"+   title+"::"+   shareUrl);
            shareTitle=title;
            // The page's title overwrites both the share title and the share text, so the long
            // default text is gone after the first call.
            shareContents=title;
            shareImageUrl=url;
            Activity_TuiJian_YongHu.this.shareUrl=shareUrl;
        }
    }
}
