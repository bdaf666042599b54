/*
 * Shows the list screen, opens Detail for the entry tapped and asks for confirmation before
 * leaving on back press. Each hN handler starts Detail with a val extra of N minus one as a
 * string, which Detail maps to one of nine bundled pages.
 */
package com.drarotor.tulsidaskedohewithmeaning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class Alllist extends AppCompatActivity {

    /**
     * Replaces the default back action with a confirmation dialog. Yes finishes this activity
     * through FinishAlllistListener, while No has a null listener and only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle("Closing App");
        builder.setMessage("Are you sure you want to close this application?");
        builder.setPositiveButton("Yes", new FinishAlllistListener(this));
        builder.setNegativeButton("No", null);
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alllist);
    }
    /**
     * The View argument is unused; a public void method with one View parameter is the form
     * Android needs for click handlers named in a layout. Example: h1 sends "0", which Detail
     * turns into doha1.html.
     */
    public void h1(View view) {
        Intent intent = new Intent(this,Detail.class);
        intent.putExtra("val", "0");
        startActivity(intent);
    }
    public void h2(View view) {
        Intent intent = new Intent(this,Detail.class);
        intent.putExtra("val", "1");
        startActivity(intent);
    }
    public void h3(View view) {
        Intent intent = new Intent(this,Detail.class);
        intent.putExtra("val", "2");
        startActivity(intent);
    }
    public void h4(View view) {
        Intent intent = new Intent(this,Detail.class);
        intent.putExtra("val", "3");
        startActivity(intent);
    }
    public void h5(View view) {
        Intent intent = new Intent(this,Detail.class);
        intent.putExtra("val", "4");
        startActivity(intent);
    }
    public void h6(View view) {
        Intent intent = new Intent(this,Detail.class);
        intent.putExtra("val", "5");
        startActivity(intent);
    }
    public void h7(View view) {
        Intent intent = new Intent(this,Detail.class);
        intent.putExtra("val", "6");
        startActivity(intent);
    }
    public void h8(View view) {
        Intent intent = new Intent(this,Detail.class);
        intent.putExtra("val", "7");
        startActivity(intent);
    }
    public void h9(View view) {
        Intent intent = new Intent(this,Detail.class);
        intent.putExtra("val", "8");
        startActivity(intent);
    }
}
