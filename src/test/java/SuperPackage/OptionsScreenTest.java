/*
 * Starts with j.paid set and sound off. The first test walks the options screen: it opens on a
 * full-screen ad, select closes that ad without opening its link, back brings up an exit ad, and a
 * tap on its close icon reaches the menu. The second test pins FullScreenAd.adsReceived's shown
 * and pending slots.
 */
package SuperPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.j;

/** Sound is off here: the full-screen ad's icons must load all the same. */
public class OptionsScreenTest {

    private static ApplicationMidlet midlet;

    @BeforeClass
    public static void start() {
        // Set before start, so picking Options reaches the options screen directly, as in
        // PurchaseTest.
        j.paid = true;
        midlet = Midlet.start("src/test/resources/sound-off.jad");
    }

    @Test
    public void fullScreenAdOverOptionsAndOnTheWayBack() {
        assertFalse(ApplicationMidlet.isSoundOn);
        Midlet.menu(1);
        assertSame(midlet.optionsScreen, Midlet.current());
        assertEquals(2, OptionsScreen.screenState);
        // The close icon shows pressed only while select closes the ad.
        assertEquals(0x808080, closeIconColour());
        Midlet.key(-2);
        assertEquals(0xC0C0C0, closeIconColour());
        Midlet.key(-5);
        // Closing empties adImage, so afterAd restores state 1, and resume then requests the next
        // ad, which is why one is loaded again after this step.
        assertEquals(1, OptionsScreen.screenState);
        // The ad URL is absent from the log, so select closed the ad rather than opening its link.
        assertEquals(-1, Midlet.log.indexOf("http://localhost/ad"));
        Image exitAd = FullScreenAd.adImage;
        assertNotNull(exitAd);

        Midlet.key(-7);
        // Back with an ad loaded shows it as state 3 instead of going straight to the menu.
        assertEquals(3, OptionsScreen.screenState);
        Midlet.tap(5, 150);
        assertTrue(Midlet.current() instanceof ImageUtil);
        // The tap on the close icon returns to the menu without replacing the loaded ad.
        assertSame(exitAd, FullScreenAd.adImage);
    }

    private static int closeIconColour() {
        Image shot = Image.createImage(240, 320);
        midlet.optionsScreen.paint(shot.getGraphics());
        int[] icon = new int[1];
        // (5, 150) is the close icon point that the tap above also uses.
        shot.getRGB(icon, 0, 1, 5, 150, 1, 1);
        return icon[0] & 0xFFFFFF;
    }

    /**
     * The same shape adsReceived reads: the image at index 0, the URL at index 1.
     */
    private static Vector ad(Image image) {
        Vector ad = new Vector();
        ad.addElement(image);
        ad.addElement("http://localhost/ad");
        return ad;
    }

    @Test
    public void adsReceivedKeepsOneShownAndOnePendingAd() {
        FullScreenAd fullScreenAd = midlet.optionsScreen.fullScreenAd;
        // Whatever was pending moves to the empty shown slot, so the pending slot starts empty.
        FullScreenAd.adImage = null;
        fullScreenAd.adsReceived(ad(Image.createImage(1, 1)));
        Image shown = FullScreenAd.adImage;
        Image pending = Image.createImage(1, 1);
        Image next = Image.createImage(1, 1);
        fullScreenAd.adsReceived(ad(pending));
        fullScreenAd.adsReceived(ad(next));
        // With both slots full, a third ad is dropped.
        assertSame(shown, FullScreenAd.adImage);

        FullScreenAd.adImage = null;
        fullScreenAd.adsReceived(ad(next));
        // After the shown slot is cleared, the pending ad moves into it and the new answer becomes
        // pending, which is why the next clear shows next.
        assertSame(pending, FullScreenAd.adImage);

        FullScreenAd.adImage = null;
        fullScreenAd.adsReceived(ad(next));
        assertSame(next, FullScreenAd.adImage);
    }
}
