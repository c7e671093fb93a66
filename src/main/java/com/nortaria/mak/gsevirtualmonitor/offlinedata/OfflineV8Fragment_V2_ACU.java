/*
 * Declares an empty class with no members or behavior.
 */
package com.nortaria.mak.gsevirtualmonitor.offlinedata;

public class OfflineV8Fragment_V2_ACU {
}
