/*
 * Names the four corners of a rectangle.
 */
package app.ui2;

import java.util.EnumSet;

public enum Corner {
  TOP_LEFT,
  TOP_RIGHT,
  BOTTOM_LEFT,
  BOTTOM_RIGHT;

  static {
    EnumSet.allOf(Corner.class);
    EnumSet.of(TOP_LEFT, TOP_RIGHT);
  }

  Corner() {
  }
}
