/*
 * Four view scaling modes, each with a numeric id that fromId maps back.
 */
package com.gardelia.rtplibrary.view;

public enum AspectRatioMode {
  Adjust(0),
  Fill(1),
  AdjustRotate(2),
  FillRotate(3);

  public int id;

  AspectRatioMode(int id) {
    this.id = id;
  }

  /**
   * Searches values() in order; an id with no matching constant throws IllegalArgumentException.
   */
  public static AspectRatioMode fromId(int id) {
    for (AspectRatioMode f : values()) {
      if (f.id == id) {
        return f;
      }
    }
    throw new IllegalArgumentException();
  }
}
