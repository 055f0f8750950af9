/*
 * The two directions ScrollPositions uses to choose which visible item position to report.
 */
package app.recycler;

public enum ScrollDirection {
  NEXT,
  PREVIOUS
}
