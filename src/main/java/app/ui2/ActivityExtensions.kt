/*
 * Extension helpers for AppCompatActivity: sending the store menu item to the app store page, and
 * installing a toolbar as the action bar with an up button and no title.
 */
package app.ui2

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.ui4.StoreLauncher

/**
 *  Android Activity に関するヘルパー
 */

/**
 * 　オプションメニューのハンドルが可能な場合は、
 * 　アプリストアへのナビゲートを行う
 */
fun <T> T.handleOptionsItem(item: MenuItem): Boolean where T : androidx.appcompat.app.AppCompatActivity =
    if (item.itemId == R.id.action_store_page) {
        StoreLauncher.openStorePage(this)
        // True marks the item as handled; any other item returns false so the caller can handle
        // it.
        true
    } else {
        false
    }

/**
 * 　Activityにツールバー定義を行う
 * @param toolbar ツールバー
 */
fun <T> T.setupToolbar(
    toolbar: Toolbar
) where T : androidx.appcompat.app.AppCompatActivity {
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setDisplayShowHomeEnabled(true)
        setDisplayShowTitleEnabled(false)
    }
}
