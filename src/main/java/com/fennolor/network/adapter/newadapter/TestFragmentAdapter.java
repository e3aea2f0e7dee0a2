package com.fennolor.network.adapter.newadapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fennolor.network.fragments.FragmnetThree;
import com.fennolor.network.fragments.FragmnetTwo;
import com.fennolor.network.fragments.new_network_performance_fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home screen: network performance, towers near me, my complaints.
 */
public class TestFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public TestFragmentAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Adds the three home pages in display order; call once, before the adapter is set on the
     * pager.
     */
    public void addFragment() {
        fragments.add(new new_network_performance_fragment());
        fragments.add(new FragmnetTwo());
        fragments.add(new FragmnetThree());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
