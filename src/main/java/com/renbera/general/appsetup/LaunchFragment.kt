/*
 * Runs the app's startup sequence on its launch screen. It checks the internet permission, the
 * connection and Google Play services, then asks the view model for the app setup and reacts to
 * the view model's LiveData results. A successful setup may lead to an immediate Play in-app
 * update. After that, a standalone app finalizes its launch, while a container app checks for a
 * linked app: a found linked app triggers another setup fetch, and a missing one opens app search.
 * When the view model signals readiness, setup images are preloaded into Glide's cache before
 * HomeActivity starts. Failures show dialogs whose action either retries or ends the process.
 */
package com.renbera.general.appsetup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.renbera.general.BuildConfig
import com.renbera.general.R
import com.renbera.general.databinding.FragmentLaunchBinding
import com.renbera.general.home.HomeActivity
import com.renbera.general.log.LogUtils
import com.renbera.helpers.DotVersion
import com.renbera.helpers.GlideApp
import com.renbera.helpers.VersionHelper
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper
import com.renbera.modules.appsearch.view.AppSearchActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlin.system.exitProcess

@AndroidEntryPoint
class LaunchFragment :
    Hilt_LaunchFragment() {
    /**
     * Read only for the device identifier in the standalone-app branch of continueLaunchProcess.
     */
    @Inject lateinit var sharedPreferences: SharedPrefsHelper

    /**
     * Tells the base class which view model type to create behind viewModel.
     */
    override fun getViewModelClass(): Class<LaunchViewModel> {
        return LaunchViewModel::class.java
    }

    override fun getViewModelScope(): LaunchFragment {
        return this
    }

    override fun getBindings(): FragmentLaunchBinding {
        return FragmentLaunchBinding.inflate(layoutInflater)
    }

    /**
     * The UI is set up before the checks run, so the version label is already filled in if an
     * error dialog follows.
     */
    override fun onInitializeFragment() {
        initUI()
        launchProcess()
    }

    private fun initUI() {
        binding.InnerRelativeLayoutTop.visibility = View.GONE
        // An empty version leaves only the powered-by text; otherwise the version follows a bullet
        // separator.
        val dotVersion = DotVersion(VersionHelper.getAppVersion())
        if (dotVersion.version != "") {
            binding.poweredByVersion.text =
                getString(R.string.poweredByAware3NoVersion) +
                " \u2022 " +
                dotVersion.version
        } else {
            binding.poweredByVersion.text = getString(R.string.poweredByAware3NoVersion)
        }
    }

//    MARK: Functions

    private fun launchProcess() {
        // Order matters: permission and connectivity come first, then Play services, and the setup
        // request goes out only when all pass. Its result returns through
        // gettingAppSetupSuccessfully in initObservers.
        try {
            checkInternet()
            checkGoogleServicesAvailability()
            viewModel.getAppSetup()
        } catch (customException: CustomLaunchException) {
            LogUtils.log("Error in launchProcess: ${customException.message}")
            showDialog(
                getString(R.string.error_title),
                customException.message,
            ) { customException.action() }
        } catch (throwable: Throwable) {
            LogUtils.log("Error in launchProcess: ${throwable.message}")
            showDialog(
                getString(R.string.error_title),
                getString(R.string.app_setup_failed),
            ) { exitApp() }
        }
    }

    /**
     * Second stage, entered only after setup succeeded. Everything after the update check lives
     * inside onFinish, so it is skipped while an immediate update takes over.
     */
    private fun continueLaunchProcess() {
        try {
            checkUpdate {
                if (viewModel.isStandaloneApp()) {
                    // The package's first install time becomes the version date. If no package
                    // info is available, the current date is used, and a missing device identifier
                    // becomes an empty string.
                    val versionDate: Date? =
                        requireContext()
                            .packageManager
                            ?.getPackageInfo(requireContext().packageName, 0)
                            ?.firstInstallTime
                            ?.let { Date(it) }
                    viewModel.finalizeLaunchProcess(
                        sharedPreferences.getDeviceIdentifier() ?: "",
                        versionDate ?: Date(),
                    )
                } else if (viewModel.isContainerApp()) {
                    // Container app: the answer arrives through the linkedAppAvailable observer.
                    viewModel.checkLinkedApp()
                } else {
                    // An app that is neither type throws with the default action, so the dialog
                    // retries from launchProcess.
                    throw CustomLaunchException(
                        getString(R.string.error_title),
                        "Unable to launch unknown app type!",
                    )
                }
            }
        } catch (customException: CustomLaunchException) {
            LogUtils.log("Error in continueLaunchProcess: ${customException.message}")
            showDialog(
                customException.title,
                customException.message,
            ) { customException.action() }
        } catch (throwable: Throwable) {
            LogUtils.log("Error in continueLaunchProcess: ${throwable.message}")
            showDialog(
                getString(R.string.error_title),
                getString(R.string.app_setup_failed),
                action = { exitApp() },
            )
        }
    }

    override fun initObservers() {
        // A null value is ignored, true moves on to continueLaunchProcess, and false ends the app
        // after the dialog. Because linkedAppAvailable calls getAppSetup again, this observer can
        // fire more than once in one launch.
        viewModel.gettingAppSetupSuccessfully.observe(
            viewLifecycleOwner,
            Observer { successful: Boolean? ->
                if (successful == true) {
                    continueLaunchProcess()
                } else if (successful == false) {
                    showDialog(
                        getString(R.string.error_title),
                        getString(R.string.app_setup_failed),
                    ) { exitApp() }
                }
            },
        )
        viewModel.readyToGoToHomeScreen.observe(viewLifecycleOwner) { ready ->
            if (ready) {
                // Navigation waits until preLoadImages has counted every image request as
                // finished.
                preLoadImages { goToHomeActivity() }
            }
        }

        // True fetches the setup again, which re-enters the gettingAppSetupSuccessfully path.
        // False opens AppSearchActivity, and null does nothing.
        viewModel.linkedAppAvailable.observe(viewLifecycleOwner) { appAvailable: Boolean? ->
            try {
                if (appAvailable == true) {
                    viewModel.getAppSetup()
                } else if (appAvailable == false) {
                    goToAppSearchActivity()
                }
            } catch (customException: CustomLaunchException) {
                LogUtils.log("Error when linkedAppAvailable triggered: ${customException.message}")
                showDialog(
                    customException.title,
                    customException.message,
                ) { customException.action() }
            } catch (throwable: Throwable) {
                LogUtils.log("Error when linkedAppAvailable triggered: ${throwable.message}")
                showDialog(
                    getString(R.string.error_title),
                    getString(R.string.app_setup_failed),
                ) { exitApp() }
            }
        }
    }

    /** Checks if Google Play services is available on the device. Otherwise throws a CustomLaunchException. */
    @Throws(CustomLaunchException::class)
    private fun checkGoogleServicesAvailability() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(requireActivity())
        // Any status other than SUCCESS aborts the launch with a retryable error.
        if (status != ConnectionResult.SUCCESS) {
            throw CustomLaunchException(
                getString(R.string.error_title),
                "Error connecting to Google Play Services.",
            )
        }
    }

    @Throws(CustomLaunchException::class)
    private fun checkInternet() {
        // There are two separate failures, a missing permission and no live connection, each with
        // its own message. Both use the default retry action.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.INTERNET,
            ) == PackageManager.PERMISSION_DENIED
        ) {
            throw CustomLaunchException(
                getString(R.string.error_title),
                "App doesn't have permission to internet",
            )
        }
        if (!hasInternetConnection()) {
            throw CustomLaunchException(
                getString(R.string.error_title),
                "Device doesn't have access to internet",
            )
        }
    }

    /**
     * Returns true only when the active network reports Wi-Fi, cellular or VPN transport. A
     * missing ConnectivityManager, no active network or null capabilities all give false, and
     * other transports count as no connection.
     */
    private fun hasInternetConnection(): Boolean {
        val connectivityManager =
            requireActivity()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager != null) {
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null) {
                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            }
        }
        return false
    }

    /**
     * Starts an immediate in-app update when one is needed and available.
     *
     * @param onFinish called when finishing the update check. If a new update is started, this
     * doesn't trigger.
     */
    private fun checkUpdate(onFinish: () -> Unit) {
        // The view model decides whether an update is required before Play is queried. When it
        // isn't, onFinish runs at once on the current call stack.
        if (viewModel.isUpdateNeeded()) {
            val appUpdateManager = AppUpdateManagerFactory.create(requireContext())
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask
                .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() ==
                            UpdateAvailability.UPDATE_AVAILABLE &&
                            appUpdateInfo.isUpdateTypeAllowed(
                                AppUpdateType.IMMEDIATE,
                            )
                    ) {
                        launchInAppUpdate(appUpdateManager, appUpdateInfo)
                    } else {
                        onFinish()
                    }
                }
                .addOnFailureListener { exception: Exception ->
                    LogUtils.log("Failed to do in-app update ${exception.message}")
                    // If Play can't be queried while an update is required, the launch doesn't
                    // continue: the dialog's only action ends the process.
                    showDialog(
                        getString(R.string.update_title),
                        getString(R.string.update_message),
                        action = { exitApp() },
                    )
                }
        } else {
            onFinish()
        }
    }

    private fun launchInAppUpdate(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo,
    ) {
        // Registers the shared listener so a FAILED install state shows a dialog. exitApp and
        // onDestroy unregister this same instance.
        appUpdateManager.registerListener(listener)
        val activityResultStarter =
            IntentSenderForResultStarter {
                    intent,
                    requestCode,
                    fillInIntent,
                    flagsMask,
                    flagsValues,
                    _,
                    _ ->
                val request =
                    IntentSenderRequest.Builder(intent)
                        .setFillInIntent(fillInIntent)
                        .setFlags(flagsValues, flagsMask)
                        .build()
                updateFlowResultLauncher.launch(request)
            }
        val appUpdateOptions =
            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE)
                .build()
        // The numeric APP_ID from BuildConfig is passed as the request code; it must parse as an
        // Int or toInt throws.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            activityResultStarter,
            appUpdateOptions,
            BuildConfig.APP_ID.toInt(),
        )
    }

    /**
     * Registered as a property initializer, since the Activity Result API requires registration
     * before the fragment is started. Only a cancelled result is handled, and declining the
     * immediate update ends the app.
     */
    private val updateFlowResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_CANCELED) {
                LogUtils.log("In-app updates cancelled")
                exitApp()
            }
        }

    /**
     * Called when main flow is over and app is cleared to go to main HomeScreen.
     */
    fun goToHomeActivity() {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        // CLEAR_TOP combined with SINGLE_TOP reuses an existing HomeActivity at the top instead of
        // stacking another one.
        intent.flags =
            (
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Notification extras from the intent that started this activity are forwarded under
        // different key names. showNotification is true only when a message text is present,
        // whatever the id values are.
        val firebaseNotificationMessageId =
            requireActivity().intent.getStringExtra("notification_id")
        val firebaseNotificationMessage =
            requireActivity().intent.getStringExtra("notification_message")
        val notificationModuleId =
            requireActivity().intent.getStringExtra("notification_module_id")
        val showNotification = firebaseNotificationMessage != null
        intent.putExtra("notificationModuleId", notificationModuleId)
        intent.putExtra("notificationMessage", firebaseNotificationMessage)
        intent.putExtra("notificationMessageId", firebaseNotificationMessageId)
        intent.putExtra("showNotification", showNotification)
        startActivity(intent)
    }

    fun launchFactsFlow() {
    }

    fun exitApp() {
        // A fresh AppUpdateManager is created just to unregister; the listener is the same
        // property instance that launchInAppUpdate registered.
        val appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        appUpdateManager.unregisterListener(listener)

        // Closes this task's activities, then kills the process with status 0, so nothing after
        // exitProcess runs.
        requireActivity().finishAffinity()
        exitProcess(0)
    }

    private fun goToAppSearchActivity() {
        // Uses the same clear-top and new-task flags as the home route, but without SINGLE_TOP.
        val intent = Intent(requireContext(), AppSearchActivity::class.java)
        intent.flags =
            (
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
        startActivity(intent)
    }

    /**
     * Counts finished loads, success or failure alike, and calls allImagesLoaded when the count
     * reaches the expected total. For example, three features give 2 + 3 = 5, so the callback
     * fires on the fifth completion. A throw during setup skips the wait and calls the callback at
     * once.
     */
    private fun preLoadImages(allImagesLoaded: () -> Unit) {
        try {
            val currentAppSetup = appSetupManager.currentAppSetup
            // Home background, header banner and one tile image per feature
            val numberOfImagesToLoad =
                2 +
                    (
                        currentAppSetup
                            ?.features
                            ?.size ?: 0
                        )
            // Captured mutable counter shared by both callbacks; whichever callback fires for a
            // request increments it.
            var numberOfImagesLoaded = 0
            val requestListener: RequestListener<Drawable?> =
                object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        p0: GlideException?,
                        p1: Any?,
                        p2: Target<Drawable?>?,
                        p3: Boolean,
                    ): Boolean {
                        if (++numberOfImagesLoaded == numberOfImagesToLoad) {
                            allImagesLoaded()
                        }
                        // Returning false leaves Glide's default handling in place instead of
                        // marking the event as consumed.
                        return false
                    }

                    override fun onResourceReady(
                        p0: Drawable?,
                        p1: Any?,
                        p2: Target<Drawable?>?,
                        p3: DataSource?,
                        p4: Boolean,
                    ): Boolean {
                        if (++numberOfImagesLoaded == numberOfImagesToLoad) {
                            allImagesLoaded()
                        }
                        return false
                    }
                }

            // The application context decouples the preload from this fragment's lifecycle, and
            // DiskCacheStrategy.ALL keeps the results on disk for later screens.
            GlideApp.with(requireActivity().applicationContext)
                .load(
                    currentAppSetup
                        ?.configuration
                        ?.homeBackgroundImage
                        ?.url,
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(requestListener)
                .preload()
            GlideApp.with(requireActivity().applicationContext)
                .load(
                    currentAppSetup
                        ?.configuration
                        ?.headerBannerImage
                        ?.url,
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(requestListener)
                .preload()
            // Issues one request per feature, matching the features.size term in the expected
            // total, even when a feature has no tile image URL.
            currentAppSetup
                ?.features
                ?.forEach { feature ->
                    GlideApp.with(requireActivity().applicationContext)
                        .load(feature.tileImage?.url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(requestListener)
                        .preload()
                }
        } catch (e: Throwable) {
            // Navigation is not blocked by the failure: the completion callback runs immediately.
            allImagesLoaded()
            LogUtils.log(
                "Crash when preloading images: ${e.message}",
                hashMapOf("caller" to "LaunchActivity.preLoadImages()"),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-queries Play. An update already in progress is resumed by relaunching
        // the immediate flow, so leaving the update screen does not skip it.
        val appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() ==
                    UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                launchInAppUpdate(appUpdateManager, appUpdateInfo)
            }
        }
    }

    /**
     * Only FAILED is acted on; other install states pass through without effect.
     */
    val listener = InstallStateUpdatedListener { state: InstallState ->
        if (state.installStatus() == InstallStatus.FAILED) {
            showDialog(
                getString(R.string.error_title),
                "In-app update failed! Please open the PlayStore and try again!",
            ) { exitApp() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters through a newly created manager, using the same listener instance registered
        // in launchInAppUpdate.
        val appUpdateManager = AppUpdateManagerFactory.create(requireContext())

        // Unregister the listener for install updates
        appUpdateManager.unregisterListener(listener)
    }

    /**
     * Declared inner so the default action can call launchProcess on this fragment, which makes
     * the default a retry from the first check. title and message feed the error dialog.
     */
    inner class CustomLaunchException(
        val title: String,
        override val message: String,
        val action: () -> Unit = { launchProcess() },
    ) : Throwable()
}
