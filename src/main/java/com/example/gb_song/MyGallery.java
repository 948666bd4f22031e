/*
 * A Gallery with only the constructor that layout inflation calls, so it can be named in XML.
 */
package com.example.gb_song;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The page gallery that contents.xml inflates as g1. maintouch registers its pinch zoom and page
 * change listeners on it.
 */
public class MyGallery extends Gallery {

    public MyGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
