// Stand-in for AndroidX DataStore's migration runner (under an optimised library's merged name): its coroutine is never started, so it returns null.
package com.bumptech.glide;

import kotlin.coroutines.Continuation;

public final class d_2 {
    public static Object runMigrations(Object migrations, Object api, Continuation continuation) {
        return null;
    }
}
