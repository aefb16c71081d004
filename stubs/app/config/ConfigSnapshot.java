// Stand-in for a Firebase Remote Config container: the fetched values and the personalization metadata.
package app.config;

import org.json.JSONObject;

public class ConfigSnapshot {
    public JSONObject configsJson;
    public JSONObject personalizationMetadata;
}
