/*
 * Shows a login screen whose layout is bound to a LoginViewModel built by the injected factory,
 * and reacts to the view model's live data. onCreateView sets viewBinding before onViewCreated
 * registers the observers, so every observer that writes to viewBinding finds it ready. The view
 * model is initialized only after all observers are attached. When isLoggedIn turns true, the
 * fragment navigates to the main activity and finishes the hosting activity.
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
import androidx.navigation.Navigation
import com.lanrerix.enigma.core.util.AndroidThreadUtil
import com.lanrerix.enigma.whitelabel.core.di.Injectable
import com.lanrerix.enigma.whitelabel.core.extensions.hideKeyboard
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.viewModel.LoginViewModel
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentLoginBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RequiredLoginFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var textProvider: ITextProvider

    /**
     * Created lazily on first access in onCreateView, so viewModelFactory must already be injected
     * by onAttach.
     */
    private val loginViewModel by viewModels<LoginViewModel> {
        viewModelFactory
    }

    private lateinit var viewBinding: FragmentLoginBinding

    override fun onAttach(context: Context) {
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
        // Lets binding expressions in the layout observe LiveData and update as values change.
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoginState()
        observeErrorMessage()
        observeLoginProgress()
        observeConfiguration()
        loginViewModel.initialize()
    }

    private fun observeLoginState() {
        // Tied to viewLifecycleOwner, so this observer is removed when the view is destroyed, even
        // if the fragment remains.
        loginViewModel.isLoggedIn.observe(viewLifecycleOwner, {
            if (it) {
                navigateToMainAsLoggedIn()
            }
        })
    }

    private fun observeLoginProgress() {
        loginViewModel.loginIsInProgress.observe(this, {
            if (it) {
                view?.hideKeyboard()
            }
        })
    }

    private fun observeErrorMessage() {
        loginViewModel.errorMessage.observe(viewLifecycleOwner, {
            // Each non-null or null message posted by the view model becomes one long toast, shown
            // on the UI thread.
            AndroidThreadUtil.runOnUiThread {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        })
    }

    private fun observeConfiguration() {
        loginViewModel.theme.observe(this) { theme ->
            viewBinding.theme = theme
            // SRC_IN keeps the spinner's shape but paints it in the theme colour; Color.parseColor
            // accepts strings such as "#RRGGBB" and throws on an unparseable value.
            viewBinding.progressBar.indeterminateDrawable.colorFilter =
                PorterDuffColorFilter(Color.parseColor(theme!!.primaryTextColor), PorterDuff.Mode.SRC_IN)
            viewBinding.textProvider = textProvider
        }
        loginViewModel.logoUrl.observe(this) { logoUrl ->
            viewBinding.logoUrl = logoUrl
        }
    }

    private fun navigateToMainAsLoggedIn() {
        val action = RequiredLoginFragmentDirections.actionRequiredLoginFragmentToMainActivity()
        Navigation.findNavController(viewBinding.root).navigate(action)
        // Ends the login activity so that going back does not return to this screen.
        activity?.finish()
    }
}
