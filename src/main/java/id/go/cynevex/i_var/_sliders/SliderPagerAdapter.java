/*
 * Serves slide fragments from a list the caller supplies, so that list sets both the page order
 * and the page count.
 */
package id.go.cynevex.i_var._sliders;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages through the given slide fragments in their order.
 */
public class SliderPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;

    public SliderPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself, not a new one. A position outside the list throws
        // from List.get.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
