// Stand-in for Glide's DataFetcher: nothing is fetched through it here.
package com.bumptech.glide.load.data;

public interface DataFetcher {
}
