package com.fennolor.network.utils;

/**
 * Placeholder type of the call test screen's speed-test host lookup, which that screen never
 * starts.
 */
public class GetSpeedTestHostsHandler {
}
