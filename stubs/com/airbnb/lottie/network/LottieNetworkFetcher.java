// Stand-in for Lottie's LottieNetworkFetcher, handed to the network cache and not used by it.
package com.airbnb.lottie.network;

public class LottieNetworkFetcher {
}
