/*
 * Gives the UI two actions: sendEops runs the service's sendAllEops in a GlobalScope coroutine,
 * which is not cancelled when this ViewModel is cleared, and openStoreUrl views the notice's store
 * URL in an outside app.
 */
package com.m3.mya.ui

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.m3.mya.domain.model.UpdateNotice
import app.eop.service.EopService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ForceUpdateViewModel(private val context: Context, private val eopService: EopService) :
    ViewModel() {

    fun sendEops() {
        GlobalScope.launch {
            eopService.sendAllEops()
        }
    }

    fun openStoreUrl(updateNotice: UpdateNotice) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = updateNotice.storeUrl
            addCategory(Intent.CATEGORY_BROWSABLE)
            // NEW_TASK lets startActivity succeed when context is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
