/*
 * Checks the rent/sale switch under Robolectric: each test builds it from the application context,
 * drives it by clicking its inflated rent and sale views or by calling it directly, then reads
 * back the selected operation, the options' visibility and, in the first test, the types sent to
 * its listener.
 */
package es.garlebex.and.pelvolix.ui.widgets.homescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import es.garlebex.and.pelvolix.R;

/** The rent/sale switch of the search form, inflated from its layout and bound by its _ViewBinding. */
@RunWith(RobolectricTestRunner.class)
public class RentSaleButtonsTest {

    @Test
    public void tappingSaleThenRentSwitchesTheOperationAndTellsTheListener() {
        RentSaleButtons buttons = new RentSaleButtons(RuntimeEnvironment.getApplication());
        // Keeps every reported type in order, so both the count and the sequence can be checked.
        final List<Integer> reported = new ArrayList<>();
        buttons.setOnRentSaleChangeListener(new RentSaleButtons.OnRentSaleChangeListener() {
            @Override public void onRentSaleChanged(int type) {
                reported.add(type);
            }
        });

        buttons.findViewById(R.id.sale).performClick();
        assertTrue(buttons.isSale());
        buttons.findViewById(R.id.rent).performClick();
        assertFalse(buttons.isSale());

        // Two clicks must give exactly two reports; one fired when the listener was set would
        // raise the count.
        assertEquals(2, reported.size());
        assertEquals(RentSaleButtons.SALE_ID, (int) reported.get(0));
        assertEquals(RentSaleButtons.RENT_ID, (int) reported.get(1));
    }

    @Test
    public void showHidesAnOperationWithoutChangingTheChoice() {
        RentSaleButtons buttons = new RentSaleButtons(RuntimeEnvironment.getApplication());
        buttons.selectSale();

        // As asserted below, these arguments keep sale visible and hide rent.
        buttons.show(true, false);

        assertEquals(View.GONE, buttons.findViewById(R.id.rent).getVisibility());
        assertEquals(View.VISIBLE, buttons.findViewById(R.id.sale).getVisibility());
        assertTrue(buttons.isSale());
    }
}
