/*
 * Runs the splash screen: it shows a full-screen, green-tinted progress bar and starts loading the
 * shared interstitial. After 4000 ms it hands off to DelayedStarter, which opens Alllist with or
 * without an ad first. A back press asks for confirmation through FinishMainListener.
 */
package com.drarotor.tulsidaskedohewithmeaning;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    int progressColor = Color.GREEN;
    private ProgressBar progressBar;
    AdInitiate adInitiate;
    private Handler handler;
    private Runnable splashTask;
    private int splashDelay = 4000;
    @Override
    public void onBackPressed(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("Closing App");
        builder.setMessage("Are you sure you want to close this application?");
        builder.setPositiveButton("Yes", new FinishMainListener(this));
        builder.setNegativeButton("No", null);
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        progressBar = findViewById(R.id.progressBar);
        // Both drawables are tinted with SRC_IN so the bar is green whether it runs indeterminate
        // or shows progress.
        progressBar.getIndeterminateDrawable().setColorFilter(progressColor,PorterDuff.Mode.SRC_IN);
        progressBar.getProgressDrawable().setColorFilter(progressColor,PorterDuff.Mode.SRC_IN);
        // The cast throws ClassCastException unless the running Application is an AdInitiate.
        // createInterstitial must come before requestAd, which loads into the object it creates.
        adInitiate = (AdInitiate)getApplication();
        adInitiate.createInterstitial();
        adInitiate.requestAd();

        handler = new Handler();
        splashTask = new DelayedStarter(this);
        handler.postDelayed(splashTask, splashDelay);

    }
}
