/*
 * Detail screen for one lottery content item: createIntent stores the content as a parcelable
 * extra, and onCreate sets up the toolbar and then binds the image, period label and prize list
 * from that extra. The layout id passed to the superclass constructor is inflated during
 * super.onCreate, which is why the view binding is only touched after that call.
 */
package com.m3.mya.ui.todo_lottery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui2.setupToolbar
import com.m3.mya.domain.model.TodoLotteryContent
import com.squareup.picasso.Picasso
import com.m3.mya.ui.todo_lottery.databinding.ActivityTodoLotteryDetailBinding
import com.wada811.databinding.viewBinding

class TodoLotteryDetailActivity : AppCompatActivity(app.R.layout.activity_todo_lottery_detail) {
    private val binding: ActivityTodoLotteryDetailBinding by viewBinding(this, ActivityTodoLotteryDetailBinding::bind)
    /**
     * Read lazily on first use in bindContent; a missing extra throws IllegalArgumentException
     * there and ends onCreate.
     */
    private val content: TodoLotteryContent by lazy {
        intent.getParcelableExtra(TodoLotteryContentKey)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding.toolbarInclude.toolbar
        setupToolbar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        bindContent()
    }

    private fun bindContent() {
        Picasso.get()
            .load(content.keyVisualUrl)
            .into(binding.keyVisual)

        binding.periodLabel.setText(content.periodLabel)
        // Prizes show one per line, so a list of A and B appears as two lines.
        binding.prizes.setText(content.prizes.joinToString("\n"))
    }

    companion object {
        fun createIntent(
            context: Context,
            todoLotteryContent: TodoLotteryContent
        ): Intent {
            return Intent(context, TodoLotteryDetailActivity::class.java).apply {
                putExtra(TodoLotteryContentKey, todoLotteryContent)
            }
        }

        private const val TodoLotteryContentKey = "arg_todo_lottery_content"
    }
}
