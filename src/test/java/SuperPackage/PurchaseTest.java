/*
 * Starts fresh and picks Options before payment, which leaves the content screen current with
 * nothing recorded. It then sets j.paid, goes back to the menu, and picks Options again, expecting
 * the options screen, the purchased flag, and the product id stored as the first record.
 */
package SuperPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.j;

public class PurchaseTest {

    @Test
    public void optionsOpensOnlyOncePaidAndTheProductIsRecorded() {
        ApplicationMidlet midlet = Midlet.start("app.jad");
        Midlet.menu(1);
        assertSame(midlet.contentCanvas, Midlet.current());
        assertFalse(OptionsScreen.purchased);
        // b.a returns null for a missing or empty store, so nothing has been recorded yet.
        assertNull(unnamed.b.a("NIAPExampleMIDlet"));

        j.paid = true;
        // The first -7 leaves the disclaimer view, and the second returns to the menu.
        Midlet.key(-7);
        Midlet.key(-7);
        Midlet.menu(1);
        assertSame(midlet.optionsScreen, Midlet.current());
        assertTrue(OptionsScreen.purchased);
        // ProductList.save writes only the ids of bought products, as bytes, so the first record
        // is this id.
        assertEquals("1234928", new String(unnamed.b.a("NIAPExampleMIDlet")));
    }
}
