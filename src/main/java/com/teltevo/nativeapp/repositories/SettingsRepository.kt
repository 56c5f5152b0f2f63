/*
 * Wraps the settings REST calls for widgets, the biometric flag, PIN, profile picture, product
 * order and shortcuts in callback-style methods. Each method builds a request, enqueues it on the
 * shared client with this repository passed to ApiRequestCallback, and calls the caller's lambda
 * from the success callback, so results arrive after the method returns. Most methods call the
 * lambda only when the response body carries data. Widget settings are cached in memory: the first
 * fetch fills the cache, later fetches return it without a network call, and a successful save
 * empties it so the next fetch reloads from the server.
 */
package com.teltevo.nativeapp.repositories

import android.app.Application
import android.util.Log
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import app.session.SessionManager
import com.teltevo.nativeapp.data.models.constants.WidgetType
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.ChangePinRequest
import com.teltevo.nativeapp.data.models.requests.ChangeProfilePictureRequest
import com.teltevo.nativeapp.data.models.requests.EditShortcutsRequest
import com.teltevo.nativeapp.data.models.requests.MyProductModel
import com.teltevo.nativeapp.data.models.requests.SaveMyProductsRequest
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.ChangePinResponse
import com.teltevo.nativeapp.data.models.response.MyProductsResponse
import com.teltevo.nativeapp.data.models.response.ShortcutModel
import com.teltevo.nativeapp.data.models.response.ShortcutsResponse
import com.teltevo.nativeapp.data.models.response.WidgetSetting
import com.teltevo.nativeapp.data.models.response.WidgetSettings
import com.teltevo.nativeapp.data.models.response.WidgetSettingsRequest
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class SettingsRepository(application: Application) : RequestStatusViewModel(application) {

    /**
     * Widget cache, where empty means not loaded. Only getWidgetSettings fills it and only
     * saveWidgetSettingsChanges empties it. If the server returns no recognised widgets, it stays
     * empty and every call fetches again.
     */
    private val widgetSettingsList by lazy { arrayListOf<WidgetSetting>() }

    fun getWidgetSettings(onSuccess: (List<WidgetSetting>) -> Unit) {
        // On a cache hit the caller gets this mutable backing list itself, so later clear or add
        // calls in this class show through any reference the caller kept.
        if (widgetSettingsList.isNotEmpty()) {
            onSuccess(widgetSettingsList)
            return
        }

        NettellerRestClient.instance.getWidgetSettings().enqueue(object : ApiRequestCallback<ApiResponse<WidgetSettings>>(this) {
            override fun onSuccess(response: Response<ApiResponse<WidgetSettings>>) {
                // A null body, data or widget list returns without calling onSuccess, so the
                // caller gets no answer at all.
                val result = response.body()?.data?.widgetSettings ?: return

                for (item in result) {
                    // Only these five widget ids are cached and the rest are logged and dropped.
                    // For example, a response with TEMPLATES, GROUPS and one unknown id caches two
                    // items and logs one error.
                    if (item.id == WidgetType.TEMPLATES.id ||
                        item.id == WidgetType.GROUPS.id ||
                        item.id == WidgetType.CURRENCY_CONVERTER.id ||
                        item.id == WidgetType.MANAGER.id ||
                        item.id == WidgetType.APPLICATIONS.id) {
                        widgetSettingsList.add(item)
                    } else {
                        Log.e(logTag, "getWidgetSettings: unknown widget id!")
                    }
                }
                onSuccess(widgetSettingsList)
            }
        })
    }

    fun enableBiometricLogin(enabled: Boolean) {
        // The session manager must exist before this is called; if instance is null, checkNotNull
        // throws IllegalStateException with this message and the flag is not changed.
        checkNotNull(SessionManager.instance) { "Must call init() method in your application" }.setBiometricEnabled(enabled)
    }

    /**
     * onSuccess is optional, and it is skipped when it is null or when the response carries no
     * data.
     */
    fun changePin(changePinRequest: ChangePinRequest, onSuccess: ((ChangePinResponse) -> Unit)? = null) {
        NettellerRestClient.instance.changePin(BaseRequest(changePinRequest))
            .enqueue(object : ApiRequestCallback<ApiResponse<ChangePinResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<ChangePinResponse>>) {
                    response.body()?.data?.let {
                        onSuccess?.invoke(it)
                    }
                }
            })
    }

    /**
     * Unlike the other methods here, the success lambda runs on any success callback without
     * checking the response body or data.
     */
    fun changeProfilePicture(encodedImage: String, onSuccess: () -> Unit) {
        val changePictureRequest = ChangeProfilePictureRequest(encodedImage)
        NettellerRestClient.instance.changeProfilePicture(BaseRequest(changePictureRequest))
            .enqueue(object : ApiRequestCallback<ApiResponse<Any>>(this) {
                override fun onSuccess(response: Response<ApiResponse<Any>>) {
                    onSuccess()
                }
            })
    }

    fun getMyProducts(onSuccess: (products: List<AccountModel>) -> Unit) {
        NettellerRestClient.instance.getMyProducts().enqueue(object :
            ApiRequestCallback<ApiResponse<MyProductsResponse>>(this) {
            override fun onSuccess(response: Response<ApiResponse<MyProductsResponse>>) {
                // A missing body or data returns silently and onSuccess is not called.
                val result = response.body()?.data ?: return
                onSuccess(result.myProducts)
            }
        })
    }

    fun getShortcutSettings(onSuccess: (shortcuts: List<ShortcutModel>) -> Unit) {
        NettellerRestClient.instance.getShortcuts().enqueue(object :
            ApiRequestCallback<ApiResponse<ShortcutsResponse>>(this) {
            override fun onSuccess(response: Response<ApiResponse<ShortcutsResponse>>) {
                // Both data and its shortcuts list must be non-null before onSuccess runs.
                response.body()?.data?.let { it.shortcuts?.let(onSuccess::invoke) }
            }
        })
    }

    fun saveMyProducts(updatedMyProductsList: List<AccountModel>, onSuccess: () -> Unit) {
        val myProducts = mutableListOf<MyProductModel>()
        // List position becomes the saved order, as a string index. For example, [A, B, C] is sent
        // as (A.accountId, "0"), (B.accountId, "1"), (C.accountId, "2").
        updatedMyProductsList.forEachIndexed { index, it -> myProducts.add(MyProductModel(it.accountId, index.toString())) }
        val saveMyProductsRequest = SaveMyProductsRequest(myProducts)
        NettellerRestClient.instance.saveMyProducts(BaseRequest(saveMyProductsRequest))
            .enqueue(object : ApiRequestCallback<ApiResponse<MyProductsResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<MyProductsResponse>>) {
                    response.body()?.data?.let {
                        // Only the presence of data is checked, and the returned products are not
                        // passed on.
                        onSuccess()
                    }
                }
            })
    }

    fun saveShortcutSettingsChanges(visible: Boolean, shortcutsList: List<ShortcutModel>,
                                    onSuccess: (shortcuts: List<ShortcutModel>) -> Unit) {
        val editShortcutsRequest = EditShortcutsRequest(visible, shortcutsList.mapTo(mutableListOf()) {
            // Hidden shortcuts are sent with a null order and visible ones keep theirs. copy
            // creates new objects, so the caller's list items are left unchanged.
            it.copy(order = if (it.isVisible) it.order else null)
        })
        NettellerRestClient.instance.editShortcuts(BaseRequest(editShortcutsRequest))
            .enqueue(object : ApiRequestCallback<ApiResponse<ShortcutsResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<ShortcutsResponse>>) {
                    response.body()?.data?.let {
                        it.shortcuts?.let(onSuccess::invoke)
                    }
                }
            })
    }

    fun saveWidgetSettingsChanges(widgetsList: List<WidgetSetting>, onSuccess: (widgets: List<WidgetSetting>) -> Unit) {
        // Each widget is converted with toEditModel, and list order is kept as given.
        val editWidgetSettingsRequest = WidgetSettingsRequest(widgetsList.mapTo(mutableListOf()) {it.toEditModel() })
        NettellerRestClient.instance.saveWidgetSettingsChanges(BaseRequest(editWidgetSettingsRequest))
            .enqueue(object : ApiRequestCallback<ApiResponse<WidgetSettings>>(this) {
                override fun onSuccess(response: Response<ApiResponse<WidgetSettings>>) {
                    // The cache is cleared before the body is checked, so even a response without
                    // data forces the next getWidgetSettings to refetch. The returned widgets go
                    // to onSuccess but are not stored and are not filtered by id.
                    widgetSettingsList.clear()
                    response.body()?.data?.let {
                        it.widgetSettings?.let(onSuccess::invoke)
                    }
                }
            })
    }

    companion object {
        /**
         * Tag for the unknown-widget log in getWidgetSettings.
         */
        private val logTag = SettingsRepository::class.java.simpleName
    }
}
