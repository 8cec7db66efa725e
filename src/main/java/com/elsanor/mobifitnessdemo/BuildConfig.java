package com.elsanor.mobifitnessdemo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elsanor.graphitefitness108656";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "graphitefitness108656Google";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "4.4.2";
  public static final String DEEP_LINK_BASE = "franchise";
  public static final String DEEP_LINK_SBERPAY_PATH = "payment/sberpay";
  public static final String DEEP_LINK_SCHEME = "mobifitness";
  public static final Boolean V4TEST = false;
  public static final String FLAVOR_app = "graphitefitness108656";
  public static final String FLAVOR_store = "google";
  public static final String DEV_BUILD_NAME = "354.20211122";
  public static final String GIT_SHA = "d45589caa";
}
