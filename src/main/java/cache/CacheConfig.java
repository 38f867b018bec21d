package cache;

import rxhttp.wrapper.cahce.CacheStrategy;

/**
 * A request's cache settings; only the network.
 */
public class CacheConfig extends CacheStrategy {
}
