/*
 * Runs the home screen: it builds the toolbar, navigation drawer, tab pager and card area, and
 * tracks the active mode in currentType (0 for the lists, 1 for a second list mode whose toolbar
 * title fades, 2 for the tutorial). Drawer taps are not handled at once but posted 250 ms later
 * with the chosen item, while navigate maps a checked id to a fragment swap through
 * recreateMainFragment or to a dialog. After each mode change getActionBarToolbar is rerun to
 * restyle the title, drawer icon, drawer lock and toolbar fade for currentType and inDetailView.
 * The size of threadObjs becomes the counter in the options menu, which pulses once when it is
 * shown outside the detail view.
 */
package com.jalrilix.earlybird.ui;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.jalrilix.earlybird.MyApplication;
import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.APIService;
import com.jalrilix.earlybird.data.api.ServiceGenerator;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.data.settings.SettingsUtils;
import com.jalrilix.earlybird.ui.widget.CustomFragmentPagerAdapter;
import com.jalrilix.earlybird.ui.widget.swipecards.CardsAdapterView;
import com.jalrilix.earlybird.util.Utils;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

import unnamed.ThreadResponseCallback;
import unnamed.NavigateRunnable;
import unnamed.FirstRunConfirmListener;
import unnamed.FeedbackSendListener;
import unnamed.ButtonEnableWatcher;
import unnamed.ToolbarInvalidateListener;
import unnamed.TabClickListener;
import unnamed.RemoveViewsRunnable;
import unnamed.DrawerProgressListener;
import unnamed.NavigationClickListener;
import unnamed.TextFadeListener;
import unnamed.CheckNavItemRunnable;
import unnamed.NightModeSelectionListener;
import unnamed.RestoreNavSelectionRunnable;

public class MainActivity extends MainBaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Drawable state sets; the empty array matches a view in its default, unchecked state.
     */
    public final static int[] STATE_CHECKED = {android.R.attr.state_checked};
    public final static int[] STATE_UNCHECKED = {};
    /**
     * A single evaluator shared by every toolbar alpha animation that toolbarToggle starts.
     */
    private final static TypeEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Set in each onCreate to the application context, which lives longer than any one activity.
     */
    static Context appContext;
    /**
     * Created while the activity is constructed on the main thread, so the runnables posted to it
     * run on the UI thread.
     */
    private final Handler handler = new Handler();
    public Toolbar actionBarToolbar;
    public TabLayout tabLayout;
    public CardsAdapterView cardsAdapterView;
    /**
     * Its size is what updateBreakingNewsCounter copies into the menu counter.
     */
    public ArrayList<ThreadObj> threadObjs = new ArrayList<>();
    public DrawerLayout mDrawerLayout;
    public boolean isExploreByTouchEnabled;
    public ColorDrawable currentBackground;
    public ViewPager viewPager;
    /**
     * While false, back presses do nothing except close an open drawer.
     */
    public boolean backPressEnabled = true;
    public View coordinatorContainer, tabsPagerContainer, toolbarShadow;
    protected MenuItem mCountMenuItem;
    protected int breakingNewsCounter;
    /**
     * Set by updateBreakingNewsCounter and cleared in onCreateOptionsMenu once the pulse has
     * played.
     */
    boolean counterAnimationPending = false;
    protected TextView countTextView;
    private SpannableStringBuilder titleSpannable;
    private ValueAnimator toolbarAnimator;
    /**
     * Static and rebuilt in every onCreate; fadeBackground swaps the coordinator background among
     * these instances.
     */
    public static ColorDrawable bgCards, bgUpVote, bgDownVote;

    @Override
    public void setupCardsView(boolean firstSetup) {
        Crashlytics.log(Log.DEBUG, "MainActivity", "Setting up cards view | Logged in: " + SettingsUtils.isUserLoggedIn(this));
        // Threads are requested on the first setup or once the first-run process is complete; the
        // reply is handled later by the callback, not in this method. Otherwise the tutorial item
        // is selected instead.
        if (firstSetup || SettingsUtils.isFirstRunProcessComplete(this)) {
            ServiceGenerator.createService(this, APIService.class)
                    .getThreads("3146", "50", "thread_create_date_reverse", "YOUR_API_KEY")
                    .enqueue(new ThreadResponseCallback(this));
        } else {
            // Goes through the same delayed navigation path as a tap, while setCheckedItem
            // highlights the item right away.
            setSelectedMenuItem(R.id.menu_tutorial);
            nvDrawer.setCheckedItem(R.id.menu_tutorial);
        }
    }

    @Override
    public void setupViewPager() {
        if (viewPager != null) {
            // The adapter is built only once, so later calls just restyle the toolbar.
            if (viewPager.getAdapter() == null) {
                CustomFragmentPagerAdapter customFragmentPagerAdapter = new CustomFragmentPagerAdapter(getSupportFragmentManager());
                viewPager.setAdapter(customFragmentPagerAdapter);
                // Keeps up to three pages on each side of the current one alive instead of
                // rebuilding them on swipes.
                viewPager.setOffscreenPageLimit(3);
                tabLayout.setupWithViewPager(viewPager);
            }
        }
        getActionBarToolbar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getApplicationContext()).sendAnalyticsScreen("Home View");
        // The layout must be set before any findViewById below, and the drawables before the
        // backgrounds use them.
        setContentView(R.layout.activity_main);
        appContext = getApplicationContext();
        bgCards = new ColorDrawable(ContextCompat.getColor(this, R.color.grey_1));
        bgUpVote = new ColorDrawable(ContextCompat.getColor(this, R.color.green));
        bgDownVote = new ColorDrawable(ContextCompat.getColor(this, R.color.blue_2));
        currentBackground = bgCards;

        // Assigned before getActionBarToolbar runs, which sets the drawer lock mode on it.
        mDrawerLayout = findViewById(R.id.drawer_layout);

        coordinatorContainer = findViewById(R.id.coordinator_container);
        coordinatorContainer.setBackground(bgCards);
        ((ViewGroup) coordinatorContainer.getParent()).setBackground(bgCards);
        tabsPagerContainer = findViewById(R.id.container_tabs_pager);
        // The cards start below the toolbar, which getActionBarToolbar pads by the status-bar height.
        ((ViewGroup.MarginLayoutParams) findViewById(R.id.frameLayout).getLayoutParams()).topMargin += Utils.getStatusBarHeight(this);
        tabLayout = findViewById(R.id.tabLayoutToolBar);

        AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Read once at creation; later changes to the accessibility setting are not seen.
        isExploreByTouchEnabled = am.isTouchExplorationEnabled();

        // The part of the beta title after the app name is shown as a small superscript
        int offset = (getString(R.string.app_name)).length() + 1;
        // Example: with an app name of five characters and a beta title of ten that starts with
        // it, offset is 6 and the spans cover characters 6 to 9, the word after the space.
        titleSpannable = new SpannableStringBuilder(getString(R.string.app_name_beta));
        // Exclusive on both ends, so text inserted at the span edges is not styled.
        titleSpannable.setSpan(new SuperscriptSpan(), offset, (getString(R.string.app_name_beta)).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleSpannable.setSpan(new RelativeSizeSpan(0.5f), offset, (getString(R.string.app_name_beta)).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewPager = findViewById(R.id.viewPager);

        nvDrawer = findViewById(R.id.nvView);
        nvDrawer.inflateHeaderView(R.layout.nav_header_main);
        // Drawer selections come back to onNavigationItemSelected in this class.
        nvDrawer.setNavigationItemSelectedListener(this);

        initDrawerMenuItems();
        // titleSpannable and mDrawerLayout are already set here, and case 0 of the toolbar setup
        // needs both.
        getActionBarToolbar();

        toolbarShadow = findViewById(R.id.toolbar_shadow);

    }

    @Override
    protected void setSelectedMenuItem(int id) {
        if (nvDrawer != null) {
            // Does nothing before nvDrawer is found; otherwise the item goes through the normal
            // 250 ms delayed navigation.
            onNavigationItemSelected(nvDrawer.getMenu().findItem(id));
        }
    }

    @Override
    public void setupViewPagerLists() {
        // The old main fragment is removed before the type is reset to 0 and the pager is set up.
        verifyUser();
        currentType = 0;
        setupViewPager();
    }

    public void updateBreakingNewsCounter() {
        breakingNewsCounter = threadObjs.size();
        // Only flags the pulse; it plays when the menu is rebuilt, never while a detail view is
        // open.
        counterAnimationPending = !inDetailView;
        // The count view is set from breakingNewsCounter when the menu is built again; threads can
        // arrive before any menu with the count item exists (in the tutorial, say).
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The tutorial mode gets no count item.
        if (currentType == 2) {
            return super.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(R.menu.menu_bottom, menu);

        mCountMenuItem = menu.findItem(R.id.menu_count);
        MenuItemCompat.setActionView(mCountMenuItem, R.layout.action_bar_notifcation_icon);
        MenuItemCompat.getActionView(mCountMenuItem).setOnClickListener(new TabClickListener(this));
        countTextView = mCountMenuItem.getActionView().findViewById(R.id.actionbar_notifcation_textview);
        // The count is written on every rebuild, so it always matches breakingNewsCounter.
        countTextView.setText(String.valueOf(breakingNewsCounter));

        boolean showMenuCount = breakingNewsCounter > 0;
        // The item is hidden while the count is zero.
        mCountMenuItem.setVisible(showMenuCount);

        if (showMenuCount && counterAnimationPending) {
            animateCounter();
            // Cleared after the pulse so later menu rebuilds do not play it again.
            counterAnimationPending = false;
        }

        return super.onCreateOptionsMenu(menu);
    }

    protected void animateCounter() {
        final RelativeLayout rel = findViewById(R.id.toolbar_account_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without attaching, so the views get the layout params below when added.
        final View counter1 = inflater.inflate(R.layout.action_bar_notifcation_pulse, rel, false);
        final View counter2 = inflater.inflate(R.layout.action_bar_notifcation_pulse, rel, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // Both copies shift down by half the status-bar height because the toolbar is padded by
        // that height; for a 25 px status bar, integer division gives 12 px.
        counter1.setY(counter1.getY() + (Utils.getStatusBarHeight(this) / 2));
        counter2.setY(counter2.getY() + (Utils.getStatusBarHeight(this) / 2));
        rel.addView(counter1, layoutParams);
        rel.addView(counter2, layoutParams);

        // The first ring grows by half its size and fades out over 400 ms.
        counter1.animate()
                .setInterpolator(new LinearInterpolator())
                .setDuration(400)
                .scaleXBy(0.5f)
                .scaleYBy(0.5f)
                .alpha(0.0f);

        // The second ring starts 150 ms later and runs 500 ms, ending at 650 ms after the first
        // one, so its end action can remove both views.
        counter2.animate()
                .setStartDelay(150)
                .setInterpolator(new LinearInterpolator())
                .setDuration(500)
                .scaleXBy(0.5f)
                .scaleYBy(0.5f)
                .alpha(0.0f)
                .withEndAction(new RemoveViewsRunnable(this, rel, counter1, counter2));
    }

    protected void setToolBarColors(boolean setDefault, ImageView extraIcon) {
        if (getSupportActionBar() != null) {
            ArrayList<View> ImageButtons = new ArrayList<>();
            // findViewsWithText matches content descriptions that contain the text,
            // case-insensitively, and only the first match is tinted; if none match, the title
            // colour is not changed either.
            actionBarToolbar.findViewsWithText(ImageButtons, "up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            if (!ImageButtons.isEmpty()) {
                ImageView icon = (ImageView) ImageButtons.get(0);
                if (!setDefault) {
                    // The non-default style tints the navigation icon, the optional extra icon and
                    // the title grey_2.
                    icon.setColorFilter(ContextCompat.getColor(this, R.color.grey_2), PorterDuff.Mode.SRC_ATOP);
                    if (extraIcon != null) {
                        extraIcon.setColorFilter(ContextCompat.getColor(this, R.color.grey_2), PorterDuff.Mode.SRC_ATOP);
                    }
                    ((TextView) actionBarToolbar.findViewById(R.id.tvAppTitle)).setTextColor(ContextCompat.getColor(this, R.color.grey_2));
                } else {
                    // The default style removes the tint and sets the title back to white.
                    icon.getDrawable().clearColorFilter();
                    if (extraIcon != null) {
                        extraIcon.getDrawable().clearColorFilter();
                    }
                    ((TextView) actionBarToolbar.findViewById(R.id.tvAppTitle)).setTextColor(ContextCompat.getColor(this, R.color.white));
                }
            }
        }
    }

    public void setOrAnimateDrawerArrowIcon(boolean clear, boolean reverse, boolean animate) {
        if (actionBarToolbar != null) {
            if (clear) {
                // Clearing removes the navigation icon entirely, as the tutorial needs.
                actionBarToolbar.setNavigationIcon(null);
            } else {
                // Any other icon is replaced with a fresh white arrow drawable at progress 0, the
                // hamburger state.
                if (!(actionBarToolbar.getNavigationIcon() instanceof DrawerArrowDrawable)) {
                    drawerArrowDrawable = new DrawerArrowDrawable(this);
                    drawerArrowDrawable.setColor(ContextCompat.getColor(this, R.color.white));
                    drawerArrowDrawable.setProgress(0);
                    actionBarToolbar.setNavigationIcon(drawerArrowDrawable);
                }
                if (animate) {
                    // Animates only from the opposite end: reverse goes 0 to 1 (toward the arrow)
                    // only when progress is 0, and forward goes 1 to 0 only when progress is 1. A
                    // progress caught midway, such as 0.5, starts nothing.
                    if ((reverse && drawerArrowDrawable.getProgress() == 0) || (!reverse && drawerArrowDrawable.getProgress() == 1)) {
                        if (drawerAnimator != null && drawerAnimator.isRunning()) {
                            // A running animation is ended first, so its final value lands before
                            // the new one starts.
                            drawerAnimator.end();
                        }
                        drawerAnimator = ValueAnimator.ofFloat(reverse ? 0f : 1f, reverse ? 1f : 0f);
                        drawerAnimator.addUpdateListener(new DrawerProgressListener(this));
                        drawerAnimator.setInterpolator(new DecelerateInterpolator());
                        drawerAnimator.setDuration(400);
                        drawerAnimator.start();
                    }
                } else {
                    // Without animation the progress jumps to the end state: 1 for reverse, 0
                    // otherwise.
                    drawerArrowDrawable.setProgress(reverse ? 1 : 0);
                }
            }
            // The title starts 72 px in when an icon is shown and 48 px when it is cleared.
            actionBarToolbar.setContentInsetsRelative(clear ? 48 : 72, 0);
        }
    }

    public Toolbar getActionBarToolbar() {
        // The toolbar is looked up again on each call, so this can be rerun after every mode
        // change.
        actionBarToolbar = findViewById(R.id.toolbar);
        if (actionBarToolbar != null) {
            // setPadding replaces the old padding, so repeated calls do not add up as the
            // topMargin change in onCreate would.
            actionBarToolbar.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
            // The built-in title is emptied because tvAppTitle shows the title.
            actionBarToolbar.setTitle("");
            TextView tvAppTitle = actionBarToolbar.findViewById(R.id.tvAppTitle);
            int drawerLockMode;
            boolean setDefaultElevation = false;

            if (inDetailView) {
                setOrAnimateDrawerArrowIcon(false, true, true);
                // Lock mode 1 keeps the drawer closed, so only the arrow is active in the detail
                // view.
                drawerLockMode = 1;
            } else {
                // Lock mode 0 unlocks the drawer; case 2 below locks it again.
                drawerLockMode = 0;
                switch (currentType) {
                    case 0:
                        tvAppTitle.setText(titleSpannable);
                        setOrAnimateDrawerArrowIcon(false, false, true);
                        // Only this mode fades the toolbar background, shadow and tabs back in;
                        // the others fade them out.
                        setDefaultElevation = true;
                        break;
                    case 1:
                        // The fade runs only when the title does not already read the sponsored
                        // text, so repeated calls do not flicker.
                        if (!tvAppTitle.getText().equals(getString(R.string.tab_sponsored))) {
                            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(tvAppTitle, View.ALPHA, 1.0f, 0.0f);
                            fadeOut.setDuration(200);
                            fadeOut.addListener(new TextFadeListener(this, tvAppTitle));
                            fadeOut.start();
                        }
                        setOrAnimateDrawerArrowIcon(false, false, true);
                        break;
                    case 2:
                        tvAppTitle.setText(R.string.tutorial);
                        // The tutorial clears the navigation icon and locks the drawer.
                        setOrAnimateDrawerArrowIcon(true, false, true);
                        drawerLockMode = 1;
                        break;
                }
            }
            mDrawerLayout.setDrawerLockMode(drawerLockMode);
            toolbarToggle(setDefaultElevation);


            setSupportActionBar(actionBarToolbar);
            // The click listener gets the same lock mode the drawer was given.
            actionBarToolbar.setNavigationOnClickListener(new NavigationClickListener(this, drawerLockMode));
        }
        // Runs even when no toolbar was found.
        setupAccountBox();
        return actionBarToolbar;
    }


    /**
     * With close false nothing is opened and only the drawer is closed.
     */
    public void navigate(int checkedId, boolean close) {
        if (close) {
            switch (checkedId) {
                case R.id.menu_tutorial:
                    // recreateMainFragment ignores this when the tutorial is already showing.
                    recreateMainFragment(2);
                    break;
                case R.id.menu_trending:
                    verifyUser();
                    currentType = 0;
                    setupViewPager();
                    getActionBarToolbar();
                    break;
                case R.id.menu_settings:
                    // The stored night-mode index preselects the matching choice in the dialog.
                    final int checkedPos = SettingsUtils.getNightMode(this);
                    // Posted 250 ms ahead of the dialog, with this activity passed to it.
                    handler.postDelayed(new CheckNavItemRunnable(this), 250);
                    new MaterialDialog.Builder(this)
                            .title(R.string.night_mode_title)
                            .items(R.array.night_mode_options)
                            .itemsCallbackSingleChoice(checkedPos, new NightModeSelectionListener(this)).show();
                    break;
                case R.id.menu_logout:
                    signOut(mNavItemId);
                    break;
                case R.id.menu_sendfeedback:
                    MaterialDialog feedbackDialog = new MaterialDialog.Builder(this)
                            .title("Feedback")
                            .customView(R.layout.dialog_feedback, true)
                            .positiveText("SEND")
                            .negativeText("CANCEL")
                            .onPositive(new FeedbackSendListener(this))
                            .build();
                    // The send button is looked up after build and disabled before show, so it
                    // starts off until the watcher enables it.
                    MDButton sendButton = feedbackDialog.getActionButton(DialogAction.POSITIVE);
                    EditText et = (EditText) feedbackDialog.getCustomView().findViewById(R.id.et_feedback_text);
                    et.addTextChangedListener(new ButtonEnableWatcher(this, sendButton));
                    sendButton.setEnabled(false);
                    feedbackDialog.show();
                    break;
                case R.id.menu_share:
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.jalrilix.earlybird"));
                    // Opens the fixed store address in whatever app handles a VIEW intent.
                    startActivity(browserIntent);
                    break;
                case R.id.menu_about:
                    handler.postDelayed(new RestoreNavSelectionRunnable(this), 250);
                    AboutDialog.show(this, false);
                    break;
            }
        }
        // Close the navigation drawer
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning true marks the item as selected at once, while the work runs 250 ms later.
        handler.postDelayed(new NavigateRunnable(this, menuItem), 250);
        return true;
    }

    public void recreateMainFragment(int type) {
        // Choosing the mode already shown does nothing, so no duplicate fragments pile up.
        if (currentType != type) {
            verifyUser();
            currentType = type;
            // The toolbar is restyled for the new type before the fragment swap.
            getActionBarToolbar();
            try {
                MainFragment frag = MainFragment.newInstance(type);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // The first pair fades the swap in and out; the tutorial pair plays when the entry
                // is popped.
                fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in_tut, R.anim.fade_out_tut);
                // The "main" tag and back-stack name are what verifyUser and onBackPressed look up
                // later.
                fragmentTransaction.replace(R.id.frameLayout, frag, "main");
                fragmentTransaction.addToBackStack("main");
                // Allows the commit after state is saved; an IllegalStateException from the swap
                // is dropped.
                fragmentTransaction.commitAllowingStateLoss();
            } catch (IllegalStateException ignored) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The icon always returns to the hamburger without animation when a result comes back.
        setOrAnimateDrawerArrowIcon(false, false, false);
        if (data != null) {
            // A result that carries data goes to the card listener as an exit with resultCode; one
            // without data goes to the superclass.
            if (cardsAdapterView != null && cardsAdapterView.getCardListener() != null) {
                cardsAdapterView.getCardListener().onCardExit(resultCode, true);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // Detaches the "main" fragment, if any, and pops it off the back stack
    private void verifyUser() {
        Fragment mainFragment = getSupportFragmentManager().findFragmentByTag("main");
        if (mainFragment != null) {
            getSupportFragmentManager().beginTransaction().detach(mainFragment).commit();
            // Runs the detach at once, before the pop below, so both happen in this call.
            getSupportFragmentManager().executePendingTransactions();
            // Pops the top back-stack entry immediately.
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes priority; the later branches run only when it is closed and back
        // presses are enabled.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (backPressEnabled) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                // With an empty back stack the default handling runs.
                super.onBackPressed();
            } else if (inDetailView) {
                // Pops the "details" entry and everything above it.
                getSupportFragmentManager().popBackStack("details", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else if (currentType == 2) {
                if (SettingsUtils.isFirstRunProcessComplete(this)) {
                    // Once the first run is complete the tutorial entry is popped, the lists
                    // return and the cards load as a first setup.
                    getSupportFragmentManager().popBackStack("main", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    setupViewPagerLists();
                    setupCardsView(true);
                } else {
                    // Before the first run is complete, leaving the tutorial asks for
                    // confirmation.
                    new MaterialDialog.Builder(this)
                            .title("Exit tutorial")
                            .customView(R.layout.dialog_exit_tutorial, true)
                            .positiveText("YES")
                            .negativeText("NO")
                            .onPositive(new FirstRunConfirmListener(this)).show();
                }
            } else if (currentType == 1) {
                // Back from type 1 returns to the lists.
                setupViewPagerLists();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "navItemId" on top of the superclass state.
        outState.putInt("navItemId", mNavItemId);
    }

    public void onDetailsDetached(TutorialDetailFragment tutorialFragment) {
        if (inDetailView) {
            // The count item stays hidden while a detail view is open.
            mCountMenuItem.setVisible(false);
        }
    }

    public void toolbarToggle(boolean elevationDefault) {
        if (toolbarAnimator != null) {
            // A running fade is cancelled first so two animators never drive the same alpha.
            toolbarAnimator.cancel();
        }
        // Returns early when the background is already at the target: 255 for the default state, 0
        // otherwise. Shadow and tabs are left as they are too.
        if ((elevationDefault && actionBarToolbar.getBackground().getAlpha() == 255) || (!elevationDefault && actionBarToolbar.getBackground().getAlpha() == 0)) {
            return;
        }
        // Example: with elevationDefault false and alpha 255, the background goes from 255 to 0
        // over 251 ms.
        toolbarAnimator = ObjectAnimator.ofInt(actionBarToolbar.getBackground(), "alpha", elevationDefault ? 0 : 255, elevationDefault ? 255 : 0).setDuration(251);
        if (actionBarToolbar != null) {
            toolbarAnimator.addUpdateListener(new ToolbarInvalidateListener(this));
        }
        toolbarAnimator.setEvaluator(argbEvaluator);
        toolbarAnimator.start();
        // Shadow and tabs fade to the same end state over 250 ms.
        ViewCompat.animate(toolbarShadow).alpha(elevationDefault ? 1 : 0).setDuration(250).start();
        ViewCompat.animate(tabLayout).alpha(elevationDefault ? 1 : 0).setDuration(250).start();
    }


    public void fadeBackground(ColorDrawable colorTo, int alphaFrom) {
        currentBackground = colorTo;
        // setAlpha acts on the drawable itself; since the colour drawables are shared statics,
        // every view holding the same instance shows the new alpha.
        coordinatorContainer.setBackground(colorTo);
        coordinatorContainer.getBackground().setAlpha(alphaFrom);
    }

    public void updateToolbarAlpha(int i) {
        // Sets the toolbar background alpha directly, from 0 (clear) to 255 (opaque).
        actionBarToolbar.getBackground().setAlpha(i);
    }
}
