/*
 * Lists nine placement choices: center, the four sides and the four corners.
 */
package com.gardelia.encoder.utils.gl;

public enum TranslateTo {
  CENTER,
  LEFT,
  RIGHT,
  TOP,
  BOTTOM,
  TOP_LEFT,
  TOP_RIGHT,
  BOTTOM_LEFT,
  BOTTOM_RIGHT
}
