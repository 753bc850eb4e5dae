/*
 * Wraps a locale-to-string map as an ILocalizable that can also travel in a Parcel. Both
 * constructors keep the raw map in dataMap and build backing from it through wrap. has, get and
 * getAny only delegate to backing. Only dataMap is parcelled, and the reading constructor rebuilds
 * backing from it.
 */
package com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter

import android.os.Parcel
import android.os.Parcelable
import com.lanrerix.enigma.whitelabel.core.locale.ComponentLocalizable
import com.lanrerix.enigma.whitelabel.core.locale.ILocalizable
import com.lanrerix.enigma.whitelabel.core.locale.toLocalizable
import timber.log.Timber

class StringLocalizable : ILocalizable<String>, Parcelable {
    val dataMap: Map<String, String>
    /**
     * Built from dataMap at construction and never reassigned, so lookups always match the map
     * that is parcelled.
     */
    val backing: ILocalizable<String>

    constructor(localizables: Map<String, String>) {
        dataMap = localizables
        backing = wrap(dataMap)
    }

    /**
     * Reads the map written by writeToParcel into a new mutable map, then rebuilds backing the
     * same way the map constructor does.
     */
    constructor(parcel: Parcel) {
        dataMap = mutableMapOf<String, String>().also{
            parcel.readMap(it as Map<*, *>, null)
        }
        backing = wrap(dataMap)
    }

    override fun has(locale: String): Boolean {
        return backing.has(locale)
    }

    override fun get(locale: String): String? {
        return backing.get(locale)
    }

    override fun getAny(): String? {
        return backing.getAny()
    }

    private fun wrap(localizables: Map<String, String>): ILocalizable<String> {
        // The first entry seen for a locale key wins; later ones are only logged
        val entries = HashMap<String, Map.Entry<String, String>>()
        for (entry in localizables.entries.toList()) {
            if (!entries.containsKey(entry.key)) {
                entries[entry.key] = entry
                continue
            }
            Timber.e("Duplicate locale keys!!! key:\t'${entry.key}'\nold value:\t${entries[entry.key]}\nnew value:\t$entry")
        }

        // pickComponent unwraps each kept entry, so get returns the plain string for a locale.
        return ComponentLocalizable(
            owner = entries.toLocalizable(),
            pickComponent = { it.value }
        )
    }

    /**
     * Writes only dataMap, since backing is rebuilt on read; describeContents returns 0 because no
     * file descriptors are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeMap(dataMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StringLocalizable> {
        override fun createFromParcel(parcel: Parcel): StringLocalizable {
            return StringLocalizable(parcel)
        }

        override fun newArray(size: Int): Array<StringLocalizable?> {
            return arrayOfNulls(size)
        }
    }

}
