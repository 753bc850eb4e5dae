/*
 * Singleton holding an ordered language-code preference list, which setLanguageCodes replaces
 * wholesale.
 */
package com.lanrerix.enigma.whitelabel.core.locale

object Localizer: ILocalizer {
    private val languageCodes: MutableList<String> = mutableListOf()

    fun setLanguageCodes(languageCodes: List<String>) {
        this.languageCodes.apply {
            clear()
            addAll(languageCodes)
        }
    }

    /**
     * Returns the value of the first code that is present, so codes [de, en] with only en present
     * yield en; with no code present, or no codes at all, it falls back to getAny.
     */
    override fun <T> getLocalized(localizable: ILocalizable<T>): T? {
        languageCodes.forEach {
            if(localizable.has(it)) {
                return localizable.get(it)
            }
        }

        return localizable.getAny()
    }
}
