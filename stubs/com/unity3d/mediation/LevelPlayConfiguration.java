// Stand-in for Unity LevelPlay: the configuration handed to a successful init.
package com.unity3d.mediation;

public final class LevelPlayConfiguration {
}
