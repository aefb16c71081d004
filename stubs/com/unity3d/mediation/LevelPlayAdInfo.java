// Stand-in for Unity LevelPlay: details of a served ad (none is served here).
package com.unity3d.mediation;

public final class LevelPlayAdInfo {
}
