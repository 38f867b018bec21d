package cache;

import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cahce.CacheStrategy;

/**
 * A request's cache settings; only the network unless a mode is given.
 */
public class CacheConfig extends CacheStrategy {

    public CacheConfig() {
    }

    public CacheConfig(CacheMode mode, long validTime) {
        cacheMode = mode;
        this.validTime = validTime;
    }
}
