/*
 * Shows a themed list of languages the user can pick from and switches the app language when one
 * is tapped. Once the view exists, it builds a LanguagesAdapter whose tap callback calls
 * changeLanguage on the view model. It marks the user's stored language as selected. It then
 * observes the view model's language list, error messages and newly chosen language before asking
 * it to load languages.
 */
package com.lanrerix.enigma.whitelabel.mobile.translations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository
import com.lanrerix.enigma.whitelabel.core.viewModel.LanguageViewModel
import com.lanrerix.enigma.whitelabel.core.views.PreFetchLayoutManager
import com.lanrerix.enigma.whitelabel.mobile.MainActivity
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentLanguageBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LanguageFragment : Fragment() {

    @Inject
    lateinit var appConfigHandler : IAppConfigHandler

    @Inject
    lateinit var userDetailsRepository : IUserDetailsRepository

    /**
     * The view model is created on first access through the injected factory, so it must not be
     * read before onAttach has run injection.
     */
    private val viewModel by viewModels<LanguageViewModel>(factoryProducer = {
        viewModelFactory })

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewBinding: FragmentLanguageBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields, including the factory the
        // view model needs, are set before any later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept for onViewCreated; attachToParent is false because the fragment
        // manager adds the returned root itself.
        viewBinding = FragmentLanguageBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup is skipped when the fragment has no arguments, the config is null or the
        // config has no theme; the list then stays empty and no languages are loaded.
        arguments?.let {
            appConfigHandler.config?.let { appConfig ->
                appConfig.theme?.let { theme ->

                    val adapter = LanguagesAdapter(theme) { language ->
                        viewModel.changeLanguage(language)
                    }
                    with(viewBinding.languagesRecyclerview) {
                        layoutManager = PreFetchLayoutManager(view.context)
                        addItemDecoration(
                            DividerItemDecoration(view.context, LinearLayoutManager.VERTICAL)
                        )
                        this.adapter = adapter
                    }
                    viewBinding.viewModel = viewModel
                    // Using the view's lifecycle lets bound LiveData stop updating when the view
                    // is destroyed, even while the fragment itself lives on.
                    viewBinding.lifecycleOwner = viewLifecycleOwner

                    // pre-select the user's current language
                    adapter.setSelectedLanguageCode(userDetailsRepository.userDetails.language)

                    // Each response replaces the whole list; the selection set above survives this
                    // because the adapter stores it separately from the list.
                    viewModel.languages.observe(viewLifecycleOwner, { response ->
                        adapter.setAvailableLanguages(response.languages)
                    })

                    viewModel.errorMessage.observe(viewLifecycleOwner, { errorMessage ->
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                    })

                    // Moves the highlight to the newly chosen code and refreshes navigation
                    // labels, but only when the host activity is a MainActivity.
                    viewModel.newSelectedLanguage.observe(viewLifecycleOwner, { language ->
                        // Update adapter with new language selected
                        adapter.setSelectedLanguageCode(language.code)
                        // Refresh navigation labels for the new language
                        (activity as? MainActivity)?.updateNavigationLabels()
                    })

                    // Fetch the languages
                    viewModel.loadLanguages()
                }
            }
        }
    }
}
