/*
 * Builds a notification settings screen from a preference resource: a global switch, plus, for
 * each notification category, a switch row and a "disabled" row that opens the system notification
 * settings. onCreateView binds observers and onActivityCreated asks the activity-scoped ViewModel
 * to load. A MediatorLiveData joins the channel state with the category list, so the screen
 * redraws only once both are known. A Disabled state shows the master row and hides its siblings.
 * An Enabled state hides the master row and creates or updates one row pair per category, adding
 * the global switch once per view from the first non-null globalEnabled value.
 */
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
import app.ui3.observeErrors
import com.m3.mya.ui.settings.SettingsStringIds
import com.m3.mya.ui.settings.SettingsStyleIds
import viewmodel.NotificationSettingsViewModel

class PreferenceFragment : Hilt_PreferenceFragment() {

    /**
     * Activity 범위의 ViewModel, initialized lazily
     */
    private val viewModel: NotificationSettingsViewModel by createViewModelLazy(
        NotificationSettingsViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Master Preference.
     */
    private val masterPreference by lazy {
        // Lazy, so the first access has to come after setPreferencesFromResource in
        // onCreatePreferences. It throws if the loaded resource has no preference with the master
        // key.
        findPreference<Preference>(getString(SettingsStringIds.masterPreferenceKey))
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * 카테고리별 활성(Switch) / 비활성 Preference 쌍을 관리하는 Util
     */
    private class PreferencePair(
        val enabledPreference: SwitchPreference,
        val disabledPreference: Preference
    ) {
        /**
         * Holds the last value passed to setChecked. A wrapper rebuilt by findCategoryPair starts
         * at true again.
         */
        var enabled: Boolean = true

        /**
         * The contains checks stop a pair that is already in the group from being added a second
         * time.
         */
        fun addTo(preferenceCategory: PreferenceGroup) {
            if (!preferenceCategory.contains(enabledPreference)) {
                preferenceCategory.addPreference(enabledPreference)
            }
            if (!preferenceCategory.contains(disabledPreference)) {
                preferenceCategory.addPreference(disabledPreference)
            }
        }

        fun setChecked(value: Boolean) {
            enabled = value

            // Exactly one row of the pair is visible: true shows the switch and false shows the
            // disabled row.
            enabledPreference.setVisible(value)
            disabledPreference.setVisible(!value)
        }
    }

    /**
     * Notification Category Pair
     */
    private fun createCategoryPair(category: NotificationCategory, enabled: Boolean, order: Int): PreferencePair {
        return PreferencePair(
            SwitchPreference(requireActivity()).apply {
                setTitle(category.title)
                setSummary(category.description)
                // These keys have to match the lookups in findCategoryPair, or every update would
                // build a new pair.
                setKey("enabled_category_${category.id}")
                setDefaultValue(category.enabled)
                setOnPreferenceChangeListener { _, newValue ->
                    if (newValue is Boolean) {
                        // Both ViewModel calls get the new checked value. The listener returns
                        // true even when newValue is not a Boolean, so the change is always
                        // accepted.
                        viewModel.updateCategory(category.copy(enabled = newValue))
                        viewModel.setCategoryEnabled(category.id, newValue)
                    }
                    true
                }
                setEnabled(true)
                // Doubling the index keeps each pair next to each other in list order: index 0
                // gives orders 0 and 1, and index 1 gives 2 and 3.
                setOrder(order * 2)
                setIconSpaceReserved(false)
            },
            Preference(requireActivity()).apply {
                setTitle(category.title)
                setSummary(getString(SettingsStringIds.disabledCategorySummary))
                setKey("disabled_category_${category.id}")
                setDefaultValue(category.enabled)
                // Tapping a disabled category leads to the system app notification settings, the
                // same as tapping the master row.
                setOnPreferenceClickListener(notificationClickListener)
                setEnabled(true)
                setOrder(order * 2 + 1)
                setIconSpaceReserved(false)
            }
        )
    }

    /**
     * Builds and adds a new switch unless the group already holds one. observeEnabled limits this to once per view.
     * Returns silently if the group is absent.
     */
    private fun updateGlobalSwitch(isGlobalEnabled: Boolean) {
        val group = findPreference<PreferenceCategory>(getString(SettingsStringIds.globalCategoryKey)) ?: return
        // If a switch with this key already exists in the group, nothing is built, so repeated
        // calls cannot add duplicates.
        if (group.findPreference<Preference>(getString(SettingsStringIds.globalSwitchKey)) != null) return

        val globalSwitch = SwitchPreference(requireActivity()).apply {
            setTitle(getString(SettingsStringIds.globalSwitchTitle))
            setKey(getString(SettingsStringIds.globalSwitchKey))
            setDefaultValue(isGlobalEnabled)
            setOnPreferenceChangeListener { _, newValue ->
                if (newValue is Boolean) {
                    viewModel.setGlobalEnabled(newValue)
                }
                true
            }
            setOrder(0)
            setIconSpaceReserved(false)
        }
        group.addPreference(globalSwitch)
    }

    /**
     * Wraps the existing preferences in a new PreferencePair. It returns null if either key is
     * missing from the group.
     */
    private fun findCategoryPair(category: PreferenceGroup, catId: String): PreferencePair? {
        val enabledPreference = category.findPreference<SwitchPreference>("enabled_category_${catId}")
            ?: return null
        val disabledPreference = category.findPreference<Preference>("disabled_category_${catId}")
            ?: return null
        return PreferencePair(enabledPreference, disabledPreference)
    }

    /**
     * Shared by the master row and every disabled category row. Returning true marks the click as
     * handled.
     */
    private val notificationClickListener = Preference.OnPreferenceClickListener {
        openNotificationSettings()
        true
    }

    /**
     * OS 설정 창을 여는 함수 (앱 알림 설정 창)
     */
    private fun openNotificationSettings() = Intent().apply {
        // Above API 25 the package name goes in the platform extra. Older versions get the package
        // name and uid as separate extras with the same action.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
        } else {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", requireContext().packageName)
            putExtra("app_uid", requireContext().applicationInfo.uid)
        }
    }.apply { startActivity(this) }

    // 채널 설정 상태와 카테고리 목록을 합쳐 UI state 로 관찰
    private fun observeUiState(viewModel: NotificationSettingsViewModel) {
        // Each source posts only when the other already has a value. For example, if categories
        // arrive first nothing is sent, and the pair is posted once preferenceState arrives.
        // postValue sends the result to observers later on the main thread, not right away.
        val liveData = MediatorLiveData<Pair<ChannelPreferenceState, List<NotificationCategory>>>().apply {
            // combine two sources
            addSource(viewModel.preferenceState) { preferenceState ->
                (viewModel.categories.value ?: return@addSource)
                    .let { postValue(preferenceState to it) }
            }
            addSource(viewModel.categories) { categories ->
                (viewModel.preferenceState.value ?: return@addSource)
                    .let { postValue(it to categories) }
            }
        }

        liveData.observe(viewLifecycleOwner) { uiState ->
            uiState ?: return@observe
            val (preferenceState, categories) = uiState
            // The Disabled branch never reads the categories. Only the Enabled branch uses the
            // list.
            when (preferenceState) {
                is ChannelPreferenceState.Disabled -> disableOtherPreferences()
                is ChannelPreferenceState.Enabled -> updateCategories(preferenceState, categories)
            }
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    private fun bindObservers(viewModel: NotificationSettingsViewModel) {
        observeUiState(viewModel)
        observeEnabled(viewModel)
        observeErrors(viewModel)
    }

    private fun observeEnabled(viewModel: NotificationSettingsViewModel) {
        val enabledLiveData = viewModel.globalEnabled
        val owner = viewLifecycleOwner

        // only the first non-null value is delivered, then the source is detached
        val firstEnabled = MediatorLiveData<Boolean>()
        firstEnabled.addSource(enabledLiveData) {
            if (it != null) {
                firstEnabled.value = it
                firstEnabled.removeSource(enabledLiveData)
            }
        }
        // A new MediatorLiveData per view means a recreated view reaches updateGlobalSwitch once more,
        // and later changes add no extra switches.
        firstEnabled.observe(owner) {
            if (it == null) return@observe
            updateGlobalSwitch(it)
        }
    }

    private fun disableOtherPreferences() {
        // A channel-level disable reuses the master row as the notice and points it at the system
        // settings through the listener set in onCreatePreferences.
        with(masterPreference) {
            setVisible(true)
            setTitle(getString(SettingsStringIds.masterDisabledTitle))
        }

        val group = masterPreference.parent ?: throw IllegalArgumentException("Required value was null.")
        // This hides every sibling in the master row's group, category rows included. A later
        // Enabled state makes one row of each pair visible again through
        // PreferencePair.setChecked.
        for (preference in group.children) {
            if (preference == masterPreference) continue
            preference.setVisible(false)
        }
    }

    private fun updateCategories(preferenceState: ChannelPreferenceState.Enabled,
                                 categories: List<NotificationCategory>) {
        val category = masterPreference.parent ?: throw IllegalArgumentException("Required value was null.")
        with(masterPreference) {
            setVisible(false)
            setTitle(getString(SettingsStringIds.disabledCategorySummary))
        }

        categories.forEachIndexed { index, notificationCategory ->
            val enabled = preferenceState.channelPreferenceMap[notificationCategory.id]?.enabled ?: true
            var preference = findCategoryPair(category, notificationCategory.id)
            if (preference == null) {
                preference = createCategoryPair(notificationCategory, enabled, index)
                preference.addTo(category)
            }
            // The switch's checked state comes from the category itself, while which row shows
            // comes from the channel map. For example, category.enabled=false with a channel entry
            // of true gives a visible, unchecked switch.
            preference.enabledPreference.setChecked(notificationCategory.enabled)
            preference.setChecked(enabled)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are already bound at this point from onCreateView, so the loaded values reach
        // them.
        viewModel.load()

    }

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observers are bound before the base class builds the view.
        bindObservers(viewModel)
        return super.onCreateView(inflater, root, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ViewModel is scoped to the activity and outlives this view, so it is cleared here
        // rather than through its own lifecycle.
        viewModel.clear()
    }


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The resource has to be loaded before masterPreference is first used on the next line.
        // The master row stays hidden until a Disabled state arrives.
        setPreferencesFromResource(SettingsStyleIds.notificationPreferences, rootKey)
        with(masterPreference) {
            setVisible(false)
            setOnPreferenceClickListener(notificationClickListener)
        }
    }



    companion object

}
