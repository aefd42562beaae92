/*
 * Backs the comment list of a CommentsActivity with a cursor, and surrounds the cursor rows with a
 * header at position 0 and a reply-prompt footer after the last row. getItemCount, getItemViewType
 * and onBindViewHolder all use the same shift: adapter position p shows cursor row p - 1. Helper
 * classes receive the adapter and reach its activity, context, thread id and shared focus listener
 * through static accessors. They also use it to open the reply editor or the username dialog.
 */
package com.jalrilix.earlybird.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.CommentsActivity;
import com.jalrilix.earlybird.ui.EditTextActivity;
import com.jalrilix.earlybird.ui.widget.recycler.RecyclerViewCursorAdapter;
import com.jalrilix.earlybird.ui.widget.recycler.RecyclerViewCursorViewHolder;
import com.jalrilix.earlybird.util.html.HtmlUtils;
import com.squareup.picasso.Picasso;

import unnamed.CommentsFocusListener;
import unnamed.DismissDialogCallback;
import unnamed.UsernameSubmitCallback;
import unnamed.ReplyModeListener;
import unnamed.CommentViewHolder;
import unnamed.ReplyViewHolder;
import unnamed.CommentsHeaderHolder;

public class CommentsObjRecyclerAdapter extends
        RecyclerViewCursorAdapter<RecyclerViewCursorViewHolder> {

    private CommentsActivity activity;
    public String title;
    public final Picasso picasso;
    /**
     * Thread whose comments are listed; startEditor passes it to the editor as the thread_id
     * extra.
     */
    private long threadId;
    /**
     * One listener instance is created with this adapter and handed out by getFocusListener, so
     * every caller shares the same object.
     */
    private View.OnFocusChangeListener focusListener =
            new CommentsFocusListener(this);

    // region Constructors

    public CommentsObjRecyclerAdapter(Context context, long threadId) {
        super(context);
        // The cast requires the context to be a CommentsActivity; any other context throws
        // ClassCastException here.
        this.activity = (CommentsActivity) context;
        this.threadId = threadId;
        // The adapter starts with a null cursor, so getItemCount reports 0 items until a cursor is
        // supplied; the comment row layout is given to the wrapped cursor adapter here.
        this.setupCursorAdapter(null, 0, R.layout.item_simple_comment, false);
        picasso = Picasso.with(context);
    }

    // endregion

    // region RecyclerViewCursorAdapter Overrides

    @Override
    public int getItemCount() {
        // Header and footer add two items: a cursor with 3 rows gives 5 items (header 0, comments
        // 1 to 3, footer 4), an empty cursor gives 2, and a null cursor gives 0, so nothing at all
        // is shown.
        return this.getCursor() == null ? 0 :
                this.getCursor().getCount() == 0 ? 2 :
                        this.getCursor().getCount() + 2;
    }

    @Override
    public RecyclerViewCursorViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        RecyclerViewCursorViewHolder viewHolder;

        // Comment rows are created by the wrapped cursor adapter's newView. Header and footer are
        // inflated directly with attachToRoot false because RecyclerView attaches item views
        // itself.
        if (viewType == 1) {
            View view = mCursorAdapter.newView(activity,
                    mCursorAdapter.getCursor(), parent);
            viewHolder = new CommentViewHolder(this, view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_comments_header, parent, false);
            viewHolder = new CommentsHeaderHolder(this, view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bottom_reply_prompt, parent, false);
            viewHolder = new ReplyViewHolder(this, view);
        } else {
            // Only types 0, 1 and 2 from getItemViewType are handled; any other value throws
            // immediately.
            throw new RuntimeException("there is no type that matches the "
                    + "type " + viewType + " + make sure your using types "
                    + "correctly");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewCursorViewHolder
                                         holder, int position) {
        // Shifts by one for the header, so position 1 binds cursor row 0. The header gets -1 and
        // the footer gets the row count, which are the before-first and after-last cursor
        // positions.
        mCursorAdapter.getCursor().moveToPosition(position - 1);
        // The holder is stored before bindView runs, so it is already in place when the cursor
        // adapter binds the row.
        this.setViewHolder(holder);
        // The tag holds the cursor row index, not the adapter position.
        holder.itemView.setTag(position - 1);
        mCursorAdapter.bindView(holder.itemView, activity,
                mCursorAdapter.getCursor());
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header (type 0), position count + 1 is the footer (type 2), and every
        // other position is a comment (type 1). With 3 rows, position 4 is the footer.
        boolean isHeader = position == 0;
        int type;
        type = isHeader ? 0 : 1;
        if (type != 0) {
            boolean isFooter = position ==
                    this.getCursor().getCount() + 1;
            if (isFooter) {
                type = 2;
            } else {
                type = 1;
            }
        }
        return type;
    }

    // endregion

    // region Getters

    public Cursor getCursor() {
        return mCursorAdapter.getCursor();
    }

    /**
     * getContext and getHostContext both return the same mContext from the base class.
     */
    public static Context getContext(CommentsObjRecyclerAdapter adapter) {
        return adapter.mContext;
    }

    public static CommentsActivity getActivity(CommentsObjRecyclerAdapter adapter) {
        return adapter.activity;
    }

    public static Context getHostContext(CommentsObjRecyclerAdapter adapter) {
        return adapter.mContext;
    }

    // endregion

    public static View.OnFocusChangeListener getFocusListener(CommentsObjRecyclerAdapter adapter) {
        return adapter.focusListener;
    }

    public static long getThreadId(CommentsObjRecyclerAdapter adapter) {
        return adapter.threadId;
    }

    /**
     * Opens EditTextActivity with the thread id; the reply target's name and text are added only
     * when isReply is true. The editor is started for result with request code 1, so its outcome
     * comes back to the activity's onActivityResult under that code.
     */
    public static void startEditor(CommentsObjRecyclerAdapter adapter, boolean isReply,
                                   String toName, String toText) {
        Intent intent = new Intent(adapter.activity, EditTextActivity.class);
        intent.putExtra("is_reply", isReply);
        intent.putExtra("thread_id", adapter.threadId);
        if (isReply) {
            intent.putExtra("reply_to_name", toName);
            intent.putExtra("reply_to_text", toText);
        }
        intent.setAction(Intent.ACTION_VIEW);
        adapter.activity.startActivityForResult(intent, 1);
    }

    public static void showUsernameDialog(CommentsObjRecyclerAdapter adapter) {
        // autoDismiss(false) and cancelable(false) keep the dialog open on button presses, back
        // presses and outside touches, so closing it is left to the positive and negative
        // callbacks.
        MaterialDialog usernameDialog =
                new MaterialDialog.Builder(adapter.activity)
                        .title("Confirm username")
                        .customView(R.layout.dialog_username, true)
                        .positiveText("CONFIRM")
                        .negativeText("CANCEL")
                        .positiveColor(Color.WHITE)
                        .autoDismiss(false)
                        .cancelable(false)
                        .negativeColor(ContextCompat.getColor(adapter.activity,
                                R.color.textColorSecondary))
                        .btnSelector(R.drawable.md_btn_selector_custom,
                                DialogAction.POSITIVE)
                        .onPositive(new UsernameSubmitCallback(adapter))
                        .onNegative(new DismissDialogCallback(adapter))
                        .build();

        // The button and the custom view's children are looked up after build(), once the dialog
        // exists; the button is handed to ReplyModeListener below.
        MDButton confirmButton =
                usernameDialog.getActionButton(DialogAction.POSITIVE);

        RadioGroup usernameRadioGroup =
                (RadioGroup) usernameDialog.getCustomView()
                        .findViewById(R.id.username_radio_group);

        EditText usernameEditText =
                (EditText) usernameDialog.getCustomView()
                        .findViewById(R.id.username_edit_text);
        TextView usernameTitle =
                (TextView) usernameDialog.getCustomView()
                        .findViewById(R.id.dialog_username_title);

        TextView errorText =
                (TextView) usernameDialog.getCustomView()
                        .findViewById(R.id.username_dialog_error_tv);

        HtmlUtils.parseAndSetText(usernameTitle,
                adapter.activity.getString(R.string.dialog_username_title));
        // The existing-username radio button is labelled with the username stored in settings.
        String existingUsername = SettingsUtils.getUsername(adapter.activity);
        AppCompatRadioButton ar =
                (AppCompatRadioButton) usernameRadioGroup.findViewById(R.id.username_radio_existing);
        ar.setText(existingUsername);

        // ReplyModeListener handles changes of the radio choice and gets the edit text, confirm
        // button and error view to act on. The dialog is shown only after all of this wiring is
        // done.
        usernameRadioGroup.setOnCheckedChangeListener(new ReplyModeListener
                (adapter, usernameEditText, confirmButton, errorText));
        usernameDialog.show();
    }
}
