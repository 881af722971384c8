package SuperPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;

public class RateMeTest {

    private static int count() {
        return unnamed.b.a("RateMyAppAirSpaceStrike3D")[0];
    }

    /** The content screen counts once more after the prompt returns to it; waits for that. */
    private static void assertCountBecomes(int expected) throws InterruptedException {
        for (int i = 0; i < 50 && count() != expected; i++) {
            Thread.sleep(100);
        }
        assertEquals(expected, count());
    }

    @Test
    public void thirdShowingPromptsAndNowOrCancelStoreTheCount() throws Exception {
        ApplicationMidlet midlet = Midlet.start("app.jad");
        Midlet.menu(0);
        Midlet.key(-7);
        Midlet.key(-7);
        Midlet.menu(0);
        assertEquals(2, count());
        Midlet.key(-7);
        Midlet.menu(0);
        Displayable prompt = Midlet.current();
        assertTrue(prompt instanceof Alert);
        assertEquals("Now Cancel", Midlet.labels(prompt));

        Midlet.command(ApplicationMidlet.RATEME_CANCEL, prompt);
        assertSame(midlet.contentCanvas, Midlet.current());
        // Cancel stored 0, and showing the content screen again counted one.
        assertCountBecomes(1);

        Midlet.key(-7);
        Midlet.menu(0);
        Midlet.key(-7);
        Midlet.menu(0);
        prompt = Midlet.current();
        Midlet.command(ApplicationMidlet.RATEME_NOW, prompt);
        assertTrue(Midlet.log.indexOf("/comments/add") >= 0);
        // Now stored 4, and showing the content screen again counted one.
        assertCountBecomes(5);
    }
}
