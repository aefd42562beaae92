/*
 * Dialog button callback that makes a navigation drawer item the selected one. It records the item
 * id on the activity and checks it in the drawer.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.ui.MainBaseActivity;

public final class NavItemSelectClickListener implements MaterialDialog.SingleButtonCallback {
        final MainBaseActivity activity;
        final int navItemId;

        public NavItemSelectClickListener(MainBaseActivity activity, int navItemId) {
            this.activity = activity;
            this.navItemId = navItemId;
        }

        @Override
        public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            // The stored id and the drawer's checked item are set together so they stay in step.
            activity.mNavItemId = navItemId;
            activity.nvDrawer.setCheckedItem(navItemId);
        }
    }
