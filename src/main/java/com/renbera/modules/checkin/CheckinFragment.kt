/*
 * Builds and sends a check-in made from saved preferences, the signed-in user, form fields, a
 * campus choice, an optional photo and the device location. onInitializeFragment starts the config
 * and campus fetches on an IO coroutine, and the view model answers through the observers in
 * initObservers. A config result runs initCheckInUI, a campus list runs setCampusDropdown, and a
 * send response runs checkinDone. All screens write into the one shared checkinData object, which
 * performCheckin hands to sendUserData. The progress dialog in dialog is opened in performCheckin
 * and closed by whichever of checkinDone or setCampusDropdown runs next.
 */
package com.renbera.modules.checkin

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Criteria
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renbera.general.R
import com.renbera.general.api.adapters.CampusSpinnerAdapter
import com.renbera.general.api.model.Campus
import com.renbera.general.api.model.Checkin
import com.renbera.general.api.model.EndUser
import com.renbera.general.databinding.FragmentCheckinBinding
import com.renbera.general.home.HomeFragmentDirections
import com.renbera.general.log.LogUtils
import com.renbera.general.navigation.NavigationUtils
import com.renbera.helpers.ImageUtil
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper
import com.renbera.helpers.sharedpreferences.SharedPrefsHelperImpl
import com.renbera.modules.checkin.viewmodel.CheckinViewModel
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The screen keeps one draft Checkin for its whole life, and each widget writes its value into
 * that draft rather than reading the form again at submit time.
 */
@AndroidEntryPoint
class CheckinFragment : Hilt_CheckinFragment<CheckinViewModel, FragmentCheckinBinding>() {
    /**
     * featureUrl is the config address; when it is blank no fetch starts and the form stays
     * unwired.
     */
    private val args: CheckinFragmentArgs by navArgs()

    /**
     * Device identifier read in initCheckInUI and copied into the payload by performCheckin; it
     * stays null until a config has arrived.
     */
    private var identifier: String? = null

    override fun getViewModelClass(): Class<CheckinViewModel> = CheckinViewModel::class.java

    override fun getViewModelScope(): CheckinFragment = this

    override fun getBindings(): FragmentCheckinBinding = FragmentCheckinBinding.inflate(layoutInflater)

    /**
     * In this class initCheckInUI runs only from the retrievedConfig observer, so a blank
     * featureUrl leaves the save button with no click listener.
     */
    override fun onInitializeFragment() {
        val featureUrl = args.featureUrl
        if (featureUrl.isNotBlank()) {
            retrieveConfig(featureUrl)
            CoroutineScope(Dispatchers.IO).launch {
                // currentApp?.appId.toString() uses Kotlin's nullable toString, so a missing app
                // sends the literal text "null" as the id rather than failing.
                viewModel.retrieveCampuses(appSetupManager.currentApp?.appId.toString())
            }
        }
    }

    /**
     * Restores the last counts and campus from this activity's preferences, fills contact fields
     * from the user when a profile exists, then wires fields, photo picker, spinner and save
     * button. It can run again on each config emission, which re-reads preferences and replaces
     * the listeners.
     */
    private fun initCheckInUI(hideWelcomeText: Boolean, checkinWelcomeText: String?) {
        val sharedPrefsHelper: SharedPrefsHelper = SharedPrefsHelperImpl(requireContext())
        identifier = sharedPrefsHelper.deviceIdentifier

        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        // Keys match the ones performCheckin writes; on a first run each default is the empty
        // string.
        checkinData.adultCount = sharedPref.getString("adult_count", "")
        checkinData.childCount = sharedPref.getString("child_count", "")
        checkinData.campusId = sharedPref.getString("campus_id", "")

        var profileCompleted = false
        // A non-null currentUser value of another type makes this cast throw ClassCastException.
        val endUser = appSetupManager.currentUser.value as EndUser?
        if (endUser?.endUserId != null && !endUser.endUserId.equals("", true)) {
            profileCompleted = true
            checkinData.firstName = endUser.firstName
            checkinData.lastName = endUser.lastName
            checkinData.emailAddress = endUser.email
            checkinData.phoneNumber = endUser.phoneNumber
        }

        if (profileCompleted && endUser != null) {
            setupProfileUI(endUser)
        } else {
            binding.profileButtonRoundImage.setImageDrawable(context?.let {
                AppCompatResources.getDrawable(
                    it,
                    R.drawable.checkin_profile_placeholder
                )
            })
        }

        // When hideWelcomeText is true the header keeps its layout text; a null welcome text shows
        // an empty header.
        if (!hideWelcomeText) {
            binding.welcomeHeader.text = checkinWelcomeText ?: ""
        }

        setupInputFieldUI()

        setupPhotoOptionsDialog()

        // Hiding the keyboard clears focus from the field being edited, which fires that field's
        // focus listener and stores its text in checkinData. Returning false lets the spinner
        // still handle the touch and open.
        binding.campusSpinner.setOnTouchListener { v, _ ->
            hideKeyboard()
            v.performClick()
            false
        }

        binding.checkinSaveButton.setOnClickListener {
            // Must run before performCheckin so the field still holding focus writes its last
            // value into checkinData before the payload is sent.
            hideKeyboard()

            if (profileCompleted) {
                performCheckin(checkinData)
            } else {
                showCompleteProfileDialog()
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside touch. OK navigates to the profile only
     * when a profile feature exists, popping back to the home destination but keeping it.
     */
    private fun showCompleteProfileDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("Complete your profile to check-in.")
        builder.setCancelable(false)
        builder.setPositiveButton(
            "OK"
        ) { dialog, _ ->
            dialog.cancel()
            if(appSetupManager.getProfileFeature() != null) {
                findNavController().navigate(
                    HomeFragmentDirections.toProfileFragment(),
                    NavigationUtils.defaultNavOptions.setPopUpTo(R.id.homeFragment, false)
                        .build()
                )
            }
        }
        val alert = builder.create()
        alert.show()
    }


    /**
     * Observers are bound to the fragment itself as lifecycle owner. A null campus list is
     * ignored, and any non-null send response is treated as a successful check-in.
     */
    override fun initObservers() {
        viewModel.retrievedCampuses.observe(this) { campuses ->
            campuses?.let {
                setCampusDropdown(it)
            }
        }

        viewModel.retrievedConfig.observe(this) {
            initCheckInUI(it.hideWelcomeText, it.welcomeText)
        }

        viewModel.sendDataResponse.observe(this) {
            it?.let {
                checkinDone()
            }
        }
    }

    /**
     * Both calls run in order inside one coroutine, so the campus request starts only after
     * retrieveConfig returns.
     */
    private fun retrieveConfig(configUrl: String) {
        // Fetch config, then campuses
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.retrieveConfig(configUrl)
            viewModel.retrieveCampuses(appSetupManager.currentApp?.appId.toString())
        }
    }

    /**
     * Writes counts and campus to preferences before sending, so the next visit restores them even
     * if the send fails. Only those three keys are stored; location and identifier go into the
     * data object. apply() writes in the background, and a null value removes the key.
     */
    private fun performCheckin(data: Checkin?) {
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        with(sharedPref.edit()) {
            putString("adult_count", data?.adultCount)
            putString("child_count", data?.childCount)
            putString("campus_id", data?.campusId)

            val location: LatLng? = getCurrentLocation()
            // With no fix, latitude and longitude keep whatever an earlier attempt in this screen
            // stored.
            if (location != null) {
                data?.latitude = location.latitude.toString()
                data?.longitude = location.longitude.toString()
            }
            data?.deviceIdentifier = identifier
            apply()
        }

        // Indeterminate and not cancelable, so the user waits until checkinDone or
        // setCampusDropdown dismisses it.
        dialog = ProgressDialog.show(
            requireContext(),
            "",
            "Loading configuration...",
            true,
            false
        )

        viewModel.sendUserData(appSetupManager.currentApp?.appId.toString(), data)
    }


    /**
     * item is the position in the options array built by setupPhotoOptionsDialog. With no photo
     * the list has three entries, so index 2 is "Cancel"; the null check then makes it a plain
     * dismiss. With a photo, 2 is "Remove Picture" and 3 is "Cancel".
     */
    private fun handlePictureOptions(dialog: DialogInterface, item: Int) {
        when (item) {
            0 -> {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI
                )
                // The chosen image comes back to onActivityResult under SELECT_FROM_GALLERY.
                this@CheckinFragment.startActivityForResult(intent, SELECT_FROM_GALLERY)
            }
            1 -> {
                openCameraIntent()
            }
            2 -> {
                if (selectedPicture != null) {
                    removePicture()
                }

                dialog.dismiss()
            }
            3 -> {
                dialog.dismiss()
            }
        }
    }

    /**
     * The camera opens only if some app handles ACTION_IMAGE_CAPTURE and the target file was
     * created. An IOException leaves photoFile null, so nothing happens and the user sees no
     * message.
     */
    private fun openCameraIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // getUriForFile throws IllegalArgumentException when no provider with this
                // authority covers the file's directory.
                val photoURI = FileProvider.getUriForFile(
                    requireContext(),
                    "com.renbera.sampleapp_729.provider",
                    photoFile
                )
                // The camera app writes the full-size image to this URI; onActivityResult then
                // reads it back through photoUri, not from the result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, TAKE_PICTURE)
            }
        }
    }

    /**
     * Builds a name such as IMG_ + a yyyyMMdd_HHmmss stamp + _, to which createTempFile adds a
     * unique string and .jpg. If the external pictures directory is unavailable the directory is
     * null and Java's default temp directory is used. It also stores the file URI in photoUri as a
     * side effect.
     */
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date()
        )
        val imageFileName = "IMG_" + timeStamp + "_"
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        photoUri = Uri.fromFile(image)

        return image
    }

    /**
     * Clearing selectedPicture clears checkinData.photo, so the photo is no longer sent; the
     * button text and preview go back to their empty-photo state.
     */
    private fun removePicture() {
        selectedPicture = null
        binding.addPictureButton.setText(R.string.checkin_add_photo_button)
        binding.picturePreviewRoundImage.visibility = View.GONE
        binding.pictureButtonLeftTextMargin.visibility = View.VISIBLE
    }

    /**
     * Closes the progress dialog opened by performCheckin, then shows a non-cancelable success
     * message whose OK leaves the screen through goBack.
     */
    private fun checkinDone() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }

        hideKeyboard()

        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("You are checked in! We're glad you're here.")
        builder.setCancelable(false)
        builder.setPositiveButton(
            "OK"
        ) { dialog, _ ->
            dialog.cancel()
            goBack()
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * clearFocus fires the focused field's focus listener with hasFocus false, which is how typed
     * text reaches checkinData.
     */
    private fun hideKeyboard() {
        if (requireActivity().currentFocus != null) {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
            requireActivity().currentFocus?.clearFocus()
        }
    }

    /**
     * Returns the best provider's last cached fix, without asking for a new one. Empty Criteria
     * with enabledOnly false may pick a disabled provider. A missing permission
     * (SecurityException), no provider or no cached fix all give null, and the caller then keeps
     * any earlier coordinates.
     */
    private fun getCurrentLocation(): LatLng? {
        val locationManager =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val criteria = Criteria()
        val bestProvider = locationManager.getBestProvider(criteria, false)
        var coordinates: LatLng? = null
        try {
            if (bestProvider != null) {
                val location = locationManager.getLastKnownLocation(bestProvider)
                if (location != null) {
                    try {
                        coordinates =
                            location.let { LatLng(it.latitude, location.longitude) }
                    } catch (e: NullPointerException) {
                        LogUtils.log(
                            "NullPointerException in CheckinFragment.getCurrentLocation()",
                            hashMapOf("exception" to e)
                        )
                    }
                }
            }
        } catch (e: SecurityException) {
            LogUtils.log(
                "SecurityException in CheckinFragment.getCurrentLocation()",
                hashMapOf("exception" to e)
            )
        } catch (e: Exception) {
            LogUtils.log(
                "Exception in CheckinFragment.getCurrentLocation()",
                hashMapOf("exception" to e)
            )
        }

        return coordinates
    }

    private fun setupProfileUI(endUser: EndUser) {
        // Uses the names copied into checkinData just before this call, formatted through the
        // string resource.
        val fullName = getString(
            R.string.checkin_profile_button_name_label,
            checkinData.firstName,
            checkinData.lastName
        )
        binding.profileButton.text = fullName

        context?.let {
            val selectedProfilePhoto = endUser.selectedProfilePhoto
            if (selectedProfilePhoto != null) {
                binding.profileButtonRoundImage.setImageBitmap(selectedProfilePhoto)
            } else {
                binding.profileButtonRoundImage.setImageDrawable(
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.checkin_profile_placeholder
                    )
                )
            }
        }

        // Each tap looks up the profile feature again, so it reflects the current app setup.
        binding.profileButton.setOnClickListener {
            navigateToAnotherFeature(appSetupManager.getProfileFeature())
        }
    }

    /**
     * Each field is capped in length (2, 2, 26 and 150 characters), filled from checkinData, and
     * written back only when it loses focus. A count of 123 cannot be typed, because 99 is the
     * longest input the filter allows. Values stay text, and the length filter is the only limit
     * set here.
     */
    private fun setupInputFieldUI() {
        binding.adultCountInputField.filters = arrayOf<InputFilter>(LengthFilter(2))
        binding.adultCountInputField.setText(
            checkinData.adultCount ?: ""
        )
        binding.adultCountInputField.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                checkinData.adultCount = (v as EditText).text.toString()
            }
        }

        binding.childCountInputField.filters = arrayOf<InputFilter>(LengthFilter(2))
        binding.childCountInputField.setText(
            checkinData.childCount ?: ""
        )
        binding.childCountInputField.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                checkinData.childCount = (v as EditText).text.toString()
            }
        }

        binding.eventInputField.filters = arrayOf<InputFilter>(LengthFilter(26))
        binding.eventInputField.setText(
            checkinData.eventName ?: ""
        )
        binding.eventInputField.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                checkinData.eventName = (v as EditText).text.toString()
            }
        }

        binding.commentsInputField.filters = arrayOf<InputFilter>(LengthFilter(150))
        binding.commentsInputField.setText(
            checkinData.comments ?: ""
        )
        binding.commentsInputField.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                checkinData.comments = (v as EditText).text.toString()
            }
        }
    }

    /**
     * The options depend on whether a photo is already chosen, so the same index can mean
     * different actions; handlePictureOptions relies on this order.
     */
    private fun setupPhotoOptionsDialog() {
        binding.addPictureButton.setOnClickListener {
            hideKeyboard()

            val options = if (selectedPicture == null) {
                arrayOf<CharSequence>(
                    "Select from gallery", "Take picture", "Cancel"
                )
            } else {
                arrayOf<CharSequence>(
                    "Select from gallery", "Take picture", "Remove Picture", "Cancel"
                )
            }

            val builder = AlertDialog.Builder(context)
            builder.setTitle("Add a picture to your check-in")
                .setItems(
                    options
                ) { dialog, item ->
                    handlePictureOptions(dialog, item)
                }
            builder.create()
            builder.show()
        }
    }

    /**
     * With no campuses the picker is hidden and campusId keeps the value restored from
     * preferences. With one campus that campus is used silently. With several, the spinner is
     * shown and the saved campus id is matched ignoring case.
     */
    private fun setCampusDropdown(campuses: ArrayList<Campus>) {
        when (campuses.size) {
            0 -> {
                binding.campusLabel.visibility = View.GONE
                binding.campusSpinner.visibility = View.GONE
                binding.campusDivider.visibility = View.GONE
            }
            1 -> {
                // A single campus overrides any saved id, so the payload always names the only
                // available campus.
                checkinData.campusId = campuses[0].campusId
                binding.campusLabel.visibility = View.GONE
                binding.campusSpinner.visibility = View.GONE
                binding.campusDivider.visibility = View.GONE
            }
            else -> {
                val selectedCampusId: String? = requireActivity()
                    .getPreferences(Context.MODE_PRIVATE).getString("campus_id", "")

                binding.campusLabel.visibility = View.VISIBLE
                binding.campusSpinner.visibility = View.VISIBLE
                binding.campusDivider.visibility = View.VISIBLE
                binding.campusSpinner.adapter = CampusSpinnerAdapter(context, campuses)

                // An empty saved id or one no longer in the list leaves the spinner at position 0.
                if (!selectedCampusId.equals("", true)) {
                    val campus = campuses.firstOrNull {
                        it.campusId.equals(
                            selectedCampusId,
                            ignoreCase = true
                        )
                    }
                    if (campus != null) {
                        binding.campusSpinner.setSelection(campuses.indexOf(campus))
                    }
                }

                // The spinner also reports its position once it is laid out, so campusId follows
                // the row shown, whether the restored one or the first.
                binding.campusSpinner.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            (parent.getChildAt(0) as TextView).textSize = 20f
                            // position indexes the same list given to the adapter, so the campus
                            // matches the row the user sees.
                            val selectedCampus = campuses[position]
                            checkinData.campusId = selectedCampus.campusId
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
            }
        }

        // Closes the progress dialog if one is showing when the campus list arrives.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled pick keeps the existing photo. For
     * a real result the photo is cleared first, so a failed load leaves none attached.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FROM_GALLERY || requestCode == TAKE_PICTURE) {
                var image: Bitmap? = null
                var inputStream: InputStream? = null
                selectedPicture = null

                try {
                    if (requestCode == SELECT_FROM_GALLERY) {
                        if (data != null) {
                            val selectedImage: Uri? = data.data

                            // decodeStream consumes this stream, so the same URI is opened a
                            // second time below to read the EXIF orientation.
                            inputStream =
                                selectedImage?.let {
                                    requireActivity().contentResolver.openInputStream(it)
                                }
                            image = BitmapFactory.decodeStream(inputStream)

                            try {
                                inputStream =
                                    selectedImage?.let {
                                        requireActivity().contentResolver.openInputStream(it)
                                    }
                                if (inputStream != null) {
                                    val exif = ExifInterface(inputStream)
                                    val rotation =
                                        exif.getAttributeInt(
                                            ExifInterface.TAG_ORIENTATION,
                                            ExifInterface.ORIENTATION_NORMAL
                                        )
                                    // Only the 90, 180 and 270 degree tags rotate the bitmap;
                                    // normal, flipped or missing tags leave it unchanged.
                                    when (rotation) {
                                        ExifInterface.ORIENTATION_ROTATE_90 -> image = ImageUtil.rotateImage(image, 90)
                                        ExifInterface.ORIENTATION_ROTATE_180 -> image = ImageUtil.rotateImage(image, 180)
                                        ExifInterface.ORIENTATION_ROTATE_270 -> image = ImageUtil.rotateImage(image, 270)
                                    }
                                }
                            } catch (e: IOException) {
                                LogUtils.log(
                                    "IOException in CheckinFragment.onActivityResult()",
                                    hashMapOf("exception" to e)
                                )
                            }
                        }
                    } else {
                        // The camera path reads the file that createImageFile made through
                        // photoUri, and ImageUtil decides the rotation from that URI.
                        val imageBitmap =
                            MediaStore.Images.Media.getBitmap(
                                requireActivity().contentResolver,
                                photoUri
                            )
                        image = ImageUtil.rotateImageIfRequired(imageBitmap, photoUri)
                    }
                    // Both paths meet here, passing 800 to ImageUtil.getResizedBitmap; the result
                    // becomes checkinData.photo and the preview.
                    selectedPicture = ImageUtil.getResizedBitmap(image, 800)

                    binding.addPictureButton.setText(R.string.checkin_change_photo_button)
                    binding.picturePreviewRoundImage.visibility = View.VISIBLE
                    binding.picturePreviewRoundImage.setImageBitmap(selectedPicture)
                    binding.pictureButtonLeftTextMargin.visibility = View.GONE
                } catch (e: Exception) {
                    LogUtils.log(
                        "Exception in CheckinFragment.onActivityResult()",
                        hashMapOf("exception" to e)
                    )
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage("The selected photo couldn't be loaded. Please choose another.")
                    builder.setCancelable(true)
                    builder.setPositiveButton(
                        "OK"
                    ) { dialog, _ ->
                        dialog.cancel()
                    }
                    val alert = builder.create()
                    alert.show()
                }
            }
        }
    }

    /**
     * The progress dialog shared by performCheckin, checkinDone and setCampusDropdown; null until
     * the first check-in attempt.
     */
    private var dialog: ProgressDialog? = null

    /**
     * The single draft filled by preferences, profile, fields, spinner, location and photo, and
     * passed as is to sendUserData.
     */
    var checkinData: Checkin = Checkin()

    /**
     * Has no storage of its own: it reads and writes checkinData.photo, so any chosen picture goes
     * out with the check-in.
     */
    private var selectedPicture: Bitmap?
        get() = checkinData.photo
        set(value) { checkinData.photo = value }

    /**
     * Set only by createImageFile and read only when a TAKE_PICTURE result arrives.
     */
    private var photoUri: Uri? = null

    /**
     * These request codes tell onActivityResult whether a result came from the gallery or the
     * camera.
     */
    companion object {
        private const val SELECT_FROM_GALLERY = 1887
        private const val TAKE_PICTURE = 1888
    }

}
