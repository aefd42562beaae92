/*
 * Shows one thread's posts from the local content provider through a cursor loader, and queues a
 * network request for the same thread's posts when the screen is created. When the screen is
 * opened from a card on Lollipop or later, the enter transition is postponed. The first loader
 * result then registers a pre-draw listener, a delayed runnable is also posted, and a transition
 * listener turns the navigation icon as the shared elements arrive. Scroll position, anchor view
 * and toolbar alpha are plain fields that are read and written only through the static accessors
 * at the end.
 */
package com.jalrilix.earlybird.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.APIService;
import com.jalrilix.earlybird.data.api.ServiceGenerator;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.data.provider.post.PostColumns;
import com.jalrilix.earlybird.data.provider.post.PostSelection;
import com.jalrilix.earlybird.ui.widget.CommentsObjRecyclerAdapter;
import com.jalrilix.earlybird.util.DBUtils;

import unnamed.BackClickListener;
import unnamed.DrawerArrowTransitionListener;
import unnamed.PostCursorLoader;
import unnamed.PostponedTransitionListener;
import unnamed.PostsCallback;
import unnamed.ProgressAnimatorListener;
import unnamed.ShareClickListener;
import unnamed.StartTransitionRunnable;
import unnamed.ToolbarScrollListener;

/**
 * A thread with its comments and a reply prompt. Opened from a card (fromListClick false) it
 * shows the thread alone, and its result tells the main screen how the card leaves: a like or a
 * skip, as a CardListener swipe direction with a non-null intent.
 */
public class CommentsActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * False means the screen was opened from a card, which is also what a missing extra gives.
     */
    public boolean fromListClick;
    public boolean noHeader;
    /**
     * Missing "threadId" and "postId" extras both fall back to 0.
     */
    private long threadId;
    private long postId;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private CommentsObjRecyclerAdapter adapter;
    private ImageView shareIcon;
    private View anchorView;
    /**
     * Neither scrollY nor toolbarAlpha is read or written inside this class except through the
     * static accessors below.
     */
    private int scrollY;
    private int toolbarAlpha;
    /**
     * Keeps the pre-draw listener from being registered more than once, however many times the
     * loader delivers a cursor.
     */
    private boolean transitionStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        threadId = getIntent().getLongExtra("threadId", 0);
        postId = getIntent().getLongExtra("postId", 0);
        fromListClick = getIntent().getBooleanExtra("fromListClick", false);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toolbar starts with a fully transparent background, so the content shows through it.
        toolbar.getBackground().setAlpha(0);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // Installs the drawer arrow at progress 0 with no animation; the non-card branch below
        // then jumps it straight to 1.
        setOrAnimateDrawerArrowIcon(false, false, false);

        adapter = new CommentsObjRecyclerAdapter(this, threadId);
        recyclerView = findViewById(R.id.comments_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new ToolbarScrollListener(this));

        // Opened from a card, the shared toolbar and card header move in once the header is drawn;
        // the arrow turns from the hamburger when they arrive.
        if (!fromListClick && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportPostponeEnterTransition();
            // The listener is added to the window's shared-element enter transition, so it only
            // fires on the card path.
            getWindow().getSharedElementEnterTransition().addListener(new DrawerArrowTransitionListener(this));
            // A second trigger, posted 1000 ms after creation, that does not depend on the loader
            // ever delivering a result.
            recyclerView.postDelayed(new StartTransitionRunnable(this), 1000);
        } else {
            setOrAnimateDrawerArrowIcon(false, true, false);
        }

        // Loader id 0 with no arguments; onCreateLoader ignores both and builds the query from
        // threadId alone.
        getSupportLoaderManager().initLoader(0, null, this);
        // The request runs asynchronously with PostsCallback; the list itself is fed only by the
        // loader's cursor.
        ServiceGenerator.createService(this, APIService.class)
                .getThreadPosts(threadId, "YOUR_API_KEY")
                .enqueue(new PostsCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_comments, menu);
        MenuItem share = menu.findItem(R.id.menu_action_share);
        // The menu item's action view is replaced by a layout whose root is cast to ImageView, so
        // that root must be an ImageView.
        share.setActionView(R.layout.share_button_layout);
        shareIcon = (ImageView) share.getActionView();
        shareIcon.setOnClickListener(new ShareClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Closes the screen; from a card, the card then leaves in the given swipe direction.
     */
    public void finishWithCardExit(int swipeDirection) {
        // The swipe direction travels as the result code, and the empty intent gives the caller
        // non-null data.
        setResult(swipeDirection, new Intent());
        // Runs the shared-element return transition when one is active, then finishes.
        supportFinishAfterTransition();
    }

    public static long getPostId(CommentsActivity activity) {
        return activity.postId;
    }

    /**
     * Progress 0 is the hamburger and 1 is the arrow; reverse goes to the arrow.
     */
    public void setOrAnimateDrawerArrowIcon(boolean clear, boolean reverse, boolean animate) {
        // Clearing removes the icon and returns at once, ignoring the other two flags.
        if (clear) {
            toolbar.setNavigationIcon(null);
            return;
        }
        // An existing DrawerArrowDrawable is reused with its progress intact. A new white one, at
        // progress 0, is created only when the icon is null, for example after a clear, or is some
        // other drawable.
        if (!(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable)) {
            drawerArrowDrawable = new DrawerArrowDrawable(this);
            drawerArrowDrawable.setColor(ContextCompat.getColor(this, R.color.white));
            toolbar.setNavigationIcon(drawerArrowDrawable);
        }
        if (animate) {
            // Animates only from the opposite end: moving to the arrow needs progress 0, and
            // moving to the hamburger needs progress 1. A drawable already at the target or
            // partway between is left unchanged.
            if ((reverse && drawerArrowDrawable.getProgress() == 0) || (!reverse && drawerArrowDrawable.getProgress() == 1)) {
                if (drawerAnimator != null && drawerAnimator.isRunning()) {
                    // Ending jumps the running animator to its final value before a new one
                    // replaces it in the shared field.
                    drawerAnimator.end();
                }
                // For example, reverse true runs 0f to 1f over 400 ms with deceleration; reverse
                // false runs 1f to 0f.
                drawerAnimator = ValueAnimator.ofFloat(reverse ? 0f : 1f, reverse ? 1f : 0f);
                drawerAnimator.addUpdateListener(new ProgressAnimatorListener(this));
                drawerAnimator.setInterpolator(new DecelerateInterpolator());
                drawerAnimator.setDuration(400);
                drawerAnimator.start();
            }
        } else {
            drawerArrowDrawable.setProgress(reverse ? 1 : 0);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Selects every post of this thread, sorted by creation date.
        PostSelection selection = new PostSelection().threadId(threadId).orderByPostCreateDate();
        return new PostCursorLoader(this, this, PostColumns.CONTENT_URI, selection.sel(), selection.args(),
                selection.order());
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        adapter.swapCursor(data);
        // Only the first cursor on Lollipop or later registers the listener, so the recycler has
        // bound data before the postponed transition is released from there.
        if (!transitionStarted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            transitionStarted = true;
            recyclerView.getViewTreeObserver().addOnPreDrawListener(new PostponedTransitionListener(this, recyclerView));
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's cursor so it stops reading it once the loader resets.
        adapter.swapCursor(null);
    }

    public static int getScrollY(CommentsActivity activity) {
        return activity.scrollY;
    }

    public static void setScrollY(CommentsActivity activity, int scrollY) {
        activity.scrollY = scrollY;
    }

    public static View getAnchorView(CommentsActivity activity) {
        return activity.anchorView;
    }

    public static void setAnchorView(CommentsActivity activity, View anchorView) {
        activity.anchorView = anchorView;
    }

    public static int getToolbarAlpha(CommentsActivity activity) {
        return activity.toolbarAlpha;
    }

    public static void setToolbarAlpha(CommentsActivity activity, int toolbarAlpha) {
        activity.toolbarAlpha = toolbarAlpha;
    }

    public static Toolbar getToolbar(CommentsActivity activity) {
        return activity.toolbar;
    }

    public static ImageView getLikeIcon(CommentsActivity activity) {
        return activity.shareIcon;
    }

    /**
     * Queries the database on every call; nothing is cached here.
     */
    public static ThreadObj getThread(CommentsActivity activity) {
        return DBUtils.queryThread(activity, activity.threadId);
    }

    public static long getThreadId(CommentsActivity activity) {
        return activity.threadId;
    }
}
