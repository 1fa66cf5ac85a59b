package es.garlebex.and.pelvolix;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public final static boolean DEBUG = false;
  public final static String APPLICATION_ID = "com.pelvolix.android.apps.homes.sale";
  public final static String BUILD_TYPE = "release";
  public final static String FLAVOR = "sale";
  public final static int VERSION_CODE = 4791;
  public final static String VERSION_NAME = "4.18.0";
  public final static int HOME_TYPE = 1;
}
