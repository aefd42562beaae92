/*
 * Material Dialogs button handler that closes the dialog whose button was pressed, whichever
 * action it was, and does nothing else.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.ui.widget.CommentsObjRecyclerAdapter;

/** Callback which gets triggered when a dialog button is pressed. */
public final class DismissDialogCallback implements MaterialDialog.SingleButtonCallback {

    final CommentsObjRecyclerAdapter adapter;

    public DismissDialogCallback(CommentsObjRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
    }
}
