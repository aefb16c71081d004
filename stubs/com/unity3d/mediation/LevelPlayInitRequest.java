// Stand-in for Unity LevelPlay: what to initialise.
package com.unity3d.mediation;

import java.util.ArrayList;
import java.util.List;

public final class LevelPlayInitRequest {
    private final String appKey;
    private final List<LevelPlay.AdFormat> legacyAdFormats;

    LevelPlayInitRequest(String appKey, List<LevelPlay.AdFormat> legacyAdFormats) {
        this.appKey = appKey;
        this.legacyAdFormats = legacyAdFormats;
    }

    public static final class Builder {
        private final String appKey;
        private final List<LevelPlay.AdFormat> legacyAdFormats = new ArrayList<>();

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        public Builder withLegacyAdFormats(List<LevelPlay.AdFormat> formats) {
            legacyAdFormats.addAll(formats);
            return this;
        }

        public LevelPlayInitRequest build() {
            return new LevelPlayInitRequest(appKey, new ArrayList<>(legacyAdFormats));
        }
    }
}
