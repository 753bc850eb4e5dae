/*
 * Collects the identifiers for UI text as properties of one Kotlin object, each made by calling
 * key() with its name. Related keys are grouped in nested TextKeyHolder subclasses, each built
 * with a holder (this object, or an enclosing group) and a group string. Callers read chains such
 * as TextKeys.ERROR.LOGIN.UNKNOWN. Where two keys share a literal, as SEARCH does at the top level
 * and inside APPS, the holder and string given at each level are the only things that differ. The
 * object is initialized on first access, with its properties set in declaration order.
 */
package com.lanrerix.enigma.whitelabel.core.translations

object TextKeys : TextKeyHolder() {
    /**
     * Nested rather than inner, so it keeps no hidden reference to TextKeys; its only link is the
     * holder argument. Its MINUTE, HOUR, DAY and MONTH literals repeat those in Dates, and only
     * the holder and the prefix string separate the two sets.
     */
    class Pluralizables(textKeyHolder: ITextKeyHolder, prefix: String) : TextKeyHolder(textKeyHolder, prefix) {
        val MINUTE = key("MINUTE")
        val HOUR = key("HOUR")
        val DAY = key("DAY")
        val MONTH = key("MONTH")
    }

    /**
     * Built during TextKeys' own initialization with this passed in. The TextKeyHolder base
     * constructor of this has already run, but every property declared below is still null at that
     * point, so anything the Pluralizables constructor reads from them would see null.
     */
    val PLURALIZABLE: Pluralizables = Pluralizables(this, "PLURALIZABLE")

    @JvmStatic
    val RETRY: ITextKey = key("RETRY")

    val PLAY: ITextKey = key("PLAY")

    val NOT_FOUND: ITextKey = key("NOT_FOUND")

    val NOT_ENTITLED: ITextKey = key("NOT_ENTITLED")

    val INVALID_CREDENTIALS: ITextKey = key("INVALID_CREDENTIALS")

    val GEO_BLOCKED: ITextKey = key("GEO_BLOCKED")

    val UNKNOWN_ERROR: ITextKey = key("UNKNOWN_ERROR")

    val PRODUCT_ALREADY_BOUGHT: ITextKey = key("PRODUCT_ALREADY_BOUGHT")

    @JvmStatic
    val LOG_IN: ITextKey = key("LOG_IN")

    @JvmStatic
    val MISSING_AN_ACCOUNT: ITextKey = key("MISSING_AN_ACCOUNT")

    @JvmStatic
    val SIGN_UP_ON_WEB: ITextKey = key("SIGN_UP_ON_WEB")

    @JvmStatic
    val LOG_OUT: ITextKey = key("LOG_OUT")

    val LOGIN_DETAILS: ITextKey = key("LOGIN_DETAILS")

    val CHANGE_PASSWORD: ITextKey = key("CHANGE_PASSWORD")

    val CONTACT: ITextKey = key("CONTACT")

    val YOUR_PRODUCTS: ITextKey = key("YOUR_PRODUCTS")

    val LANGUAGES: ITextKey = key("LANGUAGES")

    val BUY: ITextKey = key("BUY")

    val VALID_UNTIL: ITextKey = key("VALID_UNTIL")

    val VALID_FROM: ITextKey = key("VALID_FROM")

    val RENEW_AT: ITextKey = key("RENEW_AT")

    /**
     * Unlike its neighbours, CARD_NUMBER and SECURITY_CODE are plain String values that never pass
     * through key(). Callers get the bare name with nothing key() would attach, and the values
     * cannot be used where an ITextKey is expected.
     */
    val CARD_NUMBER: String = "CARD_NUMBER"

    val SECURITY_CODE: String = "SECURITY_CODE"

    val PRICE: ITextKey = key("PRICE")

    val PAYMENT_REJECTED: ITextKey = key("PAYMENT_REJECTED")

    val PAYMENT_COMPLETED: ITextKey = key("PAYMENT_COMPLETED")

    val SIGN_UP: ITextKey = key("SIGN_UP")

    @JvmStatic
    val EMAIL: ITextKey = key("EMAIL")

    @JvmStatic
    val PASSWORD: ITextKey = key("PASSWORD")

    val CONFIRM_PASSWORD: ITextKey = key("CONFIRM_PASSWORD")

    val CREATE_ACCOUNT: ITextKey = key("CREATE_ACCOUNT")

    val INVALID_EMAIL: ITextKey = key("INVALID_EMAIL")

    val ACCEPT_TERMS: ITextKey = key("ACCEPT_TERMS")

    val USER_CREATED: ITextKey = key("USER_CREATED")

    val RESEND_EMAIL: ITextKey = key("RESEND_EMAIL")

    val RESET_PASSWORD: ITextKey = key("RESET_PASSWORD")

    val RESET_MAIL_SENT: ITextKey = key("RESET_MAIL_SENT")

    val SUBMIT: ITextKey = key("SUBMIT")

    val FORGOTTEN_PASSWORD: ITextKey = key("FORGOTTEN_PASSWORD")

    val ACCOUNT_SUCCESSFULLY_VERIFIED: ITextKey = key("ACCOUNT_SUCCESSFULLY_VERIFIED")

    val TERMS_AND_CONDITIONS: ITextKey = key("TERMS_AND_CONDITIONS")

    val PRIVACY_POLICY: ITextKey = key("PRIVACY_POLICY")

    val COOKIE_POLICY: ITextKey = key("COOKIE_POLICY")

    val PASSWORD_UPDATED: ITextKey = key("PASSWORD_UPDATED")

    val PASSWORD_ERROR_SHORT: ITextKey = key("PASSWORD_ERROR_SHORT")

    val PASSWORD_ERROR_MATCH: ITextKey = key("PASSWORD_ERROR_MATCH")

    val PASSWORD_ERROR_GROUPS: ITextKey = key("PASSWORD_ERROR_GROUPS")

    val WE_USE_COOKIES: ITextKey = key("WE_USE_COOKIES")

    val SEARCH: ITextKey = key("SEARCH")

    val VAT_INCLUDED: ITextKey = key("VAT_INCLUDED")

    val VAT_NOT_INCLUDED: ITextKey = key("VAT_NOT_INCLUDED")

    val NO_PURCHASE_HISTORY: ITextKey = key("NO_PURCHASE_HISTORY")

    val PURCHASE_HISTORY: ITextKey = key("PURCHASE_HISTORY")

    val PURCHASE_STATUS: ITextKey = key("PURCHASE_STATUS")

    val PURCHASE_AMOUNT: ITextKey = key("PURCHASE_AMOUNT")

    val PURCHASE_TIME: ITextKey = key("PURCHASE_TIME")

    val ACTIVATION_CODE: ITextKey = key("ACTIVATION_CODE")

    val ENTER_ACTIVATION_CODE: ITextKey = key("ENTER_ACTIVATION_CODE")

    val ACTIVATION_CODE_CONFIRMED: ITextKey = key("ACTIVATION_CODE_CONFIRMED")

    val SHOW_MORE: ITextKey = key("SHOW_MORE")

    val READ_MORE: ITextKey = key("READ_MORE")

    val BROWSE_VIDEOS: ITextKey = key("BROWSE_VIDEOS")

    val OVERVIEW: ITextKey = key("OVERVIEW")

    val COULD_NOT_VERIFY_ACCOUNT: ITextKey = key("COULD_NOT_VERIFY_ACCOUNT")

    val LOGIN_NEEDED: ITextKey = key("LOGIN_NEEDED")

    val WELCOME_TO: ITextKey = key("WELCOME_TO")

    val I_AGREE: ITextKey = key("I_AGREE")

    val PRODUCT: ITextKey = key("PRODUCT")

    val MORE_EPISODES: ITextKey = key("MORE_EPISODES")

    val RELATED_EPISODES: ITextKey = key("RELATED_EPISODES")

    val YOU_MAY_ALSO_LIKE: ITextKey = key("YOU_MAY_ALSO_LIKE")

    val NOT_AVAILABLE_ON_PLATFORM: ITextKey = key("NOT_AVAILABLE_ON_PLATFORM")

    val TO_SITE: ITextKey = key("TO_SITE")

    val SHARE: ITextKey = key("SHARE")

    val STARTS_IN: ITextKey = key("STARTS_IN")

    val NEXT_EPISODE: ITextKey = key("NEXT_EPISODE")

    val RECOMMENDATIONS: ITextKey = key("RECOMMENDATIONS")

    val AUTOMATICALLY_RENEWED: ITextKey = key("AUTOMATICALLY_RENEWED")

    val DELETE_ACCOUNT: ITextKey = key("DELETE_ACCOUNT")

    val DELETE_ACCOUNT_CONFIRM: ITextKey = key("DELETE_ACCOUNT_CONFIRM")

    val EMAIL_ADDRESS_NOT_APPROVED: ITextKey = key("EMAIL_ADDRESS_NOT_APPROVED")

    val NOT_ALLOWED: ITextKey = key("NOT_ALLOWED")

    class Apps(textKeyHolder: ITextKeyHolder, prefixAddition: String) : TextKeyHolder(textKeyHolder, prefixAddition) {
        val HOME: ITextKey = key("HOME")

        // Same literal as the top-level SEARCH; the Apps holder and the "APPS" string given at
        // construction are all that set this one apart.
        val SEARCH: ITextKey = key("SEARCH")

        val MORE: ITextKey = key("MORE")

        val NO_RESULTS: ITextKey = key("NO_RESULTS")

        val AUDIO_AND_SUBS: ITextKey = key("AUDIO_AND_SUBS")

        val AUDIO: ITextKey = key("AUDIO")

        val SUBTITLES: ITextKey = key("SUBTITLES")
    }

    /**
     * Java callers can reach the Apps group statically. PLURALIZABLE, ASSETS, DATES and ERROR lack
     * the annotation and need TextKeys.INSTANCE from Java.
     */
    @JvmStatic
    val APPS: Apps = Apps(this, "APPS")

    class Assets(textKeyHolder: ITextKeyHolder, prefixAddition: String) : TextKeyHolder(textKeyHolder, prefixAddition) {
        val SEASON: ITextKey = key("SEASON")

        val EPISODE: ITextKey = key("EPISODE")

        val CONTINUE_WATCHING: ITextKey = key("CONTINUE_WATCHING")

        val START_WATCHING: ITextKey = key("START_WATCHING")

        val REMAINING: ITextKey = key("REMAINING")
    }

    val ASSETS: Assets = Assets(this, "ASSETS")

    /**
     * Minute, hour, day and month each have five keys: a singular, a plain plural, and _TWO, _FEW
     * and _MANY forms. Nothing here chooses among them by count. SECONDS and YEAR have one key
     * each, and TODAY, TOMORROW and YESTERDAY are not tied to any count.
     */
    class Dates(textKeyHolder: ITextKeyHolder, prefixAddition: String) : TextKeyHolder(textKeyHolder, prefixAddition) {
        val SECONDS: ITextKey = key("SECONDS")

        val MINUTE: ITextKey = key("MINUTE")

        val MINUTES: ITextKey = key("MINUTES")

        val MINUTES_TWO: ITextKey = key("MINUTES_TWO")

        val MINUTES_FEW: ITextKey = key("MINUTES_FEW")

        val MINUTES_MANY: ITextKey = key("MINUTES_MANY")

        val HOUR: ITextKey = key("HOUR")

        val HOURS: ITextKey = key("HOURS")

        val HOURS_TWO: ITextKey = key("HOURS_TWO")

        val HOURS_FEW: ITextKey = key("HOURS_FEW")

        val HOURS_MANY: ITextKey = key("HOURS_MANY")

        val DAY: ITextKey = key("DAY")

        val DAYS: ITextKey = key("DAYS")

        val DAYS_TWO: ITextKey = key("DAYS_TWO")

        val DAYS_FEW: ITextKey = key("DAYS_FEW")

        val DAYS_MANY: ITextKey = key("DAYS_MANY")

        val MONTH: ITextKey = key("MONTH")

        val MONTHS: ITextKey = key("MONTHS")

        val MONTHS_TWO: ITextKey = key("MONTHS_TWO")

        val MONTHS_FEW: ITextKey = key("MONTHS_FEW")

        val MONTHS_MANY: ITextKey = key("MONTHS_MANY")

        val YEAR: ITextKey = key("YEAR")

        val TODAY: ITextKey = key("TODAY")

        val TOMORROW: ITextKey = key("TOMORROW")

        val YESTERDAY: ITextKey = key("YESTERDAY")
    }

    val DATES: Dates = Dates(this, "DATES")

    /**
     * Two levels deep: Error is built with TextKeys as its holder, and its PLAYER and LOGIN groups
     * are built with the Error instance as theirs.
     */
    class Error(textKeyHolder: ITextKeyHolder, prefixAddition: String) : TextKeyHolder(textKeyHolder, prefixAddition) {
        // Inner, unlike every other group here, so each Player also keeps a reference to the Error
        // that created it, besides the holder argument. It can only be constructed through an
        // Error instance.
        inner class Player(textKeyHolder: ITextKeyHolder, prefixAddition: String) : TextKeyHolder(textKeyHolder, prefixAddition) {
            val USER: ITextKey = key("USER")

            val UNKNOWN: ITextKey = key("UNKNOWN")

            val STREAM_LIMIT: ITextKey = key("STREAM_LIMIT")

            val GEO_BLOCKED: ITextKey = key("GEO_BLOCKED")
        }

        inner class Login(textKeyHolder: ITextKeyHolder, prefixAddition: String) : TextKeyHolder(textKeyHolder, prefixAddition) {
            /**
             * INVALID_CREDENTIALS and Player's GEO_BLOCKED reuse top-level literals, and UNKNOWN
             * appears in both Player and Login. Only the holder chain separates them.
             */
            val INVALID_CREDENTIALS: ITextKey = key("INVALID_CREDENTIALS")
            val UNKNOWN: ITextKey = key("UNKNOWN")
        }
        // Set during Error's initialization in this order, so LOGIN is still null while Player is
        // being built.
        val PLAYER: Player = Player(this, "PLAYER")
        val LOGIN: Login = Login(this, "LOGIN")
    }

    /**
     * Last property of TextKeys, so every key above already exists when Error and its two
     * subgroups are constructed.
     */
    val ERROR: Error = Error(this, "ERROR")
}
