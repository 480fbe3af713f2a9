/*
 * Runs each feature screen through a fixed order. onCreateView asks the subclass for the
 * view-model class, its owner and a binding. onViewCreated then pushes title, header and
 * navigation-button state into HomeActivity and observes the FeatureViewModel live data for the
 * view's lifetime. It ends by calling onContinueFragment on a return visit, then initObservers and
 * onInitializeFragment. The root view handed to the framework comes from getBindings, so that
 * method must return an inflated binding.
 */
package com.renbera.general.base

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.models.AppFeature
import com.renbera.general.home.HomeActivity
import com.renbera.general.log.LogUtils
import com.renbera.general.navigation.NavigationUtils
import com.renbera.general.viewmodels.FeatureViewModel
import javax.inject.Inject

/**
 * Base of every feature screen: builds the view model in the scope the screen names, inflates
 * its binding, forwards the feature view model's loading, error and title state to the screen
 * and the header, and navigates to other screens and features.
 */
abstract class BaseFeatureFragment<VM : ViewModel, VB : ViewBinding> : Fragment() {

    /**
     * Filled during attach by the injecting subclass; getFragmentTitle and
     * navigateToAnotherFeature read it, so calling them before attach throws.
     */
    @Inject
    lateinit var appSetupManager: AppSetupManager

    lateinit var viewModel: VM

    lateinit var binding: VB

    /**
     * Null when the host is not a HomeActivity, in which case every header update below is
     * skipped.
     */
    val homeActivity: HomeActivity?
        get() = activity as? HomeActivity

    val defaultNavOptions: NavOptions
        get() = NavigationUtils.defaultNavOptions.build()

    /**
     * The fragment object can outlive its view, so a second onViewCreated on the same instance
     * marks a return to the screen.
     */
    private var viewCreatedBefore = false

    abstract fun getViewModelClass(): Class<VM>

    /**
     * The owner decides how long the view model lives and who shares it; returning the activity
     * gives every fragment of that activity the same instance.
     */
    abstract fun getViewModelScope(): ViewModelStoreOwner

    abstract fun getBindings(): VB

    abstract fun onInitializeFragment()

    /**
     * With no current feature or no title this gives an empty string.
     */
    open fun getFragmentTitle(): String = appSetupManager.currentFeature?.title ?: ""

    open fun initObservers() {}

    /**
     * Whether the app header shows above this screen.
     */
    open fun getHeaderVisibility(): Boolean = true

    open fun getNavButtonVisibility(): Boolean = true

    /**
     * Whether the screen offers the header's add-to-calendar button (it sets the button's action
     * through HomeActivity.updateVisibilityForCalendarButton).
     */
    open fun getCalendarButtonVisibility(): Boolean = false

    open fun showLoadingUI(loadingStatus: Boolean) {}

    open fun showErrorUI(errorMsg: String) {}

    /**
     * Called, before the observers are set again, when the screen's view is made again for a
     * screen that was shown before (coming back to it).
     */
    open fun onContinueFragment() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // While the owner's store holds the view model, this returns the same instance, so its
        // state outlives a rebuilt view.
        viewModel = ViewModelProvider(getViewModelScope())[getViewModelClass()]
        binding = getBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.log("Navigation Log: onViewCreated fragment ${this::class.java.simpleName}")
        homeActivity?.updateFeatureTitle(getFragmentTitle())
        homeActivity?.updateHeaderVisibility(getHeaderVisibility())
        homeActivity?.binding?.navigationButton?.visibility = if (getNavButtonVisibility()) View.VISIBLE else View.GONE
        (viewModel as? FeatureViewModel)?.let { featureViewModel ->
            featureViewModel.loadingStatus.observe(viewLifecycleOwner) { showLoadingUI(it) }
            // Null values are skipped, so clearing the error in the view model does not call
            // showErrorUI.
            featureViewModel.errorMsg.observe(viewLifecycleOwner) { it?.let { msg -> showErrorUI(msg) } }
            featureViewModel.errorMsgId.observe(viewLifecycleOwner) { it?.let { id -> showErrorUI(getString(id)) } }
            featureViewModel.title.observe(viewLifecycleOwner) { homeActivity?.updateFeatureTitle(it) }
        }
        if (viewCreatedBefore) {
            onContinueFragment()
        }
        viewCreatedBefore = true
        initObservers()
        onInitializeFragment()
    }

    /**
     * Without navOptions the defaults from NavigationUtils apply; an exception, such as a
     * direction the current destination does not know, is logged and the call returns.
     */
    fun navigateToAnotherFragment(direction: NavDirections, navOptions: NavOptions? = null) {
        try {
            findNavController().navigate(direction, navOptions ?: defaultNavOptions)
        } catch (e: Exception) {
            LogUtils.log("Navigation failed in ${this::class.java.simpleName}: ${e.message}")
        }
    }

    /**
     * Makes the feature current and opens it through the navigation action of its type.
     */
    fun navigateToAnotherFeature(feature: AppFeature?) {
        // When no directions exist for the feature it is still made current, but nothing is
        // opened.
        if (feature == null) return
        appSetupManager.updateCurrentFeature(feature)
        NavigationUtils.getFeatureNavDirections(feature, context)?.let {
            navigateToAnotherFragment(it)
        }
    }

    /**
     * Not cancelable, so only OK closes it; action runs after the dismiss.
     */
    fun showDialog(title: String, message: String?, action: () -> Unit = {}) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                action()
            }
            .show()
    }

    /**
     * Both buttons dismiss before their callback runs; the dialog can still be cancelled, and then
     * neither callback runs.
     */
    fun showDialogWithActionButtons(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                onPositive()
            }
            .setNegativeButton(negativeText) { dialog, _ ->
                dialog.dismiss()
                onNegative()
            }
            .show()
    }

    fun showToastMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun goBack() {
        // popBackStack gives false when nothing is left to pop, and back handling then passes to
        // the activity.
        if (!findNavController().popBackStack()) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
