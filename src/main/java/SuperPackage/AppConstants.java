package SuperPackage;

/**
 * The screen the layout is drawn for, and the ad service key.
 */
public final class AppConstants {

    public static final int screenWidth = 240;
    public static final int screenHeight = 320;
    /** Placeholder: the ad service key is issued by the ad service. */
    public static final String adKey = "AD-SERVICE-KEY";
}
