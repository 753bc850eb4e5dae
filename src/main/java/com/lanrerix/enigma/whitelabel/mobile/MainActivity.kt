/*
 * Hosts the main screen: a toolbar and a bottom navigation bar bound to the NavController of
 * nav_host_fragment, coloured from the app config and labelled through ITextProvider. Dagger fills
 * appConfigHandler and textProvider in onCreate before either is read. Navigation is wired once
 * per activity instance, in onCreate on a fresh start or in onRestoreInstanceState after
 * recreation. The cast manager is created at startup, and the options menu carries the cast route
 * button.
 */
package com.lanrerix.enigma.whitelabel.mobile

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import com.airbnb.epoxy.Carousel
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrerix.enigma.cast.manager.EnigmaCastManager
import com.lanrerix.enigma.whitelabel.core.api.model.config.presenter.Theme
import com.lanrerix.enigma.whitelabel.core.configHandler.IAppConfigHandler
import com.lanrerix.enigma.whitelabel.core.translations.ITextProvider
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys
import com.lanrerix.enigma.whitelabel.mobile.databinding.ActivityMainBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

class MainActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityMainBinding

    @Inject
    lateinit var appConfigHandler: IAppConfigHandler

    @Inject
    lateinit var textProvider: ITextProvider


    companion object {
        /**
         * Follows baseContext through the ContextWrapper chain until it finds a MainActivity;
         * returns null for a null context or when the chain reaches a context that is not a
         * ContextWrapper.
         */
        fun getMainActivity(ctx: Context?): MainActivity? {
            var context = ctx
            while (context is ContextWrapper) {
                if (context is MainActivity) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before appConfigHandler and textProvider are read below.
        AndroidInjection.inject(this)

        initializeCast()

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setIcon(R.mipmap.ic_logo);
        supportActionBar?.setDisplayShowTitleEnabled(false);

        // On a restore, onRestoreInstanceState sets up navigation instead, so it is not wired
        // twice.
        if (savedInstanceState == null) {
            setupNavigation()
        }

        val config = appConfigHandler.config
        setThemeColor(config?.theme)
        // Passing null removes the default snap helper for every Epoxy Carousel created
        // afterwards.
        Carousel.setDefaultGlobalSnapHelperFactory(null)

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation();
    }

    private fun initializeCast() {
        EnigmaCastManager.getSharedInstance(applicationContext)
    }

    private fun setupNavigation() {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        val navView: BottomNavigationView = findViewById(R.id.bottom_nav)
        // Labels are set before binding to the NavController; menu items absent from bottom_nav
        // are skipped by the safe calls.
        updateNavigationLabels()

        navView.setupWithNavController(navController)


        viewBinding.toolbar.setupWithNavController(navController, drawerLayout = null)
    }

    fun updateNavigationLabels() {
        val navView: BottomNavigationView = findViewById(R.id.bottom_nav)
        navView.menu.findItem(R.id.pageFragment)?.title = textProvider.getText(TextKeys.APPS.HOME)
        navView.menu.findItem(R.id.searchFragment)?.title = textProvider.getText(TextKeys.APPS.SEARCH)
        navView.menu.findItem(R.id.moreFragment)?.title = textProvider.getText(TextKeys.APPS.MORE)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.top_menu, menu)
        // Binds the media_route_menu_item entry of top_menu as the Cast route button.
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(),
                menu,
                R.id.media_route_menu_item)
        return true
    }

    private fun setThemeColor(theme: Theme?) {
        // A null theme leaves the default window, toolbar and bottom bar colours untouched.
        theme?.let { tm ->
            window.setBackgroundDrawable(ColorDrawable(tm.pBackgroundColor))
            // Window.statusBarColor is only available from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = tm.pBackgroundColor
            }
            viewBinding.toolbar.setTitleTextColor(tm.pTextColor)
            viewBinding.bottomNav.setBackgroundColor(tm.pBackgroundColor)
            // ColorStateList uses the first state set that matches: an unchecked item gets
            // pTextColor and the checked item gets pBrandColor, so the current tab shows in the
            // brand colour for both text and icon.
            val states = arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
            )

            val colors = intArrayOf(
                    tm.pTextColor,
                    tm.pBrandColor
            )

            val states2 = arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
            )

            val colors2 = intArrayOf(
                    tm.pTextColor,
                    tm.pBrandColor
            )
            val colorStateList = ColorStateList(states, colors)
            val colorStateList2 = ColorStateList(states2, colors2)
            viewBinding.bottomNav.itemTextColor = colorStateList
            viewBinding.bottomNav.itemIconTintList = colorStateList2
        }
    }
}
