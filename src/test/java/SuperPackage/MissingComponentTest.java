/*
 * Sets j.installed to false before starting, checks the alert's title and its two commands in
 * order, then sends Exit and expects the midlet to have ended.
 */
package SuperPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.j;

public class MissingComponentTest {

    @Test
    public void missingPaymentComponentOffersInstallAndExit() throws Exception {
        j.installed = false;
        ApplicationMidlet midlet = Midlet.start("app.jad");
        Displayable alert = Midlet.current();
        assertEquals("Missing component", alert.getTitle());
        assertEquals("Install Exit", Midlet.labels(alert));

        // Element 1 is Exit, matching the label order "Install Exit", and the listener quits, so
        // the emulator no longer holds this instance.
        Midlet.command((Command) Midlet.commands(alert).elementAt(1), alert);
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }
}
