// Stand-in for Meta Audience Network: any ad object.
package com.facebook.ads;

public interface Ad {
}
