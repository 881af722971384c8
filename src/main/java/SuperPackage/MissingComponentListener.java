/*
 * Listens to the missing-component alert built by PurchaseCanvas, telling its commands apart by
 * identity with the two it was given. Install opens the URL in the "store" application property,
 * then quits whether or not that request succeeded. Exit quits, and any other command is ignored.
 */
package SuperPackage;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * The missing payment component alert: Install opens the store and quits, Exit quits.
 */
final class MissingComponentListener implements CommandListener {

    private final PurchaseCanvas canvas;
    private final Command install;
    private final Command exit;

    MissingComponentListener(PurchaseCanvas canvas, Command install, Command exit) {
        this.canvas = canvas;
        this.install = install;
        this.exit = exit;
    }

    public void commandAction(Command command, Displayable displayable) {
        // The midlet is fetched through PurchaseCanvas's static accessor on each command, not
        // held.
        ApplicationMidlet midlet = PurchaseCanvas.getMidlet(canvas);
        if (command == install) {
            try {
                midlet.platformRequest(midlet.getAppProperty("store"));
            } catch (ConnectionNotFoundException e) {
                System.out.println("Store link error " + e);
            }
            midlet.quit();
        } else if (command == exit) {
            midlet.quit();
        }
    }
}
