package com.criteo.publisher.b0;

import java.util.Objects;

public class o {

  /**
   * Null-safe equality: two nulls are equal.
   */
  public static boolean a(Object first, Object second) {
    // Objects.equals calls first.equals(second) when first is non-null.
    return Objects.equals(first, second);
  }
}
