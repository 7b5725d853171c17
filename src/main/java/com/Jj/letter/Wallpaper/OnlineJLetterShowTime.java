/*
 * Preview screen for one online wallpaper whose URL arrives in the "wallcyUrl" extra. Glide shows
 * the image in the ImageView. The button makes a second Glide request for the same URL as a
 * Bitmap. A listener then either sets it with WallpaperManager or reports the failure. The bitmap
 * goes to WallpaperManager as Glide decoded it, without the screen-width scaling the bundled
 * screen applies.
 */
package com.Jj.letter.Wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.shashank.sony.fancytoastlib.FancyToast;

import java.io.IOException;

public class OnlineJLetterShowTime extends AppCompatActivity {
    ImageView wallcyImg;
    String wallyUrl;
    AppCompatButton setBtn;
    WallpaperManager wallpaperManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_j_show_time);
        wallcyImg = findViewById(R.id.wallcyImg);
        setBtn = findViewById(R.id.OMakeItWally);
        // Null when the extra is absent; both Glide loads then receive that null model.
        wallyUrl = getIntent().getStringExtra("wallcyUrl");
        Glide.with(this).load(wallyUrl).into(wallcyImg);
        wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

        setBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // submit() starts the load without a target view, so the result reaches only the
                // listener below; the preview ImageView is left as it is.
                Glide.with(OnlineJLetterShowTime.this)
                        .asBitmap()
                        .load(wallyUrl)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // Glide calls a submit() listener on its own thread: toast on the UI thread.
                                runOnUiThread(() -> Toast.makeText(OnlineJLetterShowTime.this, "Failed to load image....", Toast.LENGTH_SHORT).show());
                                // Returning false lets Glide carry on with its usual failure
                                // handling after the toast.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                try {
                                    // The wallpaper is set before the toast is posted, so success
                                    // is reported only once setBitmap has returned without an
                                    // IOException.
                                    wallpaperManager.setBitmap(resource);
                                    runOnUiThread(() -> FancyToast.makeText(OnlineJLetterShowTime.this, "Wallpaper set to home screen", 1, 1, false).show());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    runOnUiThread(() -> Toast.makeText(OnlineJLetterShowTime.this, "Failed to set wallpaper", Toast.LENGTH_SHORT).show());
                                }
                                // False leaves the resource to Glide's normal handling; the
                                // wallpaper has already been set above.
                                return false;
                            }
                        })
                        .submit();
            }
        });

    }
}
