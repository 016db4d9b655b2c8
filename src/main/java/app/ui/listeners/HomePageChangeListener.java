/*
 * Keeps the home screen's page indicator in step with its ViewPager. Only a page selection is
 * handled, and it passes the new page index to the activity's updateIndicator.
 */
package app.ui.listeners;

import androidx.viewpager.widget.ViewPager;

import com.bralarix.fastcharge.Activities.HomeActivity;

public class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
