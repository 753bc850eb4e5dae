package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.whitelabel.core.api.model.asset.api.ApiAsset
import org.joda.time.DateTime

class AssetCache(private val timeToLiveMillis: Long = CACHE_ITEM_DEFAULT_TIME_TO_LIVE) : ICache<String, ApiAsset> {

    companion object {
        /**
         * 1000 * 60 ms, one minute.
         */
        const val CACHE_ITEM_DEFAULT_TIME_TO_LIVE = 1000 * 60L
    }

    private val assetCache = mutableMapOf<String, Pair<ApiAsset, DateTime>>()

    /**
     * Get an asset from the cache. Expired entries are removed.
     *
     * @param key The key of the asset.
     * @return The asset (if exists and not expired) or null otherwise.
     */
    override fun get(key: String): ApiAsset? {
        if (!assetCache.containsKey(key)) return null

        val asset = assetCache[key]?.first
        val timestamp = assetCache[key]?.second
        // Expiry is checked only on read. An entry older than the time to live (over 60,000 ms by
        // default) is removed and null is returned. Entries that are never read stay in the map.
        if (timestamp != null && timestamp.isBefore(DateTime.now().minus(timeToLiveMillis))) {
            assetCache.remove(key)
            return null
        }
        return asset
    }

    /**
     * Add an asset to the cache.
     *
     * @param key The key of the asset.
     * @param apiAsset The asset to cache.
     */
    override fun add(key: String, apiAsset: ApiAsset) {
        // Adding an existing key replaces its asset and restarts its time to live.
        assetCache[key] = Pair(apiAsset, DateTime.now())
    }
}
