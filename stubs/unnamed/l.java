/*
 * Stand-in for the ad service SDK's listener: the ad service can't be had here. It carries only
 * the calls the application makes; see k for the loader.
 */
package unnamed;

import java.util.Vector;

public interface l {

    /** Element 0 is the ad image, element 1 the URL it opens. */
    void adsReceived(Vector ads);

    void adsReceivedError(int code);
}
