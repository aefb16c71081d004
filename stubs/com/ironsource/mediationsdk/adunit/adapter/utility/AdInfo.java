// Stand-in for ironSource: details of a served ad (none is served here).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
