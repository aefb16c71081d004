// Stand-in for the state of Firebase Remote Config's Personalization: the logged choice ids and the analytics connector's provider.
package com.google.firebase.remoteconfig.internal;

public final class PersonalizationState {
    public Object loggedChoiceIds;
    public Object analyticsConnector;
}
