/*
 * Holds AssetImages per locale and answers lookups through backing, an ILocalizable that wrap
 * builds from the map in both constructors. has also requires a non-empty images list, while get
 * and getAny pass straight through. Parceling writes only dataMap, and reading it back rebuilds
 * backing by calling wrap again, so both fields are set in every constructor.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcel
import android.os.Parcelable
import com.lanrerix.enigma.whitelabel.core.locale.ComponentLocalizable
import com.lanrerix.enigma.whitelabel.core.locale.ILocalizable
import com.lanrerix.enigma.whitelabel.core.locale.toLocalizable
import timber.log.Timber

/**
 * Holds [AssetImages] objects for different locales.
 */
class AssetImagesLocalizable : ILocalizable<AssetImages>, Parcelable {
    constructor(localizables:Map<String, AssetImages>) {
        this.dataMap = localizables
        backing = wrap(dataMap)
    }

    val dataMap:Map<String, AssetImages>

    val backing:ILocalizable<AssetImages>

    /**
     * A locale whose AssetImages has an empty list counts as absent here, although get still
     * returns it.
     */
    override fun has(locale: String): Boolean {
        return backing.has(locale)
                && backing.get(locale)?.images?.isNotEmpty()?:false
    }

    override fun get(locale: String): AssetImages? {
        return backing.get(locale)
    }

    override fun getAny(): AssetImages? {
        return backing.getAny()
    }

    private fun wrap(map:Map<String, AssetImages>):ILocalizable<AssetImages>{
        // Let's check for duplicate keys.
        // The first entry for a key is kept, later ones are only logged.
        val entries = HashMap<String, Map.Entry<String, AssetImages>>()
        for (entry in map.entries.toList()) {
            val key = entry.key
            if (!entries.containsKey(key)) {
                entries[key] = entry
                continue
            }
            Timber.e("Duplicate locale keys!!! key:\t'$key'\nold value:\t${entries[key]}\nnew value:\t$entry")
        }
        val backing = entries.toLocalizable()
        // Each stored entry is exposed as its AssetImages value.
        return ComponentLocalizable(backing, {it -> it.value})
    }

    // The code bellow exists for Parcelable support.

    constructor(parcel: Parcel) {
        // A LinkedHashMap keeps the order in which entries were read from the parcel. Values are
        // read with the AssetImages class loader.
        val map = LinkedHashMap<String, AssetImages>()
        parcel.readMap(map as Map<*, *>, AssetImages::class.java.classLoader)
        dataMap = map
        backing = wrap(dataMap)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeMap(dataMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AssetImagesLocalizable> {
        override fun createFromParcel(parcel: Parcel): AssetImagesLocalizable {
            return AssetImagesLocalizable(parcel)
        }

        override fun newArray(size: Int): Array<AssetImagesLocalizable?> {
            return arrayOfNulls(size)
        }
    }
}
