package com.dalrolio.eauction.presentation;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  // Settings: the system properties eauction.socketHost and eauction.socketPort (a plain ws port,
  // no TLS) point the live auction socket at another server (the stand-in on this machine).
  public static final String SOCKET_URL = System.getProperty("eauction.socketHost", "ws.bidding-service.example");

  public static final Integer SOCKET_PORT = Integer.getInteger("eauction.socketPort");

  public static final String PUSHER_APP_KEY = "YOUR_PUSHER_APP_KEY";

  public static final String EVENT_NAME = "LiveAuction";

  public static final String CHANNEL_NAME = "LiveAuction";

  public static final String MOE_KEY = "YOUR_MOENGAGE_APP_ID";

  public static final String FLAVOR = "production";

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.dalrolio.eauction.presentation";
}
