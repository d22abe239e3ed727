/*
 * Shows a web page in a WebView under a title bar, taking the page address from the url extra and
 * the title from the title extra of the starting intent; the back arrow closes the screen.
 */
package com.fensazo.wsjtds.zt;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensazo.wsjtds.R;
import com.fensazo.wsjtds.base.BaseActivity;

public class ExplainActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.iv_title_left)
    ImageView iv_title_left;
    @BindView(R.id.tv_title_tetxt)
    TextView tv_title_tetxt;


    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        initStatuBar(R.color.title);
        // Without a title extra, the text from the layout stays.
        if (title != null)
            tv_title_tetxt.setText(title);
        initWebView();

    }

    @Override
    protected void initData() {
        // setOnClickListener replaces any earlier listener on this view, so either this lambda or
        // the bound onClick handles the arrow; both only finish the screen.
        iv_title_left.setOnClickListener(view -> finish());

    }

    private void initWebView() {
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The url extra is loaded as given, after the settings above fit the page to the screen
        // width and allow zoom and JavaScript.
        String url = getIntent().getStringExtra("url");
        mWebView.loadUrl(url);
    }
    @Override
    protected int getLayoutID() {
        return R.layout.activity_explain;
    }


    @OnClick(R.id.iv_title_left)
    public void onClick(View view) {
        finish();
    }
}
