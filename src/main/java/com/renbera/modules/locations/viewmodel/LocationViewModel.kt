/*
 * Loads the location entries for a feature and exposes them as LiveData, and turns address parts
 * into two string forms: one for a map query and one for on-screen text. getLocationInfo collects
 * the API flow and maps each status onto the loading and error state inherited from
 * FeatureViewModel. The list field holds the last successful result.
 */
package com.renbera.modules.locations.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renbera.general.api.Status
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.locations.api.LocationApiServiceIntf
import com.renbera.modules.locations.api.model.LocationInfoItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class LocationViewModel @Inject constructor(
    private val locationApiService: LocationApiServiceIntf,
    appSetupManager: AppSetupManager,
    chatManager: ChatManager
) : FeatureViewModel(appSetupManager, chatManager) {
    /**
     * The list is set only on a success that carries items, so it keeps the previous list after an
     * error.
     */
    private val _locationInfoList = MutableLiveData<List<LocationInfoItem>>()
    val locationInfoList: LiveData<List<LocationInfoItem>> get() = _locationInfoList

    /**
     * A null or blank id reports an error without starting a request or changing the loading
     * state.
     */
    fun getLocationInfo(featureId: String?) {
        if (featureId.isNullOrBlank()) {
            setErrorMessage("Unable to get location info!")
            return
        }
        // The coroutine runs in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            locationApiService.getLocationInfo(
                featureId
            ).collectLatest {
                when (it.status) {
                    Status.SUCCESS -> {
                        setLoadingStatus(false)
                        // A transport-level success still counts as a failure unless the response
                        // body's own status is the string "success". A success without an item
                        // list leaves the current value unchanged and reports no error.
                        if (it.data?.status == "success") {
                            it.data?.result?.items?.let { data ->
                                _locationInfoList.value = data
                            }
                        } else {
                            setErrorMessage("Unable to get location info!")
                        }
                    }

                    Status.ERROR -> {
                        setLoadingStatus(false)
                        setErrorMessage("Unable to get location info!")
                    }

                    Status.LOADING -> {
                        setLoadingStatus(true)
                    }

                    else -> {}
                }
            }
        }
    }

    fun buildFormattedAddressForGoogleMaps(
        address: String,
        address2: String?,
        city: String?,
        state: String?,
        zipCode: String?
    ): String {
        // Spaces in the address, second line and city become '+', and parts are joined by commas
        // with no spaces, but state and zip keep their spaces. Example: "1 Main St", null, "New
        // York", "NY", "10001" gives "1+Main+St,New+York,NY,10001".
        var formattedAddress: String = address.replace(" ", "+")
        address2?.let { formattedAddress = formattedAddress.plus(",").plus(it.replace(" ", "+")) }
        // City, state and zip are added only as a group. If any one of them is null, all three are
        // left out.
        val areCityAndStateAndZipCodeAvailable: Boolean =
            city != null && state != null && zipCode != null
        if (areCityAndStateAndZipCodeAvailable) {
            formattedAddress = formattedAddress.plus(",").plus(city?.replace(" ", "+"))
                .plus(",").plus(state)
                .plus(",").plus(zipCode)
        }
        return formattedAddress
    }

    fun buildFormattedAddressForDisplay(
        address: String,
        address2: String?,
        city: String?,
        state: String?,
        zipCode: String?
    ): String {
        var formattedAddress: String = address
        address2?.let { formattedAddress = formattedAddress.plus(", ").plus(it) }
        val areCityAndStateAndZipCodeAvailable: Boolean =
            city != null && state != null && zipCode != null
        if (areCityAndStateAndZipCodeAvailable) {
            // The city line starts after a newline followed by a space. Example: "1 Main St", "Apt
            // 2", "New York", "NY", "10001" gives "1 Main St, Apt 2\n New York, NY 10001".
            formattedAddress = formattedAddress.plus("\n ").plus(city).plus(", ").plus(state)
                .plus(" ").plus(zipCode)
        }
        return formattedAddress
    }
}
