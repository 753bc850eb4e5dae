/*
 * Shows the login screen, with its content bound to LoginViewModel through data binding. Dagger
 * fills viewModelFactory and textProvider in onAttach. The view model is created on first access
 * in onCreateView, using that factory. onViewCreated registers observers for login state, errors,
 * progress, theme and logo, then starts the view model. A successful login refreshes
 * MainActivity's navigation labels and leaves the screen through a back press.
 */
package com.lanrerix.enigma.whitelabel.mobile.login

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lanrerix.enigma.whitelabel.core.di.Injectable
import com.lanrerix.enigma.whitelabel.core.extensions.hideKeyboard
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.viewModel.LoginViewModel
import com.lanrerix.enigma.whitelabel.mobile.MainActivity
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentLoginBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LoginFragment : Fragment(), Injectable {

    /**
     * The lazy delegate asks viewModelFactory for the instance on first read. That read must come
     * after injection in onAttach, or the lateinit factory throws.
     */
    private val loginViewModel by viewModels<LoginViewModel> { viewModelFactory }

    private lateinit var viewBinding: FragmentLoginBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var textProvider: ITextProvider

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the injected fields are set before any
        // later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentLoginBinding.inflate(inflater, container, false)

        viewBinding.viewModel = loginViewModel
        // With a lifecycle owner set, LiveData used in the layout's binding expressions refreshes
        // the views on each change.
        viewBinding.lifecycleOwner = this

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLoginState()
        observeErrorMessage()
        observeLoginProgress()
        observeConfiguration()

        // This runs last, so every observer above is already registered when the view model starts
        // loading state.
        loginViewModel.initialize()
    }

    private fun observeLoginState() {
        loginViewModel.isLoggedIn.observe(viewLifecycleOwner, { loggedIn ->
            if (loggedIn) {
                (activity as? MainActivity)?.updateNavigationLabels()
                // The navigation labels are updated before the back press, while the activity
                // still shows the login result.
                requireActivity().onBackPressed()
            }
        })
    }

    private fun observeErrorMessage() {
        loginViewModel.errorMessage.observe(viewLifecycleOwner,
            { message -> Toast.makeText(this.context, message, Toast.LENGTH_LONG).show() })
    }

    private fun observeLoginProgress() {
        loginViewModel.loginIsInProgress.observe(this, { inProgress ->
            if (inProgress) view?.hideKeyboard()
        })
    }

    private fun observeConfiguration() {
        // Each theme emission rebinds the theme and tints the progress spinner with
        // primaryTextColor. Color.parseColor throws IllegalArgumentException if that string is not
        // a colour it can parse.
        loginViewModel.theme.observe(this, { theme ->
            viewBinding.theme = theme
            viewBinding
                .progressBar
                .indeterminateDrawable
                .colorFilter =
                PorterDuffColorFilter(Color.parseColor(theme!!.primaryTextColor), PorterDuff.Mode.SRC_IN)
            viewBinding.textProvider = textProvider
        })
        loginViewModel.logoUrl.observe(this, { logoUrl ->
            viewBinding.logoUrl = logoUrl
        })
    }
}
