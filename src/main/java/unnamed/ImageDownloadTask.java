package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import com.crashlytics.android.Crashlytics;
import com.jalrilix.earlybird.util.html.HtmlUtils;

import java.io.IOException;

/**
 * Loads an inline image of a post body off the main thread, puts it into its placeholder and sets
 * the text again so the view makes room for it.
 */
public final class ImageDownloadTask extends AsyncTask<Void, Void, Bitmap> {
    private final HtmlUtils.PicassoImageGetter getter;
    private final String source;
    private final PendingDrawable drawable;

    public ImageDownloadTask(HtmlUtils.PicassoImageGetter getter, String source, PendingDrawable drawable) {
        this.getter = getter;
        this.source = source;
        this.drawable = drawable;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try {
            return getter.picasso.load(source).get();
        } catch (IOException e) {
            Crashlytics.logException(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) return;
        drawable.setDrawable(new BitmapDrawable(getter.resources, bitmap));
        getter.textView.setText(getter.textView.getText());
    }
}
