package com.m3.mya.ui.main

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Outline
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewOutlineProvider
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.di.ColorIds
import app.di.DimenIds
import app.di.LayoutIds
import app.di.MenuIds
import app.di.NavigationIds
import app.di.TabColorIds
import app.di.TabIconIds
import app.di.TabTitleIds
import app.model2.BottomNavigationType
import app.binding2.MainFragmentBinding
import app.ui.handleDeepLink
import app.ui.setupWithNavController
import app.ui.PersistentCookieManager
import app.ui2.handleOptionsItem
import app.ui2.setupToolbar
import app.ui3.stripQuery
import app.ui4.AppBarStateListener
import app.startup.IsUpdateRequiredUseCase
import app.usecase.SyncNotificationChannelUseCase as NotificationChannelSyncUseCase
import app.usecase.coupon.ObserveCouponBadgeStatusUseCase
import domain.usecase.UiEvents
import domain.usecase.executeInScope
import receiver.DateChangedReceiver
import push.RecordConversionUseCase
import push.RegisterFcmTokenUseCase
import domain.usecase.quest.ObserveQuestBadgeStatusUseCase
import update.UpdateSnackbarObserver
import storage.PreferenceStorage
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationBarMenuView
import com.google.android.material.snackbar.Snackbar
import com.m3.mya.domain.model.PushNotificationMessage
import com.m3.mya.domain.model.UpdateNotice
import com.m3.mya.ui.BottomDrawerFragment
import com.m3.mya.ui.WebActivity
import com.m3.mya.ui.entertainment.trivia.TriviaActivity
import com.m3.mya.ui.login.LoginActivity
import com.m3.mya.ui.todo.ToDoActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    @Inject
    lateinit var syncNotificationChannel: NotificationChannelSyncUseCase

    @Inject
    lateinit var registerFcmToken: RegisterFcmTokenUseCase

    @Inject
    lateinit var recordConversion: RecordConversionUseCase

    @Inject
    lateinit var cookieManager: PersistentCookieManager

    @Inject
    lateinit var checkInAppUpdatesRequiredUseCase: IsUpdateRequiredUseCase

    /**
     * Two of its streams drive this screen: unitFlow triggers a bottom-nav refresh and uriFlow
     * feeds handleUri.
     */
    @Inject
    lateinit var appDispatcher: UiEvents

    private lateinit var binding: MainFragmentBinding

    /**
     * Created once on first use; onSupportNavigateUp shows it only while no fragment tagged
     * "bottom_drawer" is attached.
     */
    private val bottomDrawer: BottomDrawerFragment by lazy { BottomDrawerFragment() }

    /**
     * Kept so onDestroy can unregister it; it stays null when onCreate returns early for login.
     */
    private var dateChangedReceiver: DateChangedReceiver? = null

    /**
     * Read lazily from the launch intent under the same key newIntent writes, and null when that
     * extra is absent.
     */
    private val pushNotificationMessage by lazy {
        intent.getParcelableExtra<PushNotificationMessage>("push_notification_message")
    }

    private val viewModel: MainViewModel by viewModels()

    /**
     * All six graph ids go to setupWithNavController, even though the menu starts with one item
     * and is later capped at five.
     */
    private val primaryMenuIds: List<Int> = listOf(
        NavigationIds.firstTab, NavigationIds.secondTab, NavigationIds.thirdTab,
        NavigationIds.fourthTab, NavigationIds.fifthTab, NavigationIds.sixthTab
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here skips all setup, so binding is never initialized on this path and the
        // login screen receives the original intent.
        if (isLoginRequired()) {
            startLoginActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            return
        }

        // Setup DataBinding
        binding = DataBindingUtil.setContentView<MainFragmentBinding>(this, LayoutIds.activityMain).apply {
            // With a lifecycle owner set, LiveData used in the layout's binding expressions
            // updates the views.
            lifecycleOwner = this@MainActivity
            setViewModel(this@MainActivity.viewModel)
            // Forward the app bar state to the view model
            appBar.addOnOffsetChangedListener(object : AppBarStateListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateListener.AppBarState) {
                    // Each app bar state reported by the listener is passed to the view model.
                    this@MainActivity.viewModel.onAuthStateChanged(state)
                }
            })
            // Give AppBar rounded corner
            appBar.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val radius = this@MainActivity.resources.getDimensionPixelSize(DimenIds.appBarCornerRadius)
                    // Starting the rectangle at -radius pushes the top rounded corners above the
                    // view, so after clipping only the bottom corners look rounded; with radius 16
                    // and a 360x200 view the rect is (0, -16, 360, 200).
                    outline.setRoundRect(
                        0,
                        -radius,
                        view.width,
                        view.height,
                        radius.toFloat()
                    )
                }
            }
            // Hide background behind corner
            appBar.clipToOutline = true
        }

        // Runs before supportActionBar is read below.
        setupToolbar(binding.toolbar)
        // Tinted icon for the action bar
        supportActionBar?.setHomeAsUpIndicator(
            androidx.appcompat.content.res.AppCompatResources.getDrawable(
                this,
                TabIconIds.navigationIcon
            )?.apply {
                setTint(getColor(ColorIds.navigationIconTint))
            }
        )


        // On recreation onRestoreInstanceState performs this setup instead, so it happens once per
        // activity instance.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

        appDispatcher.unitFlow
            .onEach {
                // The refreshed list arrives through bottomNavItems, collected below.
                viewModel.refreshBottomNavItems()
            }.launchIn(lifecycleScope)

        viewModel.bottomNavItems.filterNotNull().onEach { items ->
            binding.bottomNav.visibility = View.VISIBLE
            // Remembered before the menu is cleared so the same tab can be re-selected after the
            // rebuild.
            var currSelectedTabId = binding.bottomNav.selectedItemId
            binding.bottomNav.menu.clear()
            // The menu is rebuilt from scratch on every emission, and anything past five items is
            // dropped because a bottom navigation view accepts at most five.
            items.take(5).forEachIndexed { index, type ->
                addMenuItem(binding.bottomNav.menu, type, index)
            }
            // Animates the menu change; the cast expects the bottom nav's first child to be its
            // menu view.
            androidx.transition.TransitionManager.beginDelayedTransition((binding.bottomNav.getChildAt(0) as NavigationBarMenuView))
            // If the old tab is missing from the new list, the default tab is chosen; for example
            // a selected coupon tab that the new list drops falls back to TabTitleIds.defaultTab.
            if (binding.bottomNav.menu.findItem(currSelectedTabId) == null) {
                currSelectedTabId = TabTitleIds.defaultTab
            }
            binding.bottomNav.selectedItemId = currSelectedTabId
            binding.bottomNav.menu.findItem(currSelectedTabId)?.isChecked = true
            // The launch URI is handled here, once items exist, because handleUri builds its graph
            // ids from bottomNavItems; the consumed flag lives in the view model, so later
            // emissions and recreations skip it.
            intent.data?.let { uri ->
                if (!viewModel.isDeeplinkConsumed()) {
                    handleUri(uri)
                    viewModel.markDeeplinkConsumed()
                }
            }
        }.launchIn(lifecycleScope)

        binding.collapsingToolbar.contentScrim =
            androidx.appcompat.content.res.AppCompatResources.getDrawable(
                this,
                TabIconIds.toolbarScrim
            )

        // Clearing the store drops every view model of this activity before the login screen
        // replaces the task.
        viewModel.logoutEventState.observe(this) {
            if (it == true) {
                viewModelStore.clear()
                startLoginActivity(null)
            }
        }
        // Sync notification channels at startup
        syncNotificationChannel.executeInScope { }
        // Register the FCM token
        registerFcmToken.executeInScope(null, kotlinx.coroutines.GlobalScope)
        // Record a conversion for the push notification that opened the app
        pushNotificationMessage?.let {
            recordConversion.executeInScope(RecordConversionUseCase.Params(it.id), kotlinx.coroutines.GlobalScope)
        }
        cookieManager.syncToWebView()

        // A link counts only for an ACTION_VIEW intent not relaunched from recents, so an old link
        // re-delivered from history does not add forceUpdateObserver.
        val deeplink: String? = if (Intent.ACTION_VIEW == intent?.action
            && Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY !=
            (getIntent().flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        ) {
            intent?.dataString
        } else {
            null
        }
        deeplink?.let {
            lifecycle.addObserver(viewModel.forceUpdateObserver)
        }
        val updateNotice = getIntent().getParcelableExtra<UpdateNotice>("update_notice")
        // The update snackbar observer is attached only when the use case reports, from the
        // intent's UpdateNotice, that an update is required.
        if (checkInAppUpdatesRequiredUseCase.execute(
                IsUpdateRequiredUseCase.Params(updateNotice)
            )
        ) {
            val updateSnackBarObserver = UpdateSnackbarObserver(this)
            updateSnackBarObserver.setOnUpdateClick { showUpdateSnackbar(it) }
            lifecycle.addObserver(updateSnackBarObserver)
        }

        // changes() may return null, in which case nothing is collected, yet the receiver is still
        // registered for date changes; each change reloads coupons.
        dateChangedReceiver = DateChangedReceiver().also {
            it.changes()
                ?.onEach { viewModel.reloadCoupons() }
                ?.launchIn(lifecycleScope)
            registerReceiver(it, IntentFilter(Intent.ACTION_DATE_CHANGED))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        viewModel.refreshAll()
    }

    override fun onPause() {
        // Called before super.onPause so it runs while the activity is still resumed.
        viewModel.sendEops()
        super.onPause()
    }

    override fun onDestroy() {
        dateChangedReceiver?.let {
            unregisterReceiver(it)
        }
        dateChangedReceiver = null
        super.onDestroy()
    }

    /**
     * The item id comes from getTabTitleRes, the order from index, and the title string from
     * getTabColorRes; later lookups by id, such as badges and findItem, depend on that id.
     */
    private fun addMenuItem(menu: Menu, type: BottomNavigationType, index: Int) {
        menu.add(
            0, type.getTabTitleRes(), index,
            getString(type.getTabColorRes())
        ).setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this, type.getTabIconRes()))
    }

    private fun handleUri(uri: Uri) {
        val path = uri.stripQuery().toString()

        when {
            Regex("m3mya://todo/?").matches(path) -> {
                startActivity(Intent(this, ToDoActivity::class.java).apply {
                    data = uri
                })
            }
            Regex("m3mya://trivia(/.+)?/?").matches(path) -> {
                startActivity(Intent(this, TriviaActivity::class.java).apply {
                    data = uri
                })
            }
            else -> {
                // Any other URI goes to the bottom navigation using graph ids from the current
                // items, or an empty list if none have arrived.
                binding.bottomNav.handleDeepLink(
                    navGraphIds = (viewModel.bottomNavItems.value ?: emptyList()).map { it.getTabTagRes() },
                    fragmentManager = supportFragmentManager,
                    containerId = TabTitleIds.navHostContainer,
                    intent = Intent(Intent.ACTION_VIEW, uri)
                )
            }
        }
    }

    private fun openExternalLink(url: Uri) {
        // Links whose scheme is neither http nor https are ignored.
        if (setOf("http", "https").contains(url.scheme)) {
            startActivity(WebActivity.createIntent(url.toString(), cookieManager))
        }
    }

    private fun isLoginRequired(): Boolean {
        return !preferenceStorage.loggedIn
    }

    /**
     * intent is the launch intent to pass on, or null after logout.
     */
    private fun startLoginActivity(intent: Intent?) {
        startActivity(
            LoginActivity.createIntent(this, intent).apply {
                // clear the entire activity stack
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        )
    }

    private fun showUpdateSnackbar(actionAndroid: () -> Unit) {
        // Stays visible until dismissed or until its action runs the supplied callback.
        Snackbar.make(binding.coordinator, getString(TabColorIds.updateMessage), Snackbar.LENGTH_INDEFINITE)
            .apply {
                setAction(getString(TabColorIds.updateAction)) { actionAndroid.invoke() }
                show()
            }
    }

    override fun onSupportNavigateUp(): Boolean {
        // When no back destination exists the up button opens the drawer instead, returning false
        // only if a drawer is already showing.
        if (!super.onSupportNavigateUp()) {
            // Show the drawer
            if (supportFragmentManager.findFragmentByTag("bottom_drawer") == null) {
                (bottomDrawer).show(supportFragmentManager, "bottom_drawer")
                viewModel.trackNavigationMenuTap()
            } else {
                // Drawer already exists
                return false
            }
        }
        return true
    }

    private fun setupBottomNavigationBar() {
        // These LiveData objects carry navigation callbacks back to this activity, which observes
        // them below.
        val destinationChangedLiveData = MutableLiveData<androidx.navigation.NavController>()
        val menuItemSelectedLiveData = MutableLiveData<MenuItem>()
        val reselectedTabLiveData = MutableLiveData<MenuItem>()

        binding.bottomNav.menu.clear()
        // Only HOME is shown until bottomNavItems supplies the full list.
        addMenuItem(binding.bottomNav.menu, BottomNavigationType.HOME, 0)

        binding.bottomNav.setupWithNavController(
            this,
            navGraphIds = primaryMenuIds,
            containerId = TabTitleIds.navHostContainer,
            selectedNavController = destinationChangedLiveData,
            selectedListener = menuItemSelectedLiveData,
            reselectedListener = reselectedTabLiveData,
            isMostRecentFirst = false
        ) {
            // Receives URIs the navigation setup passes out, opening http or https ones in
            // WebActivity.
            openExternalLink(it)
        }

        destinationChangedLiveData.observe(this) {
            // Only fragment destinations are forwarded to the view model.
            val fragmentNavigator = it?.currentDestination as? androidx.navigation.fragment.FragmentNavigator.Destination
            if (fragmentNavigator != null) {
                viewModel.onDestinationChanged(fragmentNavigator)
            }
        }

        menuItemSelectedLiveData.observe(this) {
            it?.apply {
                viewModel.onBottomNavItemSelected(this)
            }
        }

        reselectedTabLiveData.observe(this) {
            it?.apply {
                viewModel.onReselectTab(this)
            }
        }

        // Registered here rather than in onCreate so it is collected once per instance alongside
        // the navigation setup.
        appDispatcher.uriFlow.onEach { handleUri(it) }.launchIn(lifecycleScope)

        // distinctUntilChanged skips repeated states, and flowWithLifecycle collects only while
        // the activity is at least started.
        viewModel.couponBadgeStatus.distinctUntilChanged()
            .onEach { status ->
                binding.bottomNav.getOrCreateBadge(TabTitleIds.couponTab).apply {
                    backgroundColor = (getColor(ColorIds.badgeBackground))
                    isVisible = (status == ObserveCouponBadgeStatusUseCase.BadgeStatus.Show)
                }
            }
            .flowWithLifecycle(lifecycle)
            .launchIn(lifecycleScope)

        viewModel.questBadgeStatus.distinctUntilChanged()
            .onEach { status ->
                binding.bottomNav.getOrCreateBadge(TabTitleIds.questTab).apply {
                    backgroundColor = (getColor(ColorIds.badgeBackground))
                    isVisible = (status == ObserveQuestBadgeStatusUseCase.BadgeVisibility.Show)
                }
            }
            .flowWithLifecycle(lifecycle)
            .launchIn(lifecycleScope)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the store item is tracked, before the item is dispatched.
        if (item.itemId == com.m3.mya.R.id.action_store_page) viewModel.trackNavigationM3comappTap()
        return handleOptionsItem(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true makes the inflated menu visible.
        menuInflater.inflate(MenuIds.main, menu)
        return true
    }

    companion object {
        fun newIntent(
            context: Context,
            pushNotificationMessage: PushNotificationMessage? = null,
            updateNotice: UpdateNotice? = null,
            data: Uri? = null
        ): Intent {
            // Clearing the task makes this the only activity in it; the extra keys match those
            // read in onCreate and the lazy field.
            return Intent(context, MainActivity::class.java)
                .setData(data)
                .putExtra("push_notification_message", pushNotificationMessage)
                .putExtra("update_notice", updateNotice)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                )
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the navigation wiring skipped in onCreate when savedInstanceState is non-null.
        setupBottomNavigationBar()
    }
}
