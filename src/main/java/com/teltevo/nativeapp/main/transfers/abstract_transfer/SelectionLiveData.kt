/*
 * LiveData holding a value paired with a Selector tag, or null; QRCODE is the only tag.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer

import androidx.lifecycle.MutableLiveData

class SelectionLiveData<T> : MutableLiveData<Pair<T, SelectionLiveData.Selector>?>() {
    enum class Selector { QRCODE }
}

val SHOW_MOBILE_PHONE_SAVED_ITEMS: Any = "show-mobile-phone-saved-items"
