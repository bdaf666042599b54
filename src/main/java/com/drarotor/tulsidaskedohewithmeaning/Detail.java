/*
 * Displays one of nine bundled HTML pages in a WebView, chosen by the val string that Alllist puts
 * in the launching intent, and lets page script call ShareBridge under the name app. A banner ad
 * loads into the adver container. An interstitial is requested on create, reloaded by
 * DetailAdListener after each close and shown on some back presses. The options menu opens the
 * store page, shares a recommendation or lists the publisher's apps, and two buttons step the
 * WebView text zoom by 13 percent.
 */
package com.drarotor.tulsidaskedohewithmeaning;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class Detail extends AppCompatActivity {
    private InterstitialAd interstitialAd;
   String value;
    WebView webView;
    int chapterIndex;

    /**
     * The chapter argument is not used. nextInt(8) returns 0 to 7, so the result is 1 to
     * 8.
     */
    private int randomDraw(int chapter) {
        int min = 1;

        Random r = new Random();
        int n = r.nextInt(8);
        return min + n;
    }

    /**
     * Creates the ad only once; later calls keep the same object and its DetailAdListener, so the
     * listener is never attached twice.
     */
    private void ensureInterstitial() {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.Interstitialad));
            interstitialAd.setAdListener(new DetailAdListener(this));
        }
    }

    private boolean isInterstitialLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    /**
     * The container starts hidden and BannerAdListener makes it visible on load, so a failed load
     * leaves no empty gap. It looks up R.id.adver, so it must run after the layout is set in
     * onCreate.
     */
    private void loadBannerAd() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.g);
        adView.setAdUnitId(getString(R.string.Bannerad));
        LinearLayout adContainer = findViewById(R.id.adver);
        adContainer.setVisibility(View.GONE);
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener(this, adContainer));
    }

    /**
     * Goes through ensureInterstitial so loadAd never runs on a null field; DetailAdListener calls
     * this again after each close.
     */
    final void requestInterstitial() {
        ensureInterstitial();
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public class ShareBridge {
        private Context context;

        public ShareBridge(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void makeShare(String text) {
            // Appends a newline and a store link built from the package name to the page text,
            // then offers a chooser. Any exception is caught and ignored, so a failed share does
            // nothing.
            String appName = getPackageName();
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                text=text+"\n";
                share.putExtra(Intent.EXTRA_TEXT, text+"https://play.google.com/store/apps/details?id=" + appName);
                startActivity(Intent.createChooser(share, "Choose One"));
            } catch (Exception e) {
            }
        }

        @JavascriptInterface
        public void makeWhats(String text) {
            String packageName = "com.whatsapp";
            String appName = "https://play.google.com/store/apps/details?id=" + getPackageName();
            PackageManager packageManager = getPackageManager();
            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // Throws NameNotFoundException when the named package is not installed, which
                // jumps to the toast before any share starts; otherwise setPackage limits the
                // share to that package.
                packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);

                share.setPackage(packageName);
                share.putExtra(Intent.EXTRA_TEXT, text+"\n"+appName);
                startActivity(Intent.createChooser(share, "Choose One"));
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(context, "Not Found", Toast.LENGTH_SHORT).show();
            }
        }
    }







    public void bg(View view) {
        moveTaskToBack(true);
        Toast.makeText(this, "App running in background", Toast.LENGTH_SHORT).show();
    }

    /**
     * When no ad is ready, none is shown this time and a new load is requested instead.
     */
    public void showInterstitialOnExit() {
        if (isInterstitialLoaded()) {
            interstitialAd.show();
        } else {
            requestInterstitial();
        }
    }
    @Override
    public void onBackPressed() {
        // randomDraw returns 1 to 8. Draws of 1, 3 and 6 skip the ad, so 3 in 8 back presses skip
        // it and 5 in 8 (for example a draw of 4) try to show it. The activity closes either way
        // through super.onBackPressed.
        int num = randomDraw(chapterIndex);
        switch (num) {
            case 1:
            case 3:
            case 6:
                break;
            default:
                showInterstitialOnExit();
                break;
        }
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        webView = findViewById(R.id.activity_main_webview);
        requestInterstitial();
        loadBannerAd();
        // Expects the val extra that Alllist always sets. getExtras returns null for an intent
        // with no extras, and a null value throws a NullPointerException in the string switch
        // below.
        Bundle b = getIntent().getExtras();
        value = b.getString("val");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new ShareBridge(this), "app");

       // Maps "0" through "8" to doha1.html through doha9.html; any other string leaves the
       // WebView empty.
       switch (value){
           case "0": webView.loadUrl("file:///android_asset/doha1.html");break;
           case "1":webView.loadUrl("file:///android_asset/doha2.html");break;
           case "2":webView.loadUrl("file:///android_asset/doha3.html");break;
           case "3":webView.loadUrl("file:///android_asset/doha4.html");break;
           case "4":webView.loadUrl("file:///android_asset/doha5.html");break;
           case "5":webView.loadUrl("file:///android_asset/doha6.html");break;
           case "6":webView.loadUrl("file:///android_asset/doha7.html");break;
           case "7":webView.loadUrl("file:///android_asset/doha8.html");break;
           case "8":webView.loadUrl("file:///android_asset/doha9.html");break;
       }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.listt, menu);
        return true;
    }

    /**
     * Every path returns true. Rate and other apps try the market scheme first and fall back to
     * the web page when no app handles it (ActivityNotFoundException). Share has no return of its
     * own, so it falls through the later checks to the final return.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        String appName = getPackageName();
        if (id == R.id.rate) {
            Intent intent;
            try {

                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName));
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName));
                startActivity(intent);
            }
            return true;
        }
        if (id == R.id.share) {
            try {
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                String shareBody;
                shareBody = "Let me recommend this application";
                shareBody = shareBody + "\n\n";
                shareBody = shareBody + "Tulsidas Ke Dohe With Meaning";
                shareBody = shareBody + "\n\n" + "https://play.google.com/store/apps/details?id=" + appName;
                i.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(i, "Choose One"));
            } catch (Exception e) {

            }

        }
        if (id == R.id.otherapps) {
            Intent intent;
            try {

                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + "samplepublisher"));
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "samplepublisher"));
                startActivity(intent);
            }
            return true;
        }
        return true;
    }
    /**
     * There is no upper bound; each press adds 13 percent, for example 100 to 113 to 126.
     */
    public void zoomIn(View view) {
        WebSettings webSettings;
        int textZoom;
        webSettings = webView.getSettings();
        textZoom = webSettings.getTextZoom();
        textZoom = textZoom + 13;
        webSettings.setTextZoom(textZoom);

    }

    /**
     * Each press takes away 13 percent, for example from 100 to 87, while the zoom stays above zero.
     */
    public void zoomOut(View view) {

        WebSettings webSettings;
        int textZoom;
        webSettings = webView.getSettings();
        textZoom = webSettings.getTextZoom();
        textZoom = textZoom - 13;
        // From 100 the steps are 87, 74, 61, 48, 35, 22 and 9; the next step would give -4, so the
        // zoom stays at 9.
        if (textZoom > 0) {
            webSettings.setTextZoom(textZoom);
        }

    }
}
