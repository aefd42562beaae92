/*
 * Send-button callback for the feedback dialog. It reads the user's text and a debug-report
 * checkbox from the dialog's custom view, then passes both to the post-mortem handler for sending
 * to the author.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.CheckBox;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.MainActivity;
import com.jalrilix.earlybird.util.LogUtils;
import com.jalrilix.earlybird.util.postmortem.PostMortemReportExceptionHandler;

public final class FeedbackSendListener implements MaterialDialog.SingleButtonCallback {
    final MainActivity activity;

    public FeedbackSendListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // Both views are looked up in the dialog's custom view, so the dialog must be built with a
        // custom layout that contains these ids.
        CheckBox cb_diag = (CheckBox) dialog.getCustomView().findViewById(R.id.cb_send_debug_report);
        EditText et_feedback = (EditText) dialog.getCustomView().findViewById(R.id.et_feedback_text);
        // When the box is checked, the activity's info text goes along as the report; otherwise an
        // empty string takes its place. The feedback text is sent in both cases.
        if (cb_diag.isChecked()) {
            PostMortemReportExceptionHandler.sendFeedbackWithDebugReportToAuthor(activity, LogUtils.getInfoText(activity), String.valueOf(et_feedback.getText()));
        } else {
            PostMortemReportExceptionHandler.sendFeedbackWithDebugReportToAuthor(activity, "", String.valueOf(et_feedback.getText()));
        }
    }
}
