/*
 * Shows a pull-to-refresh list of stored threads, loaded through a LoaderManager cursor loader.
 * The page number passed in becomes the loader ID, and onCreateLoader uses it to choose the query.
 * Page 1 shows recent threads by like count, page 2 recent threads by post date, and any other
 * page liked posts. Finished cursors are swapped into the recycler adapter, and a pull to refresh
 * is handled by PageRefreshListener. The static helpers let outside classes reach the adapter, the
 * host activity and the card refresh.
 */
package com.jalrilix.earlybird.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.provider.thread.ThreadColumns;
import com.jalrilix.earlybird.data.provider.thread.ThreadSelection;
import com.jalrilix.earlybird.ui.widget.ThreadObjRecyclerAdapter;
import com.jalrilix.earlybird.ui.widget.recycler.DividerItemDecoration;

import java.util.Date;

import unnamed.PageRefreshListener;
import unnamed.ThreadItemClickListener;
import unnamed.ThreadCursorLoader;

public class PageFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    public static final String ARG_PAGE = "ARG_TYPE";
    private final static String logTag = PageFragment.class.getSimpleName();

    /**
     * The page number doubles as the loader ID and as the selector of the query.
     */
    private int loaderId;
    private ThreadObjRecyclerAdapter threadAdapter;
    protected SwipeRefreshLayout swipeContainer;
    private MainActivity mainActivity;

    /**
     * Static so the refresh listener can ask the host activity to rebuild its cards view.
     */
    public static void refreshCards(PageFragment frag) {
        frag.mainActivity.setupCardsView(true);
    }

    public static ThreadObjRecyclerAdapter getThreadAdapter(PageFragment frag) {
        return frag.threadAdapter;
    }

    public static MainActivity getMainActivity(PageFragment frag) {
        return frag.mainActivity;
    }

    public static PageFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page number must be in the arguments; a missing value reads as 0 and falls into the
        // liked-posts query.
        loaderId = getArguments().getInt(ARG_PAGE);
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page, container, false);
        swipeContainer = (SwipeRefreshLayout) view.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(new PageRefreshListener(this));
        swipeContainer.setColorSchemeResources(R.color.theme_primary, R.color.theme_accent, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.thread_recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
        // Adds a divider between rows, with 1 as the decoration's orientation argument.
        recyclerView.addItemDecoration(new DividerItemDecoration(mainActivity, 1));

        // The adapter also gets the page number, so each page's adapter knows which list it shows.
        threadAdapter = new ThreadObjRecyclerAdapter(mainActivity, loaderId);
        recyclerView.setAdapter(threadAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Slows item moves to 500 ms, so reordering after a cursor swap is visible.
        recyclerView.getItemAnimator().setMoveDuration(500);
        threadAdapter.setOnItemClickListener(new ThreadItemClickListener(this));

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started here, once the activity exists, because onCreateLoader reads mainActivity.
        getLoaderManager().initLoader(loaderId, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        ThreadSelection threadSelection = new ThreadSelection();
        Date now = new Date();
        Date threadDateCutoff;

        // pre-release builds look back 14 days, others 16 hours
        boolean isPreRelease = "com.jalrilix.earlybird".contains("devaf");
        // The check tests this fixed string for "devaf" and is false, so daySpan is 16 hours: 1000
        // × 60 × 60 × 16 = 57,600,000 ms.
        Long daySpan = (isPreRelease) ? (1000L * 60L * 60L * 24L * 14L) : (1000L * 60L * 60L * 16L);
        now.setTime(System.currentTimeMillis() - daySpan);
        // Dividing by 1000 turns the millisecond cutoff into seconds, and the result is wrapped in
        // a Date only to pass it on. For example, 1,700,000,000,000 − 57,600,000 =
        // 1,699,942,400,000 ms, which becomes 1,699,942,400.
        threadDateCutoff = new Date(now.getTime() / 1000);

        switch (i) {
            case 1:
                threadSelection.orderByPostLikeCount(true);
                threadSelection.threadCreateDateAfterEq(threadDateCutoff).and();
                break;
            case 2:
                threadSelection.orderByPostCreateDate(true);
                threadSelection.threadCreateDateAfterEq(threadDateCutoff).and();
                // Page 2 shows only swiped cards, except when explore-by-touch is on; then it
                // shows all recent threads.
                if (!mainActivity.isExploreByTouchEnabled) {
                    threadSelection.cardSwiped(true).and();
                }
                break;
            default:
                threadSelection.orderByPostCreateDate(true);
                threadSelection.postIsLiked(true).and();
                break;
        }
        // Deleted threads are excluded on every page, and the list is capped at 50 rows.
        threadSelection.threadIsDeleted(false);
        threadSelection.limit(50);
        return new ThreadCursorLoader(this, mainActivity, threadSelection.uri(), threadSelection.sel(), threadSelection.args(), threadSelection.order());
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Loader results go straight to the adapter; onLoaderReset swaps in null, so the adapter
        // lets go of the old cursor.
        threadAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        threadAdapter.swapCursor(null);
    }

    public void stopRefreshing() {
        // Lets the refresh listener end the spinner once its work is done.
        swipeContainer.setRefreshing(false);
    }
}
