/*
 * Checks that integer resource ids written as literals in the app still resolve, under
 * Robolectric, to the type and entry names paired with them. It also checks that four styleables
 * list their attrs in the index order the widgets read them. Both tests turn ids back into names
 * through the application's Resources, so a renumbered or reordered resource fails as a readable
 * string mismatch that names the entry.
 */
package com.jalrilix.earlybird;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** These resource ids, and the attr order of the styleables the code reads, keep the old generated R's values. */
@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {

    /**
     * Each row pairs a literal id with "type/entry" as Resources reports it. For example,
     * {2131361852, "string/app_name"} passes only while that number still names app_name. Row
     * order does not matter, and pinning another id means adding a row.
     */
    private static final Object[][] PINNED = {
            {2130772180, "attr/SwipeFlingStyle"},
            {2130837640, "drawable/placeholder_hero"},
            {2130837656, "drawable/ic_account_placeholder"},
            {2130837663, "drawable/ic_arrow_back"},
            {2130968624, "layout/fragment_main"},
            {2130968626, "layout/fragment_page"},
            {2131034132, "anim/fade_in"},
            {2131034135, "anim/fade_out"},
            {2131034138, "anim/grow_from_bottom"},
            {2131034142, "anim/shrink_from_top"},
            {2131361852, "string/app_name"},
            {2131361891, "string/dialog_cancel"},
            {2131361892, "string/dialog_confirm"},
            {2131361894, "string/dialog_ok"},
            {2131361935, "string/tutorial_card1_arg"},
            {2131361973, "string/sign_out_content"},
            {2131361974, "string/sign_out_title"},
            {2131361992, "string/transition_card_header"},
            {2131361994, "string/transition_toolbar"},
            {2131361997, "string/tutorial_card5"},
            {2131361998, "string/tutorial_card4_sub"},
            {2131361999, "string/tutorial_card4"},
            {2131362000, "string/tutorial_card1"},
            {2131362001, "string/tutorial_card3"},
            {2131362002, "string/tutorial_card2"},
            {2131689473, "color/background_cards"},
            {2131689485, "color/breaking_background"},
            {2131689486, "color/btn_material_dark"},
            {2131689501, "color/light_content_scrim"},
            {2131689518, "color/transparent"},
            {2131689692, "color/theme_accent"},
            {2131689693, "color/theme_primary"},
    };

    @Test
    public void numbersInTheCodeResolveToTheirResources() {
        // These are the Robolectric application's resources, so ids resolve against the app's
        // merged resources.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Object[] pin : PINNED) {
            int id = (Integer) pin[0];
            // Type name, a slash and entry name are joined so one assert covers both parts, and a
            // failure prints the expected pair next to the actual one.
            assertEquals(pin[1], res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
        }
    }

    @Test
    public void styleableIndicesNameTheAttrsTheCodeReads() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Rows alternate: an even index holds names read from a styleable array, and the row after
        // it holds the attr names in the order the code indexes them. This is why the loop below
        // steps by two.
        String[][] expected = {
                names(res, R.styleable.CardsAdapterView),
                {"SwipeFlingStyle", "rotation_degrees", "min_adapter_stack", "max_visible"},
                names(res, R.styleable.ElasticDragDismissFrameLayout),
                {"dragDismissDistance", "dragDismissFraction", "dragDismissScale", "dragElasticity"},
                names(res, R.styleable.ParallaxScroll),
                {"parallax_factor", "alpha_factor", "inner_parallax_factor", "parallax_views_num"},
                names(res, R.styleable.FontTextView),
                {"textAppearance", "font"},
        };
        for (int i = 0; i < expected.length; i += 2) {
            // Joining with commas compares order and length at once, so an extra attr or two
            // swapped attrs fail with both lists in the message, as in "textAppearance,font".
            assertEquals(String.join(",", expected[i + 1]), String.join(",", expected[i]));
        }
        // Only index 3 of FontTextAppearance is pinned; its attr must be font, and the other
        // entries of that array are not checked.
        assertEquals("font", res.getResourceEntryName(R.styleable.FontTextAppearance[3]));
    }

    /**
     * Maps each attr id of a styleable array to its entry name and keeps the array order, so index
     * i of the result is the name the code reads at index i.
     */
    private static String[] names(Resources res, int[] styleable) {
        String[] names = new String[styleable.length];
        for (int i = 0; i < styleable.length; i++) {
            names[i] = res.getResourceEntryName(styleable[i]);
        }
        return names;
    }
}
