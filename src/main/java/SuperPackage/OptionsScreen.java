package SuperPackage;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The screen a purchase unlocks, with a full-screen ad over it. screenState 1 is its own view
 * (contentState), 2 an ad over that view and 3 an ad on the way back to the menu.
 */
public final class OptionsScreen extends Canvas {

    int screenWidth = AppConstants.screenWidth;
    int screenHeight = AppConstants.screenHeight;
    static int screenState;
    static int previousState;
    static int contentState;
    static boolean purchased;
    private final ApplicationMidlet midlet;
    final FullScreenAd fullScreenAd;

    public OptionsScreen(ApplicationMidlet midlet) {
        this.midlet = midlet;
        setFullScreenMode(true);
        fullScreenAd = new FullScreenAd(this, midlet);
        fullScreenAd.loadIcons(screenWidth, screenHeight);
    }

    static void markPurchased() {
        purchased = true;
    }

    /** Entering starts on the ad when there is one. */
    void prepare() {
        contentState = 1;
        previousState = 1;
        screenState = ApplicationMidlet.isAdOn && FullScreenAd.adImage != null ? 2 : 1;
        resume();
    }

    void resume() {
        if (ApplicationMidlet.isAdOn) {
            fullScreenAd.requestAd();
        }
        repaint();
    }

    void reset() {
        screenState = 0;
    }

    void returnToMenu() {
        ApplicationMidlet.ScreenNo = 0;
        midlet.startMainApp();
    }

    private boolean adShown() {
        return (screenState == 2 || screenState == 3) && FullScreenAd.adImage != null;
    }

    /** Once the ad has been closed or opened over this view, the view comes back. */
    private void afterAd() {
        if (FullScreenAd.adImage == null && screenState != 3 && screenState != 5) {
            screenState = previousState;
            resume();
        }
        repaint();
    }

    protected void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (adShown()) {
            fullScreenAd.paintAd(g);
            return;
        }
        g.setColor(255, 255, 255);
        g.drawString("Options", screenWidth / 2, 10, Graphics.TOP | Graphics.HCENTER);
        g.drawImage(ImageUtil.backIcon, screenWidth, screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
    }

    protected void keyPressed(int keyCode) {
        if (adShown()) {
            fullScreenAd.handleKey(keyCode);
            afterAd();
        } else if (keyCode == -5) {
            midlet.showContentScreen();
        } else if (keyCode == -7) {
            if (ApplicationMidlet.isAdOn && FullScreenAd.adImage != null) {
                screenState = 3;
                repaint();
            } else {
                returnToMenu();
            }
        }
    }

    protected void pointerPressed(int x, int y) {
        if (adShown()) {
            fullScreenAd.handlePointer(x, y);
            afterAd();
        } else {
            keyPressed(ImageUtil.onBackIcon(x, y) ? -7 : -5);
        }
    }
}
