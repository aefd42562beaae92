/*
 * Shows a deck of swipeable cards inside MainActivity: tutorial cards for type 2, or the
 * activity's thread list for any other type. The view, listeners and adapters are all set on
 * MainActivity's shared cardsAdapterView, and thread data lives in the activity's threadObjs.
 * onCreateView prepares the background and visibility, and onStart builds the data and adapter.
 * The card-exit and item-click callbacks then update the list, leave when it runs out, or open
 * details. animateCardExit moves a card view tagged "remove" from the window's decor view and then
 * scales the deck into view.
 */
package com.jalrilix.earlybird.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import com.jalrilix.earlybird.MyApplication;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.widget.ThreadObjAdapter;
import com.jalrilix.earlybird.ui.widget.swipecards.CardListener;
import com.jalrilix.earlybird.ui.widget.swipecards.CardsAdapterView;
import com.jalrilix.earlybird.ui.widget.swipecards.CardsAdapterView.OnCardExitListener;
import com.jalrilix.earlybird.ui.widget.swipecards.CardsAdapterView.OnItemClickListener;
import com.jalrilix.earlybird.ui.widget.tutorial.TutorialObj;
import com.jalrilix.earlybird.ui.widget.tutorial.TutorialObjAdapter;

import java.util.ArrayList;

import unnamed.FragmentLayoutListener;
import unnamed.SetProgressRunnable;
import unnamed.CircularRevealAnimatorListener;

public class MainFragment extends Fragment implements OnCardExitListener, OnItemClickListener {
    public static final String ARG_TYPE = "arg_type";
    /**
     * Only one of the two adapters is built for a given fragment type; removeFirstCardObject casts
     * the shared view's adapter to match.
     */
    ThreadObjAdapter threadAdapter;
    TutorialObjAdapter tutorialAdapter;
    /**
     * Built in onCreateView and used as the deck's background when the fragment is restored from
     * saved state.
     */
    public ColorDrawable pageBackground;
    private int fragmentType;

    public Handler handler = new Handler();

    protected ArrayList<TutorialObj> tutorialObjs = new ArrayList<>();
    /**
     * Set only for non-tutorial types. Until then, setupAdapters and onAdapterAboutToEmpty ignore
     * the thread branch.
     */
    private boolean isThreadMode = false;

    /**
     * Display size taken once in onCreate and passed to the tutorial adapter.
     */
    private Point screenSize;


    /**
     * Held from onCreate onward; almost every method reads or writes shared state through it.
     */
    private MainActivity activity;

    /**
     * Static accessor for listener and runnable classes outside the fragment.
     */
    public static MainActivity getHostActivity(MainFragment frag) {
        return frag.activity;
    }

    /**
     * The type goes in the arguments Bundle, so it survives fragment re-creation; onCreate reads
     * it back.
     */
    public static MainFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a MainActivity, or this cast throws.
        activity = (MainActivity) getActivity();
        Display display = activity.getWindowManager().getDefaultDisplay();
        screenSize = new Point();
        display.getSize(screenSize);
        fragmentType = getArguments().getInt(ARG_TYPE);
        // Type 1 is reported as "Breaking Cards" and type 2 as "Tutorial Cards". A missing
        // argument reads as 0 and is reported as "Unknown Screen".
        String title = fragmentType == 1 ? "Breaking Cards" : fragmentType == 2 ? "Tutorial Cards" : "Unknown Screen";
        ((MyApplication) getActivity().getApplicationContext()).sendAnalyticsScreen(title);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.fragment_main, container, false);
        // Writes the new card view into the activity, so the activity and later fragments work
        // with this instance.
        activity.cardsAdapterView = (CardsAdapterView) root.findViewById(R.id.frame);
        ColorDrawable transparent = new ColorDrawable(ContextCompat.getColor(activity, R.color.transparent));
        pageBackground = new ColorDrawable(ContextCompat.getColor(activity, R.color.breaking_background));
        // Tutorial cards fade the background from transparent to bgCards over 250 ms.
        if(fragmentType == 2){
            ColorDrawable[] color = new ColorDrawable[2];
            color[0] = transparent;
            color[1] = MainActivity.bgCards;
            TransitionDrawable trans = new TransitionDrawable(color);
            root.setBackground(trans);
            trans.startTransition(250);
        }else if (savedInstanceState == null) {
            root.setVisibility(View.INVISIBLE);
            activity.cardsAdapterView.setVisibility(View.INVISIBLE);
            activity.cardsAdapterView.setBackground(MainActivity.bgCards);
            ViewTreeObserver obs = root.getViewTreeObserver();
            obs.addOnGlobalLayoutListener(new FragmentLayoutListener(this, root));
        } else {
            // On re-creation, a leftover view tagged "remove" is dropped from the decor view, and
            // the deck is shown at once with no entry effect.
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View remove = decorView.findViewWithTag("remove");
            if (remove != null) {
                decorView.removeView(remove);
            }
            activity.cardsAdapterView.setVisibility(View.VISIBLE);
            activity.cardsAdapterView.setBackground(pageBackground);
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the tutorial list and adapters are rebuilt each time the
        // fragment becomes visible again.
        setupData();
    }

    protected void setupData() {
        if (fragmentType == 2) {
            // Clearing first keeps the five cards from being added again after a restart.
            tutorialObjs.clear();
            tutorialObjs.addAll(createTutorialCards());
        } else {
            isThreadMode = true;
        }
        setupAdapters();
        // Registering this fragment makes exits and clicks on the shared view come back to this
        // instance.
        activity.cardsAdapterView.setCardExitListener(this);
        activity.cardsAdapterView.setOnItemClickListener(this);
    }

    protected void setupAdapters() {
        if (fragmentType == 2) {
            tutorialAdapter = new TutorialObjAdapter(activity, activity.cardsAdapterView, tutorialObjs, screenSize);
            activity.cardsAdapterView.setAdapter(tutorialAdapter);
        } else if (isThreadMode) {
            // Wraps the activity's own list, so removals in removeFirstCardObject reach what the
            // adapter shows.
            threadAdapter = new ThreadObjAdapter(activity, activity.cardsAdapterView, activity.threadObjs);
            activity.cardsAdapterView.setAdapter(threadAdapter);
        }
    }

    public ArrayList<TutorialObj> createTutorialCards() {
        ArrayList<TutorialObj> cards = new ArrayList<>();

        // Five cards are built in a fixed order. Cards 2 and 3 limit the allowed swipes with
        // allExceptUpVotes and allExceptSkips; the others allow every direction.
        cards.add(new TutorialObj(1, false, true, CardListener.allSwipeDirections,
                activity.getString(R.string.tutorial_card1, getString(R.string.tutorial_card1_arg)), ""));
        cards.add(new TutorialObj(2, false, false, CardListener.allExceptUpVotes,
                activity.getString(R.string.tutorial_card2), ""));
        cards.add(new TutorialObj(3, false, false, CardListener.allExceptSkips,
                activity.getString(R.string.tutorial_card3), ""));
        cards.add(new TutorialObj(4, true, false, CardListener.allSwipeDirections,
                activity.getString(R.string.tutorial_card4), activity.getString(R.string.tutorial_card4_sub)));
        cards.add(new TutorialObj(5, false, true, CardListener.allSwipeDirections,
                activity.getString(R.string.tutorial_card5), ""));

        return cards;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reverses the open fade, going from bgCards back to transparent.
        ColorDrawable transparent = new ColorDrawable(ContextCompat.getColor(activity, R.color.transparent));
        ColorDrawable[] color = {MainActivity.bgCards, transparent};
        TransitionDrawable trans = new TransitionDrawable(color);
        // The view may already be gone by detach; then the fade is skipped and the observer stays
        // registered.
        if (activity.cardsAdapterView != null) {
            activity.cardsAdapterView.setBackground(trans);
            trans.startTransition(250);
            activity.cardsAdapterView.unregisterDataSetObserver();
        }
    }

    @Override
    public void removeFirstCardObject(Object dataObject) {
        if (fragmentType == 2) {
            // Always drops index 0 and ignores dataObject, which assumes the exiting card is the
            // head of the list.
            tutorialObjs.remove(0);
            ((TutorialObjAdapter) activity.cardsAdapterView.getAdapter()).notifyDataSetChanged();
        } else {
            activity.threadObjs.remove(0);
            ((ThreadObjAdapter) activity.cardsAdapterView.getAdapter()).notifyDataSetChanged();
            // Only the thread deck updates the activity's counter after a removal.
            activity.updateBreakingNewsCounter();
        }
    }

    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {
        // Acts only once the deck is fully empty. The tutorial also marks the first-run steps done
        // before leaving, so it is not shown again.
        if (itemsInAdapter == 0) {
            if (fragmentType == 2) {
                SettingsUtils.markFirstRunProcessesDone(activity, true);
                activity.onBackPressed();
            } else if (isThreadMode) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void onScroll(int progress, float scrollXProgress) {

    }

    @Override
    public void onItemClicked(Object dataObject) {
        // Clicks are ignored while a detail view is already open.
        if (!activity.inDetailView) {
            View card = activity.cardsAdapterView.getSelectedView();
            if (card != null) {
                if (dataObject instanceof TutorialObj) {
                    TutorialDetailFragment detailFrag = new TutorialDetailFragment();
                    detailFrag.setObj(dataObject);
                    detailFrag.setCardListener(activity.cardsAdapterView.getCardListener());
                    // The detail fragment takes the deck's card listener, so swipes made in detail
                    // act on the same deck. It replaces the main host and goes on the back stack
                    // as "details", so Back returns to the cards.
                    detailFrag.fromListClick(false);
                    FragmentManager fm = getFragmentManager();
                    FragmentTransaction transact = fm.beginTransaction();
                    transact.setCustomAnimations(R.anim.grow_from_bottom, R.anim.shrink_from_top);
                    transact.replace(R.id.main_fragment_host, detailFrag, "details");
                    transact.addToBackStack("details");
                    transact.commit();
                } else {
                    ThreadObj tmp = (ThreadObj) dataObject;
                    Intent detailIntent = new Intent(activity, CommentsActivity.class);
                    detailIntent.putExtra("threadId", tmp.getThreadId());
                    // The thread ID and its first post's ID are all CommentsActivity receives;
                    // getFirstPost must return a post here.
                    detailIntent.putExtra("postId", tmp.getFirstPost().getPostId());
                    View titleHolder = card.findViewById(R.id.card_header);
                    Pair actionBarPair = Pair.create(activity.actionBarToolbar, activity.getString(R.string.transition_toolbar));
                    Pair pair = Pair.create(titleHolder, activity.getString(R.string.transition_card_header));
                    // Pairs the toolbar and the card header with their shared transition names, so
                    // both animate into CommentsActivity.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, actionBarPair, pair);

                    // 222 is the request code that CommentsActivity's result returns with to the
                    // activity.
                    ActivityCompat.startActivityForResult(activity, detailIntent, 222, options.toBundle());
                    // SetProgressRunnable runs 100 ms after the launch.
                    new Handler().postDelayed(new SetProgressRunnable(this), 100);
                }
            }
        }
    }

    public final void animateCardExit(View view) {

    ///////////////// moving the full card view

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // Needs a view tagged "remove" already attached to the decor view; without one, the getX
        // call below throws.
        View card = decorView.findViewWithTag("remove");
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        float xStart = card.getX();
        float yStart = card.getY();
        // Integer division places the target at screen centre, offset by half the count item's
        // action view. On a 1080×1920 screen with a 96×96 view: xEnd = 540 − 48 = 492 and yEnd =
        // 960 + 48 = 1008.
        float xEnd = (size.x / 2) - (activity.mCountMenuItem.getActionView().getMeasuredWidth() / 2);
        float yEnd = (size.y / 2) + (activity.mCountMenuItem.getActionView().getMeasuredHeight() / 2);

        // Scales the card to twice its size while it moves.
        PropertyValuesHolder sclX = PropertyValuesHolder.ofFloat(View.SCALE_X, 2f);
        PropertyValuesHolder sclY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 2f);
        ObjectAnimator cardShrink = ObjectAnimator.ofPropertyValuesHolder(card, sclX, sclY);

        cardShrink.setDuration(400);
        ObjectAnimator cardMove;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Path path = new Path();
            path.moveTo(xStart, yStart);
            // The control point sits at the start x and the midpoint y, so the card first travels
            // mostly vertically and then curves across to the target.
            path.quadTo(xStart, (yStart + yEnd) / 2, xEnd, yEnd);
            path.lineTo(xEnd, yEnd);

            cardMove = ObjectAnimator.ofFloat(card, View.X, View.Y, path);
        } else {
            // Older APIs can't animate along a Path, so a straight translation is used, measured
            // from the card's left and top.
            PropertyValuesHolder transX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, xEnd - card.getLeft());
            PropertyValuesHolder transY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, yEnd - card.getTop());
            cardMove = ObjectAnimator.ofPropertyValuesHolder(card, transX, transY);
        }
        cardMove.setDuration(400);

    ///////////////////// revealing the cards view

        PropertyValuesHolder listScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f);
        PropertyValuesHolder listScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f);
        ObjectAnimator objAnim = ObjectAnimator.ofPropertyValuesHolder(activity.cardsAdapterView, listScaleX, listScaleY);
        objAnim.setDuration(400);

        AnimatorSet everything = new AnimatorSet();
        everything.setInterpolator(new DecelerateInterpolator());
        // The card's scale and move run together for 400 ms. The deck's reveal starts when the
        // move ends, so the whole set lasts 800 ms with deceleration on each part.
        // CircularRevealAnimatorListener gets the views and screen size for the finish.
        everything.playTogether(cardShrink, cardMove);
        everything.play(objAnim).after(cardMove);
        everything.addListener(new CircularRevealAnimatorListener(this, view, size, decorView, card));

        everything.start();
    }
}
