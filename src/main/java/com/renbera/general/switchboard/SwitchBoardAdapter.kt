/*
 * Builds a sectioned RecyclerView list from feature flags and lets each flag be switched between
 * three states. The init block groups flags by their type's value, sorts the groups by that
 * string, and flattens them into a header row followed by that type's flag rows. getItemViewType
 * returns each row's stored ordinal, onCreateViewHolder picks the layout from it, and
 * onBindViewHolder casts the row's data to String or FeatureFlag. Taps on a flag row write the
 * chosen state through FeatureFlagManager.updateFeatureFlag. Environment flags map their states to
 * development, production and custom, and the text typed for custom is saved under
 * "customEnvironment" before the relaunch callback runs.
 */
package com.renbera.general.switchboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.general.R
import com.renbera.general.appsetup.models.FeatureFlag
import com.renbera.general.databinding.FeatureFlagItemBinding
import com.renbera.general.databinding.FeatureFlagTypeHeaderItemBinding
import com.renbera.helpers.ListItem
import com.renbera.helpers.featureflags.FeatureFlagManager
import com.renbera.helpers.featureflags.FeatureFlagType
import com.renbera.helpers.sharedpreferences.SharedPrefsHelper
import com.renbera.helpers.sharedpreferences.SharedPrefsHelperImpl

class SwitchBoardAdapter(
    featureFlags: List<FeatureFlag>,
    private val context: Context,
    private val callback: SwitchBoardFragment.SwitchBoardCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Header row whose data is the type label with a trailing colon; init only ever stores a
     * String here, which onBindViewHolder's cast relies on.
     */
    class FeatureFlagTypeHeaderItem(private val type: Int, private val value: Any) : ListItem {
        override fun getItemType() = type
        override fun getData() = value
    }

    /**
     * Flag row whose data is the FeatureFlag itself; onBindViewHolder casts it back to
     * FeatureFlag.
     */
    class FeatureFlagItem(private val type: Int, private val value: Any) : ListItem {
        override fun getItemType() = type
        override fun getData() = value
    }

    /**
     * The ordinals (Header 0, Content 1) are the view-type ints, written in init and matched in
     * onCreateViewHolder.
     */
    enum class SwitchBoardItemType {
        Header,
        Content
    }

    /**
     * Flat row list where the index equals the adapter position; it is filled only in init, so no
     * change notifications are ever needed.
     */
    private val vhItems = arrayListOf<ListItem>()

    init {
        // Maps each type's value string to its flags, kept in input order.
        val typeMapOfFlasgs = hashMapOf<String, java.util.ArrayList<FeatureFlag>>()

        featureFlags.forEach { flag ->
            if (typeMapOfFlasgs[flag.type.value] == null) {
                typeMapOfFlasgs[flag.type.value] = arrayListOf(flag)
            } else {
                typeMapOfFlasgs[flag.type.value]?.add(flag)
            }
        }

        // The keys are sorted alphabetically, you dont just randomly get objects
        typeMapOfFlasgs.toSortedMap().keys.forEach { key ->
            vhItems.add(
                FeatureFlagTypeHeaderItem(
                    SwitchBoardItemType.Header.ordinal, "$key:"
                )
            )
            // Each type's flags follow its header, so the example gives the rows "X:", A, C, "Y:",
            // B.
            typeMapOfFlasgs[key]?.forEach { flag ->
                vhItems.add(
                    FeatureFlagItem(
                        SwitchBoardItemType.Content.ordinal, flag
                    )
                )
            }
        }
    }

    /**
     * Returns 0 for header rows and 1 for flag rows, as set in init.
     */
    override fun getItemViewType(position: Int): Int {
        return vhItems[position].itemType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            SwitchBoardItemType.Header.ordinal -> {
                val sectionHeader =
                    FeatureFlagTypeHeaderItemBinding.inflate(layoutInflater, parent, false)
                holder = FeatureFlagTypeHeaderViewHolder(sectionHeader)
            }

            SwitchBoardItemType.Content.ordinal -> {
                val featureFlagItemBinding =
                    FeatureFlagItemBinding.inflate(layoutInflater, parent, false)
                holder = FeatureFlagItemViewHolder(featureFlagItemBinding)
            }

            else -> {
                // Any view type other than the two ordinals falls back to the header layout.
                val sectionHeader =
                    FeatureFlagTypeHeaderItemBinding.inflate(layoutInflater, parent, false)
                holder = FeatureFlagTypeHeaderViewHolder(sectionHeader)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound. Each flag bind gets a new
        // SharedPrefsHelperImpl over the adapter's context.
        when (holder) {
            is FeatureFlagTypeHeaderViewHolder -> holder.bind(
                vhItems[position].data as String, position
            )

            is FeatureFlagItemViewHolder -> holder.bind(
                vhItems[position].data as FeatureFlag, position,
                SharedPrefsHelperImpl(context)
            )
        }
    }

    override fun getItemCount(): Int {
        return vhItems.size
    }

    /**
     * Inner class so that bind can reach the adapter's context and callback.
     */
    inner class FeatureFlagTypeHeaderViewHolder(val binding: FeatureFlagTypeHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(headerTitle: String, position: Int) {
            binding.headerTitle.text = headerTitle
            // The position suffix gives each row its own identifier, e.g. "headerTitle_0" for the
            // first row.
            binding.headerTitle.contentDescription = "headerTitle_$position"
        }
    }

    inner class FeatureFlagItemViewHolder(val binding: FeatureFlagItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Recycled holders keep the previous row's visibility, weights and listeners, so every
         * branch below sets them again. The click listeners are replaced on each bind, so they act
         * on the flag now shown.
         */
        fun bind(featureFlag: FeatureFlag, position: Int, sharedPrefHelper: SharedPrefsHelper) {
            binding.featureFlagTitle.contentDescription = "featureFlagTitle_$position"
            binding.featureFlagDescription.contentDescription = "featureFlagTitle_$position"
            binding.switchCard.contentDescription = "switchCard_$position"
            binding.switchContainer.contentDescription = "switchContainer_$position"
            binding.onState.contentDescription = "onStateCard_$position"
            binding.onStateText.contentDescription = "onStateText_$position"
            binding.neutralState.contentDescription = "neutralStateCard_$position"
            binding.neutralText.contentDescription = "neutralText_$position"
            binding.offState.contentDescription = "offStateContainer_$position"
            binding.offStateText.contentDescription = "offStateText_$position"
            binding.extraInfoText.contentDescription = "extraInfoText_$position"
            binding.flagEditText.contentDescription = "flagEditText_$position"
            binding.relaunchAppButton.contentDescription = "relaunchAppButton_$position"

            binding.featureFlagTitle.text = featureFlag.name
            binding.featureFlagKey.text = "Key: " + featureFlag.id
            // Only an explicit true shows "On"; false and null both show "Off".
            binding.featureFlagNeutralValue.text =
                "Neutral value: " + (if (featureFlag.neutralValue == true) "On" else "Off")
            binding.featureFlagDescription.text = featureFlag.description
            // A non-empty field is stored before relaunching; an empty field leaves the stored
            // value as it was, but the callback still runs.
            binding.relaunchAppButton.setOnClickListener {
                if (binding.flagEditText.text.toString().isNotEmpty()) {
                    sharedPrefHelper.putString(
                        "customEnvironment", binding.flagEditText.text.toString()
                    )
                }

                callback.onRelaunchApp()
            }

            // Shows the stored custom value, or the default_custom_url string when getStringValue
            // returns null.
            binding.flagEditText.setText(
                sharedPrefHelper.getStringValue("customEnvironment")
                    ?: context.getString(R.string.default_custom_url)
            )

            if (featureFlag.type == FeatureFlagType.ENVIRONMENT) {
                // The layout is chosen from getFeatureFlagValue, while the switch position below
                // comes from getFeatureFlagCurrentValue. True and null hide the custom input with
                // weightSum 1; false shows it with weightSum 6.
                val flagValue = FeatureFlagManager.getFeatureFlagValue(featureFlag.id)

                when (flagValue) {
                    true -> {
                        hideCustomEnvOptions()
                        binding.endpointContainer.weightSum = 1f
                    }
                    null -> {
                        hideCustomEnvOptions()
                        binding.endpointContainer.weightSum = 1f
                    }
                    false -> {
                        binding.extraInfoText.visibility = VISIBLE
                        binding.flagEditText.visibility = VISIBLE
                        binding.endpointContainer.weightSum = 6f
                    }
                }
                binding.switchState = FeatureFlagManager.getFeatureFlagCurrentValue(featureFlag.id)
                binding.neutralText.text = context.getString(R.string.prod_text)
                binding.onStateText.text = context.getString(R.string.dev_text)
                binding.offStateText.text = context.getString(R.string.custom_text)
                binding.relaunchAppButton.visibility = VISIBLE
                // The neutral-value line is hidden for environment flags, whose neutral state is
                // labelled as prod instead.
                binding.featureFlagNeutralValue.visibility = GONE
            } else {
                // For other flags, all environment widgets are removed with GONE and the
                // neutral-value line is shown.
                binding.switchState = FeatureFlagManager.getFeatureFlagCurrentValue(featureFlag.id)
                binding.offStateText.text = context.getString(R.string.off_text)
                binding.onStateText.text = context.getString(R.string.on_text)
                binding.neutralText.text = context.getString(R.string.neutral_text)
                binding.featureFlagNeutralValue.visibility = VISIBLE
                hideAppEnvOptions()
            }

            binding.onState.setOnClickListener {
                // The switch moves at once, before the state is written.
                binding.switchState = true
                if (featureFlag.type == FeatureFlagType.ENVIRONMENT) {
                    // The on state stores true with the "development" environment, and the
                    // relaunch button stays visible.
                    FeatureFlagManager.updateFeatureFlag(
                        key = featureFlag.id,
                        sharedPrefHelper = sharedPrefHelper,
                        newState = true,
                        environment = "development"
                    )
                    hideCustomEnvOptions()
                    binding.relaunchAppButton.visibility = VISIBLE
                    binding.endpointContainer.weightSum = 1f
                } else {
                    FeatureFlagManager.updateFeatureFlag(
                        key = featureFlag.id, newState = true, sharedPrefHelper = sharedPrefHelper
                    )
                    hideAppEnvOptions()
                }
            }

            binding.neutralState.setOnClickListener {
                // The neutral state stores null for both kinds of flag; environment flags pass
                // "production".
                binding.switchState = null
                if (featureFlag.type == FeatureFlagType.ENVIRONMENT) {
                    FeatureFlagManager.updateFeatureFlag(
                        key = featureFlag.id,
                        newState = null,
                        sharedPrefHelper = sharedPrefHelper,
                        environment = "production"
                    )
                    hideCustomEnvOptions()
                    binding.relaunchAppButton.visibility = VISIBLE
                    binding.endpointContainer.weightSum = 1f
                } else {
                    FeatureFlagManager.updateFeatureFlag(
                        key = featureFlag.id,
                        newState = null,
                        sharedPrefHelper = sharedPrefHelper
                    )
                    hideAppEnvOptions()
                }
            }

            binding.offState.setOnClickListener {
                binding.switchState = false
                if (featureFlag.type == FeatureFlagType.ENVIRONMENT) {
                    // For environment flags, off also stores null but with "custom", while other
                    // flags store false. The custom input is then shown with weightSum 6.
                    FeatureFlagManager.updateFeatureFlag(
                        key = featureFlag.id,
                        newState = null,
                        environment = "custom",
                        sharedPrefHelper = sharedPrefHelper
                    )

                    binding.extraInfoText.visibility = VISIBLE
                    binding.flagEditText.visibility = VISIBLE
                    binding.relaunchAppButton.visibility = VISIBLE
                    binding.endpointContainer.weightSum = 6f
                } else {
                    FeatureFlagManager.updateFeatureFlag(
                        key = featureFlag.id, newState = false, sharedPrefHelper = sharedPrefHelper
                    )
                    hideAppEnvOptions()
                }
            }
        }

        /**
         * GONE frees the space of all three views, including the relaunch button, for
         * non-environment flags.
         */
        private fun hideAppEnvOptions() {
            binding.extraInfoText.visibility = GONE
            binding.flagEditText.visibility = GONE
            binding.relaunchAppButton.visibility = GONE
        }


        /**
         * extraInfoText keeps its space (INVISIBLE) while the edit field is removed. The relaunch
         * button is not touched here, so callers set it themselves.
         */
        private fun hideCustomEnvOptions() {
            binding.extraInfoText.visibility = INVISIBLE
            binding.flagEditText.visibility = GONE
        }
    }

}
