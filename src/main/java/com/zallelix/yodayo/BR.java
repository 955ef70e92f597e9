/*
 * Fixed integer ids for data-binding variables. setVariable compares against them, as
 * DailogContentSettingsBindingImpl does with BR.state, and notifyPropertyChanged reports them; id
 * 0, _all, stands for every property.
 */
package com.zallelix.yodayo;

/** Data-binding variable ids, as DataBinderMapperImpl.InnerBrLookup names them. */
public class BR {
  public static final int _all = 0;

  public static final int contentPolicy = 1;

  public static final int gridIconTint = 2;

  public static final int lineIconTint = 3;

  public static final int link = 4;

  public static final int name = 5;

  public static final int policy = 6;

  public static final int progressVisibility = 7;

  public static final int refundPolice = 8;

  public static final int state = 9;

  public static final int term = 10;
}
