// Stand-in for Unity LevelPlay: what to initialise; initialisation needs none of it here.
package com.unity3d.mediation;

import java.util.List;

public final class LevelPlayInitRequest {
    LevelPlayInitRequest() {
    }

    public static final class Builder {
        /**
         * Unlike LevelPlay's builder, this one keeps neither the app key nor the formats.
         */
        public Builder(String appKey) {
        }

        public Builder withLegacyAdFormats(List<LevelPlay.AdFormat> formats) {
            return this;
        }

        public LevelPlayInitRequest build() {
            return new LevelPlayInitRequest();
        }
    }
}
