package SuperPackage;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import unnamed.k;
import unnamed.l;

/**
 * Loads the content screen's two banners: the first answer fills the top band, the next the
 * bottom one.
 */
public final class AdBanner implements l {

    public AdBanner(ApplicationMidlet midlet) {
        k adLoader = new k(midlet, AppConstants.adKey, AppConstants.screenWidth, 50, this, "nokia1", "true");
        adLoader.a();
        adLoader.a();
    }

    public void adsReceived(Vector ads) {
        if (ContentScreen.topAd == null) {
            ContentScreen.topAd = (Image) ads.elementAt(0);
            ContentScreen.topAdUrl = (String) ads.elementAt(1);
        } else {
            ContentScreen.bottomAd = (Image) ads.elementAt(0);
            ContentScreen.bottomAdUrl = (String) ads.elementAt(1);
        }
    }

    public void adsReceivedError(int code) {
        System.out.println("Banner ad error " + code);
    }
}
