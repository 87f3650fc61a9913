/*
 * Declares a single yes-or-no test applied to a path string.
 */
package com.raltarel.raltarel_car.utils.luban;

public interface CompressionPredicate {
  boolean apply(String path);
}
