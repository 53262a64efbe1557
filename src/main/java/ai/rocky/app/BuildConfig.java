package ai.rocky.app;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ai.rocky.app";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 11611;
    public static final String VERSION_NAME = "1.16.11";
}
