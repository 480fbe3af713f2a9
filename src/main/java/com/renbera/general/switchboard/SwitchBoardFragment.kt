/*
 * Shows the app session UUID, which a tap copies to the clipboard, above a RecyclerView of
 * FeatureFlagManager.nativeFeatureFlags shown through SwitchBoardAdapter. The adapter's relaunch
 * callback builds a restart task from the package's launch intent, starts it, and then ends the
 * process with exit(0), so the app comes back in a new process.
 */
package com.renbera.general.switchboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.general.R
import com.renbera.general.databinding.FragmentSwitchBoardBinding
import com.renbera.general.log.LogUtils
import com.renbera.helpers.AppSessionHelper
import com.renbera.helpers.featureflags.FeatureFlagManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SwitchBoardFragment : Hilt_SwitchBoardFragment() {

    /**
     * Implemented by the anonymous object passed to SwitchBoardAdapter below.
     */
    interface SwitchBoardCallBack {
        fun onRelaunchApp()
    }

    companion object {
        const val TAG = "SwitchBoardBottomSheetFragment"

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSwitchBoardBinding.inflate(inflater, container, false)
        binding.userSessionId.text = AppSessionHelper.getAppSessionUUID()
        binding.userSessionId.setOnClickListener {
            // When getSystemService returns null, the ?. call skips the copy, but the toast is
            // still shown.
            val clipboard: ClipboardManager? = ContextCompat.getSystemService(
                requireContext(), ClipboardManager::class.java
            )
            val clip = ClipData.newPlainText("label", binding.userSessionId.text)
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(
                requireContext(), getString(R.string.copy_message), Toast.LENGTH_SHORT
            ).show()
        }

        val switchBoardRecyclerView = binding.switchBoardRecyclerview
        // The adapter groups the flags only when it is built, so the rows reflect
        // nativeFeatureFlags as it was when this view was created.
        switchBoardRecyclerView.adapter = SwitchBoardAdapter(
            FeatureFlagManager.nativeFeatureFlags, requireContext(), object : SwitchBoardCallBack {
                override fun onRelaunchApp() {
                    val intent: Intent? =
                        requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)
                    if (intent != null) {
                        // The restart task clears the current task and starts the launch activity
                        // as its root. exit(0) then ends the process, so in-memory state is
                        // dropped.
                        val mainIntent = Intent.makeRestartActivityTask(intent.component)
                        requireContext().startActivity(mainIntent)
                        Runtime.getRuntime().exit(0)
                    } else {
                        // Without a launch intent, the failure is only logged and the app keeps
                        // running.
                        LogUtils.log("Unable to get intent from package name: ${requireContext().packageName}")
                    }
                }
            })

        switchBoardRecyclerView.layoutManager = LinearLayoutManager(context)

        return binding.root
    }
}
