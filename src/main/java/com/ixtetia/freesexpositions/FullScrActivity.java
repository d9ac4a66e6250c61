/*
 * Shows one asset image full screen, scaled to fit the screen with a small margin. The asset path
 * arrives in the "imgPicFn" intent extra, the screen size is read first, and then the decoded
 * bitmap is scaled to fit and shown. A tap on the image or the back key closes the activity.
 */
package com.ixtetia.freesexpositions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class FullScrActivity extends FragmentActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen metrics are read before decoding, because the fit ratios below divide the screen
        // size by the image size.
        DisplayMetrics metricsB = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(metricsB);
        screenWidth = metricsB.widthPixels ;
        screenHeight = metricsB.heightPixels;

        setContentView(R.layout.activity_full_scr);
        Intent intent = getIntent();
        String fnimage = intent.getStringExtra("imgPicFn");

        ImageView imgRecipe = (ImageView) findViewById(R.id.imageRSFull);

        try {
            // get input stream
            InputStream ims = getAssets().open(fnimage);
            // decode image as Bitmap
            Bitmap bmOriginal = BitmapFactory.decodeStream(ims);
            ims.close();
            imageWidth = bmOriginal.getWidth();
            imageHeight = bmOriginal.getHeight();

            // fit the image into the screen, keeping its aspect ratio
            scaleByWidth = (double)screenWidth/imageWidth;
            scaleByHeight = (double)screenHeight/imageHeight;
            // The smaller ratio wins so neither side spills off the screen; for example a
            // 2000x1000 image on a 1080x1920 screen gives 0.54 by width and 1.92 by height, so
            // 0.54 is used.
            if (scaleByWidth > scaleByHeight )scale = scaleByHeight;else scale = scaleByWidth;

            // Continuing the example, 2000*0.54*0.9 gives 972 and 1000*0.54*0.9 gives 486, and the
            // int cast drops any fraction.
            newWidth = (int)(imageWidth * scale * scaleMargin);
            newHeight = (int)(imageHeight * scale * scaleMargin);

            // Passing false turns off bilinear filtering while scaling.
            Bitmap bmNEW = Bitmap.createScaledBitmap(bmOriginal, newWidth, newHeight, false);
            // set image to ImageView
            imgRecipe.setImageBitmap(bmNEW);
        }
        catch(IOException ex) {
        }
        imgRecipe.setOnClickListener(new ClickRecipe());
    }

    class ClickRecipe implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            finish();
        }
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }
        private int screenWidth;
        private int screenHeight;
        private int imageWidth;
        private int imageHeight;
        double scale;
        double scaleByWidth;
        double scaleByHeight;
        private int newWidth;
        private int newHeight;
        /**
         * Shrinks the fitted size to 90 percent, leaving a margin around the image.
         */
        double scaleMargin = 0.9;
}
