// Stand-in for the Firebase components Provider: hands out a component when asked.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
