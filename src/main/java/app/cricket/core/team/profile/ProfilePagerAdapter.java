/*
 * Serves profile tab pages from two parallel lists that callers fill before the adapter is
 * attached.
 */
package app.cricket.core.team.profile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ProfilePagerAdapter extends FragmentPagerAdapter {
    /**
     * Index i of fragments pairs with index i of titles; getCount uses only this list, so titles
     * needs at least as many entries.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public ProfilePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
    // page count
    @Override
    public int getCount() {
        return fragments.size();
    }
    // page title
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
    // page fragment
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
