/*
 * Click listener that opens a fixed URL from the comments screen. A flag set at construction
 * chooses between an external app, reached through an intent, and a styled Custom Tab.
 */
package unnamed;

import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsSession;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.CommentsActivity;
import com.jalrilix.earlybird.ui.widget.customtabs.CustomTabActivityHelper;
import com.jalrilix.earlybird.ui.widget.customtabs.WebviewFallback;
import com.jalrilix.earlybird.util.Utils;

public final class LinkClickListener implements View.OnClickListener {
    private final CommentsActivity activity;
    private final boolean openInBrowser;
    private final String url;

    public LinkClickListener(CommentsActivity activity, boolean openInBrowser, String url) {
        this.activity = activity;
        this.openInBrowser = openInBrowser;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // With openInBrowser set, the custom-tab styling is skipped and the URL goes straight to
        // Utils.openUrlIntent.
        if (openInBrowser) {
            Utils.openUrlIntent(activity, url);
        } else {
            // Reuses the session held by the activity's custom tab helper, which the builder
            // attaches to the tab intent.
            CustomTabsSession customTabsSession = activity.customTabActivityHelper.getSession();
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder(customTabsSession);
            // Styles the tab. The toolbar hides on scroll, the close button is the back-arrow
            // drawable turned into a bitmap, the toolbar takes the primary color and the page
            // title is shown. Entering and leaving both fade, and the 0 on exit gives the screen
            // being returned to no enter animation.
            intentBuilder.enableUrlBarHiding()
                    .setCloseButtonIcon(Utils.drawableToBitmap(ContextCompat.getDrawable(activity, R.drawable.ic_arrow_back)))
                    .setToolbarColor(ContextCompat.getColor(activity, R.color.primary))
                    .setShowTitle(true)
                    .setStartAnimations(activity, R.anim.fade_in_activity, R.anim.fade_out_activity)
                    .setExitAnimations(activity, 0, R.anim.fade_out_activity);
            // A WebviewFallback is handed to the helper together with the built intent and the
            // parsed URL.
            CustomTabActivityHelper.openCustomTab(activity, intentBuilder.build(), Uri.parse(url), new WebviewFallback());
        }
    }
}
