/*
 * Takes comment text from a keyboard-aware input and sends it for the thread in the "thread_id"
 * extra, through an asynchronous API call whose PostCallback is handed this activity. In reply
 * mode, the quoted author and text are shown above the input and wrapped into the posted body.
 * Back consults the input before leaving.
 */
package com.jalrilix.earlybird.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.APIService;
import com.jalrilix.earlybird.data.api.ServiceGenerator;
import com.jalrilix.earlybird.ui.widget.KeyboardEditText;

import unnamed.CancelEditListener;
import unnamed.PostCallback;

/**
 * Writes a comment on a thread, or a reply that quotes another comment. Posting ends with
 * RESULT_OK and the text; typed text is only discarded once the user confirms.
 */
public class EditTextActivity extends ThemeBaseActivity implements View.OnClickListener {
    public KeyboardEditText commentInput;
    private long threadId;
    private boolean isReply;
    private String replyToName;
    private String replyToText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);
        // Missing extras give is_reply false and thread_id 0.
        isReply = getIntent().getBooleanExtra("is_reply", false);
        threadId = getIntent().getLongExtra("thread_id", 0);
        replyToName = getIntent().getStringExtra("reply_to_name");
        replyToText = getIntent().getStringExtra("reply_to_text");
        commentInput = findViewById(R.id.comment_input);
        if (isReply) {
            TextView replyTo = findViewById(R.id.reply_to);
            replyTo.setText(replyToName + ":\n" + replyToText);
            replyTo.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.send_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String text = commentInput.getText().toString().trim();
        // A trimmed empty input, including whitespace only, sends nothing and gives no feedback.
        if (text.isEmpty()) return;
        if (isReply) {
            // For example, with replyToName "name", replyToText "x" and typed "yes", the body is
            // [QUOTE="name"]x[/QUOTE] followed by a newline and yes.
            text = "[QUOTE=\"" + replyToName + "\"]" + replyToText + "[/QUOTE]\n" + text;
        }
        ServiceGenerator.createService(this, APIService.class)
                .postNewPost(threadId, text, "YOUR_API_KEY")
                .enqueue(new PostCallback(this));
    }

    @Override
    public void onBackPressed() {
        // Checks the raw, untrimmed text, so whitespace alone still brings up the discard dialog
        // even though sending would ignore it.
        if (TextUtils.isEmpty(commentInput.getText())) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            // Only DISCARD has a listener; KEEP EDITING just closes the dialog and leaves the text
            // in place.
            new MaterialDialog.Builder(this)
                    .content("Discard your comment?")
                    .positiveText("DISCARD")
                    .negativeText("KEEP EDITING")
                    .onPositive(new CancelEditListener(this))
                    .show();
        }
    }
}
