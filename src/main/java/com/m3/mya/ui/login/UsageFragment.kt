/*
 * Shows a four-page swipeable introduction before login, with one image, title and description per
 * page, a row of four bullet indicators and a next button. A page-change callback keeps the
 * bullets in step with the pages, and they are refreshed again on resume. Clicks and page views
 * are reported to the activity-scoped LoginViewModel.
 */
package com.m3.mya.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.ui4.StoreLauncher
import javax.inject.Inject
import ui.login.binding.LoginPagerBinding

class UsageFragment : Hilt_UsageFragment() {

    @Inject
    lateinit var loginNavigator: LoginNavigator

    lateinit var binding: LoginPagerBinding
    /**
     * Scoped to the Activity, so all login screens share the same instance.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackLoginTopView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LoginPagerBinding.inflate(inflater, container, false)

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the bullet state for the current page each time the fragment resumes.
        updateBullets(binding.pager.currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.setOnClickListener {
            loginNavigator.navigateToNext()
            viewModel.onRegisterClick()
        }

        // The three arrays are read by position, so they must keep the same length, here four, to
        // match the four bullets.
        val images = intArrayOf(
            LoginDimenIds.LOGIN_DIMEN_3,
            LoginDimenIds.LOGIN_DIMEN_4,
            LoginDimenIds.LOGIN_DIMEN_5,
            LoginDimenIds.LOGIN_DIMEN_6)
        val titles = intArrayOf(
            LoginStringIds.LOGIN_STRING_5,
            LoginStringIds.LOGIN_STRING_6,
            LoginStringIds.LOGIN_STRING_7,
            LoginStringIds.LOGIN_STRING_8)
        val descriptions = intArrayOf(
            LoginStringIds.LOGIN_STRING_1,
            LoginStringIds.LOGIN_STRING_2,
            LoginStringIds.LOGIN_STRING_3,
            LoginStringIds.LOGIN_STRING_4)

        // Without a context the adapter stays null. The item click opens the store page only when
        // an activity is attached, and it always reports the help click.
        binding.pager.adapter = context?.let {
            LoginInfoAdapter(it, images, titles, descriptions) {
                activity?.let { StoreLauncher.openStorePage(it) }
                viewModel.onHelpClick()
            }
        }
        // Each selection updates the bullets first, then tells the view model which page opened.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateBullets(position)
                viewModel.openPage(position)
            }
        })
    }

    private fun setBulletImage(bullet: ImageView, isSelected: Boolean) {
        val resId =
            if (isSelected) LoginDimenIds.LOGIN_DIMEN_2 else LoginDimenIds.LOGIN_DIMEN_1
        bullet.setImageResource(resId)
    }

    /**
     * At most one bullet is selected: position 2 highlights the third image, and a position beyond
     * 3 leaves all four unselected.
     */
    private fun updateBullets(position: Int) {
        setBulletImage(binding.firstImage, position == 0)
        setBulletImage(binding.secondImage, position == 1)
        setBulletImage(binding.thirdImage, position == 2)
        setBulletImage(binding.fourthImage, position == 3)
    }
}
