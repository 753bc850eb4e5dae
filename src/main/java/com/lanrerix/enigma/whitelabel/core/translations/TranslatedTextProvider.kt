/*
 * Resolves translated strings by dotted key, starting from bundled defaults and layering a
 * downloaded JSON object on top. injectTranslations resets the flat map to the defaults and
 * flattens nested JSON objects over them. It then registers the plural handlers; until that call,
 * getPluralizedText finds no handler and returns an empty string. The handlers read the flat map
 * each time they are invoked, so they follow the latest injection.
 */
package com.lanrerix.enigma.whitelabel.core.translations

import org.json.JSONObject

class TranslatedTextProvider(val defaultTranslations: DefaultTranslations) : ITextProvider {
    /**
     * Flat key-to-text map. Keys from nested JSON are joined with dots, so
     * {"dates":{"minute":...}} is stored under "dates.minute".
     */
    private val translationMap: MutableMap<String, String> = mutableMapOf()
    private val pluralizableTranslationsMap: MutableMap<String, IPluralizable> = mutableMapOf()

    init {
        injectDefaultTranslations()
    }

    private fun injectDefaultTranslations() {
        defaultTranslations.getTranslatedStrings().forEach {
            translationMap[it.key] = it.value
        }
    }

    override fun getText(key: ITextKey): String {
        // A missing key yields an empty string rather than null, so an absent translation looks
        // the same as an empty one.
        return translationMap[key.getKey()] ?: ""
    }

    override fun getPluralizedText(key: ITextKey, amount: Int): String {
        val pluralizable = pluralizableTranslationsMap[key.getKey()]
        return pluralizable?.pluralized(amount) ?: ""
    }

    fun injectTranslations(jsonObject: JSONObject, languageCode: String) {
        // Clearing first drops keys from an earlier language that the new JSON lacks. Re-adding
        // the defaults means a key absent from the JSON falls back to its default, while a JSON
        // key of the same name overwrites it.
        translationMap.clear()
        injectDefaultTranslations() // Restores default translations
        jsonObject.keys().forEach {
            populateTranslationWithJsonObject(jsonObject, "")
        }
        createPluralizables(languageCode)
    }

    private fun populateTranslationWithJsonObject(jsonObject: JSONObject, prefix: String) {
        jsonObject.keys().forEach {
            // Nested objects extend the dotted key prefix; string values become translations
            val value = jsonObject.get(it)
            if (value is JSONObject) {
                // The prefix grows with each level, so {"a":{"b":{"c":"x"}}} ends up under key
                // "a.b.c".
                populateTranslationWithJsonObject(value, if (prefix.isNotEmpty()) "$prefix.$it" else it)
            } else if (value is String) {
                val key = if (prefix.isNotEmpty()) "$prefix.$it" else it
                translationMap[key] = jsonObject.getString(it)
            }
        }
    }

    private fun createPluralizables(languageCode: String) {
        val minutePluralizable = object : IPluralizable {
            override fun pluralized(amount: Int): String {
                // Only exactly 1 picks the singular key; 0, 2 and negative amounts all use the
                // plural key, and a missing entry gives an empty string.
                return when (amount) {
                    1 -> translationMap[TextKeys.DATES.MINUTE.getKey()]
                    else -> translationMap[TextKeys.DATES.MINUTES.getKey()]
                } ?: ""
            }
        }

        val hourPluralizable = object : IPluralizable {
            override fun pluralized(amount: Int): String {
                return when (amount) {
                    1 -> translationMap[TextKeys.DATES.HOUR.getKey()]
                    else -> translationMap[TextKeys.DATES.HOURS.getKey()]
                } ?: ""
            }
        }

        val dayPluralizable = object : IPluralizable {
            override fun pluralized(amount: Int): String {
                return when (amount) {
                    1 -> translationMap[TextKeys.DATES.DAY.getKey()]
                    else -> translationMap[TextKeys.DATES.DAYS.getKey()]
                } ?: ""
            }
        }

        val monthPluralizable = object : IPluralizable {
            override fun pluralized(amount: Int): String {
                return when (amount) {
                    1 -> translationMap[TextKeys.DATES.MONTH.getKey()]
                    else -> translationMap[TextKeys.DATES.MONTHS.getKey()]
                } ?: ""
            }
        }

        pluralizableTranslationsMap[TextKeys.PLURALIZABLE.MINUTE.getKey()] = minutePluralizable
        pluralizableTranslationsMap[TextKeys.PLURALIZABLE.HOUR.getKey()] = hourPluralizable
        pluralizableTranslationsMap[TextKeys.PLURALIZABLE.DAY.getKey()] = dayPluralizable
        pluralizableTranslationsMap[TextKeys.PLURALIZABLE.MONTH.getKey()] = monthPluralizable
    }
}
