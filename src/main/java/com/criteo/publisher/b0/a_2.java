package com.criteo.publisher.b0;

/**
 * The format of an ad unit.
 */
public enum a_2 {
  /**
   * AdUnit equality includes this value: the same id with another format isn't equal.
   */
  BANNER,
  INTERSTITIAL,
  NATIVE
}
