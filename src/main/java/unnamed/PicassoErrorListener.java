/*
 * Reports each failed Picasso image load by printing the exception to standard output. The
 * requested uri is not part of the message.
 */
package unnamed;

import android.net.Uri;

import com.jalrilix.earlybird.MyApplication;
import com.squareup.picasso.Picasso;

public final class PicassoErrorListener implements Picasso.Listener {

	private final MyApplication application;

	public PicassoErrorListener(MyApplication application) {
		this.application = application;
	}

	@Override
	public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
		System.out.println("ERROR: " + exception);
	}
}
