package me.selledex.uc;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "me.selledex.uc";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 727;

  public static final String VERSION_NAME = "1.52.0";

  public static final String API_URL = "https://api.backend.example";

  public static final String CERT_FILE = "xo_dating.crt";

  public static final String SERVER_CLIENT_ID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";

  public static final String TOKEN_FILE = "xo_dating.txt";
}
