/*
 * Tests the filter panel and the drawer of the detail screen, with three stored items for kitchen
 * 1 and KEY_SHOW_PRIORITY on. Both are expected to list only the enabled tabs, show 2 for the
 * detail tab, and start the matching activity when clicked. Clicking the tab already open starts
 * nothing.
 */
package com.mirirel.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mirirel.kitchen.activities.DetailTabActivity;
import com.mirirel.kitchen.activities.PriorityTabActivity;
import com.mirirel.kitchen.activities.ReturnActivity;
import com.mirirel.kitchen.activities.SettingActivity;

import kitchen.order.CountedLabel;
import kitchen.order.OrderItem;

import org.junit.Before;
import org.junit.Test;

/**
 * The filter panel and the drawer: the tabs enabled in the settings, with their counts.
 */
public class NavigationTest extends KitchenTestBase {

    @Before
    public void storeOrders() {
        saveSettings(link, "1");
        // Turns the priority tab on. The pending tab gets no setting here and is expected to stay
        // hidden.
        setPreference("KEY_SHOW_PRIORITY", true);
        OrderItem returned = item(3, "Nước cam", 9, "Bàn 3");
        returned.setQuantity(0);
        // Two servable items give the detail count of 2; the zero-quantity item is not counted
        // there.
        store(item(1, "Phở bò", 7, "Bàn 1"), item(2, "Cơm rang", 8, "Bàn 2"), returned);
    }

    @Test
    public void theFilterPanelShowsCountsAndEnabledTabsAndOpensThem() throws Exception {
        DetailTabActivity activity = start(DetailTabActivity.class);
        View detail = activity.findViewById(R.id.detail);
        assertEquals("2", ((TextView) detail.findViewById(R.id.quantity)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.piority).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pending).getVisibility());
        detail.performClick();
        // Detail is the screen already showing, so clicking it starts no activity.
        assertNull(nextStarted(activity));
        activity.findViewById(R.id.piority).performClick();
        assertEquals(PriorityTabActivity.class, nextStarted(activity));
        activity.findViewById(R.id.setting).performClick();
        assertEquals(SettingActivity.class, nextStarted(activity));
    }

    @Test
    public void theDrawerListsTheEnabledTabsWithCountsAndOpensThem() throws Exception {
        DetailTabActivity activity = start(DetailTabActivity.class);
        ListView drawer = activity.findViewById(R.id.drawer_list);
        // Five drawer entries are expected with these settings, and the first carries its count in
        // the label.
        assertEquals(5, drawer.getAdapter().getCount());
        assertEquals("Chi tiết (2)", ((CountedLabel) drawer.getAdapter().getItem(0)).getLabel());
        // The second entry must report sort order 10.
        assertEquals(10, ((CountedLabel) drawer.getAdapter().getItem(1)).getSortOrder());
        // The entry at position 2 must open the return screen.
        shadowOf(drawer).performItemClick(2);
        assertEquals(ReturnActivity.class, nextStarted(activity));
    }
}
