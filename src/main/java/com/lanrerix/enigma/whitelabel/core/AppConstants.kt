/*
 * Collects the app's compile-time constants in one object, grouped by nested objects: the exposure
 * base URL and unit names, intent extra keys, content, carousel, action and asset type strings,
 * layout parameters and shared preference keys. Every value is a plain string, number or boolean,
 * so a changed string only keeps working if it still equals the value it is matched against.
 */
package com.lanrerix.enigma.whitelabel.core

object AppConstants {
    const val EXPOSURE_BASE_URL = "https://exposure.example"
    const val BUSINESS_UNIT = "SampleBusinessUnit"
    const val CUSTOMER_UNIT = "SampleCustomer"

    object TimeFormats {
        /**
         * Joda pattern strings; TimeUtils.getDay formats dates that are not near today with the
         * yyyy-MM-dd pattern, giving text such as 2024-03-05.
         */
        const val yyyy_MM_dd = "yyyy-MM-dd"
        const val HH_mm = "HH:mm"
    }

    /**
     * HTTP method names held as plain strings.
     */
    object RequestMethods {
        const val GET = "GET"
        const val PUT = "PUT"
        const val POST = "POST"
    }

    const val EXTRA_CONFIG = "config"
    const val EXTRA_PAGE = "EXTRA_PAGE"
    const val EXTRA_PAGE_COMPONENTS = "EXTRA_PAGE_COMPONENTS"
    const val EXTRA_ASSET = "asset"
    const val EXTRA_SHOULD_LOAD_ASSET = "shouldLoadAsset"
    const val EXTRA_CONTENT_TYPE = "contentType"
    const val EXTRA_CONTENT_ID = "contentId"
    const val EXTRA_DISPLAY_AS_GRID = "EXTRA_DISPLAY_AS_GRID"
    const val EXTRA_LIVE_EVENT = "eventItem"


    const val CONTENT_PRIVACY_POLICY = "end_user_privacy_policy"
    const val CONTENT_TERMS_CONDITION = "end_user_terms_and_conditions"
    const val CONTENT_CUSTOM_DOCUMENT = "custom_document"

    const val CAROUSEL_BASIC = "basicCarousel"
    const val CAROUSEL_CONTINUE = "continueWatchingCarousel"
    const val CAROUSEL_LIVE_EVENT = "liveEventCarousel"
    const val CAROUSEL_RECOMMENDED = "recommendedCarousel"

    const val ACTION_TYPE_DOCUMENT = "browseDocumentAction"
    const val ACTION_TYPE_PLAY = "playAction"
    const val ACTION_TYPE_SUB_PAGE = "browsePageAction"
    const val ACTION_TYPE_DETAIL_PAGE = "browseAssetAction"

    const val LANDSCAPE = "landscape"
    const val PORTRAIT = "portrait"

    const val ASSET_TV_CHANNEL = "TV_CHANNEL"
    const val ASSET_LIVE_EVENT = "LIVE_EVENT"
    const val ASSET_TYPE_MOVIE = "MOVIE"

    const val DEFAULT_LOCALE = "en"

    object DesignParams {
        const val PORTRAIT_RATIO = 0.6f
        /**
         * Evaluates to about 1.778, while the portrait value is the fixed 0.6.
         */
        const val LANDSCAPE_RATIO = 16f / 9f

        /**
         * Equals 0.25.
         */
        const val NEXT_VISIBLE_CAROUSEL_ITEM_FRACTION = 1f / 4f
        const val DETAIL_ROW_IMAGE_SIZE_DP = 100f
        const val GRID_NUMBER_OF_COLUMNS = 4
    }

    const val LIVE_EVENT_TIME_GAP = 7L

    object SharedPrefKeys {
        const val PREF_SESSION_TOKEN = "PREF_SESSION_TOKEN"
        const val PREF_SESSION_IS_ANONYMOUS = "PREF_SESSION_IS_ANONYMOUS"

        const val PREF_LANGUAGE_CODE = "PREF_LANGUAGE_CODE"
        const val TRAILER_MUTE_PREFS_KEY = "trailer_volume_enabled"
    }

    /**
     * Defaults to true when no stored trailer preference is read.
     */
    const val DEFAULT_TRAILER_MUTED_VALUE = true
}
