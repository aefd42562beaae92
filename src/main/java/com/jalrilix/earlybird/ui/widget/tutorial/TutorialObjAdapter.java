/*
 * Supplies tutorial cards to a swipe-card stack. getCount and getItem read straight from the
 * shared list, and getView inflates or reuses a card layout, then fills its title and shows or
 * removes its next button from the step at that position.
 */
package com.jalrilix.earlybird.ui.widget.tutorial;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrilix.earlybird.R;
import com.jalrilix.earlybird.ui.MainActivity;
import com.jalrilix.earlybird.ui.widget.swipecards.CardsAdapterView;

import java.util.ArrayList;

/**
 * Swipe-card adapter with one card per tutorial step. The list is kept by reference, so removing
 * a step removes its card on the next refresh.
 */
public class TutorialObjAdapter extends BaseAdapter {
    private final MainActivity activity;
    private final CardsAdapterView cardsView;
    private final ArrayList<TutorialObj> tutorialObjs;
    private final Point screenSize;

    public TutorialObjAdapter(MainActivity activity, CardsAdapterView cardsView, ArrayList<TutorialObj> tutorialObjs,
            Point screenSize) {
        this.activity = activity;
        this.cardsView = cardsView;
        this.tutorialObjs = tutorialObjs;
        this.screenSize = screenSize;
    }

    @Override
    public int getCount() {
        return tutorialObjs.size();
    }

    @Override
    public TutorialObj getItem(int position) {
        return tutorialObjs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so after a step is removed the steps behind it take new ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already holds the card layout and is only refilled. Inflating with
        // attachToRoot false gives the card the parent's layout params without adding it to the
        // parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.card_tutorial, parent, false);
        }
        TutorialObj card = tutorialObjs.get(position);
        ((TextView) convertView.findViewById(R.id.title_text)).setText(card.getCardText());
        convertView.findViewById(R.id.next_btn).setVisibility(card.showNextBtn() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
