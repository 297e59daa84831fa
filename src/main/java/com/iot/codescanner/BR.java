/*
 * Integer ids, one per bindable name, that data binding uses to tell which variable changed.
 * alertIcon and message are the ones AppAlertDialog sets on its binding.
 */
package com.iot.codescanner;

public class BR {
  public static final int _all = 0;

  public static final int alertIcon = 1;

  public static final int alertType = 2;

  public static final int detail = 3;

  public static final int graph = 4;

  public static final int isLoading = 5;

  public static final int isWindowDisabled = 6;

  public static final int language = 7;

  public static final int message = 8;

  public static final int planogram = 9;

  public static final int realogram = 10;

  public static final int summary = 11;

  public static final int viewModel = 12;
}
