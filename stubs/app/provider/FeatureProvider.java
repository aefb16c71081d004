// Stand-in for AndroidX core's accessibility node info wrapper, as the node a compat node provider returns (it returns none).
package app.provider;

public class FeatureProvider {
}
