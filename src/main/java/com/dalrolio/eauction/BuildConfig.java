package com.dalrolio.eauction;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.auctionapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 2699;
  public static final String VERSION_NAME = "1.50.3";
  public static final String API_URL = "https://www.auction-api.example/api/";
  public static final String KOCHAVA_GUID = "YOUR_KOCHAVA_GUID";
}
