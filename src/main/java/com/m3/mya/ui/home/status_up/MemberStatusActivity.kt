/*
 * Shows the member status screen as a vertical list of two groupie items: a graph bound to the
 * status view model and a link block that uses the injected movement method. After the base
 * onCreate, initViews binds the content view that is already set, wires back navigation on the
 * toolbar and fills the adapter.
 */
package com.m3.mya.ui.home.status_up

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.binding.ActivityMemberStatusBinding
import com.m3.mya.ui.home.R
import javax.inject.Inject
import app.ui4.UrlLinkMovementMethod
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.GroupAdapter
import app.ui2.setupToolbar

class MemberStatusActivity : BaseMemberStatusActivity(R.layout.activity_member_status) {

    private val viewModel: StatusUpViewModel by viewModels()

    /**
     * Must be set before onCreate reaches initViews, or reading this lateinit property throws.
     */
    @Inject
    lateinit var myaLinkMovementMethod: UrlLinkMovementMethod
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Binding uses the first child of the content root, so the layout must already be in place
        // when super.onCreate returns; otherwise this throws.
        val requireContentView: FragmentActivity.() -> View = {
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        }
        ActivityMemberStatusBinding.bind(this.requireContentView()).run {
            setupToolbar(appBar.toolbar)
            appBar.toolbar.setNavigationOnClickListener {
                // Goes through the dispatcher so that registered back callbacks get the event
                // first.
                this@MemberStatusActivity.onBackPressedDispatcher.onBackPressed()
            }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this@MemberStatusActivity)
            // The order of add calls sets display order, with the graph above the links. This is
            // also the first access of the lazy viewModel.
            adapter.add(StatusUpGraphItem(viewModel, this@MemberStatusActivity))
            adapter.add(StatusUpLinkItem(myaLinkMovementMethod))
        }
    }

    companion object {

        fun createIntent(context: Context) = Intent(context, MemberStatusActivity::class.java)
    }
}
