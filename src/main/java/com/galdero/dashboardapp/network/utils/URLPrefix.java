/*
 * Integer constants 1 to 5, one for each named server target.
 */
package com.galdero.dashboardapp.network.utils;

public interface URLPrefix {

  int PRODUCTION_QA = 1;
  int VISION_IOT = 2;
  int SWIRE_QA = 3;
  int SWIRE_PROD = 4;
  int PRODUCTION = 5;

}
