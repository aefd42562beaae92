/*
 * Switches the reply dialog between entering a new username and using the existing one, driven by
 * a radio group choice. The new option enables the text field, attaches MinLengthWatcher and opens
 * the keyboard; the existing option disables the field, detaches the watcher and lets submit
 * through.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.internal.MDButton;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.widget.CommentsObjRecyclerAdapter;
import com.jalrilix.earlybird.util.ImeUtils;

public final class ReplyModeListener implements RadioGroup.OnCheckedChangeListener{
    final CommentsObjRecyclerAdapter adapter;
    final EditText input;
    final MDButton submitButton;
    final TextView hintView;
    /**
     * One watcher instance, so the remove call finds the same object that was added.
     */
    private final MinLengthWatcher watcher = new MinLengthWatcher(this);

    public ReplyModeListener(CommentsObjRecyclerAdapter replyListener, EditText input,
                             MDButton submitButton, TextView hintView) {
        this.adapter = replyListener;
        this.input = input;
        this.submitButton = submitButton;
        this.hintView = hintView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.username_radio_new:
                input.setEnabled(true);
                // Checks the untrimmed current text on switching; the watcher takes over on later
                // edits.
                submitButton.setEnabled(input.length() > 2);
                hintView.setVisibility(View.VISIBLE);
                input.addTextChangedListener(watcher);

                // show keyboard
                ImeUtils.showIme(input);
                input.requestFocus();
                break;
            case R.id.username_radio_existing:
                input.setEnabled(false);
                input.removeTextChangedListener(watcher);
                submitButton.setEnabled(true);
                hintView.setVisibility(View.GONE);
                break;
            // Other ids leave the dialog as it is.
            default:
                break;
        }
    }
}
