package com.jalrilix.earlybird.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.math.BigInteger;
import java.security.SecureRandom;

import unnamed.TextSizeProperty;

public class Utils {
    private static final SecureRandom RANDOM = new SecureRandom();
    // The like count grows when the user has liked the item.
    private static final float FAB_TEXT_SP = 14f;
    private static final float FAB_TEXT_LIKED_SP = 18f;

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * A random password for accounts the app creates for the user.
     */
    public static String generateSecureRandom() {
        return new BigInteger(130, RANDOM).toString(32);
    }

    /**
     * The host of a URL without a leading "www.", such as "news.example" for
     * "http://www.news.example/story/1"; the text itself when it has no host.
     */
    public static String getBaseUrlTrimmed(String url) {
        String host = Uri.parse(url.contains("://") ? url : "http://" + url).getHost();
        if (host == null) return url;
        return host.startsWith("www.") ? host.substring(4) : host;
    }

    /**
     * Loads the favicon that the URL's site serves at its root.
     */
    public static void loadFavIcon(Picasso picasso, String url, ImageView imageView, Callback callback) {
        Uri uri = Uri.parse(url.contains("://") ? url : "http://" + url);
        picasso.load(uri.getScheme() + "://" + uri.getEncodedAuthority() + "/favicon.ico").into(imageView, callback);
    }

    public static boolean isNullorEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * Shows the thumb at once when there is one, then the full image.
     */
    public static void loadImageHero(Picasso picasso, String thumbUrl, String imageUrl, ImageView imageView) {
        if (thumbUrl != null) {
            picasso.load(thumbUrl).fit().centerCrop().into(imageView);
        }
        picasso.load(imageUrl).fit().centerCrop().into(imageView);
    }

    /**
     * Fetches the thumb into Picasso's cache for a card that is not shown yet.
     */
    public static void loadImageThumb(Picasso picasso, String thumbUrl) {
        if (thumbUrl != null) picasso.load(thumbUrl).fetch();
    }

    public static void sizeFabTextView(TextView textView, boolean liked, boolean animate) {
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, liked ? FAB_TEXT_LIKED_SP : FAB_TEXT_SP,
                textView.getResources().getDisplayMetrics());
        if (animate) {
            android.animation.ObjectAnimator.ofFloat(textView, new TextSizeProperty(Float.class, "textSize"), size)
                    .setDuration(200).start();
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * Shrinks the view to nothing and returns the animation that grows it back.
     */
    public static ViewPropertyAnimator setViewAtInitScale(View view) {
        view.setScaleX(0f);
        view.setScaleY(0f);
        return view.animate().scaleX(1f).scaleY(1f);
    }

    public static boolean isL() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void createShareIntent(Activity activity, String subject, CharSequence text) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, subject));
    }

    public static void openUrlIntent(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
