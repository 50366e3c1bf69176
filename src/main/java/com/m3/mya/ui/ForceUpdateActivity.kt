/*
 * Displays an update notice passed in through its launch intent. createIntent stores the
 * UpdateNotice under "update_notice" with an explicit component. onCreate reads it back and binds
 * it to the layout together with the view model. onPause asks the view model to send EOPs.
 */
package com.m3.mya.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding2.UpdateNoticeBinding
import app.di.LayoutIds
import com.m3.mya.domain.model.UpdateNotice
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForceUpdateActivity : Hilt_ForceUpdateActivity() {

    companion object {

        fun createIntent(updateNotice: UpdateNotice) = Intent().apply {
            component = ComponentName("com.m3.mya", ForceUpdateActivity::class.java.name)
            putExtra("update_notice", updateNotice)
        }
    }

    private val viewModel: ForceUpdateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws IllegalArgumentException when the extra is missing, so the
        // activity has to be started with an intent like the one createIntent builds.
        val notice = requireNotNull(intent.getParcelableExtra<UpdateNotice>("update_notice"))

        DataBindingUtil.setContentView<UpdateNoticeBinding>(this, LayoutIds.activity_update_notice)
            .apply {
                setViewModel(this@ForceUpdateActivity.viewModel)
                lifecycleOwner = this@ForceUpdateActivity
                setNotice(notice)
            }
    }

    override fun onPause() {
        // Runs on every pause, so leaving the screen several times sends each time.
        viewModel.sendEops()
        super.onPause()
    }
}
