// Stand-in for AndroidX's ViewPager.OnPageChangeListener.
package paging;

/**
 * Lacks onPageScrolled's position argument.
 */
public interface PageChangeListener {
    void onPageScrolled(float offset, int offsetPixels);

    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);
}
