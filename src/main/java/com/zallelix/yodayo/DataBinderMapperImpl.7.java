package com.zallelix.yodayo;

// Holds a nested lookup class that maps numeric binding keys to their string names.
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  private static class InnerBrLookup {
    /**
     * Initial capacity of 11 matches the eleven keys 0 through 10 put below, so filling the array
     * never needs it to grow.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "contentPolicy");
      sKeys.put(2, "gridIconTint");
      sKeys.put(3, "lineIconTint");
      sKeys.put(4, "link");
      sKeys.put(5, "name");
      sKeys.put(6, "policy");
      sKeys.put(7, "progressVisibility");
      sKeys.put(8, "refundPolice");
      sKeys.put(9, "state");
      sKeys.put(10, "term");
    }
  }
}
