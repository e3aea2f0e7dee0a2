/*
 * Annotation with one required int element, maxTargetSdk, kept by default retention out of runtime
 * reflection.
 */
package com.fennolor.network.utils;

public @interface UnsupportedAppUsage {
int maxTargetSdk();
}
