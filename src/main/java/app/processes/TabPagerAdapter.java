package app.processes;

import androidx.fragment.app.Fragment;

import b.m.a.j;
import b.m.a.q;

import java.util.List;

public class TabPagerAdapter extends q {

    public List<Fragment> fragments;

    public TabPagerAdapter(j fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Page count follows the fragments list, which is read on each call.
     */
    @Override
    public int c() {
        return fragments.size();
    }


}
