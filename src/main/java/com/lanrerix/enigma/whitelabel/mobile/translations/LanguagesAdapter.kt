/*
 * Binds a list of languages to themed buttons and highlights the one whose code matches the
 * selected code. The list and the selected code are held separately, and either setter redraws
 * every row, so they can arrive in any order. A tap on a row passes its language to the callback
 * given by the caller.
 */
package com.lanrerix.enigma.whitelabel.mobile.translations

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.translations.Language
import com.lanrerix.enigma.whitelabel.mobile.databinding.ItemLanguageButtonBinding

class LanguagesAdapter(
    private val theme: Theme,
    val onLanguageClicked: (language : Language) -> Unit
) : RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder>() {

    private val languages = mutableListOf<Language>()
    /**
     * Null means no row is highlighted.
     */
    private var selectedLanguageCode : String? = null

    /**
     * Copies the given list rather than keeping a reference, so later changes to the caller's list
     * don't show until this is called again.
     */
    fun setAvailableLanguages(languages : List<Language>) {
        this.languages.clear()
        this.languages.addAll(languages)
        notifyDataSetChanged()
    }

    fun setSelectedLanguageCode(languageCode: String?) {
        selectedLanguageCode = languageCode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemLanguageButtonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languages[position])
    }

    inner class LanguageViewHolder(val binding: ItemLanguageButtonBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(language: Language) {
            binding.label = language.nativeName

            // Set business defined theme to the button
            binding.textColor = Color.parseColor(theme.primaryTextColor)
            // Color.parseColor throws IllegalArgumentException for a theme color string it can't
            // parse.
            binding.backgroundColor = Color.parseColor(theme.secondaryBackgroundColor)
            // Color and enabled state are reset on every bind because view holders are recycled;
            // without this, a reused row that once showed the selection would keep showing it.
            binding.button.isEnabled = true
            // Visually indicate which button has been selected
            selectedLanguageCode?.let { selectedLanguageCode ->
                if (language.code == selectedLanguageCode) {
                    // Example: with codes en and fr and selected code fr, only the fr row gets the
                    // brand color and a disabled button.
                    binding.backgroundColor = Color.parseColor(theme.primaryBrandColor)
                    binding.button.isEnabled = false
                }
            }
            binding.root.setOnClickListener {
                onLanguageClicked(language)
            }
        }
    }
}
