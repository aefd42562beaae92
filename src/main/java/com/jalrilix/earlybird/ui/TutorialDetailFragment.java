/*
 * Shows a detail screen inside a MainActivity host for one card object, which is either a forum
 * thread or a tutorial. setObj and fromListClick only take effect if they are called before
 * onViewCreated. onViewCreated copies the object's images, links, like state, ids and body HTML
 * into fields, then binds the views, loads the hero image and fav icon through Picasso, and starts
 * the entrance animations. The accept and reject buttons play a shrink animation and report a
 * swipe direction to the CardListener. Static accessors let the helper listener and callback
 * classes reach private state. Toolbar alpha and setup state survive recreation and are re-applied
 * in onResume.
 */
package com.jalrilix.earlybird.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.data.api.thread.ThreadObj;
import com.jalrilix.earlybird.ui.widget.AspectRatioScrimageView;
import com.jalrilix.earlybird.ui.widget.FABToggle;
import com.jalrilix.earlybird.ui.widget.parallax.ParallaxScrollView;
import com.jalrilix.earlybird.ui.widget.swipecards.CardListener;
import com.jalrilix.earlybird.ui.widget.tutorial.TutorialObj;
import com.jalrilix.earlybird.util.Utils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.FabExitAnimatorAdapter;
import unnamed.FabToggleClickListener;
import unnamed.FadeInImageCallback;
import unnamed.ImageLoadedCallback;
import unnamed.DetailLikeCallback;
import unnamed.LikesLongClickListener;
import unnamed.DetailLinkLongClickListener;
import unnamed.OpenLinkClickListener;
import unnamed.PlaceholderImageCallback;
import unnamed.DetailShareClickListener;
import unnamed.DetailToolbarScrollListener;

/**
 * The OnClickListener side serves only the accept and reject buttons registered in onCreateView.
 */
public class TutorialDetailFragment extends Fragment implements View.OnClickListener{

    private static final String TAG = TutorialDetailFragment.class.getSimpleName();

    /**
     * Set in onCreate by casting getActivity(), so the host activity must be a MainActivity.
     */
    private MainActivity activity;

    Picasso picasso;
    private ParallaxScrollView scrollView;
    private DetailToolbarScrollListener scrollListener;

    private AspectRatioScrimageView heroView;

    private ImageView shareView;

    private TextView titleView;

    private String heroImage;
    private String heroThumb;
    private String sourceImage;
    private String sourceThumb;
    private String readMoreUrl;
    private String sourceUrl;
    private String detailUrl;
    private String bodyHtml;

    private boolean liked;
    private long likeCount;
    private long threadId;
    private long postId;

    /**
     * The card object passed to setObj. Only ThreadObj and TutorialObj fill the text views. Any
     * other type falls through to the default hero drawable.
     */
    private Object data;

    private CardListener cardListener;

    /**
     * Saved under "toolbarAlpha", restored in onViewStateRestored and pushed to the host in every
     * onResume.
     */
    public int toolbarAlpha;

    private View bottomBar;
    private ViewGroup rootView;

    /**
     * Guards animateExit so the exit runs only once. Nothing in this class resets it to false.
     */
    public boolean animating = false;
    /**
     * Set by any accept or reject click. From then on onCreateOptionsMenu skips inflating the
     * menu.
     */
    boolean clicked = false;

    /**
     * Incremented once per onViewCreated when the screen has a read-more or source link. It is
     * never reset here, so it keeps growing each time the view is rebuilt.
     */
    public int favCount = 0;

    /**
     * False only for the first view build. Later builds, such as a return from the back stack,
     * jump straight to the final FAB scale instead of animating.
     */
    private boolean entranceDone = false;
    private boolean fromList = false;
    private boolean toolbarSetup = false;
    /**
     * Cleared in onResume and set through markToolbarHeld. While it is set, onStop leaves the host
     * toolbar and detail-mode flag alone.
     */
    private boolean toolbarHeld = false;

    public void setCardListener(CardListener cardListener) {
        this.cardListener = cardListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this the framework would not call onCreateOptionsMenu, and the share button
        // would never be added.
        setHasOptionsMenu(true);

        activity = (MainActivity) getActivity();

        picasso = Picasso.with(activity);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_tutorial_detail, container, false);

        scrollView = (ParallaxScrollView) rootView.findViewById(R.id.parallax_scrollview);

        rootView.findViewById(R.id.accept_link).setOnClickListener(this);
        rootView.findViewById(R.id.reject_link).setOnClickListener(this);


        return rootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final FABToggle likesView =  (FABToggle) rootView.findViewById(R.id.like_button);
        final TextView fabTextView = (TextView) rootView.findViewById(R.id.fab_text_view);

        View buttonsView = rootView.findViewById(R.id.button_container);
        // Opened from the list, the screen shows the like FAB and its count. Otherwise it shows
        // the accept and reject buttons instead.
        buttonsView.setVisibility( fromList ? View.GONE : View.VISIBLE );

        likesView.setVisibility(fromList ? View.VISIBLE : View.GONE);
        fabTextView.setVisibility(fromList ? View.VISIBLE : View.GONE);

        heroView = (AspectRatioScrimageView) rootView.findViewById(R.id.detail_hero);

        ImageView favIconView = (ImageView) rootView.findViewById(R.id.fav_icon);

        // Alpha 25 out of 255 gives the fav icon a faint dark grey tint.
        favIconView.setColorFilter(Color.argb(25, 51, 51, 51));

        titleView = (TextView) rootView.findViewById(R.id.detail_title);

        TextView domainText = (TextView) rootView.findViewById(R.id.card_link_base_url);

        bottomBar = rootView.findViewById(R.id.ll_bottom_bar);

        TextView readMoreLink = (TextView) rootView.findViewById(R.id.card_link_more_tutorial);
        TextView sourceLink = (TextView) rootView.findViewById(R.id.card_link_more_source);
        TextView bodyHtmlView = (TextView) rootView.findViewById(R.id.htmlBodyTextView);

        final View scrimView = rootView.findViewById(R.id.view_detail_scrim);

        String htmlTitle;

        if(data != null){

            if( data instanceof ThreadObj) {

                activity.backPressEnabled = true;

                ThreadObj obj = (ThreadObj) data;

                // The first post's like state and ids are read only when custom fields exist.
                // Otherwise they keep their current values, which are false and zero on a first
                // build.
                if (obj.getCustomFields() != null) {

                    heroImage      = obj.getCustomFields().getHeroImage();
                    heroThumb      = obj.getCustomFields().getHeroThumb();
                    sourceImage    = obj.getCustomFields().getSourceImage();
                    sourceThumb    = obj.getCustomFields().getSourceThumb();
                    readMoreUrl    = obj.getCustomFields().getReadMore();
                    sourceUrl      = obj.getCustomFields().getSource();
                    liked          = obj.getFirstPost().getPostIsLiked();
                    likeCount      = obj.getFirstPost().getPostLikeCount();
                    threadId       = obj.getFirstPost().getThreadId();
                    postId         = obj.getFirstPost().getPostId();

                }

                if (obj.getLinks() != null) {
                    detailUrl = obj.getLinks().getDetail();
                }

                // The create date is in seconds, so it is multiplied by 1000 to get milliseconds.
                // The 1000 ms resolution means the label never goes below seconds. The replace on
                // the next use turns an abbreviated form like "5 min. ago" into "5 min".
                String relativeTime = String.valueOf(DateUtils.getRelativeTimeSpanString(1000L * obj.getThreadCreateDate(), System.currentTimeMillis(), 1000L, DateUtils.FORMAT_ABBREV_RELATIVE));
                // Round-trips the title through UTF-8 bytes. The next line also strips every
                // U+0080 character before display.
                htmlTitle = new String (obj.getThreadTitle().getBytes(Charset.forName("UTF-8")), StandardCharsets.UTF_8);
                titleView.setText(htmlTitle.replaceAll("\u0080",""));
                // Shows the italic relative time, a " - " separator, then the first post's HTML
                // body.
                bodyHtmlView.setText(Html.fromHtml("<i>" + relativeTime.replace(". ago","") + "</i>" + " - " + obj.getFirstPost().getPostBodyHtml()));
                // The raw HTML is kept apart from the rendered text so getBodyHtml can return it.
                bodyHtml =  obj.getFirstPost().getPostBodyHtml();

            } else if(data instanceof TutorialObj) {

                activity.backPressEnabled = false;

                TutorialObj tutorialObj = (TutorialObj) data;
                titleView.setVisibility(View.GONE);
                // Tutorials hide the title and show only their HTML body. Their like and link
                // fields are not filled.
                bodyHtmlView.setText(Html.fromHtml(tutorialObj.getTutorialBodyHTML()));

            }

        }

        // The scrim starts transparent. It is made opaque at once only when the entrance has
        // already run.
        scrimView.setAlpha(0);

        if(entranceDone){

            likesView.setScaleX(1f);
            likesView.setScaleY(1f);

            fabTextView.setScaleX(1);
            fabTextView.setScaleY(1);

            scrimView.setAlpha(1);

        } else {

            // On the first build the FAB and its count animate in after a 500 ms delay, and
            // entranceDone then blocks any repeat.
            Utils.setViewAtInitScale(likesView).setStartDelay(500).start();
            Utils.setViewAtInitScale(fabTextView).setStartDelay(500).start();

            entranceDone = true;

        }

        // Falls back to the source image and thumb when the hero versions are null or empty.
        if(Utils.isNullorEmpty(heroImage))  heroImage = sourceImage;
        if(Utils.isNullorEmpty(heroThumb))  heroThumb = sourceThumb;

        // Tutorials always get the bundled image. Threads with a hero image load its thumb.
        // Everything else gets the fitted default drawable with a scrim fade-in callback.
        if(data instanceof TutorialObj) {

            // placeholder image for tutorials
            Picasso.with(activity).load(R.drawable.alien_android).into(heroView);

        } else if(!Utils.isNullorEmpty(heroImage)){

            // The url stays null when there is no thumb. The full-size heroImage itself is never
            // loaded here.
            String url = null;

            if(!Utils.isNullorEmpty(heroThumb))
                url = "http://community.example/".replaceFirst(".$","") + heroThumb;

            Picasso.with(activity).load(url).into(heroView, new PlaceholderImageCallback(this));

        } else {

            // default drawable when there is no hero image
            Picasso.with(activity).load(R.drawable.placeholder_hero).fit().into(heroView, new FadeInImageCallback(this, scrimView));

        }


        // The read-more link takes precedence. It supplies the domain text and fav icon, and the
        // source link does so only when read-more is absent. Either way the fav icon is loaded
        // once.
        boolean hasReadMore = !Utils.isNullorEmpty(readMoreUrl);
        boolean hasSourceUrl = !Utils.isNullorEmpty(sourceUrl);

        if(hasReadMore){

            if(domainText != null) domainText.setText(Utils.getBaseUrlTrimmed(readMoreUrl));
            if(readMoreLink != null) bindLink(readMoreLink, readMoreUrl);

            addFavCallbackTotal();

            Utils.loadFavIcon(picasso, readMoreUrl, favIconView, favIconCallback);

            favIconView.setVisibility(View.VISIBLE);

        }

        if(hasSourceUrl){

            if(sourceLink != null) bindLink(sourceLink, sourceUrl);

            if(!hasReadMore){

                if(domainText != null) domainText.setText(Utils.getBaseUrlTrimmed(sourceUrl));

                addFavCallbackTotal();

                Utils.loadFavIcon(picasso, sourceUrl, favIconView, favIconCallback);

                favIconView.setVisibility(View.VISIBLE);

            }

        }

        if(!hasReadMore && !hasSourceUrl){
            favIconView.setVisibility(View.GONE);
        } else {

            // The bottom bar starts collapsed to zero vertical scale whenever at least one link is
            // shown.
            bottomBar.setScaleY(0f);

        }

        fabTextView.setText(String.valueOf(likeCount));
        Utils.sizeFabTextView(fabTextView, liked, false);

        // The tag holds the like state as a Boolean. sendLike reads it back, so it must be set
        // before any click.
        likesView.setTag(liked);
        likesView.setChecked(liked);
        likesView.setOnClickListener(new FabToggleClickListener(this, fabTextView));
        likesView.setOnLongClickListener(new LikesLongClickListener(this));

        // For example, an unliked post with 3 likes reads "Click to like article. Currently, 3
        // total likes."
        likesView.setContentDescription("Click to " + (liked ? "unlike" : "like") + " article. Currently, " + String.valueOf(likeCount) + " total likes." );

    }

    /**
     * A field initializer, so it is created during construction, well before onViewCreated passes
     * it to loadFavIcon.
     */
    Callback favIconCallback = new ImageLoadedCallback(this);

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Once accept or reject has been pressed, the menu is not rebuilt, so the share button
        // does not slide in again.
        if(!clicked){
            // Inflate the menu; this adds items to the action bar if it is present.
            inflater.inflate(R.menu.menu_tutorial_detail, menu);

            activity.mCountMenuItem.setVisible(false);

            MenuItem item = menu.findItem(R.id.menu_action_share);
            item.setActionView(R.layout.share_button_layout);

            shareView = (ImageView) item.getActionView();
            shareView.setOnClickListener(new DetailShareClickListener(this));

            // The share button starts transparent and 50 px to the right. It then slides into
            // place with an overshoot after a 350 ms delay.
            shareView.setAlpha(0);
            shareView.setX(50f);

            ViewCompat.animate(shareView).alpha(1f).translationX(0f).setInterpolator(new OvershootInterpolator()).setStartDelay(350);

            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    private void bindLink(View linkText, String url){

        linkText.setVisibility(View.VISIBLE);
        boolean playLink = false;
        Uri uri;

        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;

        // Play Store app links get the go-to-app label and set playLink for OpenLinkClickListener.
        if(url.startsWith("https://play.google.com/store/apps/details")) {
            ((TextView) linkText).setText(R.string.title_goto_app);
            playLink = true;
        }

        // Each bound link is offered to the custom tabs helper as a likely launch so it can be
        // preloaded.
        uri = Uri.parse(url).buildUpon().build();
        // set up custom tabs to preload
        activity.customTabActivityHelper.mayLaunchUrl(uri, null, null);
        linkText.setOnClickListener(new OpenLinkClickListener(this, playLink, url));
        linkText.setOnLongClickListener(new DetailLinkLongClickListener(this, url));

    }

    public void addFavCallbackTotal(){
        this.favCount++;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered here and removed in onDestroyView, so each view build has exactly one scroll
        // listener.
        scrollListener = new DetailToolbarScrollListener(this);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onDestroyView() {
        // The listener sits on the window's observer, which outlives this view.
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDestroyView();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // When there is no saved bundle, the fields keep their current values. The defaults of 0
        // and false apply only when a key is missing.
        if(savedInstanceState != null){
            toolbarAlpha = savedInstanceState.getInt("toolbarAlpha", 0);
            toolbarSetup = savedInstanceState.getBoolean("setupToolbar", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-applied on every resume because the host toolbar is shared with other screens.
        activity.updateToolbarAlpha(toolbarAlpha);
        activity.inDetailView = true;
        toolbarHeld = false;

        // When the type is not 2, the first resume asks the host to set up its toolbar. Later
        // resumes only set the navigation icon's arrow progress to 1. That cast expects the icon
        // to be a DrawerArrowDrawable.
        if(activity.currentType != 2){

            if(!toolbarSetup){
                activity.getActionBarToolbar();
                toolbarSetup = true;
            } else {

                DrawerArrowDrawable drawerArrow;
                drawerArrow = (DrawerArrowDrawable) activity.actionBarToolbar.getNavigationIcon();

                drawerArrow.setProgress(1f);
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onViewStateRestored.
        outState.putInt("toolbarAlpha", toolbarAlpha);
        outState.putBoolean("setupToolbar", toolbarSetup);
    }

    @Override
    public void onStop() {
        // Leaving the screen restores the host's non-detail toolbar unless a helper marked it held
        // since the last resume.
        if(!toolbarHeld){
            activity.inDetailView = false;
            activity.getActionBarToolbar();
            activity.mCountMenuItem.setVisible(false);
        }
        super.onStop();
    }

    @Override
    public void onClick(View v) {

        // Set before the switch, so any click routed here stops later menu inflation.
        clicked = true;
        switch (v.getId()) {

            case R.id.reject_link:
                activity.backPressEnabled = true;
                animateExit(CardListener.SWIPE_DOWN);
                break;

            case R.id.accept_link:
                activity.backPressEnabled = true;
                animateExit(CardListener.SWIPE_UP);
                break;
        }
    }

    public void setObj(Object cardObj) {
        data = cardObj;
    }

    private void animateExit(int type) {

        // The first accept or reject starts the exit. Any later call does nothing because
        // animating stays true.
        if( !animating ) {

            animating = true;

            // pass in listener for exit anim
            FabExitAnimatorAdapter exitListener = new FabExitAnimatorAdapter( this, type );

            if(rootView != null){

                // Both branches shrink the root over 150 ms, from scale 1 to 0.7 on Y and 0.8 on
                // X. The first branch also raises translationZ by 10.
                if(Utils.isL()){
                    rootView.animate().setDuration(150).setInterpolator(new DecelerateInterpolator()).
                        scaleYBy(-0.3f).scaleXBy(-0.2f).translationZBy(10f).setListener(exitListener);
                } else {
                    rootView.animate().setDuration(150).setInterpolator(new DecelerateInterpolator()).
                        scaleYBy(-0.3f).scaleXBy(-0.2f).setListener(exitListener);
                }

            }

            // The card listener is told at once, not when the animation ends. An up swipe accepts
            // and a down swipe rejects.
            if( null != cardListener )
                cardListener.onCardExit( type, false );

        }
    }

    public void fromListClick(boolean clicked) {
        fromList = clicked;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Returns the thread id captured in onViewCreated, which is zero if the thread had no custom
     * fields.
     */
    public static long getThreadId(TutorialDetailFragment fragment) {
        return fragment.threadId;
    }


    public static boolean markToolbarHeld(TutorialDetailFragment fragment) {
        // Sets the flag and returns the assigned value, which is always true.
        return fragment.toolbarHeld = true;
    }


    public static TextView getTitleView(TutorialDetailFragment fragment) {
        return fragment.titleView;
    }

    public static String getDetailUrl(TutorialDetailFragment fragment) {
        return fragment.detailUrl;
    }


    public static String getBodyHtml(TutorialDetailFragment fragment) {
        return fragment.bodyHtml;
    }


    public static ImageView getShareView(TutorialDetailFragment fragment) {
        return fragment.shareView;
    }


    public static long getPostId(TutorialDetailFragment fragment) {
        return fragment.postId;
    }


    public static MainActivity getHostActivity(TutorialDetailFragment fragment) {
        return fragment.activity;
    }

    public static AspectRatioScrimageView getHeroView(TutorialDetailFragment fragment) {
        return fragment.heroView;
    }


    /**
     * Opens the link with an ACTION_VIEW intent, letting the system pick the handler.
     */
    public static void openUrl(TutorialDetailFragment detailFragment, String linkUrl) {

        Intent openInBrowser = new Intent(Intent.ACTION_VIEW);
        openInBrowser.setData(Uri.parse(linkUrl));
        detailFragment.startActivity(openInBrowser);

    }


    /**
     * Disables the FAB until the request finishes. The tag's current state picks "delete" to
     * remove an existing like or "like" to add one for postId, and DetailLikeCallback gets the
     * previous state.
     */
    public static void sendLike(TutorialDetailFragment detailFragment, FABToggle likesView, TextView fabTextView) {

        likesView.setEnabled(false);
        final boolean currentLike =  (Boolean) likesView.getTag();

        DetailLikeCallback likeCallback = new DetailLikeCallback(detailFragment, fabTextView, currentLike, likesView);

        String likeMethod = (currentLike) ? "delete" : "like";

        detailFragment.activity.sendPostLike(detailFragment.activity.coordinatorContainer, detailFragment.postId, 0L, likeMethod, false, likeCallback);

    }


    public static ViewGroup getRootView(TutorialDetailFragment fragment) {
        return fragment.rootView;
    }


    public static ParallaxScrollView getScrollView(TutorialDetailFragment fragment) {
        return fragment.scrollView;
    }


    public static View getBottomBar(TutorialDetailFragment fragment) {
        return fragment.bottomBar;
    }
}
