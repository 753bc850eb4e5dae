/*
 * Fills a map, once at construction, from text-key strings to strings read from the app's fallback
 * string resources. The map covers general labels, asset and app labels, and player error
 * messages. Each registration resolves the key's full dotted string with getKey and reads the
 * resource through the given context, so the context is used only inside the constructor.
 * getTranslatedStrings returns the map itself, not a copy: its declared type is read-only, but it
 * is the same mutable instance.
 */
package com.lanrerix.enigma.whitelabel.core.translations

import android.content.Context
import androidx.annotation.StringRes
import com.lanrerix.enigma.whitelabel.core.R

class DefaultTranslations(context: Context) {
    /**
     * Keyed by ITextKey.getKey(); if two keys give the same string, only the later registration's
     * value is kept.
     */
    private val translatedStrings: MutableMap<String, String> = mutableMapOf()

    init {
        // General
        registerTranslation(TextKeys.RETRY, R.string.fallback_label_retry, context)
        registerTranslation(TextKeys.PLAY, R.string.fallback_label_play, context)
        registerTranslation(TextKeys.BROWSE_VIDEOS, R.string.fallback_label_browse_videos, context)
        registerTranslation(TextKeys.READ_MORE, R.string.fallback_label_read_more, context)
        registerTranslation(TextKeys.EMAIL, R.string.fallback_label_email, context)
        registerTranslation(TextKeys.PASSWORD, R.string.fallback_label_password, context)
        registerTranslation(TextKeys.INVALID_CREDENTIALS, R.string.fallback_error_invalid_credentials, context)
        registerTranslation(TextKeys.LOG_IN, R.string.fallback_label_login, context)
        registerTranslation(TextKeys.LOG_OUT, R.string.fallback_label_logout, context)
        registerTranslation(TextKeys.TERMS_AND_CONDITIONS, R.string.fallback_label_terms_condition, context)
        registerTranslation(TextKeys.PRIVACY_POLICY, R.string.fallback_label_privacy_policy, context)
        registerTranslation(TextKeys.LANGUAGES, R.string.fallback_label_languages, context)

        // Assets
        registerTranslation(TextKeys.ASSETS.SEASON, R.string.fallback_label_season, context)
        registerTranslation(TextKeys.ASSETS.CONTINUE_WATCHING, R.string.fallback_label_continue_watching, context)
        registerTranslation(TextKeys.ASSETS.START_WATCHING, R.string.fallback_label_start_watching, context)

        // Apps
        registerTranslation(TextKeys.APPS.HOME, R.string.fallback_label_home, context)
        registerTranslation(TextKeys.APPS.SEARCH, R.string.fallback_label_search, context)
        registerTranslation(TextKeys.APPS.MORE, R.string.fallback_label_more, context)
        registerTranslation(TextKeys.APPS.NO_RESULTS, R.string.fallback_label_no_results, context)
        registerTranslation(TextKeys.APPS.AUDIO_AND_SUBS, R.string.fallback_label_audio_and_subtitles, context)
        registerTranslation(TextKeys.APPS.AUDIO, R.string.fallback_label_audio, context)
        registerTranslation(TextKeys.APPS.SUBTITLES, R.string.fallback_label_subtitles, context)
        // SHARE is a top-level key, although it is registered among the app labels.
        registerTranslation(TextKeys.SHARE, R.string.fallback_label_share, context)

        // Player
        registerTranslation(TextKeys.ERROR.PLAYER.STREAM_LIMIT, R.string.fallback_error_stream_limit, context)
        registerTranslation(TextKeys.ERROR.PLAYER.GEO_BLOCKED, R.string.fallback_error_geo_blocked, context)
    }

    fun getTranslatedStrings(): Map<String, String> {
        return translatedStrings
    }

    private fun registerTranslation(textKey: ITextKey, @StringRes stringResource: Int, context: Context) {
        // getString throws if the resource id does not exist, which makes the whole constructor
        // fail.
        translatedStrings[textKey.getKey()] = context.getString(stringResource)
    }
}
