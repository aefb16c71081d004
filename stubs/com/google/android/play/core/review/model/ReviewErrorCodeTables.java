// Stand-in for Play In-App Review: the review error codes' messages and constant names.
package com.google.android.play.core.review.model;

import java.util.HashMap;

public final class ReviewErrorCodeTables {
    public static final HashMap<Integer, String> messages = new HashMap<>();
    public static final HashMap<Integer, String> constantNames = new HashMap<>();

    static {
        // Only -1 is listed; other Play codes give null.
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        constantNames.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
