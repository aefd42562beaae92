/*
 * Supplies three fixed tabs, each a PageFragment created with its 1-based position. Each fragment
 * it creates is recorded so that getPageFragments can hand them out.
 */
package com.jalrilix.earlybird.ui.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalrilix.earlybird.ui.PageFragment;

public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {

    final int count = 3;
    private String titles[] = new String[]{"TRENDING", "RECENT", "LIKED"};
    /**
     * Slots fill only when getItem runs. FragmentPagerAdapter skips getItem for pages it finds
     * already in the FragmentManager, and their slots stay null.
     */
    protected PageFragment pageFragments[] = new PageFragment[count];

    public CustomFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public PageFragment[] getPageFragments() {
        return pageFragments;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        this.pageFragments[position] =
                PageFragment.newInstance(position + 1);
        return this.pageFragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
