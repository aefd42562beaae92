/*
 * Immutable value holder for one tutorial step. Every field is set once in the constructor and
 * read back through getters, and the adapter uses the card text and next-button flag when it
 * builds a card.
 */
package com.jalrilix.earlybird.ui.widget.tutorial;

/**
 * One tutorial card: its text, the swipe directions it locks, whether a tap opens its detail and
 * whether it shows a next button.
 */
public class TutorialObj {
    private final int id;
    private final boolean clickable;
    private final boolean showNextBtn;
    /**
     * Kept and returned as the very array the constructor received, so anyone holding it can
     * change what every reader sees.
     */
    private final int[] lockedSwipeDirections;
    private final String cardText;
    private final String tutorialBodyHTML;

    public TutorialObj(int id, boolean clickable, boolean showNextBtn, int[] lockedSwipeDirections, String cardText,
            String tutorialBodyHTML) {
        this.id = id;
        this.clickable = clickable;
        this.showNextBtn = showNextBtn;
        this.lockedSwipeDirections = lockedSwipeDirections;
        this.cardText = cardText;
        this.tutorialBodyHTML = tutorialBodyHTML;
    }

    public int getId() {
        return id;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean showNextBtn() {
        return showNextBtn;
    }

    public int[] getLockedSwipeDirections() {
        return lockedSwipeDirections;
    }

    public String getCardText() {
        return cardText;
    }

    public String getTutorialBodyHTML() {
        return tutorialBodyHTML;
    }
}
