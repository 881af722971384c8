package SuperPackage;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.log.Logger;

/**
 * Starts the MIDlet in MicroEmulator, headless and in this JVM, and drives it as a user would.
 */
final class Midlet {

    /** What the emulator logged, the URLs handed to platformRequest among it. */
    static final StringBuffer log = new StringBuffer();

    /** Starts from the given descriptor; the project's own is app.jad. */
    static ApplicationMidlet start(String jad) {
        Logger.addAppender(event -> log.append(event.getMessage()).append('\n'));
        Headless.main(new String[] {"--resizableDevice", "240", "320", "--rms", "memory", "--appclassloader", "system",
                "SuperPackage.ApplicationMidlet", "--propertiesjad", jad});
        return (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
    }

    static Displayable current() {
        settle();
        return Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
    }

    static void key(int keyCode) {
        onEventThread(() -> display().keyPressed(keyCode));
    }

    static void tap(int x, int y) {
        onEventThread(() -> display().pointerPressed(x, y));
    }

    static void command(Command command, Displayable displayable) {
        onEventThread(() -> display().commandAction(command, displayable));
    }

    /** Picks a menu item: 0 Content, 1 Options, 2 Exit. */
    static void menu(int item) {
        List menu = (List) current();
        menu.setSelectedIndex(item, true);
        command(List.SELECT_COMMAND, menu);
    }

    /** The commands a displayable carries. */
    static Vector commands(Displayable displayable) throws Exception {
        Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
        getCommands.setAccessible(true);
        return (Vector) getCommands.invoke(displayable);
    }

    static String labels(Displayable displayable) throws Exception {
        StringBuffer labels = new StringBuffer();
        Vector commands = commands(displayable);
        for (int i = 0; i < commands.size(); i++) {
            labels.append(((Command) commands.elementAt(i)).getLabel()).append(' ');
        }
        return labels.toString().trim();
    }

    /** A user's input comes in line with the MIDlet's serial calls, as on a phone. */
    private static void onEventThread(Runnable input) {
        Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(input);
        settle();
    }

    private static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    private static void settle() {
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
