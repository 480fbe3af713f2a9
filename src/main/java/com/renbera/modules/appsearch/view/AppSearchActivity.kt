/*
 * onCreate wires the search field and the nearby button to AppSearchViewModel and observes its
 * loading, apps and errorMsg LiveData. Picking a result makes it AppSetupManager's current app and
 * restarts LaunchActivity in a fresh task to load it. onResume restarts the muted, looping
 * background video each time the screen returns.
 */
package com.renbera.modules.appsearch.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.Constants
import com.renbera.general.R
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.LaunchActivity
import com.renbera.general.databinding.AppSearchActivityBinding
import com.renbera.modules.appsearch.viewmodel.AppSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lets the user of a container app find the app of their organization, by name or nearby, and
 * relaunches into the app picked.
 */
@AndroidEntryPoint
class AppSearchActivity : Hilt_AppSearchActivity() {
    @Inject
    lateinit var appSetupManager: AppSetupManager

    private val viewModel: AppSearchViewModel by viewModels()

    private lateinit var binding: AppSearchActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppSearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the app with this package name shows the logo and its own welcome subtext.
        if (packageName == Constants.UMCGO_PACKAGE_NAME) {
            binding.umcLogo.visibility = View.VISIBLE
            binding.appSearchWelcomeSubtext.setText(R.string.welcome_umc_subtext)
        }

        binding.appSearchResults.layoutManager = LinearLayoutManager(this)
        // A search runs only for the search action with non-blank text, which is trimmed first.
        // Every search action is reported as handled, even when the text is blank.
        binding.appSearchField.setOnEditorActionListener { field, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && field.text.isNotBlank()) {
                viewModel.searchApps(field.text.toString().trim())
            }
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        binding.appSearchNearbyButton.setOnClickListener { viewModel.searchNearbyApps() }

        viewModel.loading.observe(this) { loading ->
            binding.loadingIcon.visibility = if (loading) View.VISIBLE else View.GONE
        }
        // Each new list replaces the adapter instead of updating it, and a null value leaves the
        // old results on screen.
        viewModel.apps.observe(this) { apps ->
            apps?.let {
                binding.appSearchResults.visibility = View.VISIBLE
                binding.appSearchResults.adapter = AppSearchAdapter(it) { app ->
                    appSetupManager.updateCurrentApp(app)
                    val intent = Intent(this, LaunchActivity::class.java)
                    // The extra tells LaunchActivity to load the chosen app. CLEAR_TASK with
                    // NEW_TASK removes this screen and everything under it from the back stack.
                    intent.putExtra(Constants.LOAD_CONTAINER_APP, true)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            }
        }
        // Any non-null error shows the same generic toast; the error text itself is not shown.
        viewModel.errorMsg.observe(this) { error ->
            error?.let { Toast.makeText(this, R.string.app_search_generic_error_message, Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onResume() {
        super.onResume()
        // The background video loops silently behind the search; if it cannot be played the plain
        // background stays.
        binding.appSearchVideoBackground.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.search_background}"))
        // Looping and volume can only be set on the MediaPlayer once it is prepared.
        binding.appSearchVideoBackground.setOnPreparedListener { player ->
            player.isLooping = true
            player.setVolume(0f, 0f)
        }
        binding.appSearchVideoBackground.setOnErrorListener { _, _, _ ->
            binding.appSearchVideoBackground.visibility = View.GONE
            // Returning true marks the error as handled, so VideoView does not show an error
            // dialog of its own.
            true
        }
        binding.appSearchVideoBackground.start()
    }
}
