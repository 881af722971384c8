/*
 * Paints one full-screen canvas in two views: the disclaimer view, whose painting and input go to
 * DisclaimerScreen, and the home view, which shows the wrapped content text between the static
 * banner images that AdBanner.adsReceived fills. Both banners and the text move by scrollY. In the
 * home view, keys and taps scroll, open the link of the shown banner, or return to the menu. Each
 * time the screen is shown, it queues the rate-me check on the event thread.
 */
package SuperPackage;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import unnamed.ae;

/**
 * The content screen: a disclaimer view first, then the home view with the content text, between
 * two banner ads 50 px high that scroll away with the text.
 */
public final class ContentScreen extends Canvas implements Runnable {

    /**
     * These are written by AdBanner's callback, the first answer to the top slot and later answers
     * to the bottom slot; they stay null until an ad arrives, and paint skips a null image.
     */
    static Image topAd;
    static Image bottomAd;
    static String topAdUrl;
    static String bottomAdUrl;
    /**
     * Pixels scrolled; the up key clamps it at 0, but the down key has no upper limit.
     */
    int scrollY;
    final int homeView = 0;
    private final int disclaimerView = 1;
    /**
     * Until activeView equals homeView, paint, keys and taps all go to the disclaimer.
     */
    int activeView = disclaimerView;
    private final DisclaimerScreen disclaimer = new DisclaimerScreen(this);
    private final ApplicationMidlet midlet;
    private final Font textFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    private final String[] contentLines;

    public ContentScreen(ApplicationMidlet midlet) {
        this.midlet = midlet;
        // Wrapped once, to the screen width less 4, which leaves the 2 px margin used by
        // drawString in paint on each side.
        contentLines = DisclaimerScreen.wrapText(ae.a(null).a_2("CONTENT"), textFont, AppConstants.screenWidth - 4);
        setFullScreenMode(true);
    }

    /**
     * The rate-me count runs after this screen has become current, so the rate-me panel returns
     * to it.
     */
    protected void showNotify() {
        // callSerially runs this object's run on the event thread after pending events, so
        // checkRateMe sees this screen as current and a rate-me panel returns to it.
        Display.getDisplay(midlet).callSerially(this);
    }

    public void run() {
        midlet.checkRateMe();
    }

    protected void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (topAd != null) {
            g.drawImage(topAd, 0, -scrollY, Graphics.TOP | Graphics.LEFT);
        }
        if (bottomAd != null) {
            // The bottom band starts at 320 - 50 = 270 and moves down as the view scrolls, e.g. to
            // 282 at scrollY 12.
            g.drawImage(bottomAd, 0, AppConstants.screenHeight - 50 + scrollY, Graphics.TOP | Graphics.LEFT);
        }
        if (activeView == homeView) {
            g.setColor(255, 255, 255);
            g.setFont(textFont);
            for (int i = 0; i < contentLines.length; i++) {
                // Text starts at y 55, 5 px below the top band, one font height per line.
                g.drawString(contentLines[i], 2, 55 - scrollY + i * textFont.getHeight(), Graphics.TOP | Graphics.LEFT);
            }
            g.drawImage(ImageUtil.backIcon, AppConstants.screenWidth, AppConstants.screenHeight,
                    Graphics.BOTTOM | Graphics.RIGHT);
        } else {
            disclaimer.paintScreen(g);
        }
    }

    protected void keyPressed(int keyCode) {
        if (activeView != homeView) {
            disclaimer.handleKeyAction(keyCode);
        } else if (keyCode == -1) {
            scrollY = Math.max(0, scrollY - textFont.getHeight());
        } else if (keyCode == -2) {
            scrollY += textFont.getHeight();
        } else if (keyCode == -5) {
            onSelect();
        } else if (keyCode == -7) {
            ApplicationMidlet.ScreenNo = 0;
            midlet.startMainApp();
        }
        repaint();
    }

    protected void pointerPressed(int x, int y) {
        if (activeView != homeView) {
            disclaimer.handlePointerPressed(x, y);
            repaint();
        } else if (ImageUtil.onBackIcon(x, y)) {
            // The back icon is tested before the bands, so a tap on the icon inside the bottom
            // band goes back instead of opening the ad.
            keyPressed(-7);
        } else if (y < 50 || y > AppConstants.screenHeight - 50) {
            keyPressed(-5);
        }
    }

    /** Opens the link of the shown banner, the top one first. */
    void onSelect() {
        // The top banner wins whenever it is loaded, even when it has scrolled out of view.
        String url = topAd != null ? topAdUrl : bottomAd != null ? bottomAdUrl : null;
        if (url != null) {
            try {
                midlet.platformRequest(url);
            } catch (ConnectionNotFoundException e) {
                System.out.println("Ad link error " + e);
            }
        }
    }
}
