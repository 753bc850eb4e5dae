/*
 * Shows one page as a scrolling list of components and answers the actions those components raise.
 * Dependencies are injected in onAttach. onViewCreated builds a ComponentController, passing this
 * fragment in several roles, and binds its adapter to the recycler. After that, observers pass
 * each loaded page to the controller and switch between the loading dots and the list. onResume
 * reloads the page named in the navigation arguments, and onPause pauses every registered
 * Resumable. Navigation, playback, sharing, login and external links are handled here; any other
 * IActionHandler behaviour comes from a delegated BaseActionHandler.
 */
package com.lanrerix.enigma.whitelabel.mobile.page

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler
import com.lanrerix.enigma.whitelabel.core.entitlement.IEntitlementHandler
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPageFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.BaseActionHandler
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.playback.IVideoComponentHelper
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.utils.EntitlementUtils
import com.lanrerix.enigma.whitelabel.core.utils.Resumable
import com.lanrerix.enigma.whitelabel.core.utils.ResumeTracker
import com.lanrerix.enigma.whitelabel.core.viewModel.DetailsComponentViewModel
import com.lanrerix.enigma.whitelabel.core.viewModel.PageViewModel
import com.lanrerix.enigma.whitelabel.core.views.PreFetchLayoutManager
import com.lanrerix.enigma.whitelabel.mobile.MainActivity
import com.lanrerix.enigma.whitelabel.mobile.R
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentPageBinding
import com.lanrerix.enigma.whitelabel.mobile.playback.MobilePlaybackActivity
import com.lanrerix.enigma.whitelabel.mobile.setup.SetupActivity

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject
import javax.inject.Named

/**
 * IActionHandler members that are not overridden below go to the BaseActionHandler instance
 * created with this fragment.
 */
class PageFragment : Fragment(),
    IActionHandler by BaseActionHandler(),
    RefreshRequestListener,
    ResumeTracker {
    private lateinit var viewBinding: FragmentPageBinding
    private var componentController: ComponentController? = null
    /**
     * Filled through addResumable without duplicates, and paused together in onPause.
     */
    private val resumables = mutableListOf<Resumable>()

    @Inject
    lateinit var entitlementHandler: IEntitlementHandler

    @Inject
    lateinit var sessionHolder: ISessionHolder

    @Inject
    lateinit var textProvider: ITextProvider

    @Inject
    lateinit var appConfigHandler: IAppConfigHandler

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var videoComponentHelper: IVideoComponentHelper

    @Inject
    @Named("UserPreferences")
    lateinit var userPreferences: SharedPreferences

    /**
     * Both view models are created lazily with the injected factory, so they must not be read
     * before onAttach has run the injection.
     */
    private val viewModel: PageViewModel by viewModels { viewModelFactory }

    private val detailsComponentViewModel: DetailsComponentViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // The page is loaded on every resume, not only on first creation, so coming back to this
        // fragment loads it again; with no arguments nothing is loaded.
        arguments?.let {
            val args = PageFragmentArgs.fromBundle(it)
            viewModel.loadPage(args.page)
        }
    }

    override fun onPause() {
        super.onPause()
        resumables.forEach {it.pause()}
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentPageBinding.inflate(inflater, container, false)

        // Without a loaded config the app restarts through SetupActivity, but the inflated binding
        // is still returned.
        if (appConfigHandler.config == null ) {
            restartApp()
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no context the controller stays null, so the recycler gets a null adapter
        // and setData calls are skipped.
        context?.let { context ->
            componentController = ComponentController(
                context,
                this,
                appConfigHandler.config?.theme,
                textProvider,
                detailsComponentViewModel,
                EntitlementUtils(sessionHolder, entitlementHandler),
                this,
                this,
                userPreferences,
                videoComponentHelper,
                this
            )
        }

        viewBinding.viewModel = viewModel
        viewBinding.theme = appConfigHandler.config?.theme
        viewBinding.componentRecycler.layoutManager = PreFetchLayoutManager(context, RecyclerView.VERTICAL)
        viewBinding.componentRecycler.adapter = componentController?.adapter
        // Turning off the item animator means replacing the data through setData does not play
        // change animations.
        viewBinding.componentRecycler.itemAnimator = null

        // The binding exposes the dots as nullable, so each call is skipped when the view is
        // absent. The animation is stopped before recolouring and then restarted.
        viewBinding.loadingDots?.stopAnimation()
        // Uses white when the config, theme or brand colour is missing.
        viewBinding.loadingDots?.setDotsColor(appConfigHandler.config?.theme?.pBrandColor ?: Color.WHITE)
        viewBinding.loadingDots?.startAnimation()

        // Components go through setOnlyFirstVideoBannerToBeAnActualVideoBanner before reaching the
        // controller, unlike the refresh path below.
        viewModel.page.observe(viewLifecycleOwner, Observer { page ->
            componentController?.setData(PageViewModel.setOnlyFirstVideoBannerToBeAnActualVideoBanner(page.components))
        })

        // Error messages are currently not displayed
        viewModel.errorMessageData.observe(viewLifecycleOwner, Observer { errorMsg ->
        })

        // Exactly one of the dots container and the list is visible at any time, depending on the
        // loading flag.
        viewModel.isLoadingData.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading) {
                requireView().findViewById<ConstraintLayout>(R.id.loading_dots_container).visibility = View.VISIBLE
                requireView().findViewById<BetterScrollingRecyclerView>(R.id.componentRecycler).visibility = View.GONE
            }
            else {
                requireView().findViewById<BetterScrollingRecyclerView>(R.id.componentRecycler).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.loading_dots_container).visibility = View.GONE
            }
        })
    }

    override fun onRefreshRequest() {
        // Sends the last loaded components again without the video-banner step; the value is null
        // if no page has loaded yet.
        componentController?.setData(viewModel.page.value?.components)
    }

    override fun navigateToPage(page: ApiPageFolded) {
        view?.let {
            // Opens a new PageFragment with the folded page as its argument, and its own onResume
            // then loads that page.
            val action = PageFragmentDirections.actionPageFragmentToPageFragment(page = page)
            Navigation.findNavController(it).navigate(action)
        }
    }

    override fun playAsset(asset: ApiAssetCard) {
        // Nothing starts if getMainActivity returns null.
        MainActivity.getMainActivity(context)
            ?.startActivity(MobilePlaybackActivity.createSingleAssetIntent(context, asset))
    }

    override fun share(assetId: String) {
        // For a playerUrl P and asset id 42 this gives "P/asset/42". With no playerUrl the link is
        // null, and the chooser still opens with null text.
        val link = appConfigHandler.config?.systemConfig?.playerUrl?.let{ "$it/asset/$assetId" }
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    override fun logIn() {
        view?.let {
            val action = PageFragmentDirections.actionPageFragmentToLoginFragment()
            Navigation.findNavController(it).navigate(action)
        }
    }

    override fun handleExternalLink(url: String?, qrImageUrl: String?) {
        // Any exception, such as no app being able to handle the view intent, is caught and shown
        // as a toast instead of crashing.
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity?.startActivity(browserIntent)
        } catch (exception: Exception) {
            val toast = Toast.makeText(activity, "No application can handle this request. Please install a web browser", Toast.LENGTH_LONG)
            toast.show()
            exception.printStackTrace()
        }
    }

    override fun loadAsset(assetId: String, callBack: (ApiAssetCard) -> Unit) {
        // The view model delivers the loaded card through callBack.
        return viewModel.loadAssetForDetails(assetId, callBack)
    }

    override fun addResumable(resumable: Resumable) {
        // A resumable added twice is stored once, so it is paused only once.
        if (!resumables.contains(resumable)){
            resumables.add(resumable)
        }
    }

    override fun removeResumable(resumable: Resumable) {
        if (resumables.contains(resumable)) {
            resumables.remove(resumable)
        }
    }

    private fun restartApp() {
        // NEW_TASK with CLEAR_TASK starts SetupActivity in a fresh task with the old activities
        // removed, and NO_HISTORY keeps it off the back stack.
        val restartIntent = Intent(context, SetupActivity::class.java)
        restartIntent.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(restartIntent)
        // Passing 0, 0 turns off the transition animation before the current activity is finished.
        activity?.overridePendingTransition(0, 0)
        activity?.finish()
    }

}
