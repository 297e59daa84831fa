/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.galdero.dashboardapp;

public class DataBindingTriggerClass {
}
