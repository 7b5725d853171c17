/*
 * Start screen that creates the app-wide ads manager and routes its three buttons to the gallery,
 * the privacy page and a rating dialog. The manager is stored in the static MyApp.adsManager,
 * which JLetterAdapter reads on every tap. This screen must therefore be created before those
 * taps.
 */
package com.Jj.letter.Wallpaper;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

public class JLetterHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_j_ketter_home);
        // A new manager replaces the previous one each time this activity is created.
        MyApp.adsManager = new UnityAdsMangingClass(this, this);
        MyApp.adsManager.intialize();
        AppCompatButton start = findViewById(R.id.StartBtn);
        AppCompatButton privacy = findViewById(R.id.PPBtn);
        AppCompatButton rate = findViewById(R.id.rateBtn);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(JLetterHomeActivity.this, JLetterGallery.class));
            }
        });
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(JLetterHomeActivity.this,Policy.class));
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RateDia rateDia = new RateDia(JLetterHomeActivity.this);
                // The window background is made transparent before show, so only the dialog's own
                // layout is drawn. setCancelable(false) keeps back presses and outside touches
                // from dismissing it.
                rateDia.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                rateDia.setCancelable(false);
                rateDia.show();
            }
        });
    }
}
