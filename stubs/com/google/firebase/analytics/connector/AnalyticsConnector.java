// Stand-in for the Firebase analytics connector interface.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
