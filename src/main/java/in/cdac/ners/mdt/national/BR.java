/*
 * Integer ids for bindable variables and properties. _all (0) means every property of an object
 * changed.
 */
package in.cdac.ners.mdt.national;

public class BR {
  public static final int _all = 0;

  public static final int serviceColor = 1;

  public static final int serviceType = 2;

  public static final int serviceTypeData = 3;
}
