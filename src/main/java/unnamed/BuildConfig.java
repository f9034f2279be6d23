package unnamed;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.example.tango";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "tango";
	public static final int VERSION_CODE = 195;
	public static final String VERSION_NAME = "1.2.17";
}
