/*
 * Starts the app once in the headless emulator. One test checks the banners loaded from the local
 * ad service. Another paints the content screen offscreen while it is still in the disclaimer
 * view, then drives keys and taps through the home view: scrolling, opening the top banner's link
 * and going back to the menu. A third test pins the wrapText rules.
 */
package SuperPackage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class ContentScreenTest {

    private static ApplicationMidlet midlet;

    @BeforeClass
    public static void start() {
        midlet = Midlet.start("app.jad");
    }

    private static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // The mask drops alpha, so colours compare as plain RGB.
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    public void bannersFillBothBands() {
        assertEquals(AppConstants.screenWidth, ContentScreen.topAd.getWidth());
        assertEquals(50, ContentScreen.bottomAd.getHeight());
        assertTrue(ContentScreen.topAdUrl.startsWith("http://localhost/"));
        assertTrue(ContentScreen.bottomAdUrl.startsWith("http://localhost/"));
    }

    @Test
    public void disclaimerThenHomeViewThenBackToMenu() {
        Midlet.menu(0);
        ContentScreen screen = midlet.contentCanvas;
        assertSame(screen, Midlet.current());
        Image shot = Image.createImage(240, 320);
        screen.paint(shot.getGraphics());
        // This shot is taken before any key press, so it is the disclaimer view being painted over
        // the banners.
        assertEquals(0xF6EA2E, pixel(shot, 0, 50));
        assertEquals(0xF6EA2E, pixel(shot, 0, 268));
        assertEquals(0x808080, pixel(shot, 235, 315));
        boolean text = false;
        for (int x = 0; x < 240; x++) {
            for (int y = 55; y < 200; y++) {
                text |= pixel(shot, x, y) == 0xFFFFFF;
                assertTrue("text past the wrap width at x " + x, x < 195 || pixel(shot, x, y) != 0xFFFFFF);
            }
        }
        assertTrue(text);

        // While in the disclaimer view, -7 goes to DisclaimerScreen, which is expected to switch
        // to the home view.
        Midlet.key(-7);
        assertEquals(screen.homeView, screen.activeView);
        Midlet.key(-2);
        assertEquals(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL).getHeight(), screen.scrollY);
        Midlet.key(-1);
        // Two up presses after one line down clamp at 0 instead of going negative.
        Midlet.key(-1);
        assertEquals(0, screen.scrollY);
        Midlet.key(-5);
        // With the top banner loaded, select passes topAdUrl to platformRequest, which the
        // emulator logs.
        assertTrue(Midlet.log.indexOf(ContentScreen.topAdUrl) >= 0);
        // (230, 310) lies on the back icon, which is checked before the bottom band, so the tap
        // returns to the menu.
        Midlet.tap(230, 310);
        assertTrue(Midlet.current() instanceof ImageUtil);
    }

    @Test
    public void wrapTextRules() {
        Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        int width = font.stringWidth("one two");
        assertArrayEquals(new String[] {"one two", "three"}, DisclaimerScreen.wrapText("one two three", font, width));
        assertArrayEquals(new String[] {"one two", "three four"},
                DisclaimerScreen.wrapText("one two !three four", font, font.stringWidth("three four")));
        assertArrayEquals(new String[] {"a", "b c"}, DisclaimerScreen.wrapText("a !b c", font, 1000));
        // A word wider than the line gets a line of its own, and is not split.
        assertArrayEquals(new String[] {"a", "wordwiderthantheline", "b"},
                DisclaimerScreen.wrapText("a wordwiderthantheline b", font, width));
        assertEquals(0, DisclaimerScreen.wrapText("", font, width).length);
    }
}
