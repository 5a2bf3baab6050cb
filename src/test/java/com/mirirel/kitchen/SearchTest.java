/*
 * Checks that the detail screen's search row swaps with the title bar and filters cards by dish
 * name.
 */
package com.mirirel.kitchen;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.mirirel.kitchen.activities.DetailTabActivity;

import java.util.List;

import org.junit.Test;

public class SearchTest extends KitchenTestBase {

    @Test
    public void theSearchRowFiltersTheCardsByDishIgnoringAccents() {
        saveSettings(link, "1");
        store(item(1, "Phở bò", 7, "Bàn 1"), item(2, "Cơm rang", 8, "Bàn 2"));
        DetailTabActivity activity = start(DetailTabActivity.class);
        // Opening the search shows the search icon and hides the title layout.
        activity.findViewById(R.id.search_open).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.icon_search).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.title_layout).getVisibility());
        ((EditText) activity.findViewById(androidx.appcompat.R.id.search_src_text)).setText("PHO ");
        idle();
        assertEquals(List.of("Phở bò"), cardNames(activity));
        // Closing the search brings the title layout back.
        activity.findViewById(R.id.search_close).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_layout).getVisibility());
    }
}
