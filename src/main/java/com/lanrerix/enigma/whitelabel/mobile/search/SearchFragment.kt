/*
 * Shows a search screen: a grid of results fed by the view model's searchAssets, with a search box
 * in the options menu whose query listener comes from the same view model. Dependencies are
 * injected in onAttach, the binding is inflated in onCreateView, and the grid is wired in
 * onViewCreated. The menu, enabled in onCreate, also observes isSearching to show or hide a
 * spinner inside the search box. The fragment is handed to the adapter as its action handler, and
 * navigateToPage opens the page screen for a chosen item.
 */
package com.lanrerix.enigma.whitelabel.mobile.search

import android.app.SearchManager
import android.app.SearchableInfo
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler
import com.lanrerix.enigma.whitelabel.core.extensions.hideKeyboard
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiPageFolded
import com.lanrerix.enigma.whitelabel.core.pagecomponents.BaseActionHandler
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IActionHandler
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.viewModel.SearchViewModel
import com.lanrerix.enigma.whitelabel.mobile.R
import com.lanrerix.enigma.whitelabel.mobile.databinding.FragmentSearchBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SearchFragment : Fragment(), IActionHandler by BaseActionHandler() {

    /**
     * The viewModels delegate is lazy, so the factory is read only on first access, after onAttach
     * has injected it.
     */
    private val viewModel: SearchViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appConfigHandler: IAppConfigHandler

    @Inject
    lateinit var textProvider: ITextProvider

    private lateinit var viewBinding: FragmentSearchBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle step reads them.
        injectMembers()
        super.onAttach(context)
    }

    fun injectMembers() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the search box never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentSearchBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val config = appConfigHandler.config
        val theme = config?.theme
        val displayMetrics = Resources.getSystem().displayMetrics

        val screenWidth: Int = displayMetrics.widthPixels
        // The width comes from the system display metrics, which give the whole screen size rather
        // than this window's size.
        val adapter = SearchAdapter(config, screenWidth, this)

        viewBinding.textProvider = textProvider

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. The
        // callback runs after the new list is committed, so each result set starts at its first
        // item.
        viewModel.searchAssets.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it) {
                viewBinding.searchList.scrollToPosition(0)
            }
        })

        // As many columns as landscape cards fit across the screen
        val cardWidth = context?.resources?.getDimension(R.dimen.carousel_image_card_landscape_width)
        // The screen width is divided by one card's width and truncated, so a 1080 px screen with
        // 320 px cards gives 3 columns. Two columns are used only when there is no context.
        val spanCount =
            cardWidth?.let { (Resources.getSystem().displayMetrics.widthPixels / it).toInt() } ?: 2

        viewBinding.searchList.apply {
            val gridLayoutManager = GridLayoutManager(this.context, spanCount)
            layoutManager = gridLayoutManager

            setEmptyView(viewBinding.empty)
            this.adapter = adapter
        }

        // Touching the list hides the keyboard. Returning false leaves the touch unconsumed, so
        // scrolling and item clicks still work.
        viewBinding.searchList.setOnTouchListener { _, _ ->
            view?.hideKeyboard()
            false
        }

        theme?.let {
            viewBinding.empty.setTextColor(it.pTextColor)
        }
    }

    override fun navigateToPage(page: ApiPageFolded) {
        // When the view is already gone, navigation is skipped.
        view?.let {
            val directions = SearchFragmentDirections.actionSearchFragmentToPageFragment(page = page)
            Navigation.findNavController(it).navigate(directions)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu, menu)

        val searchManager =
            activity?.getSystemService(Context.SEARCH_SERVICE) as? SearchManager
        val menuItem = menu.findItem(R.id.action_search)
        val searchView = menuItem.actionView as SearchView

        // The menu can be created more than once, so earlier observers are removed first to stop
        // duplicate callbacks.
        viewModel.isSearching.removeObservers(viewLifecycleOwner)
        viewModel.isSearching.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(isSearching: Boolean) {
                if (isSearching) {
                    showProgressBar(searchView)
                } else {
                    hideProgressBar(searchView)
                }

            }
        })

        // This stays null when the search service is unavailable.
        var searchableInfo: SearchableInfo? = null

        searchManager?.let {
            searchableInfo = it.getSearchableInfo(activity?.componentName)
        }

        searchView.setSearchableInfo(searchableInfo)
        // Lifting the maximum width lets the search field fill the toolbar.
        searchView.maxWidth = Integer.MAX_VALUE
        searchView.setOnQueryTextListener(viewModel.queryTextListener)

        // These ids belong to the internal layout of the AppCompat SearchView.
        val closeButton = searchView.findViewById(R.id.search_close_btn) as ImageView
        val mag = searchView.findViewById(R.id.search_mag_icon) as ImageView

        // The search field opens expanded as soon as the screen is shown.
        menuItem.expandActionView()

        appConfigHandler.config?.let {
            it.theme?.let { theme ->
                closeButton.setColorFilter(theme.pTextColor)
                mag.setColorFilter(theme.pTextColor)
                searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
                    .setTextColor(theme.pTextColor)
            }
        }

        return super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The spinner is inflated at most once and inserted at index 1 of the search plate. Later
     * calls find it by id and only make it visible again.
     */
    fun showProgressBar(searchView: SearchView) {
        val searchPlate = searchView.findViewById<View>(R.id.search_plate)
        val searchProgressBar = searchPlate.findViewById<View>(R.id.search_progress_bar)
        if (searchProgressBar != null) {
            searchProgressBar.visibility = View.VISIBLE
        } else {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.loading_icon_for_search, null)
            (searchPlate as ViewGroup).addView(view, 1)
        }
    }

    /**
     * This only changes visibility and never removes the spinner. It does nothing if the spinner
     * has not been inflated yet.
     */
    fun hideProgressBar(searchView: SearchView) {
        val searchProgressBar = searchView.findViewById<View>(R.id.search_progress_bar)
        if (searchProgressBar != null) {
            searchProgressBar.visibility = View.GONE
        }
    }

}
