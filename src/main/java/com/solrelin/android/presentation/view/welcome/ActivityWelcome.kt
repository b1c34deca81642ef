/*
 * Welcome screen that binds its view model to the layout, cycles slogan words in a text switcher
 * and turns view model events into toasts or navigation. The view model is added as a lifecycle
 * observer in onCreate and removed in onDestroy, so it sees this activity's lifecycle changes only
 * while the activity is alive. Continue opens the map and finishes this screen, while login opens
 * a new screen on top of it.
 */
package com.solrelin.android.presentation.view.welcome

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.solrelin.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.WelcomeBinding
import app.extensions.ContextIntentsKt.openUrlInCustomTab
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.navigation.ActivityNavigator

@AndroidEntryPoint
class ActivityWelcome : BaseActivity() {
    private lateinit var binding: WelcomeBinding

    private val welcomeViewModel: ActivityWelcomeViewModel by viewModels()

    @JvmName("viewModelInstance")
    private fun getViewModel(): ActivityWelcomeViewModel {
        return welcomeViewModel
    }

    private fun observeActions() {
        getViewModel().events.observe(this) {
            when(it) {
                is WelcomeEvent.ShowMessage -> showToast(it.message)
                WelcomeEvent.ContinueClicked -> {
                    ActivityNavigator.instance.openMap(this)
                    // Finishing takes the welcome screen off the back stack, so back from the map
                    // does not return here.
                    finish()
                }
                WelcomeEvent.LoginClicked -> ActivityNavigator.instance.openLogin(this)
                WelcomeEvent.RegisterClicked -> openUrlInCustomTab(this, "https://www.studio.example/tos")
            }
        }
    }

    private fun configureAnimations() {
        // Incoming words slide in from the left and outgoing words slide out to the right.
        binding.textSwitcher.setInAnimation(this, android.R.anim.slide_in_left)
        binding.textSwitcher.setOutAnimation(this, android.R.anim.slide_out_right)
    }

    private fun startSloganLoop() {
        val words = resources.getStringArray(R.array.slogan_words)
        var index = 0

        // The loop runs in the activity's lifecycle scope, so it is cancelled on destroy; isActive
        // then ends the while loop.
        lifecycleScope.launchWhenCreated {
            while(isActive) {
                delay(2000)

                // Index starts at 0, so the first change shows word 1; with three words the order
                // is 1, 2, 0, 1, and so on, one step every 2000 ms.
                index = (index+1) % words.size
                binding.textSwitcher.setText(words[index])
            }
        }
    }

    // Activity Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        binding.setViewModel(getViewModel())
        // This lets LiveData used in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        lifecycle.addObserver(getViewModel())

        configureAnimations()
        startSloganLoop()

        observeActions()
    }

    override fun onDestroy() {
        super.onDestroy()

        lifecycle.removeObserver(getViewModel())
    }
}
