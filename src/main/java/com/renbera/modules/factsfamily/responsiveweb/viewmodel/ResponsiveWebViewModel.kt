/*
 * Fetches the user's info through the auth API and keeps the "parentsWebCode" preference in step
 * with the result. Every outcome then goes to the caller's callback: a code is present, the code
 * is empty, or the request fails. In each case the preference is written or removed with a
 * synchronous commit before the callback runs. A callback that reads the preference therefore sees
 * the state from this fetch.
 */
package com.renbera.modules.factsfamily.responsiveweb.viewmodel

import android.content.SharedPreferences

import com.renbera.general.appsetup.AppSetupManager
import com.renbera.general.log.LogUtils
import com.renbera.general.viewmodels.FeatureViewModel
import com.renbera.modules.chat.ChatManager
import com.renbera.modules.factsfamily.api.FactsAuthApiService
import com.renbera.modules.factsfamily.api.model.UserInfo
import com.renbera.modules.factsfamily.auth.FactsUserInfoCallback

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

@HiltViewModel
class ResponsiveWebViewModel @Inject constructor(
    appSetupManager: AppSetupManager,
    chatManager: ChatManager,
    private val mApiService: FactsAuthApiService,
    private val sharedPreferences: SharedPreferences
) : FeatureViewModel(appSetupManager, chatManager) {

    /**
     * The callback gets the code only when a non-empty one arrives; an empty or null code logs,
     * removes the stored code and reports an error to the callback.
     */
    fun getStudentInfoWithCallback(userInfoCallback: FactsUserInfoCallback){
        mApiService.fetchUserInfo(object : DisposableObserver<UserInfo>() {
            // Completion does nothing, because all outcomes are handled in onNext and onError.
            override fun onComplete() { }

            override fun onNext(userInfo: UserInfo) {
                // `StringUtils.isEmpty` treats both null and "" as empty. A code made only of
                // spaces counts as present and gets stored.
                if (!StringUtils.isEmpty(userInfo.pwCode)) {
                    val editor = sharedPreferences.edit()
                    editor.putString("parentsWebCode", userInfo.pwCode)
                    // `commit` writes synchronously, so the stored code exists before
                    // `onUserInfoRetrieved` is called.
                    editor.commit()
                    userInfoCallback.onUserInfoRetrieved(userInfo.pwCode)
                } else {
                    LogUtils.log("Parent web code is null in ResponsiveWebViewModel.getStudentInfoWithCallback()")
                    val editor = sharedPreferences.edit()
                    editor.remove("parentsWebCode")
                    editor.commit()
                    userInfoCallback.onError(IllegalStateException("Parent web code is missing"))
                }
            }

            override fun onError(e: Throwable) {
                val logData = hashMapOf("tag" to TAG)
                LogUtils.log("Error retrieving UserInfo: ${e.localizedMessage}", logData)
                val editor = sharedPreferences.edit()
                // Removing the code on failure keeps a value from an earlier fetch from outliving
                // a failed one.
                editor.remove("parentsWebCode")
                editor.commit()
                userInfoCallback.onError(e)
            }
        })
    }

    companion object{
        private const val TAG = "ResponsiveWebViewModel"
    }
}
