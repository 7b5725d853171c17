/*
 * Full-screen preview of one bundled wallpaper whose drawable id comes in the "wallcyId" extra.
 * Tapping the button decodes that drawable and scales it to the screen width. It then hands the
 * bitmap to WallpaperManager and reports success or failure with a toast.
 */
package com.Jj.letter.Wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.shashank.sony.fancytoastlib.FancyToast;

import java.io.IOException;

public class JLetterShowTimeActivity extends AppCompatActivity {
    ImageView wallcyImg;
    int wallyId;
    AppCompatButton setBtn;
    WallpaperManager wallpaperManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_j_show_time);
        wallcyImg = findViewById(R.id.wallcyImg);
        setBtn = findViewById(R.id.MakeItWally);
        // Falls back to the first bundled drawable when the extra is absent.
        wallyId = getIntent().getIntExtra("wallcyId", R.drawable.j_letter1);
        wallcyImg.setImageResource(wallyId);
        wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

        setBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown only when the wallpaper was set; a failure shows its own toast.
                if (resizeAndWalpp()) {
                    FancyToast.makeText(JLetterShowTimeActivity.this, "Wallpaper set to home screen", 1, 1, false).show();
                }
            }
        });

    }
    // Scales the image to the screen width, keeping its aspect ratio, and sets it as wallpaper
    boolean resizeAndWalpp(){
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), wallyId);
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int newWidth = metrics.widthPixels;
        // Height keeps the source aspect ratio: a 720x1280 image on a 1080-pixel-wide screen gives
        // a ratio of 0.5625, so newHeight is 1080 / 0.5625 = 1920.
        int newHeight = (int) (newWidth / (originalWidth / (float) originalHeight));

        // The false filter flag selects faster, unfiltered scaling.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);

        try {
            // On an IOException the method returns false after showing its own toast, so the
            // caller shows no success message.
            wallpaperManager.setBitmap(scaledBitmap);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

}
