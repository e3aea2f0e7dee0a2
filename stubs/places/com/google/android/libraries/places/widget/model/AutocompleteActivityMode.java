// Stand-in for the Places SDK's AutocompleteActivityMode: Google's place widget isn't available here; the
// stand-in AutocompleteActivity always covers the whole screen.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN
}
