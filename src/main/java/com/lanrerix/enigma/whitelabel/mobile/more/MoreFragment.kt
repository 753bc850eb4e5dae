/*
 * Builds the "More" screen as a list of button models shown in a RecyclerView. Dependencies are
 * injected in onAttach, and onViewCreated then reads the app config, theme and user details to
 * assemble the list. The list holds the configured menu pages, the two legal documents, the
 * language screen, and a login or logout entry. Each button navigates through the NavController
 * found from the root view. Menu-page actions are handed this fragment as their handler, so they
 * reach the navigateToPage and handleExternalLink overrides below, and every other IActionHandler
 * member falls to the delegated BaseActionHandler.
 */
package com.lanrerix.enigma.whitelabel.mobile.more

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration

import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPageFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.BaseActionHandler
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder
import com.lanrerix.enigma.whitelabel.core.session.ISessionManager
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.ITranslationsFetcher
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys
import com.lanrerix.enigma.whitelabel.core.user.IUserDetailsRepository
import com.lanrerix.enigma.whitelabel.core.views.PreFetchLayoutManager
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentMoreBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject
import javax.inject.Named

/**
 * Kotlin class delegation creates one BaseActionHandler per fragment instance, and it serves every
 * IActionHandler member not overridden here.
 */
class MoreFragment : Fragment(), IActionHandler by BaseActionHandler(){

    @Inject
    lateinit var appConfigHandler: IAppConfigHandler

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var textProvider: ITextProvider

    @Inject
    lateinit var userDetailsRepository: IUserDetailsRepository

    @Inject
    @Named("UserPreferences")
    lateinit var userPreferences: SharedPreferences

    @Inject
    lateinit var translationsFetcher: ITranslationsFetcher

    @Inject
    lateinit var sessionHolder: ISessionHolder

    @Inject
    lateinit var sessionManager: ISessionManager

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentMoreBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that every @Inject field is set before any later
        // lifecycle callback reads it.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves the fragment machinery to attach the root to the container.
        viewBinding = FragmentMoreBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = this.context

        val config = appConfigHandler.config
        val theme = config?.theme

        // If any of the three is missing, the method returns before an adapter is set, so the list
        // stays empty.
        if (context == null || config == null || theme == null) {
            return
        }

        val userDetails = userDetailsRepository.userDetails
        // A null display name shows as blank text instead of failing.
        val username = userDetails.displayName ?: ""

        viewBinding.theme = theme
        viewBinding.usernameText.text = username

        val items = arrayListOf<MoreItem>()
        // Adds one button per menu entry, in config order. A null title gives an empty label, and
        // a null action makes the click do nothing.
        for (page in config.menu) {
            val title = page.title ?: ""
            items.add(
                SubPageButton(
                    label = title,
                    theme = theme,
                    onClick= {
                        page.action?.getHandled(this)
                    }
                )
            )
        }

        // Spacing items separate groups. With two menu pages and a LOG_OUT suggestion, the list is
        // Sub, Sub, Spacing, Privacy, Terms, Spacing, Languages, LogOut, which is eight items.
        items.add(Spacing())

        items.add(createPrivacyPolicyButtonModel(view, theme))
        items.add(createTermsAndConditionsButtonModel(view, theme))

        items.add(Spacing())

        items.add(
            OtherButton(
                textProvider.getText(TextKeys.LANGUAGES),
                theme,
                onClick = {
                    Navigation.findNavController(view).navigate(MoreFragmentDirections.actionMoreFragmentToLanguageFragment())
                })
        )

        // This reads appConfigHandler.config again rather than the checked local. Any suggested
        // action other than LOG_IN or LOG_OUT adds no auth button, so Languages ends the list.
        when (sessionManager.getSuggestedLogInOrOutAuthAction(appConfigHandler.config)) {
            ISessionManager.SuggestedAction.LOG_IN -> {
                items.add(createLoginButtonModel(view, theme))
            }
            ISessionManager.SuggestedAction.LOG_OUT -> {
                items.add(createLogOutButtonModel(view, theme))
            }
            else -> {
                // Do nothing
            }
        }

        val adapter = MoreItemAdapter(items)

        // Draws a vertical divider between rows using the current context.
        viewBinding.moreRecyclerView.addItemDecoration(
            DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        )
        viewBinding.moreRecyclerView.layoutManager = PreFetchLayoutManager(context)
        viewBinding.moreRecyclerView.adapter = adapter
    }

    /**
     * Opens the document screen with the privacy-policy key as the first navigation argument and
     * an empty second argument. The terms button below differs only in its key and label text.
     */
    private fun createPrivacyPolicyButtonModel(view: View, theme: Theme): OtherButton {
        return OtherButton(
            textProvider.getText(TextKeys.PRIVACY_POLICY),
            theme,
            onClick = {
                Navigation.findNavController(view).navigate(
                    MoreFragmentDirections.actionMoreFragmentToDocumentFragment(
                        "end_user_privacy_policy",
                        ""
                    )
                )
            })
    }

    private fun createTermsAndConditionsButtonModel(view: View, theme: Theme): OtherButton {
        return OtherButton(
            textProvider.getText(TextKeys.TERMS_AND_CONDITIONS),
            theme,
            onClick = {
                Navigation.findNavController(view).navigate(
                    MoreFragmentDirections.actionMoreFragmentToDocumentFragment(
                        "end_user_terms_and_conditions",
                        ""
                    )
                )
            })
    }

    /**
     * The button only navigates to the logout screen; it does not end the session directly.
     */
    private fun createLogOutButtonModel(view: View, theme: Theme): OtherButton {
        return OtherButton(
            textProvider.getText(TextKeys.LOG_OUT),
            theme,
            onClick = {
                Navigation.findNavController(view)
                    .navigate(MoreFragmentDirections.actionMoreFragmentToLogoutFragment())
            })
    }

    private fun createLoginButtonModel(view: View, theme: Theme): OtherButton {
        return OtherButton(
            textProvider.getText(TextKeys.LOG_IN),
            theme = theme,
            onClick = {
                Navigation.findNavController(view)
                    .navigate(MoreFragmentDirections.actionMoreFragmentToLoginFragment())
            })
    }

    /**
     * If the view has not been created yet or is already destroyed, there is no NavController to
     * use, so the request is dropped. Otherwise the folded page travels as the navigation
     * argument.
     */
    override fun navigateToPage(page: ApiPageFolded) {
        val view = this.view ?: return
        val direction = MoreFragmentDirections.actionMoreFragmentToPageFragment(page = page)

        Navigation.findNavController(view).navigate(direction)
    }

    override fun handleExternalLink(url: String?, qrImageUrl: String?) {
        // Any exception from building the intent or starting it is caught here, for example when
        // no installed app handles the URL. In that case the user sees a long toast and the stack
        // trace is printed. If activity is null, the safe call skips the launch without any
        // message.
        try {
            val openBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity?.startActivity(openBrowserIntent)
        } catch (e: Exception) {
            Toast.makeText(
                activity,
                "No application can handle this request. Please install a web browser",
                Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        }
    }
}
