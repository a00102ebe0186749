/*
 * Holds the colour strip bitmap that CustomView draws. It decodes the drawable, rescales it to a
 * fixed 606 px width while keeping its decoded height, and stores the draw offset, whose y
 * CustomView resets each frame.
 */
package com.android.myapplication.ui.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.myapplication.R;

public class ColorStripImage {

    Bitmap colorStrip;
    int width, height;

    int x = 50, y = 0;

   ColorStripImage(Resources res){
        colorStrip = BitmapFactory.decodeResource(res , R.drawable.iv_muti_color);
        width = 606;
        height = colorStrip.getHeight();

        colorStrip = Bitmap.createScaledBitmap(colorStrip,width,height,false);

    }


    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
