/*
 * Shows one support page. The title and HTML body arrive as intent extras and fill the toolbar
 * title and a WebView, and the toolbar back button returns to the previous screen.
 */
package com.fenrivio.user.fox_jek.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrivio.user.R;

public class SupportDetailActivity extends AppCompatActivity {
    private static final String TAG = "SupportDetailActivity";

    @BindView(R.id.tv_supportDetail)
    TextView tvSupportDetail;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_toolbar_title)
    TextView tvHeaderLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_detail);
        ButterKnife.bind(this);

        initialize();
    }

    private void initialize() {
        Bundle mBundle = getIntent().getExtras();
        // With no extras at all, the title and WebView stay as the layout left them; a single
        // missing key makes getString return null.
        if (mBundle != null) {
            String toolbarTitle = mBundle.getString("pageName");
            String contentPage = mBundle.getString("pageDetail");

            Log.d(TAG, "initialize: " + toolbarTitle);
            Log.d(TAG, "initialize: " + contentPage);
            tvHeaderLayout.setText(toolbarTitle);
            // loadDataWithBaseURL takes the string itself as an HTML document, not as a URL.
            webView.loadDataWithBaseURL(null, contentPage, "text/html", "UTF-8", null);
        }
    }


    /**
     * Reached through the click listener set by the binding class; only the back button's id is
     * handled, and any other id does nothing.
     */
    @OnClick(R.id.btn_toolbar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_toolbar_back:
                onBackPressed();
                break;
        }
    }
}
