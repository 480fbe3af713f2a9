/*
 * Lets a user report an issue: tapping send checks the email field against a shared pattern, shows
 * a toast when it fails, and otherwise logs the issue text with the email, confirms with a dialog
 * and clears both fields. The base class drives setup through the overridden hooks below.
 */
package com.renbera.modules.report.fragment

import android.app.AlertDialog
import android.widget.Toast
import com.renbera.general.Constants
import com.renbera.general.R
import com.renbera.general.databinding.FragmentReportBinding
import com.renbera.general.log.LogUtils
import com.renbera.general.viewmodels.FeatureViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportFragment : Hilt_ReportFragment<FeatureViewModel, FragmentReportBinding>() {

    override fun getViewModelScope() = this

    override fun getViewModelClass(): Class<FeatureViewModel> = FeatureViewModel::class.java

    override fun onInitializeFragment() {
        binding.sendButton.setOnClickListener {
            val email = binding.emailEditText.text.toString()
            val issueTxt = binding.issueTextArea.text.toString()

            // isBlank is checked first, so an empty or whitespace-only address is rejected before
            // the pattern is tried; the issue text itself may be empty and is still sent.
            if(email.isBlank() || !validateEmail(email)) {
                Toast.makeText(requireContext(), "Please enter a valid email address.", Toast.LENGTH_SHORT).show()
            } else {
                LogUtils.logDiagnostics(issueTxt, email)
                showMessageSentDialog()
                binding.issueTextArea.setText("")
                binding.emailEditText.setText("")
            }
        }
    }

    private fun validateEmail(emailStr: String): Boolean {
        // find() succeeds if the pattern matches any part of the string, so rejecting extra text
        // around an address depends on anchors in the pattern itself.
        return Constants.VALID_EMAIL_ADDRESS_REGEX.matcher(emailStr).find()
    }

    private fun showMessageSentDialog() {
        AlertDialog.Builder(requireContext()).apply {
            // The dialog is not cancelable, so it closes only through its Ok button.
            setCancelable(false)
            setTitle("Message Sent!")
            setMessage("Thank you for your input.")
            setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
        }.show()
    }

    override fun getBindings(): FragmentReportBinding = FragmentReportBinding.inflate(layoutInflater)

    override fun getFragmentTitle(): String = getString(R.string.report_an_issue)
}
