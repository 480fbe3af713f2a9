/*
 * Shows a user's ID code as text and as a barcode image, keeping the code in the activity's
 * private shared preferences under one key. On start it reads any stored code and, with the
 * barcode format from the navigation arguments, passes both to updateQrCode. updateQrCode either
 * shows the text and asks the view model to render the image, or hides the text and clears the
 * view model's image. The forget, generate and add-existing buttons all end in updateQrCode, while
 * the observers turn the view model's progress and bitmap values into progress-bar and image
 * visibility.
 */
package com.renbera.modules.idcard.fragment

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.renbera.general.databinding.FragmentIdCardBinding
import com.renbera.modules.idcard.viewmodel.IdCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random

@AndroidEntryPoint
class IdCardFragment : Hilt_IdCardFragment() {
    private val args: IdCardFragmentArgs by navArgs()

    override fun getBindings(): FragmentIdCardBinding = FragmentIdCardBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<IdCardViewModel> = IdCardViewModel::class.java

    override fun getViewModelScope(): Fragment = this

    /**
     * Falls back to the fixed title when there is no current feature or its title is null.
     */
    override fun getFragmentTitle(): String = appSetupManager.currentFeature?.title ?: "ID Card"

    override fun onInitializeFragment() {
        binding.idWelcome.text = args.welcomeTitle
        // With no stored code, idCodeFromPrefs is null, so the text row is hidden and the view
        // model is told to forget any image.
        updateQrCode(idCodeFromPrefs, args.barcodeType)

        binding.forgetButton.setOnClickListener {
            requireActivity().getSharedPreferences(requireActivity().packageName, Context.MODE_PRIVATE)
                .edit()
                .remove(ID_CODE).apply()
            // Passing nulls takes the hide-and-forget branch; the key was already removed just
            // above, so nothing is written back.
            updateQrCode(null, null)
        }

        binding.textCodeContainer.setOnClickListener {
            val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText("label", binding.idTextCode.text)
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(requireContext(), "Copied ID to your clipboard", Toast.LENGTH_SHORT).show()
        }

        binding.generateNewIdButton.setOnClickListener {
            updateQrCode(generateCode(), args.barcodeType)
        }

        binding.addExistingIdButton.setOnClickListener {
            val editText = EditText(requireContext())
            AlertDialog.Builder(requireContext())
                .setMessage("Enter the ID printed on your existing badge.")
                .setView(editText)
                .setPositiveButton("Save") { _, _ ->
                    val editTextContent = editText.text.toString()
                    // Blank or whitespace-only input is ignored and the dialog closes with nothing
                    // saved.
                    if (editTextContent.isNotBlank()) {
                        requireActivity().getSharedPreferences(requireActivity().packageName, Context.MODE_PRIVATE)
                            .edit()
                            .putString(ID_CODE, editTextContent)
                            .apply()
                        updateQrCode(editTextContent, args.barcodeType)
                    }
                }
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog?.dismiss()
                }
                .create()
                .show()
        }
    }

    override fun initObservers() {
        viewModel.qrCodeProgress.observe(viewLifecycleOwner) { progress ->
            if (progress == 100 || progress == 0) {
                binding.idQrGenerateProgress.visibility = View.GONE
            } else {
                binding.idQrGenerateProgress.visibility = View.VISIBLE
                binding.idQrcode.visibility = View.INVISIBLE
                binding.idQrGenerateProgress.progress = progress
            }
        }

        viewModel.currentQrBitmap.observe(viewLifecycleOwner) { newQrBitmap ->
            if (newQrBitmap != null) {
                binding.idQrcode.visibility = View.VISIBLE
                binding.idQrcode.setImageBitmap(newQrBitmap)
            } else {
                binding.idQrcode.visibility = View.GONE
            }
        }
    }

    override fun showErrorUI(errorMsg: String) {
        showToastMessage(errorMsg)
    }

    /**
     * Read fresh from shared preferences on each access; null when no code has been stored.
     */
    private val idCodeFromPrefs
        get() = requireActivity().getSharedPreferences(requireActivity().packageName, Context.MODE_PRIVATE)
            .getString(ID_CODE, null)

    private fun updateQrCode(savedIdCode: String?, formatCode: String?) {
        // Both a code and a format are needed to render; if either is null the screen falls back
        // to the empty state.
        if (savedIdCode != null && formatCode != null) {
            binding.textCodeContainer.visibility = View.VISIBLE
            binding.idTextCode.text = savedIdCode

            viewModel.generateQrCode(savedIdCode, formatCode)

            // Storing here means every shown code, including freshly generated ones, is kept for
            // the next visit.
            requireActivity().getSharedPreferences(requireActivity().packageName, Context.MODE_PRIVATE)
                .edit()
                .putString(ID_CODE, savedIdCode)
                .apply()
        } else {
            binding.textCodeContainer.visibility = View.GONE
            viewModel.forgetQrCode()
        }
    }

    // Builds an 8-character code from digits and uppercase letters
    private fun generateCode(): String {
        var code = ""
        val charPool =
            listOf('0'..'9', 'A'..'Z').flatten()
        // Each of the 8 positions draws from 36 characters, giving 36^8 = 2,821,109,907,456
        // possible codes; repeated characters are allowed.
        for (i in 0 until 8) {
            code += charPool.random(Random)
        }

        return code
    }

    companion object {
        private const val ID_CODE = "com.renbera.modules.idcard.id_code"
    }
}
