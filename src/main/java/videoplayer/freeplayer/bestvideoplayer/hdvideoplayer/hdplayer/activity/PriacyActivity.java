/*
 * Shows one of two web pages in a WebView, chosen by the string extra "name": the value "pri"
 * loads a page bundled in the app's assets, and any other value loads a remote page with
 * JavaScript on. Before the layout is set it applies the night-mode choice from PreferenceManager.
 * It then restyles the toolbar title and turns on the up arrow, which goes back.
 */
package videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.R;
import videoplayer.freeplayer.bestvideoplayer.hdvideoplayer.hdplayer.util.PreferenceManager;

public class PriacyActivity extends AppCompatActivity {
    String policyType;
    Toolbar toolbar;

  @Override
  protected void onCreate (Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set before setContentView so the inflated views use the chosen day or night resources.
    if (PreferenceManager.getInstance().isNightMode()) {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    } else {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
    setContentView(R.layout.fragment_privcy);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    policyType = getIntent().getStringExtra("name");
    if (getSupportActionBar() != null) {
      // Finds the toolbar's title view by matching its text against the activity label, before
      // setTitle below replaces the text; only the first match gets the bold asset font, white
      // color and 20sp size.
      for (int i = 0; i < toolbar.getChildCount(); i++) {
        View view = toolbar.getChildAt(i);
        if (view instanceof TextView) {
          TextView textView = (TextView) view;
          Typeface tf = Typeface.createFromAsset(getAssets(), getString(R.string.bold));
          if (textView.getText().equals(getTitle())) {
            textView.setTypeface(tf);
            textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            textView.setTextSize(20);
            break;
          }
        }
      }
      if (policyType.equals("pri")) {
        getSupportActionBar().setTitle("Privacy Policy");
      } else {
        getSupportActionBar().setTitle("Feature");
      }
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
    WebView webView = findViewById(R.id.web);
    if (policyType.equals("pri")) {
      webView.loadUrl("file:///android_asset/privacy.html");
    } else {
      WebSettings webSettings = webView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      // Wide viewport together with overview mode fits the remote page's width to the screen.
      webSettings.setUseWideViewPort(true);
      webSettings.setLoadWithOverviewMode(true);
      webView.setWebViewClient(new WebViewClient() {
        // Load errors reach this callback and nothing is done with them, so the view keeps
        // whatever the WebView shows by default.
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

        }
      });
      webView.loadUrl("https://appvendor.example/features.html");
    }
  }
}
