/*
 * Declares suspending reads of a session's play history: the complete history, the history for one
 * asset id, and the next episode for a series asset.
 */
package com.lanrerix.enigma.whitelabel.core.repository

import com.lanrerix.enigma.core.session.ISession
import com.lanrerix.enigma.whitelabel.core.api.Response
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.UserAssetPlayHistory
import com.lanrerix.enigma.whitelabel.core.api.model.playhistory.ApiLastViewedAsset
import com.lanrerix.enigma.whitelabel.core.api.model.playhistory.ApiUserPlayHistory

interface IUserAssetPlayHistoryRepository {
    suspend fun fetchCompleteUserPlayHistory(session: ISession): Response<ApiUserPlayHistory>
    suspend fun fetchUserPlayHistoryForAssetId(session: ISession, assetId: String): Response<UserAssetPlayHistory>
    /**
     * Unlike the other two calls, this one takes a nullable session, so callers may pass null when
     * they hold none.
     */
    suspend fun fetchNextEpisodeForSeries(session: ISession?, assetId: String): Response<ApiLastViewedAsset>
}
