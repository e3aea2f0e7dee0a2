package com.fennolor.network.utils;

/**
 * Holder for form checks. The password screen keeps an instance but runs its checks itself.
 */
public class InputValidation {
}
