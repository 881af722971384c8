/*
 * Drives the application midlet through a start, a resume and an exit, checking which screen or
 * midlet is current after each step.
 */
package SuperPackage;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {

    @Test
    public void startShowsMenuResumesRecordedScreenAndMenuExits() {
        ApplicationMidlet midlet = Midlet.start("app.jad");
        assertTrue(Midlet.current() instanceof ImageUtil);
        assertTrue(ApplicationMidlet.isSoundOn);
        assertTrue(ApplicationMidlet.isAdOn);

        // The test expects ScreenNo 1 to make startApp resume on the content canvas.
        ApplicationMidlet.ScreenNo = 1;
        midlet.startApp();
        assertSame(midlet.contentCanvas, Midlet.current());

        // Two presses of key -7 lead back to the ImageUtil screen.
        Midlet.key(-7);
        Midlet.key(-7);
        assertTrue(Midlet.current() instanceof ImageUtil);
        Midlet.menu(2);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
