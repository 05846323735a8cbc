package com.velvitix.exitrally;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.velvitix.exitrally";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 6503;

  public static final String VERSION_NAME = "0.65.3";
}
