/*
 * Drives the profile form. It loads the current user from the setup manager, fills the fields,
 * picks create or update mode, and sends edits through ProfileViewModel. The shown profile is
 * replaced whenever currentUser changes or a ProfileScreenEvent arrives on the event bus, which is
 * registered only between onStart and onStop. A chosen picture comes back in onActivityResult as a
 * file kept for the next save. Deletion is two-step: the view model checks active payments, then
 * the showPaymentsAlert observer offers either the giving page or a delete confirmation.
 */
package com.renbera.modules.profile.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import com.renbera.Events.ProfileScreenEvent
import com.renbera.general.BuildConfig
import com.renbera.general.Constants
import com.renbera.general.R
import com.renbera.general.api.model.EndUser
import com.renbera.general.databinding.ProfileFragmentBinding
import com.renbera.helpers.GlideApp
import com.renbera.helpers.sharedpreferences.SharedPrefsHelperImpl
import com.renbera.modules.profile.viewmodel.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Creates the user's profile, or shows it for editing, verifying the phone, resetting the passcode
 * and deleting it. Deletion first checks for active payments.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Holds the profile being shown and edited, which is null in create mode. saveProfile copies
     * its server-side fields into the outgoing user.
     */
    private var profile: EndUser? = null

    /**
     * Decides the header text, which extra buttons show, and whether Save creates or updates.
     */
    private var screen = ProfileScreenEvent.Screen.Create

    /**
     * Holds the image picked since the profile was last shown. onProfileScreenEvent clears it, and
     * the next save sends it.
     */
    private var profileImageFile: File? = null

    /**
     * The file the camera is told to write to. onActivityResult reads it back, because the capture
     * result carries no file.
     */
    private var cameraImageFile: File? = null

    /**
     * Falls back to the app ID built into the app when the setup manager has no current app.
     */
    private val appId: String
        get() = appSetupManager.currentApp?.appId ?: BuildConfig.APP_ID.toString()

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun getViewModelScope(): ProfileFragment = this

    override fun getBindings(): ProfileFragmentBinding = ProfileFragmentBinding.inflate(layoutInflater)

    override fun getFragmentTitle(): String = getString(R.string.profile_page_title)

    override fun onInitializeFragment() {
        profile = appSetupManager.currentUser.value
        // A profile with an endUserId already exists on the server, so it is edited. Without one,
        // Save creates a new profile.
        screen = if (profile?.endUserId != null) ProfileScreenEvent.Screen.Update else ProfileScreenEvent.Screen.Create
        showProfile()

        listOf(binding.firstName, binding.lastName, binding.email, binding.phone, binding.street, binding.zipCode, binding.bio)
            .forEach { field -> field.doAfterTextChanged { if (field.hasFocus()) viewModel.setEnableSaveButton(true) } }
        binding.birthdateText.setOnClickListener { showDatePicker() }
        binding.profilePicture.setOnClickListener { choosePicture() }
        binding.addProfilePicture.setOnClickListener { choosePicture() }
        binding.interestsInlineButton.setOnClickListener {
            navigateToAnotherFragment(ProfileFragmentDirections.toTagsFragment())
        }
        binding.resetPasscodeButton.setOnClickListener {
            viewModel.resetUserPasscode(appId, profile?.endUserId)
        }
        binding.phoneHelpIcon.setOnClickListener {
            // Resend sends an empty device identifier when none is stored, and does nothing while
            // there is no profile.
            showDialogWithActionButtons(
                "Verification", "Your phone number is not verified yet. Send the verification text again?",
                "Resend", getString(R.string.cancel),
                { profile?.let { viewModel.resendVerifyProfile(appId, SharedPrefsHelperImpl(requireContext()).deviceIdentifier ?: "", it) } }, {}
            )
        }
        binding.profileSaveButton.setOnClickListener { saveProfile() }
        binding.deleteProfileButton.setOnClickListener {
            // This only starts the payment check. The outcome comes back through
            // showPaymentsAlert, which decides the next dialog.
            viewModel.checkActivePayment(appId, profile?.endUserId, profile, appSetupManager.authToken)
        }
    }

    override fun initObservers() {
        // The profile the server holds (reloaded after a save) is the one the screen shows and sends.
        appSetupManager.currentUser.observe(viewLifecycleOwner) { user ->
            if (user?.endUserId != null) onProfileScreenEvent(ProfileScreenEvent(ProfileScreenEvent.Screen.Update, user))
        }
        viewModel.enableSaveButton.observe(viewLifecycleOwner) { binding.profileSaveButton.isEnabled = it }
        // Each of the four required fields shows its marker only while it is blank. For example,
        // with errors on, an empty email shows emailRequired while a filled first name keeps
        // firstNameRequired hidden.
        viewModel.displayErrorFields.observe(viewLifecycleOwner) { show ->
            binding.firstNameRequired.visibility = requiredVisibility(show, binding.firstName.text)
            binding.lastNameRequired.visibility = requiredVisibility(show, binding.lastName.text)
            binding.emailRequired.visibility = requiredVisibility(show, binding.email.text)
            binding.phoneRequired.visibility = requiredVisibility(show, binding.phone.text)
        }
        viewModel.alertMessage.observe(viewLifecycleOwner) {
            showDialog("Verification", it)
        }
        // A picked date is written to the field and counts as an edit.
        viewModel.selectedBirthDate.observe(viewLifecycleOwner) {
            binding.birthdateText.text = it
            viewModel.setEnableSaveButton(true)
        }
        // A false value shows nothing. After a true one the dialog is shown and the view model is
        // asked to reinitialize the flag.
        viewModel.resetPasscodeSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                showDialog(getString(R.string.reset_passcode_label), "Your passcode was reset.")
                viewModel.reinitializeResetPasscodeFlag()
            }
        }
        viewModel.showPaymentsAlert.observe(viewLifecycleOwner) { hasActivePayments ->
            when (hasActivePayments) {
                // Payments still running must be ended before the profile can go.
                true -> showDialogWithActionButtons(
                    "Active payments",
                    getString(R.string.profile_delete_active_payments_alert_message),
                    getString(R.string.profile_delete_active_payments_alert_positive),
                    getString(R.string.profile_delete_active_payments_alert_negative),
                    {
                        // The giving page opens only for a non-blank URL. With a blank one the
                        // positive button navigates nowhere.
                        appSetupManager.getMyGivingUrl().takeIf { it.isNotBlank() }?.let {
                            navigateToAnotherFragment(ProfileFragmentDirections.toWebviewFragment(it))
                        }
                    }, {}
                )
                // With no active payments, the user confirms and the whole profile is passed to
                // deleteProfile.
                false -> showDialogWithActionButtons(
                    getString(R.string.delete_confirm_title), "Delete your profile? This cannot be undone.",
                    getString(R.string.delete), getString(R.string.cancel),
                    { viewModel.deleteProfile(appId, profile) }, {}
                )
                // Null is the cleared state. Returning here also skips the reset below, so
                // clearing the flag does not loop.
                null -> return@observe
            }
            // Shown once; coming back to the screen must not show it again.
            viewModel.setShowPaymentsAlert(null)
        }
    }

    override fun showErrorUI(errorMsg: String) {
        showDialog(getString(R.string.error_title), errorMsg)
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so ProfileScreenEvent reaches this fragment
        // only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Uses MAIN mode because the handler touches views. It swaps in the event's mode and profile,
     * and drops any picked image belonging to the previous one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileScreenEvent(event: ProfileScreenEvent) {
        screen = event.screen
        profile = event.profile
        profileImageFile = null
        showProfile()
    }

    private fun showProfile() {
        val user = profile
        val isUpdate = screen == ProfileScreenEvent.Screen.Update
        binding.editHeaderTitle.setText(if (isUpdate) R.string.profile_info_header else R.string.add_profile)
        binding.firstName.setText(user?.firstName)
        binding.lastName.setText(user?.lastName)
        binding.email.setText(user?.email)
        binding.phone.setText(user?.phoneNumber)
        binding.street.setText(user?.streetAddress)
        binding.zipCode.setText(user?.postalCode)
        binding.bio.setText(user?.bio)
        binding.birthdateText.text = user?.birthDate
        // With no photo path the placeholder is set, so an earlier profile's picture does not
        // linger.
        if (!user?.profilePhotoUrl.isNullOrBlank()) {
            GlideApp.with(this).load("https://app-host.example/api/image/${user?.profilePhotoUrl}").into(binding.profilePicture)
        } else {
            binding.profilePicture.setImageResource(R.drawable.profile_placeholder)
        }
        // The help icon needs update mode and an explicit false. A null isPhoneVerified hides it.
        binding.phoneHelpIcon.visibility = if (isUpdate && user?.isPhoneVerified == false) View.VISIBLE else View.GONE
        binding.interestsInlineButton.visibility = if (isUpdate) View.VISIBLE else View.GONE
        // Only an explicit true hasPasscode shows reset. Null or false hides it.
        binding.resetPasscodeButton.visibility = if (isUpdate && user?.hasPasscode == true) View.VISIBLE else View.GONE
        binding.deleteProfileButton.visibility = if (isUpdate) View.VISIBLE else View.GONE
        // A freshly shown profile has no edits, so Save starts disabled.
        viewModel.setEnableSaveButton(false)
    }

    /**
     * When show is false the marker is hidden whatever the text. When show is true it appears for
     * null, empty or spaces-only text.
     */
    private fun requiredVisibility(show: Boolean, text: CharSequence?): Int =
        if (show && text.isNullOrBlank()) View.VISIBLE else View.GONE

    private fun saveProfile() {
        val current = profile
        // The profile's server-side fields are carried over so the user kept after the save is whole.
        val user = EndUser().apply {
            endUserId = current?.endUserId
            campusId = current?.campusId
            isPhoneVerified = current?.isPhoneVerified
            hasPasscode = current?.hasPasscode
            profilePhotoUrl = current?.profilePhotoUrl
            firebaseToken = current?.firebaseToken
            firstName = binding.firstName.text.toString().trim()
            lastName = binding.lastName.text.toString().trim()
            email = binding.email.text.toString().trim()
            phoneNumber = binding.phone.text.toString().trim()
            streetAddress = binding.street.text.toString().trim()
            postalCode = binding.zipCode.text.toString().trim()
            // The birth date is taken untrimmed, as the date observer wrote it.
            birthDate = binding.birthdateText.text.toString()
            bio = binding.bio.text.toString().trim()
            // A newly picked file is decoded. Otherwise the bitmap already on the profile is
            // carried over, so a save without a new picture keeps it.
            selectedProfilePhoto = profileImageFile?.let { BitmapFactory.decodeFile(it.path) } ?: current?.selectedProfilePhoto
        }
        // The same EndUser goes to either call. The screen mode chooses which one.
        if (screen == ProfileScreenEvent.Screen.Update) {
            viewModel.updateProfile(appId, user, profileImageFile)
        } else {
            viewModel.createProfile(appId, user, profileImageFile)
        }
    }

    private fun showDatePicker() {
        // The picker opens on today's date. Its zero-based month is passed to onDateSet unchanged.
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth -> viewModel.onDateSet(year, month, dayOfMonth) },
            calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        ).show()
    }

    /**
     * Item 0 opens the camera. Any other item opens the gallery.
     */
    private fun choosePicture() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.profilePicture)
            .setItems(arrayOf("Take a photo", "Choose from gallery")) { _, which ->
                if (which == 0) takePhoto() else pickFromGallery()
            }
            .show()
    }

    @Suppress("DEPRECATION")
    private fun takePhoto() {
        // The fixed name means each capture overwrites the previous one. The authority passed to
        // FileProvider must match the provider declared for this package.
        val file = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "profile_picture.jpg")
        cameraImageFile = file
        val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", file)
        // The write grant lets the camera app store the photo through the content URI.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, Constants.CAMERA_REQUEST)
    }

    @Suppress("DEPRECATION")
    private fun pickFromGallery() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Constants.GALLERY_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the current picture and Save state unchanged.
        if (resultCode != Activity.RESULT_OK) return
        val file = when (requestCode) {
            // The camera returns no data. The image sits in the file takePhoto chose.
            Constants.CAMERA_REQUEST -> cameraImageFile
            Constants.GALLERY_REQUEST -> data?.data?.let { uri ->
                // The picked image is copied, since the upload needs a file of its own.
                File(requireContext().cacheDir, "profile_picture.jpg").also { copy ->
                    requireContext().contentResolver.openInputStream(uri)?.use { input ->
                        copy.outputStream().use { input.copyTo(it) }
                    }
                }
            }
            else -> null
        } ?: return
        // The file is kept for saveProfile. The preview is decoded from it, and the new picture
        // counts as an edit.
        profileImageFile = file
        binding.profilePicture.setImageBitmap(BitmapFactory.decodeFile(file.path))
        viewModel.setEnableSaveButton(true)
    }
}
