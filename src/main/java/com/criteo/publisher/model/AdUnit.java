package com.criteo.publisher.model;

import com.criteo.publisher.b0.a_2;
import com.criteo.publisher.b0.o;

import java.util.Arrays;

/**
 * Identifies an ad unit by its id and type. Immutable.
 */
public abstract class AdUnit {

  private final String adUnitId;
  private final a_2 adUnitType;

  protected AdUnit(String adUnitId, a_2 adUnitType) {
    this.adUnitId = adUnitId;
    this.adUnitType = adUnitType;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public a_2 getAdUnitType() {
    return adUnitType;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    AdUnit adUnit = (AdUnit) other;
    return o.a(adUnitId, adUnit.adUnitId)
        && adUnitType == adUnit.adUnitType;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{adUnitId, adUnitType});
  }
}
