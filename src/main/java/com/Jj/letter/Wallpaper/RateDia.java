/*
 * Shows a rating dialog in which moving the star bar swaps a face image, pops it in with a scale
 * animation and stores the value in userRate. The confirm button then acts on that stored value: a
 * rating of 4 or more opens the app's store page, a lower nonzero rating dismisses with a
 * thank-you, and zero only warns that nothing was chosen. All listeners are wired in onCreate,
 * because the views exist only once the content layout is set.
 */
package com.Jj.letter.Wallpaper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

public class RateDia extends Dialog {
    Context ct;
    public RateDia(Context ct){
        super(ct);
        this.ct = ct;
    }

    /**
     * Stays 0 until the bar reports a change, and the confirm button reads 0 as no choice made.
     */
    private float userRate = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_dia);
        AppCompatButton goRateBtn, maybeBtn;
        goRateBtn = findViewById(R.id.goRateBtn);
        maybeBtn = findViewById(R.id.maybeBtn);
        RatingBar ratingBar = findViewById(R.id.ratingBar);
        ImageView imageView = findViewById(R.id.ratingImg);

        goRateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: 3.5 passes neither of the first two tests and is dismissed with thanks,
                // while 4.0 opens the store page.
                if (userRate == 0){
                    Toast.makeText(ct,"You did not choose a rating yet ",Toast.LENGTH_LONG).show();
                }else if (userRate >= 4) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String packageName = ct.getApplicationContext().getPackageName();
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+packageName));
                    // Limiting the intent to this package makes startActivity target that store
                    // app rather than offering a chooser.
                    intent.setPackage("com.android.vending");
                    ct.startActivity(intent);
                    dismiss();
                }else {
                    dismiss();
                    Toast.makeText(ct,"Thank you for rating us",Toast.LENGTH_LONG).show();
                }
            }
        });
        maybeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Bounds are tested in ascending order, so each acts as an upper limit; 2.5 fails
                // v <= 2 and shows the okay image.
                if (v <= 1.0){
                    imageView.setImageResource(R.drawable.dispointed);
                }else if (v<= 2){
                    imageView.setImageResource(R.drawable.reculant);
                }else if (v <= 3){
                    imageView.setImageResource(R.drawable.okay);
                }else if (v<= 4){
                    imageView.setImageResource(R.drawable.nice);
                }else if (v<= 5){
                    imageView.setImageResource(R.drawable.great);
                }
                animate(imageView);
                // Written on every change, so the confirm button always sees the latest rating.
                userRate = v;
            }
        });
    }
    private void animate(ImageView ratingImg){
        // Grows from zero to full size on both axes, pivoting on the view's centre (0.5 of its own
        // size).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0f,1f,0f,1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Keeps the full-size end state after the 200 ms run instead of snapping back.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(200);
        ratingImg.startAnimation(scaleAnimation);
    }
}
