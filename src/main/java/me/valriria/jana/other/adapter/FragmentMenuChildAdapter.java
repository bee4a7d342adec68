/*
 * Pages through a list of strings, creating one FragmentMenuModify per page from that page's
 * string and the shared Cooker. The constructor turns a null list into an empty one, so getCount
 * returns 0 instead of failing.
 */
package me.valriria.jana.other.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.bean.Cooker;
import me.valriria.jana.ui.manage_menu.view.fragment.FragmentMenuModify;

public class FragmentMenuChildAdapter extends FragmentStatePagerAdapter {

    /**
     * Cooker handed to every page fragment.
     */
    private Cooker mCookerData;
    private List<String> mData;

    public FragmentMenuChildAdapter(FragmentManager fm, List<String> list, Cooker cookerData) {
        super(fm);
        mData = list == null ? new ArrayList<String>() : list;
        mCookerData = cookerData;
    }

    @Override
    public Fragment getItem(int position) {
        return mData == null ? null :FragmentMenuModify.getInstance(mData.get(position),mCookerData);
    }

    @Override
    public int getCount() {
        return mData.size();
    }
}
