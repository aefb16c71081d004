// Stand-in for Firebase Remote Config's Personalization: its state (logged choice ids in loggedChoiceIds, the analytics connector's provider in analyticsConnector).
package com.google.firebase.remoteconfig.internal;

public class Personalization {
    public PersonalizationState state;
}
