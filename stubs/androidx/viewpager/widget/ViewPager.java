// Stand-in for AndroidX's ViewPager: shows one page's fragment at a time; mOnPageChangeListeners lists the page change listeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import paging.PageChangeListener;

/**
 * Unlike AndroidX's ViewPager, this stub builds every page at once, has no swiping or scrolling,
 * and calls only onPageSelected on listeners.
 */
public class ViewPager extends FrameLayout {
    public ArrayList mOnPageChangeListeners;
    public FragmentPagerAdapter adapter;
    public int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds every page's fragment and shows the first. */
    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View page = adapter.fragmentManager.add(adapter.getItem(i), this);
            page.setVisibility(i == 0 ? VISIBLE : GONE);
            addView(page);
        }
        currentItem = 0;
    }

    public void setCurrentItem(int item) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
        if (item != currentItem) {
            currentItem = item;
            if (mOnPageChangeListeners != null) {
                for (Object listener : mOnPageChangeListeners) {
                    ((PageChangeListener) listener).onPageSelected(item);
                }
            }
        }
    }
}
