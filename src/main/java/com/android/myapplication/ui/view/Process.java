package com.android.myapplication.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.myapplication.R;

public class Process {
    public int speed;
    float x = 8;
    int y = 0;

    int value = 0; //ค่าดัชนีคุณภาพอากาศ
    Bitmap brown, green, yellow,orange, red, violet ;

    int width, height;
    //รับค่าคุณภาพอากาศ จะเอาไปเปลี่ยนภาพ
    public void setValue(int value) {
        this.value = value;
    }

    //เทรียกใช้ จะ get ค่า value
    public  int getValue(){
        return value;
    }

    /**
     * Decodes the six drawable icons from the given resources, then resizes each one so that all
     * six share a single size.
     */
    Process(Resources res, Context context) {
        green = BitmapFactory.decodeResource(res, R.drawable.ic_comment_green);
        yellow = BitmapFactory.decodeResource(res, R.drawable.ic_comment_yellow);
        orange = BitmapFactory.decodeResource(res, R.drawable.ic_comment_orange);
        red = BitmapFactory.decodeResource(res, R.drawable.ic_comment_red);
        violet = BitmapFactory.decodeResource(res, R.drawable.ic_comment_violet);
        brown = BitmapFactory.decodeResource(res, R.drawable.ic_comment_brown);

        // The green icon's dimensions become the common size for every icon, so the icon drawn
        // stays the same size whatever band is chosen.
        width = green.getWidth();
        height = green.getHeight();

        // Passing false turns off filtering when scaling. Green is rescaled to its own size here.
        green = Bitmap.createScaledBitmap(green, width, height, false);
        yellow = Bitmap.createScaledBitmap(yellow, width, height, false);
        orange = Bitmap.createScaledBitmap(orange, width, height, false);
        red = Bitmap.createScaledBitmap(red, width, height, false);
        violet = Bitmap.createScaledBitmap(violet, width, height, false);
        brown = Bitmap.createScaledBitmap(brown, width, height, false);

    }

    /**
     * Checks the value against fixed inclusive bands in order and returns the first matching icon;
     * for example, a value of 120 fails the first two checks and returns orange.
     */
    Bitmap getImageProcess() {
        if (getValue() >= 0 && getValue() <= 50) {
            return green; //คุณภาพอากาศดี
        } else if (getValue() >= 51 && getValue() <= 100){
            return yellow; //คุณภาพอากาศปานกลาง
        }else if (getValue() >= 101 && getValue() <= 150){
            return orange; //มีผลกระทบต่อสุขภาพ
        }else if (getValue() >= 151 && getValue() <= 200){
            return red; //มีผลกระทบต่อสุขภาพทุกๆกลุ่ม
        }else if (getValue() >= 201  && getValue() <= 300){
            return violet; //ผลกระทบต่อส่ขภาพ ระดับอันตราย
        } else {
            return brown; //ผลกระทบต่อส่ขภาพ ระดับอัตอาย
        }
    }
}
