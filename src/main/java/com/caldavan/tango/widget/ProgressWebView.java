package com.caldavan.tango.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * 带加载进度条的 WebView：页面加载时顶部显示进度，加载完隐藏；收到页面标题时回调。
 */
public class ProgressWebView extends WebView {

    public interface OnTitleReceivedListener {
        void onTitleReceived(String title);
    }

    private final ProgressBar progressBar;
    private Drawable progressbarDrawable;
    private int progressbarHeight = 5;
    private OnTitleReceivedListener onTitleReceivedListener;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        addView(progressBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, progressbarHeight, 0, 0));
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (onTitleReceivedListener != null) {
                    onTitleReceivedListener.onTitleReceived(title);
                }
            }
        });
    }

    public Drawable getProgressbarDrawable() {
        return progressbarDrawable;
    }

    public void setProgressbarDrawable(Drawable drawable) {
        progressbarDrawable = drawable;
        progressBar.setProgressDrawable(drawable);
    }

    public int getProgressbarHeight() {
        return progressbarHeight;
    }

    public void setProgressbarHeight(int height) {
        progressbarHeight = height;
        ViewGroup.LayoutParams lp = progressBar.getLayoutParams();
        lp.height = height;
        progressBar.setLayoutParams(lp);
    }

    public void setOnTitleReceivedListener(OnTitleReceivedListener listener) {
        onTitleReceivedListener = listener;
    }

    public void setCustomWebViewClient(WebViewClient client) {
        setWebViewClient(client);
    }
}
