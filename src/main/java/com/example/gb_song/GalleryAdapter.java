/*
 * Supplies a Gallery with one full-size image view per picture, decoding resource bitmaps by
 * position. The selection string given to the constructor decides, for both the count and each
 * lookup, whether the db.images array or the b.bis array is the source; any value other than "db"
 * uses b.bis.
 */
package com.example.gb_song;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;

public class GalleryAdapter extends BaseAdapter {
    private Context context;
    private String selection;

    public GalleryAdapter(Context context, String selection) {
        this.context = context;
        this.selection = selection;
    }

    @Override
    public int getCount() {
        // Count and getView must read the same array, so both test selection in the same way.
        return selection.equals("db") ? db.images.length : b.bis.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }// end method

    @Override
    public long getItemId(int position) {
        return position;
    }// end method

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Bitmap bmp;
        if(selection.equals("db")){
             bmp = BitmapFactory.decodeResource(
                    context.getResources(),
                    db.images[position]);
        } else {
             bmp = BitmapFactory.decodeResource(
                    context.getResources(),
                    b.bis[position]);
        }

        // A new view is built on every call, with the decoded bitmap's pixel size passed in before
        // the bitmap itself is set.
        MyImageViewTouchBase view = new MyImageViewTouchBase(
                context,
                bmp.getWidth(),
                bmp.getHeight());

        view.setLayoutParams(new Gallery.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));

        view.setImageBitmap(bmp);

        return view;
    }// end method
}// end class
