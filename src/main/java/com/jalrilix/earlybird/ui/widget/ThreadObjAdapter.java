/*
 * Binds a list of ThreadObj items to card views inflated from the thread card layout, reusing
 * recycled views through an ItemViews holder kept in the view tag. For each position it fills a
 * site subtitle and favicon from the thread's read-more link or source, picks a hero image and
 * thumbnail with source fallbacks, and sets the cleaned thread title. The list is held by
 * reference, so changes to it show on the next getView call.
 */
package com.jalrilix.earlybird.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.thread.CustomFields;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.ui.widget.swipecards.CardsAdapterView;
import com.jalrilix.earlybird.util.Utils;
import com.squareup.picasso.Picasso;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import unnamed.ItemViews;

public class ThreadObjAdapter extends BaseAdapter {

    public Context context;
    CardsAdapterView cardsView;
    List<ThreadObj> threads;
    final Picasso picasso;

    public ThreadObjAdapter(Context context, CardsAdapterView cardsView, List<ThreadObj> threads) {
        this.context = context;
        this.cardsView = cardsView;
        this.threads = threads;
        picasso = Picasso.with(context);
    }

    public int getCount() {
        return threads.size();
    }

    @Override
    public ThreadObj getItem(int position) {
        return threads.get(position);
    }

    /**
     * Item ids are just positions, so an item's id changes if the list is reordered.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViews i;
        ThreadObj thread;
        CustomFields customFields;

        // Only a freshly inflated view looks up its children; a recycled view gets the same holder
        // back from its tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            i = new ItemViews();
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_card_thread, parent, false);
            i.primaryImage = (ImageView) convertView.findViewById(R.id.profile_image);
            i.primaryText = (TextView) convertView.findViewById(R.id.subtitle_text);
            i.secondaryImage = (ImageView) convertView.findViewById(R.id.avatar_imageview);
            i.secondaryText = (TextView) convertView.findViewById(R.id.title_text);
            convertView.setTag(i);
        } else {
            i = (ItemViews) convertView.getTag();
        }

        thread = threads.get(position);
        if (thread != null) {
            if (thread.getCustomFields() != null) {
                customFields = thread.getCustomFields();

                String linkURL = customFields.getReadMore();
                String baseUrl = customFields.getSource();
                // Set subtitle text and get favicon
                if (linkURL != null && !linkURL.equals("")) {
                    if (i.primaryText != null) {
                        String text = Utils.getBaseUrlTrimmed(linkURL);
                        i.primaryText.setText(text);
                    }
                    Utils.loadFavIcon(picasso, linkURL, i.secondaryImage, null);
                    i.secondaryImage.setVisibility(View.VISIBLE);
                } else if (baseUrl != null && !baseUrl.equals("")) {
                    if (i.primaryText != null) {
                        String text = Utils.getBaseUrlTrimmed(baseUrl);
                        i.primaryText.setText(text);
                    }
                    Utils.loadFavIcon(picasso, baseUrl, i.secondaryImage, null);
                    i.secondaryImage.setVisibility(View.VISIBLE);
                } else {
                    i.secondaryImage.setVisibility(View.GONE);
                }


                String img = customFields.getHeroImage();
                String imgThumb = customFields.getHeroThumb();
                // Null or empty hero values fall back to the matching source image and source
                // thumbnail.
                if (Utils.isNullorEmpty(img)) img = customFields.getSourceImage();
                if (Utils.isNullorEmpty(imgThumb)) imgThumb = customFields.getSourceThumb();

                // A faint dark tint (alpha 25 of 255) is laid over the main image.
                i.primaryImage.setColorFilter(Color.argb(25, 51, 51, 51));
                if (!Utils.isNullorEmpty(imgThumb)) {
                    // The base address loses its last character, its trailing slash, before the
                    // relative thumb path is appended; an empty thumb becomes null.
                    imgThumb = "http://board.example/".replaceFirst(".$", "") + imgThumb;
                } else {
                    imgThumb = null;
                }
                // Only the first three cards get the hero image bound into their view; later
                // positions pass just the thumb URL to Utils.loadImageThumb, with no view.
                if (position < 3)
                    Utils.loadImageHero(picasso, imgThumb, img, i.primaryImage);
                else
                    Utils.loadImageThumb(picasso, imgThumb);
            }
            // The title must be non-null; after a UTF-8 encode and decode, every U+0080 character
            // is removed before display.
            String text = new String(thread.getThreadTitle().getBytes(Charset.forName("UTF-8")), StandardCharsets.UTF_8);
            i.secondaryText.setText(text.replaceAll("[\\u0080]", ""));
        }
        return convertView;
    }
}
