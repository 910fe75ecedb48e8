/*
 * Supplies a ViewPager with fragments and tab titles kept in two parallel lists, where index i in
 * each list belongs to the same page.
 */
package app.series.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class SeriesPagerAdapter extends FragmentPagerAdapter {
    /**
     * Fill both lists through addFragment so they keep equal length; getPageTitle and getItem
     * throw IndexOutOfBoundsException for a position outside them.
     */
    public final ArrayList<Fragment> fragments = new ArrayList();
    public final ArrayList<String> pageTitles = new ArrayList();

    public SeriesPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /** Adds a page and its title together. */
    public void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.pageTitles.add(title);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.pageTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
