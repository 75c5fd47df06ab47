/*
 * Serves the main screen's ViewPager pages from two parallel lists that callers fill directly.
 * getItem and getPageTitle read the same position from fragments and titles, so both lists must be
 * added to in step, and getCount follows fragments alone.
 */
package app.arrows;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/** The main screen's pages: each fragment with its tab title, in the same order. */
public final class MainPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }
}
