/*
 * Decides what a user may play by matching the availability keys that the entitlement handler
 * fetches for the session against each publication's own keys. getPlayability turns this into a
 * Playability value for one card, and getEntitlementsMap builds an assetId-to-playable map for an
 * asset and its season episodes. The map also requires that a matching publication has already
 * started by the server time. Results arrive through the onSuccess or onFailure callbacks rather
 * than return values.
 */
package com.lanrerix.enigma.whitelabel.core.utils

import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.core.util.ISO8601Util
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.Publication
import com.lanrerix.enigma.whitelabel.core.entitlement.IEntitlementHandler
import com.lanrerix.enigma.whitelabel.core.extensions.isAnonymus
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder
import org.joda.time.DateTime
import timber.log.Timber

class EntitlementUtils(
    private val sessionHolder: ISessionHolder,
    private val entitlementHandler: IEntitlementHandler
) {

    /**
     * With no session it answers POSSIBLY_NEED_LOGIN without fetching keys, and null publications
     * answer LOCKED. An empty list still fetches keys, matches nothing, and so ends as
     * POSSIBLY_NEED_LOGIN or LOCKED.
     */
    fun getPlayability(
        asset: ApiAssetCard,
        onSuccess: (ApiAssetCard.Playability) -> Unit,
        onFailure: (String) -> Unit
    ) {

        val session = sessionHolder.session
        val apiAssetPublications = asset.publications

        if (session == null) {
            onSuccess(ApiAssetCard.Playability.POSSIBLY_NEED_LOGIN)
        }
        else if (apiAssetPublications != null) {
            calculateEntitledPublicationsSet(session,
                apiAssetPublications,
                entitlementHandler,
                { entitledPublications: List<Publication> ->
                    if (entitledPublications.isNotEmpty()) {
                        onSuccess(ApiAssetCard.Playability.PLAYABLE)
                    }
                    else if (session.isAnonymus()) {
                        onSuccess(ApiAssetCard.Playability.POSSIBLY_NEED_LOGIN)
                    } else {
                        onSuccess(ApiAssetCard.Playability.LOCKED)
                    }
                },
                { errorMessage: String ->
                    Timber.w(errorMessage)
                    onFailure(errorMessage)
                })
        } else {
            onSuccess(ApiAssetCard.Playability.LOCKED)
        }
    }

    companion object {

        /**
         * Hands onSuccess the publications that share at least one key with the fetched user keys,
         * in their original order.
         */
        fun calculateEntitledPublicationsSet(
            session: ISession,
            publications: List<Publication>,
            entitlementHandler: IEntitlementHandler,
            onSuccess: (List<Publication>) -> Unit,
            onFailure: (String) -> Unit
        ) {
            entitlementHandler.fetchUserAvailabilityKeys(session, false, { availabilityKeys: List<String> ->
                onSuccess(
                    filterPublications(
                        availabilityKeys,
                        publications
                    )
                )
            }, { errorMessage: String ->
                onFailure(errorMessage)
            })

        }

        /**
         * Parses each fromDate with the ISO 8601 parser and returns the earliest one. The empty
         * check is needed because reduce throws on an empty list.
         */
        fun calculateFromDateTimeOfClosestPublication(publications: List<Publication>): DateTime? {
            val dateTimeList = publications.map {
                val date = ISO8601Util.newParser().parse(it.fromDate)
                DateTime(date)
            }
            if (dateTimeList.isEmpty()) {
                return null
            } else {
               // The accumulator is replaced only by a strictly earlier date, so with equal dates
               // the first one is kept.
               return dateTimeList.reduce { acc, dateTime ->
                    if (dateTime.isBefore(acc)) {
                        dateTime
                    } else {
                        acc
                    }
                }
            }
        }


        fun getEntitlementsMap(
            session: ISession,
            asset: ApiAssetCard,
            currentServerDateTime: DateTime?,
            entitlementHandler: IEntitlementHandler,
            onSuccess: (Map<String, Boolean>) -> Unit,
            onFailure: (String) -> Unit
        ) {
            // All entries are written inside the fetch callback, so one fetch serves the asset and
            // every episode, and an episode with a repeated assetId overwrites the earlier entry.
            val entitlementsMap = mutableMapOf<String, Boolean>()

            entitlementHandler.fetchUserAvailabilityKeys(session,
                false,
                { userAvailabilityKeys: List<String> ->
                    findAndSetPlayabilityForAssetInMap(
                        entitlementsMap,
                        asset,
                        currentServerDateTime,
                        userAvailabilityKeys
                    )
                    asset.seasons?.forEach { apiAssetSeason ->
                        apiAssetSeason.episodes?.forEach { apiAssetCard ->
                            findAndSetPlayabilityForAssetInMap(
                                entitlementsMap,
                                apiAssetCard,
                                currentServerDateTime,
                                userAvailabilityKeys
                            )
                        }
                    }
                    // Called once, after the parent asset and all episodes are in the map.
                    onSuccess(entitlementsMap)
                }, { errorMessage: String ->
                    onFailure(errorMessage)
                })
        }

        private fun findAndSetPlayabilityForAssetInMap(
            entitlementsMap: MutableMap<String, Boolean>,
            asset: ApiAssetCard,
            currentServerDateTime: DateTime?,
            userAvailabilityKeys: List<String>
        ) {
            val assetFilteredPublications =
                filterPublications(userAvailabilityKeys, asset.publications)
            val assetClosestFromDateTime =
                calculateFromDateTimeOfClosestPublication(assetFilteredPublications)

            // Playable needs a matching publication, a known server time, and the earliest
            // matching fromDate strictly before it; a 10:00 fromDate against a 09:00 server time
            // gives false.
            val assetIsPlayable =
                assetFilteredPublications.isNotEmpty() && currentServerDateTime != null
                        && (assetClosestFromDateTime != null && assetClosestFromDateTime.isBefore(
                    currentServerDateTime
                ))
            entitlementsMap[asset.assetId] = assetIsPlayable
        }

        /**
         * Keeps a publication when its keys overlap the user's keys, so user keys ["a","b"] keep a
         * publication with ["b","c"]. Null publication keys never match, and a null list gives an
         * empty result.
         */
        fun filterPublications(
            availabilityKeys: List<String>,
            publications: List<Publication>?
        ): List<Publication> {
            return if (publications != null) {
                publications.filter { publication ->
                    availabilityKeys.intersect(publication.availabilityKeys ?: emptyList()).isNotEmpty()
                }
            } else {
                emptyList()
            }
        }
    }

}
