/*
 * Builds the implicit three-item menu and routes a selection to the midlet: content, options (or a
 * purchase while options are unbought), or exit. The constructor also loads the shared back icon
 * that the canvases draw and hit-test. The class also holds the scaling helper.
 */
package SuperPackage;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

/**
 * The menu screen, the shared back icon and image scaling.
 */
public final class ImageUtil extends List implements CommandListener {

    /**
     * Static and set only by the constructor, so a menu must be built before any canvas paints or
     * hit-tests it; it stays null if loading fails.
     */
    static Image backIcon;
    private final ApplicationMidlet midlet;

    public ImageUtil(ApplicationMidlet midlet) {
        super("Menu", List.IMPLICIT, new String[] {"Content", "Options", "Exit"}, null);
        this.midlet = midlet;
        setCommandListener(this);
        try {
            backIcon = Image.createImage("/res/back.png");
        } catch (IOException e) {
            System.out.println("Back icon load error " + e);
        }
    }

    /** Options opens only once bought; until then it starts the purchase. */
    public void commandAction(Command command, Displayable displayable) {
        // In an IMPLICIT list, a selection arrives as the select command, so the selected index
        // alone picks the action; any index other than 0 or 1 quits.
        switch (getSelectedIndex()) {
            case 0:
                midlet.showContentScreen();
                break;
            case 1:
                if (OptionsScreen.purchased) {
                    midlet.showOptionsScreen();
                } else {
                    midlet.inApp.purchaseProduct("1234928");
                }
                break;
            default:
                midlet.quit();
        }
    }

    /** Whether a tap falls on the back icon in the bottom right corner. */
    static boolean onBackIcon(int x, int y) {
        // Strict bounds: with a 20 px icon, the tap must have x > 220 and y > 300, so (230, 310)
        // hits.
        return x > AppConstants.screenWidth - backIcon.getWidth()
                && y > AppConstants.screenHeight - backIcon.getHeight();
    }

    /** Nearest-neighbour scaling that keeps the alpha channel. */
    static Image scale(Image source, int width, int height) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        int[] pixels = new int[sourceWidth * sourceHeight];
        source.getRGB(pixels, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
        int[] scaled = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Integer division maps target to source, e.g. width 4 scaled to 8 takes columns
                // 0,0,1,1,2,2,3,3; because x < width, the source index stays below sourceWidth.
                scaled[y * width + x] = pixels[(y * sourceHeight / height) * sourceWidth + x * sourceWidth / width];
            }
        }
        return Image.createRGBImage(scaled, width, height, true);
    }
}
