/*
 * Holds the LiveData state that a feature's screens observe: title, header image, accent and menu
 * colours, search bar, calendar filter, loading flag and error text. The constructor takes a
 * snapshot of the current app setup, and its configuration and features, from AppSetupManager,
 * while loadData later pulls the unread chat count and colours. Screens then push their changes
 * through the setters. buildFirebaseData is separate: it signs in to Firebase with a custom token,
 * then writes the user's profile, presence and history records to the Realtime Database.
 */
package com.renbera.general.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renbera.general.api.model.EndUser
import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.appsetup.models.AppConfiguration
import com.renbera.general.appsetup.models.AppFeature
import com.renbera.general.appsetup.models.AppSetup
import com.renbera.general.log.LogUtils
import com.renbera.modules.chat.ChatManager
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View Model for a feature.
 * <p>
 * Holds the shared toolbar, search, loading and error state of the feature's screens.
 */
@HiltViewModel
open class FeatureViewModel @Inject constructor(
    val appSetupManager: AppSetupManager,
    val chatManager: ChatManager
): ViewModel() {

    var currentFeature: AppFeature? = null

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _headerImageUri = MutableLiveData<String>()
    val headerImageUri: LiveData<String> = _headerImageUri

    private val _showUnreadMessageIcon = MutableLiveData<Boolean>()
    val showUnreadMessageIcon: LiveData<Boolean> = _showUnreadMessageIcon

    private val _moduleId = MutableLiveData<String>()
    val moduleId: LiveData<String> = _moduleId

    private val _loadingStatus = MutableLiveData<Boolean>()
    val loadingStatus: LiveData<Boolean> = _loadingStatus

    /**
     * Starts as explicit null, so observers can tell that no error has been reported yet.
     */
    private val _errorMsg = MutableLiveData<String>(null)
    val errorMsg: LiveData<String>  = _errorMsg

    private val _errorMsgId = MutableLiveData<Int?>(null)
    val errorMsgId: LiveData<Int?>  = _errorMsgId

    private val _darkAccentColor = MutableLiveData<String?>()
    @JvmField
    val darkAccentColor: LiveData<String?> = _darkAccentColor

    private val _lightAccentColor = MutableLiveData<String?>()
    @JvmField
    val lightAccentColor: LiveData<String?> = _lightAccentColor

    private val _menuButtonColor = MutableLiveData<String?>()
    @JvmField
    val menuButtonColor: LiveData<String?> = _menuButtonColor

    private val _showMyIdSettingsButton = MutableLiveData<Boolean>()
    val showMyIdSettingsButton: LiveData<Boolean> = _showMyIdSettingsButton

    private val _showNavigationButton = MutableLiveData<Boolean>()
    val showNavigationButton: LiveData<Boolean> = _showNavigationButton

    private val _showSearchBar = MutableLiveData<Boolean>()
    val showSearchBar: LiveData<Boolean> = _showSearchBar

    private val _searchQueryText = MutableLiveData<String>()
    val searchQueryText: LiveData<String> = _searchQueryText

    private val _searchBarIsFocused = MutableLiveData<Boolean>()
    val searchBarIsFocused: LiveData<Boolean> = _searchBarIsFocused

    private val _searchQueryHint = MutableLiveData<String>()
    val searchQueryHint: LiveData<String> = _searchQueryHint

    private val _showCalendarFilter = MutableLiveData<Boolean>()
    val showCalendarFilter: LiveData<Boolean> = _showCalendarFilter

    /**
     * Read once in init. Only isChatEnabled may replace it later, and features and config keep
     * their values from construction time.
     */
    private var appSetup: AppSetup?

    private var features: List<AppFeature>?

    private var config: AppConfiguration?

    init {
        // Gives observers defined starting values before any setter runs. Light accent, menu
        // colour, title and the other fields stay unset until loadData or a setter fills them.
        _showSearchBar.value = false
        _searchBarIsFocused.value = false
        _showCalendarFilter.value = false
        _darkAccentColor.value = null
        _showMyIdSettingsButton.value = false

        appSetup = appSetupManager.currentAppSetup
        config = appSetup?.configuration
        features = appSetup?.features
    }

    fun loadData() {
        // True only when the total unread count is positive, so a count of 0 hides the icon.
        _showUnreadMessageIcon.value = chatManager.getTotalUnreadCount() > 0
        _showNavigationButton.value = true
        _darkAccentColor.value = appSetupManager.getDarkAccentColor()
        _lightAccentColor.value = appSetupManager.getLightAccentColor()
        _menuButtonColor.value = appSetupManager.getMenuButtonColor()
    }

    /**
     * Writes the same LiveData as setLoadingStatus; the two are interchangeable.
     */
    fun setFeatureLoadingStatus(state: Boolean) {
        _loadingStatus.value = state
    }

    fun setTitle(title: String) {
        _title.value = title
    }

    /**
     * Unlike setTitle, this can be called off the main thread. The value arrives on the main
     * thread later, so a setTitle made after this call can be overwritten once the post is
     * delivered.
     */
    fun postTitle(title: String) {
        _title.postValue(title)
    }

    fun setHeaderImageUri(uriString: String) {
        _headerImageUri.value = uriString
    }

    fun setSearchBarIsFocused(focused: Boolean) {
        // Posted, not set, so observers see the change asynchronously. Several posts made before
        // delivery collapse into the last one.
        _searchBarIsFocused.postValue(focused)
    }

    fun setSearchQueryText(text: String) {
        _searchQueryText.value = text
    }

    fun setLoadingStatus(status: Boolean) {
        _loadingStatus.value = status
    }

    fun setDarkAccentColor(color: String?) {
        _darkAccentColor.value = color
    }

    fun setErrorMessage(message: String) {
        _errorMsg.value = message
    }

    fun setErrorMessageBasedOnEnv(devMessage: String, releaseMessage: String) {
        _errorMsg.value = releaseMessage
    }

    fun setErrorMessageId(id: Int) {
        _errorMsgId.value = id
    }

    fun setShowCalendarFilter(show: Boolean) {
        _showCalendarFilter.value = show
    }

    fun setModuleId(id: String) {
        _moduleId.value = id
    }

    fun showUnreadMessageIcon(doShow: Boolean) {
        _showUnreadMessageIcon.value = doShow
    }

    fun showNavigationButton(doShow: Boolean) {
        _showNavigationButton.value = doShow
    }

    fun isChatEnabled(): Boolean {
        // The products map must hold exactly true under "chat"; a missing map, a missing key or
        // any other value gives false. If the setup was null at construction, it is fetched again
        // and cached for later calls.
        return if (appSetup != null) {
            appSetup!!.configuration?.products?.get("chat") == true
        } else {
            appSetup = appSetupManager.currentAppSetup
            appSetup?.configuration?.products?.get("chat") == true
        }
    }

    fun getFeatureWithId(moduleId: String?): AppFeature? {
        // Returns null when no features were loaded or no id matches. If ids repeat, the first one
        // in list order wins.
        return features?.firstOrNull { it.id == moduleId }
    }

    fun buildFirebaseData(firebaseToken: String?) {
        // Needs both a token and a signed-in user; otherwise nothing is attempted and only a log
        // line is written.
        if (firebaseToken != null && appSetupManager.currentUser.value != null) {
            // Sign in to Firebase with the custom token
            try {
                // The try covers only these synchronous calls. The completion and database
                // callbacks run later, outside it.
                val mAuth = FirebaseAuth.getInstance()
                mAuth.signInWithCustomToken(firebaseToken).addOnCompleteListener { taskNew: Task<AuthResult?> ->
                    if (taskNew.isSuccessful) { // Sign in success
                        val authResult = taskNew.result
                        val firebaseUser = if (authResult != null) authResult.user else null
                        val firebaseUser2 = firebaseUser?.uid
                        (appSetupManager.currentUser.value as EndUser?)?.fireBaseUser = firebaseUser2
                        val database = FirebaseDatabase.getInstance()
                        val userRef = database.getReference("users/$firebaseUser2")
                        // Reads the existing users/<uid> record once, so fields that must survive
                        // the overwrite below can be copied from it.
                        userRef.addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onDataChange(dataSnapshot: DataSnapshot) {
                                val user: MutableMap<String, Any?> = HashMap()
                                // Falls back to 0 when there is no current app or app id.
                                user["app_id"] = appSetupManager.currentApp?.appId?.toInt() ?: 0

                                // The avatar key is added only for a non-null, non-empty photo
                                // path, so users without a photo get no avatar entry.
                                if (appSetupManager.currentUser.value?.profilePhotoUrl != null && appSetupManager.currentUser.value?.profilePhotoUrl != "") {
                                    user["avatar"] = "https://api.example/api/image/${appSetupManager.currentUser.value?.profilePhotoUrl}"
                                }
                                user["first_name"] = appSetupManager.currentUser.value?.firstName
                                user["last_name"] = appSetupManager.currentUser.value?.lastName
                                user["last_seen"] = ServerValue.TIMESTAMP
                                // A new record gets a server-side join timestamp and a zero unread
                                // count.
                                if (!dataSnapshot.exists()) {
                                    user["joined"] = ServerValue.TIMESTAMP
                                    user["unread_count"] = 0
                                } else {
                                    val snapShotMap: HashMap<String, Any>? =
                                        dataSnapshot.value as HashMap<String, Any>?
                                    if (snapShotMap != null) {
                                        // Existing values are carried over because setValue below
                                        // replaces the whole node. For example, a record {joined:
                                        // 1000, unread_count: 3} is rewritten with joined 1000 and
                                        // unread_count 3, and any key not in this map is dropped.
                                        user["joined"] = snapShotMap["joined"]
                                        if (snapShotMap["unread_count"] != null) {
                                            user["unread_count"] = snapShotMap["unread_count"] as Any
                                        } else {
                                            user["unread_count"] = 0
                                        }
                                    } else {
                                        user["unread_count"] = 0
                                    }
                                }


                                // Replaces the entire users/<uid> node with the map built above.
                                userRef.setValue(user)
                                val userOnlineRef =
                                    database.getReference("apps/${appSetupManager.currentApp?.appId}/online/$firebaseUser2")
                                // Registers the server-side removal first, so the presence entry
                                // is deleted when the connection drops, even if the app never
                                // cleans it up.
                                userOnlineRef.onDisconnect().removeValue()
                                // Marks the user online under the app's online list, using server
                                // time.
                                userOnlineRef.child("online_since").setValue(ServerValue.TIMESTAMP)
                                val histRef =
                                    database.getReference("user_history/$firebaseUser2")
                                // Updates only the last_seen child, so other keys under
                                // user_history/<uid> are kept.
                                histRef.child("last_seen").setValue(ServerValue.TIMESTAMP)
                            }

                            // If the read is cancelled or denied, none of the profile, presence or
                            // history writes happen.
                            override fun onCancelled(databaseError: DatabaseError) {
                                //do nothing
                            }
                        })
                    } else { // Sign in failed
                        // A failed sign-in is only logged, with the task's exception and the
                        // caller name. The user's Firebase uid stays unchanged.
                        val params: MutableMap<String, Any> = HashMap()
                        params["caller"] = "FeatureViewModel.buildFirebaseData()"
                        LogUtils.log(
                            "Failed to sign in with custom token: ${taskNew.exception}",
                            params
                        )
                    }
                }
            } catch (e: Exception) {
                val params: MutableMap<String, Any> = HashMap()
                params["exception"] = e
                LogUtils.log("Exception in FeatureViewModel.buildFirebaseData()", params)
            }
        } else {
            LogUtils.log("Missing firebase token and user")
        }
    }
}
