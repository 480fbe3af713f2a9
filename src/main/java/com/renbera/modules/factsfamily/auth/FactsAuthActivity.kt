/*
 * Runs a login step for a feature and then hands off to the screen the user was heading to.
 * onCreate reads an optional destination Intent, registers the activity with FactsAuthViewModel as
 * its callback, and mirrors the view model's progressVisible stream on a progress bar. From then
 * on, the view model drives the flow through the callback methods: it launches the login activity,
 * receives its result, and ends with the destination, a plain finish or an error. Each error path
 * finishes the activity.
 */
package com.renbera.modules.factsfamily.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.renbera.general.R
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.databinding.ActivityFactsAuthBinding
import com.renbera.general.fragments.ErrorDialog
import com.renbera.general.navigation.NavigationUtils
import com.renbera.helpers.CrashHelper
import com.renbera.modules.factsfamily.auth.viewmodel.FactsAuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FactsAuthActivity : FactsActivityCallback, Hilt_FactsAuthActivity() {

    @Inject
    lateinit var appSetupManager: AppSetupManager
    private val moduleTitle = ""
    private val viewModel: FactsAuthViewModel by viewModels()
    private var destinationIntent: Intent? = null
    private lateinit var binding: ActivityFactsAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Crash logging
        val simpleName = this::class.java.simpleName
        // appSetupManager is injected inside super.onCreate, so this call has to stay below it.
        CrashHelper.updateCrashData(appSetupManager, simpleName)

        binding = ActivityFactsAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An error dialog that the system made again with the activity closes it, as before.
        (supportFragmentManager.findFragmentByTag("error") as? ErrorDialog)?.onDismiss = { finish() }

        intent.extras?.apply {
            if (this.containsKey("factsDestinationIntent")) {
                // A key that is present but mapped to null leaves destinationIntent null, so
                // startDestinationActivity will only finish.
                destinationIntent = this.get("factsDestinationIntent") as Intent?
            }
        }

        // The view model may call back into the activity from this point on, before the progress
        // observer exists.
        viewModel.onActivityCreate(this)

        val observer = Observer<Boolean> {
            // runOnUiThread runs the block at once on the main thread, where LiveData already
            // delivers.
            runOnUiThread {
                if (it) {
                    binding.progress.visibility = View.VISIBLE
                } else {
                    binding.progress.visibility = View.GONE
                }
            }
        }

        viewModel.progressVisible.observe(this, observer)
    }

    override fun startDestinationActivity() {
        destinationIntent?.apply {
            // When NavigationUtils.nextFactsFeatures is set, the saved Intent is not started, but
            // the activity finishes either way.
            if (NavigationUtils.nextFactsFeatures == null ) startActivity(this)
        }
        finish()
    }

    override fun startAuthActivity(authIntent: Intent, requestCode: Int) {
        // The requestCode comes back in onActivityResult and is passed to the view model.
        startActivityForResult(authIntent, requestCode)
    }

    override fun finishActivity() {
        finish()
    }

    override fun showLoginError() {
        showError(getString(R.string.error_title), getString(R.string.facts_auth_login_error))
    }

    override fun showError(title: String, message: String) {
        runOnUiThread {
            @Suppress("TooGenericExceptionCaught")
            try {
                // The "error" tag matches the lookup in onCreate, so a recreated dialog gets its
                // finish handler back. If show throws, for example once the state is saved, a
                // toast carries the message and the activity still closes.
                ErrorDialog(message, title, "Dismiss") { finish() }.show(supportFragmentManager, "error")
            } catch (ex: Throwable) {
                Toast.makeText(this, "$title: $message", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun showError(@StringRes titleResource: Int, @StringRes messageResource: Int) {
        runOnUiThread {
            @Suppress("TooGenericExceptionCaught")
            try {
                ErrorDialog(getString(messageResource), getString(titleResource),
                        "Dismiss") { finish() }.show(supportFragmentManager, "error")
            } catch (ex: Throwable) {
                Toast.makeText(this, "${getString(titleResource)}: ${getString(messageResource)}",
                        Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Returning from the auth activity
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
        } else {
            viewModel.handleActivityResult(requestCode, data)
        }
    }
}
