/*
 * Holds the app's cloud-to-device messaging permission name as a constant.
 */
package es.garlebex.and.pelvolix;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.pelvolix.android.apps.homes.sale.permission.C2D_MESSAGE";
  }
}
