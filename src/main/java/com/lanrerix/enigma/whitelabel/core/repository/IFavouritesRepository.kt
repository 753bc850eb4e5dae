/*
 * Contract that FavouritesRepository implements. The check returns a Boolean, while add and delete
 * return a status message, all keyed by asset id.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.whitelabel.core.api.Response

interface IFavouritesRepository {
    suspend fun checkFavourite(assetId: String): Response<Boolean>
    suspend fun addFavourite(assetId: String): Response<String>
    suspend fun deleteFavourite(assetId: String): Response<String>
}
