package app.config;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.iptv.app";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "ExampleIPTVFlavour";
    public static final int VERSION_CODE = 5;
    public static final String VERSION_NAME = "1.5";
    public static final String BUILD_VERSION = "V 1.0";
    public static final String API_URL = "https://panel.example/api/main.php";
    public static final String CLIENT_CODE = "YOUR_CLIENT_CODE";
    public static final String FLAG_FALSE_TEXT = "false";
    public static final String KEY_PRIMARY = "zYH5ClaObLPNJzGwTU9aV+tabUA=";
    public static final String KEY_SECONDARY = "RfQEmobEG6eW+309JLwoZOAyVzA=";
    public static final String FLAG_TRUE_TEXT = "true";
    public static final Boolean FALLBACK_FLAG = Boolean.FALSE;
}
