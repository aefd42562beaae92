/*
 * Builds the share action for a detail page. On API 21 and later it starts the share icon's vector
 * animation. It then either composes an HTML message and passes it to Utils.createShareIntent, or,
 * when the host is showing the tutorial, shows a dialog explaining that sharing is disabled. All
 * content is read from the fragment through its static accessors at click time.
 */
package unnamed;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Build;
import android.text.Html;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.TutorialDetailFragment;
import com.jalrilix.earlybird.util.Utils;

public final class DetailShareClickListener implements View.OnClickListener {
        final TutorialDetailFragment fragment;

        public DetailShareClickListener(TutorialDetailFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(final View v) {
            // Start the icon's vector animation
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
               ((AnimatedVectorDrawable) TutorialDetailFragment.getShareView(fragment).getDrawable()).start();
           }

            // Type 2 is the tutorial, where sharing is disabled
            if (TutorialDetailFragment.getHostActivity(fragment).currentType != 2) {
                // The message is assembled as HTML and turned into styled text by Html.fromHtml
                // before it is shared.
                StringBuilder builder = new StringBuilder();
                // The body is added only when it is non-null, wrapped in a small-text paragraph.
                if (TutorialDetailFragment.getBodyHtml(fragment) != null) {
                    builder.append("<p><small>").append(TutorialDetailFragment.getBodyHtml(fragment)).append("</small></p>");
                }
                // The Read More block needs a non-null, non-empty URL. The URL is used both as the
                // link target and as the visible text.
                if (TutorialDetailFragment.getDetailUrl(fragment) != null && !TutorialDetailFragment.getDetailUrl(fragment).equals("")) {
                    builder.append("<br>").append("Read More:").append("<br>");
                    builder.append("<a href='").append(TutorialDetailFragment.getDetailUrl(fragment)).append("'>").append(TutorialDetailFragment.getDetailUrl(fragment)).append("</a><br><br>");
                }
                // The download line with the app name and store link is always appended, so even a
                // page with no body and no URL shares this line.
                builder.append("<small>").append("Download ").append(fragment.getString(R.string.app_name)).append(" - News for Android").append(":<br>");
                builder.append("<a href='").append("https://play.google.com/store/apps/details?id=com.jalrilix.earlybird").append("'>");
                builder.append("https://play.google.com/store/apps/details?id=com.jalrilix.earlybird").append("</a></small>");
                // The title view's current text becomes the share subject.
                Utils.createShareIntent(fragment.getActivity(), TutorialDetailFragment.getTitleView(fragment).getText().toString(), Html.fromHtml(builder.toString()));
            } else {
                // The dialog has a single neutral OK button and no callback, so it only closes.
                new MaterialDialog.Builder(TutorialDetailFragment.getHostActivity(fragment))
                        .title("Share button")
                        .content("Share is currently disabled since we are in the tutorial. If this was a real article, you would be able to share as expected.")
                        .neutralText("OK")
                        .buttonsGravity(GravityEnum.END)
                        .show();
            }
        }
    }
