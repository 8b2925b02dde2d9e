package com.criteo.publisher.model;

import static com.criteo.publisher.b0.a_2.BANNER;
import static com.criteo.publisher.b0.a_2.NATIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.criteo.publisher.b0.a_2;

import org.junit.Test;

public class AdUnitTest {

  /**
   * Two subclasses check that equality also needs the same runtime class.
   */
  static class Unit extends AdUnit {
    Unit(String adUnitId, a_2 adUnitType) {
      super(adUnitId, adUnitType);
    }
  }

  static class OtherUnit extends AdUnit {
    OtherUnit(String adUnitId, a_2 adUnitType) {
      super(adUnitId, adUnitType);
    }
  }

  @Test
  public void unitsOfOneClassAreEqualByIdAndType() {
    Unit unit = new Unit("id", BANNER);

    assertEquals(new Unit("id", BANNER), unit);
    assertEquals(new Unit("id", BANNER).hashCode(), unit.hashCode());
    assertEquals(new Unit(null, BANNER), new Unit(null, BANNER));

    assertNotEquals(new Unit("other", BANNER), unit);
    assertNotEquals(new Unit("id", NATIVE), unit);
    // Checked both ways, so a null id on either side neither throws nor matches.
    assertNotEquals(new Unit(null, BANNER), unit);
    assertNotEquals(unit, new Unit(null, BANNER));
    assertNotEquals(new OtherUnit("id", BANNER), unit);
  }
}
