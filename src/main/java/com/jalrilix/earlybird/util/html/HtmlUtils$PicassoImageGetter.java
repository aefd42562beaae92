package com.jalrilix.earlybird.util.html;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import unnamed.ImageDownloadTask;
import unnamed.PendingDrawable;

public class HtmlUtils$PicassoImageGetter implements Html.ImageGetter {

    public final TextView textView;
    public final Resources resources;
    public final Picasso picasso;

    public HtmlUtils$PicassoImageGetter(TextView textView, Resources resources, Picasso picasso) {
        this.textView = textView;
        this.resources = resources;
        this.picasso = picasso;
    }

    @Override
    public Drawable getDrawable(String source) {
        PendingDrawable result = new PendingDrawable();

        new ImageDownloadTask(this, source, result).execute((Void) null);

        return result;
    }
}
