/*
 * Supplies the two home tabs, notifications and journey, to a ViewPager. The constructor's start
 * position decides which tab comes first. getItem and getPageTitle then find a position's tab by
 * comparing it with the two position fields.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jaldevio.sdk.asz10910.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Handles the page adapter for the notifications and journey tabs.
 */
public class HomePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Set once from the start position and not read anywhere in this class.
     */
    public int selectedPosition = 0;

    public int notificationsPosition = 0;
    public int journeyPosition = 1;

    public Context context;

    public HomePagerAdapter(Context context, HomeCallback callback, FragmentManager fragmentManager, int startPosition) {
        super(fragmentManager);
        this.context = context;

        selectedPosition = startPosition;
        // A start position of 0 keeps notifications at 0 and journey at 1. Any other value, such
        // as 1 or 5, swaps them so journey is first.
        if (startPosition == 0) {
            notificationsPosition = 0;
            journeyPosition = 1;
        } else {
            journeyPosition = 0;
            notificationsPosition = 1;
        }
    }

    @Override
    public Fragment getItem(int i) {
        if (i == notificationsPosition) return new NotificationsFragment();
        else if (i == journeyPosition) return new JourneyFragment();
        // Positions 0 and 1 are always covered by the two fields. Any other index gets an empty
        // Fragment, and the same case gets an empty title.
        return new Fragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == notificationsPosition)
            return context.getString(R.string.subject_home_notifications_title);
        else if (position == journeyPosition)
            return context.getString(R.string.Journey);
        return "";
    }

    @Override
    public int getCount() {
        // Fixed at two pages, matching the two position fields.
        return 2;
    }
}
