/*
 * Hilt entry-point screen that inflates its data-bound layout and sets up the included toolbar so
 * its navigation icon acts like the back button. It also adds an options menu whose item clicks go
 * to the shared handleOptionsItem helper.
 */
package com.m3.mya.ui.todo

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.ui2.handleOptionsItem
import app.ui2.setupToolbar
import dagger.hilt.android.AndroidEntryPoint
import com.m3.mya.ui.todo.databinding.ActivityToDoBinding

@AndroidEntryPoint
class ToDoActivity : Hilt_ToDoActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityToDoBinding>(this, ToDoLayoutIds.activityToDoLayout)
        // The cast throws ClassCastException if the included view is not a Toolbar.
        val toolbar = binding.toolbarInclude.toolbar as Toolbar
        setupToolbar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.contents_menu_source, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return handleOptionsItem(item)
    }
}
