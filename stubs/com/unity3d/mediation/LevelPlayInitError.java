// Stand-in for Unity LevelPlay: why init failed (the stand-in never fails).
package com.unity3d.mediation;

public final class LevelPlayInitError {
}
