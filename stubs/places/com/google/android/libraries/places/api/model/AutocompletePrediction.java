// Stand-in for the Places SDK's AutocompletePrediction: Google's place service can't be reached here;
// predictions are made from the place table in com.google.android.libraries.places.internal.PlaceDirectory.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final String query;

    private AutocompletePrediction(String placeId, String primaryText, String secondaryText, String query) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.query = query;
    }

    /** The query is the typed text whose occurrences the text getters mark with the style they are given. */
    public static AutocompletePrediction newInstance(String placeId, String primaryText, String secondaryText, String query) {
        return new AutocompletePrediction(placeId, primaryText, secondaryText, query);
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return mark(primaryText, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return mark(secondaryText, matchStyle);
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return mark(secondaryText.length() > 0 ? primaryText + ", " + secondaryText : primaryText, matchStyle);
    }

    private SpannableString mark(String text, CharacterStyle matchStyle) {
        SpannableString result = new SpannableString(text);
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (matchStyle == null || needle.length() == 0) {
            return result;
        }
        String haystack = text.toLowerCase(Locale.ROOT);
        int from = haystack.indexOf(needle);
        while (from >= 0) {
            result.setSpan(CharacterStyle.wrap(matchStyle), from, from + needle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = haystack.indexOf(needle, from + needle.length());
        }
        return result;
    }

    @Override
    public String toString() {
        return getFullText(null).toString();
    }
}
