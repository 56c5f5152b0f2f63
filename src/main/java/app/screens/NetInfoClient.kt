/*
 * Each read of banksInfo builds a new BanksInfo from the service line string resource.
 */
package app.screens

import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

/**
 * The bank's contact details that the screens before sign-in show and dial.
 */
object NetInfoClient {

    class BanksInfo(val phoneNumberText: String)

    val banksInfo: BanksInfo
        get() = BanksInfo(VTBApp.getString(R.string.vtb_service_line_number))
}
