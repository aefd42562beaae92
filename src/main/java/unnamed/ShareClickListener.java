/*
 * Click listener for the share button on the comments screen. It plays the like icon's animation
 * and then, for any type but the tutorial, builds an HTML share message from the current thread
 * and opens a share intent. In the tutorial it explains in a dialog that sharing is off instead.
 */
package unnamed;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Build;
import android.text.Html;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.CommentsActivity;
import com.jalrilix.earlybird.util.Utils;

public final class ShareClickListener implements View.OnClickListener {
    private final CommentsActivity activity;

    public ShareClickListener(CommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Runs on Lollipop and later even in the tutorial. It assumes the icon's drawable is an
        // AnimatedVectorDrawable, or the cast throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            ((AnimatedVectorDrawable) CommentsActivity.getLikeIcon(activity).getDrawable()).start();
        // type 2 is the tutorial, where sharing is disabled
        if (activity.currentType != 2) {
            CharSequence shareText;
            StringBuilder builder = new StringBuilder();
            // The message is built in this order: the first post's body in small text when it is
            // present, a Read More link when the permalink is neither null nor empty, and then a
            // footer that names the app and gives its store link.
            if (CommentsActivity.getThread(activity).getFirstPost().getPostBodyHtml() != null)
                builder.append("<p><small>").append(CommentsActivity.getThread(activity).getFirstPost().getPostBodyHtml()).append("</small></p>");
            String url = CommentsActivity.getThread(activity).getLinks().getPermalink();
            if (url != null && !url.equals(""))
                builder.append("<br>Read More:<br><a href='").append(url).append("'>").append(url).append("</a><br><br>");
            builder.append("<small>Download ").append(activity.getString(R.string.app_name)).append(" - News for Android:<br>")
                    .append("<a href='https://play.google.com/store/apps/details?id=com.jalrilix.earlybird'>https://play.google.com/store/apps/details?id=com.jalrilix.earlybird</a></small>");
            // Html.fromHtml turns the markup into styled text, so receiving apps get formatting
            // and links rather than raw tags.
            shareText = Html.fromHtml(builder.toString());
            // The thread title is passed to the share helper together with the styled text.
            Utils.createShareIntent(activity, CommentsActivity.getThread(activity).getThreadTitle(), shareText);
        } else {
            // Tutorial threads get a one-button informational dialog in place of the share intent.
            new MaterialDialog.Builder(activity).title("Share button")
                    .content("Share is currently disabled since we are in the tutorial. If this was a real article, you would be able to share as expected.")
                    .neutralText("OK")
                    .buttonsGravity(GravityEnum.END)
                    .show();
        }
    }
}
