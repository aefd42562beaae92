/*
 * Opens a link from the detail page. External links go straight to the fragment's openUrl. Any
 * other link opens in a Custom Tab, styled with the theme colour, a back-arrow close icon and
 * custom start and exit animations, using the host activity's Custom Tabs session. Before the tab
 * opens, the fragment's toolbar is marked as held.
 */
package unnamed;

import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.TutorialDetailFragment;
import com.jalrilix.earlybird.ui.widget.customtabs.CustomTabActivityHelper;
import com.jalrilix.earlybird.ui.widget.customtabs.WebviewFallback;
import com.jalrilix.earlybird.util.Utils;

public final class OpenLinkClickListener implements View.OnClickListener {
        final boolean externalLink;
        final String url;
        final TutorialDetailFragment fragment;

        public OpenLinkClickListener(TutorialDetailFragment fragment, boolean externalLink, String url) {
            super();
            this.fragment = fragment;
            this.externalLink = externalLink;
            this.url = url;
        }

        @Override
        public void onClick(View v) {
            // externalLink picks the route: true uses openUrl, false builds a Custom Tab.
            if (externalLink) {
                TutorialDetailFragment.openUrl(fragment, url);
            } else {
                // The host's existing session is reused so the tab connects to the connection the
                // helper already holds.
                CustomTabsIntent.Builder customTabBuilder = new CustomTabsIntent.Builder(TutorialDetailFragment.getHostActivity(fragment).customTabActivityHelper.getSession());
                // The URL bar hides on scroll and the page title is shown. The exit animation
                // passes 0 for the returning activity, so it has no enter animation of its own.
                customTabBuilder.enableUrlBarHiding()
                        .setCloseButtonIcon(Utils.drawableToBitmap(ContextCompat.getDrawable(TutorialDetailFragment.getHostActivity(fragment), R.drawable.ic_arrow_back)))
                        .setToolbarColor(ContextCompat.getColor(TutorialDetailFragment.getHostActivity(fragment), R.color.theme_primary))
                        .setShowTitle(true)
                        .setStartAnimations(TutorialDetailFragment.getHostActivity(fragment), R.anim.grow_from_bottom, R.anim.fade_out)
                        .setExitAnimations(TutorialDetailFragment.getHostActivity(fragment), 0, R.anim.shrink_from_top);

                // This is called before openCustomTab, so the toolbar is already held when the tab
                // covers the page.
                TutorialDetailFragment.markToolbarHeld(fragment);
                // The helper receives a WebviewFallback to use for the URL when it does not open a
                // Custom Tab.
                CustomTabActivityHelper.openCustomTab(
                        TutorialDetailFragment.getHostActivity(fragment), customTabBuilder.build(), Uri.parse(url), new WebviewFallback());
            }
        }
    }
