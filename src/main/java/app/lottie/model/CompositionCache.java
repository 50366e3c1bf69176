/*
 * Holds Lottie compositions in one shared, size-bounded cache keyed by string. Callers reach it
 * through getInstance and store or look up compositions by key.
 */
package app.lottie.model;

import com.airbnb.lottie.LottieComposition;

import androidx.collection.LruCache;

public class CompositionCache {
    private static final CompositionCache instance = new CompositionCache();
    /**
     * LruCache counts each entry as 1 by default, so at most 20 compositions are kept and the
     * least recently used one is evicted first.
     */
    private final LruCache<String, LottieComposition> cache = new LruCache<>(20);

    CompositionCache() {
    }

    public static CompositionCache getInstance() {
        return instance;
    }

    public LottieComposition getComposition(String cacheKey) {
        // LruCache rejects null keys, so a null key is answered with null here instead of reaching
        // the cache.
        if (cacheKey == null) {
            return null;
        }
        return cache.get(cacheKey);
    }

    public void putComposition(String cacheKey, LottieComposition composition) {
        if (cacheKey == null) {
            return;
        }
        cache.put(cacheKey, composition);
    }
}
