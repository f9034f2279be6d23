/*
 * Integer ids of bindable properties; the binding classes here dispatch id 2 (viewModel) in
 * setVariable.
 */
package com.caldavan.tango;

public class BR {
  public static final int _all = 0;

  public static final int vieModel = 1;

  public static final int viewModel = 2;
}
