/*
 * Stand-in for the ad service SDK's loader: the ad service can't be had here. Each a() answers the
 * listener at once with a plain image of the size asked for and a URL on this machine.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class k {

    private final int width;
    private final int height;
    private final l listener;

    public k(MIDlet midlet, String key, int width, int height, l listener, String channel, String flag) {
        // A size of 0 leaves the choice to the service: a 240x100 ad.
        this.width = width > 0 ? width : 240;
        this.height = height > 0 ? height : 100;
        this.listener = listener;
    }

    public void a() {
        Vector ad = new Vector();
        ad.addElement(Image.createImage(width, height));
        ad.addElement("http://localhost/ad");
        listener.adsReceived(ad);
    }
}
