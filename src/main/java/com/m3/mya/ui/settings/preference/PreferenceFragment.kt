package com.m3.mya.ui.settings.preference

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.MediatorLiveData
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup
import androidx.preference.SwitchPreference
import androidx.preference.children
import androidx.preference.contains
import app.model2.ChannelPreferenceState
import app.model2.NotificationCategory
import ui.observeErrors
import com.m3.mya.ui.settings.SettingsStringIds
import com.m3.mya.ui.settings.SettingsStyleIds
import viewmodel.NotificationSettingsViewModel

/**
 * Lists each notification category as a switch plus a plain preference that opens the OS
 * notification settings, under a master preference and a global switch.
 */
class PreferenceFragment : Hilt_PreferenceFragment() {

    /**
     * Activity 범위의 ViewModel, initialized lazily
     */
    private val viewModel: NotificationSettingsViewModel by createViewModelLazy(
        NotificationSettingsViewModel::class,
        { H1().r() },
        { H1().m() },
        { H1().l() }
    )

    /**
     * Master Preference.
     */
    private val masterPreference by lazy {
        // Lookup happens on first access, so that access must come after
        // setPreferencesFromResource. If the lookup yields null, it throws and retries on the next
        // access.
        c<Preference>(e0(SettingsStringIds.masterPreferenceKey))
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * 카테고리별 활성(Switch) / 비활성 Preference 쌍을 관리하는 Util
     */
    private class PreferencePair(
        val enabledPreference: SwitchPreference,
        val disabledPreference: Preference
    ) {
        var enabled: Boolean = true

        /**
         * Safe to call repeatedly: the contains checks stop duplicates when categories are emitted
         * again.
         */
        fun addTo(preferenceCategory: PreferenceGroup) {
            if (!preferenceCategory.contains(enabledPreference)) {
                preferenceCategory.Z0(enabledPreference)
            }
            if (!preferenceCategory.contains(disabledPreference)) {
                preferenceCategory.Z0(disabledPreference)
            }
        }

        /**
         * The two preferences always get opposite flags, so exactly one of the pair receives true.
         */
        fun setChecked(value: Boolean) {
            enabled = value

            enabledPreference.S0(value)
            disabledPreference.S0(!value)
        }
    }

    /**
     * Notification Category Pair
     */
    private fun createCategoryPair(category: NotificationCategory, enabled: Boolean, order: Int): PreferencePair {
        return PreferencePair(
            SwitchPreference(H1()).apply {
                R0(category.title)
                O0(category.description)
                // These keys must match the lookups in findCategoryPair, otherwise a new pair is
                // built on every update.
                I0("enabled_category_${category.id}")
                B0(category.enabled)
                setOnPreferenceChangeListener { _, newValue ->
                    if (newValue is Boolean) {
                        viewModel.updateCategory(category.copy(enabled = newValue))
                        viewModel.setCategoryEnabled(category.id, category.enabled)
                    }
                    // Returning true accepts the change, so the switch keeps the new value.
                    true
                }
                C0(enabled)
                // Even and odd slots keep each pair next to each other: index 3 gives orders 6 and
                // 7.
                N0(order * 2)
                G0(false)
            },
            Preference(H1()).apply {
                R0(category.title)
                O0(e0(SettingsStringIds.disabledCategorySummary))
                I0("disabled_category_${category.id}")
                B0(category.enabled)
                setOnPreferenceClickListener(notificationClickListener)
                C0(enabled)
                N0(order * 2 + 1)
                G0(false)
            }
        )
    }

    /**
     * Builds and adds a new switch on every call. observeEnabled limits this to once per view.
     * Returns silently if the group is absent.
     */
    private fun updateGlobalSwitch(isGlobalEnabled: Boolean) {
        val group = c<PreferenceCategory>(e0(SettingsStringIds.globalCategoryKey)) ?: return

        val globalSwitch = SwitchPreference(H1()).apply {
            R0(e0(SettingsStringIds.globalSwitchTitle))
            I0(e0(SettingsStringIds.globalSwitchKey))
            B0(isGlobalEnabled)
            setOnPreferenceChangeListener { _, newValue ->
                if (newValue is Boolean) {
                    viewModel.setGlobalEnabled(newValue)
                }
                true
            }
            N0(0)
            G0(false)
        }
        group.Z0(globalSwitch)
    }

    /**
     * Returns null if either half is missing, so the caller creates a new pair.
     */
    private fun findCategoryPair(category: PreferenceGroup, catId: String): PreferencePair? {
        val enabledPreference = category.a1<SwitchPreference>("enabled_category_${catId}")
            ?: return null
        val disabledPreference = category.a1<Preference>("disabled_category_${catId}")
            ?: return null
        return PreferencePair(enabledPreference, disabledPreference)
    }

    private val notificationClickListener = Preference.OnPreferenceClickListener {
        openNotificationSettings()
        true
    }

    /**
     * OS 설정 창을 여는 함수 (앱 알림 설정 창)
     */
    private fun openNotificationSettings() = Intent().apply {
        // Above API 25 the package goes in the provider extra. Older releases read app_package and
        // app_uid.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("android.provider.extra.APP_PACKAGE", J1().packageName)
        } else {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", J1().packageName)
            putExtra("app_uid", J1().applicationInfo.uid)
        }
    }.apply { startActivity(this) }

    // 채널 설정 상태와 카테고리 목록을 합쳐 UI state 로 관찰
    private fun observeUiState(viewModel: NotificationSettingsViewModel) {
        // Emits only once both sources hold a value. Each source reads the other's current value
        // and skips while it is null.
        val liveData = MediatorLiveData<Pair<ChannelPreferenceState, List<NotificationCategory>>>().apply {
            // combine two sources
            addSource(viewModel.preferenceState) { preferenceState ->
                (viewModel.categories.e() ?: return@addSource)
                    .let { m(preferenceState to it) }
            }
            addSource(viewModel.categories) { categories ->
                (viewModel.preferenceState.e() ?: return@addSource)
                    .let { m(it to categories) }
            }
        }

        liveData.observe(viewLifecycleOwner) { uiState ->
            uiState ?: return@observe
            val (preferenceState, categories) = uiState
            when (preferenceState) {
                is ChannelPreferenceState.Disabled -> disableOtherPreferences()
                is ChannelPreferenceState.Enabled -> updateCategories(preferenceState, categories)
            }
        }
    }

    private fun bindObservers(viewModel: NotificationSettingsViewModel) {
        observeUiState(viewModel)
        observeEnabled(viewModel)
        observeErrors(this, viewModel)
    }

    private fun observeEnabled(viewModel: NotificationSettingsViewModel) {
        val enabledLiveData = viewModel.globalEnabled
        val owner = viewLifecycleOwner

        // only the first non-null value is delivered, then the source is detached
        val firstEnabled = MediatorLiveData<Boolean>()
        firstEnabled.addSource(enabledLiveData) {
            if (it != null) {
                firstEnabled.p(it)
                firstEnabled.removeSource(enabledLiveData)
            }
        }
        // A new MediatorLiveData per view means a recreated view gets its global switch once more,
        // and later changes add no extra switches.
        firstEnabled.observe(owner) {
            if (it == null) return@observe
            updateGlobalSwitch(it)
        }
    }

    private fun disableOtherPreferences() {
        with(masterPreference) {
            S0(true)
            R0(e0(SettingsStringIds.masterDisabledTitle))
        }

        // Throws if the master preference has no parent group.
        val group = masterPreference.G() ?: throw IllegalArgumentException("Required value was null.")
        for (preference in group.children) {
            // Every sibling except the master, category pairs included, gets false.
            if (preference == masterPreference) continue
            preference.S0(false)
        }
    }

    private fun updateCategories(preferenceState: ChannelPreferenceState.Enabled,
                                 categories: List<NotificationCategory>) {
        val category = masterPreference.G() ?: throw IllegalArgumentException("Required value was null.")
        with(masterPreference) {
            S0(false)
            R0(e0(SettingsStringIds.disabledCategorySummary))
        }

        categories.forEachIndexed { index, notificationCategory ->
            val enabled = preferenceState.channelPreferenceMap[notificationCategory.id]?.isEnabled ?: true
            // Existing pairs are reused, so a pair keeps the order from the index at which it was
            // first created.
            var preference = findCategoryPair(category, notificationCategory.id)
            if (preference == null) {
                preference = createCategoryPair(notificationCategory, enabled, index)
                preference.addTo(category)
            }
            preference.enabledPreference.Z0(notificationCategory.enabled)
            preference.setChecked(enabled)
        }
    }

    override fun F0(savedInstanceState: Bundle?) {
        super.F0(savedInstanceState)
        viewModel.load()

    }

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, each time bound to the new view lifecycle.
        bindObservers(viewModel)
        return super.onCreateView(inflater, root, savedInstanceState)
    }

    override fun a1() {
        super.a1()
        viewModel.clear()
    }


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(SettingsStyleIds.notificationPreferences, rootKey)
        with(masterPreference) {
            S0(false)
            // Clicking the master opens the same OS settings screen as the disabled category
            // entries.
            setOnPreferenceClickListener(notificationClickListener)
        }
    }



    companion object

}
