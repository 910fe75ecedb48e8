package app.cricket.core.team.profile;

import androidx.fragment.app.Fragment;

import c.n.d.r;
import c.n.d.w;

import java.util.ArrayList;

/**
 * Pages come from two parallel lists. Index i of titles names the fragment at index i, so both
 * lists must have the same size.
 */
public class ProfilePagerAdapter extends w {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public ProfilePagerAdapter(r fragmentManager) {
        super(fragmentManager);
    }
    // page count
    @Override
    public int c() {
        return fragments.size();
    }
    // page title
    @Override
    public CharSequence d(int position) {
        return titles.get(position);
    }
    // page fragment
    @Override
    public Fragment f(int position) {
        return fragments.get(position);
    }
}
