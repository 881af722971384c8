package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * Rate-me panel: shows a screen over the current one and can return to it.
 */
public final class r {

    private final MIDlet midlet;
    private Displayable previous;

    public r(MIDlet midlet) {
        this.midlet = midlet;
    }

    /** Remembers the displayable now current and shows d. */
    public void a(Displayable d) {
        Display display = Display.getDisplay(midlet);
        previous = display.getCurrent();
        display.setCurrent(d);
    }

    /** Shows the remembered displayable again. */
    public void a() {
        Display.getDisplay(midlet).setCurrent(previous);
    }
}
