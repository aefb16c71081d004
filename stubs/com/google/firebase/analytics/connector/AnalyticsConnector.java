// Stand-in for Firebase's AnalyticsConnector interface.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
