/*
 * Shows the details of one bank branch that arrives as JSON. Launcher.start serializes a Branch
 * with Gson into an intent extra, and onCreate reads it back, throws if it is missing, and parses
 * it. A parsed branch fills the address and working-hours rows, the toolbar title, the distance
 * text and the map, while the phone, fax, email and services rows are set to null. The navigate
 * button opens a web maps directions link to the branch's coordinates through a view intent, so
 * this screen must be started through Launcher.start.
 */
package com.teltevo.nativeapp.locator.fragments

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.maps.SupportMapFragment
import com.teltevo.nativeapp.data.models.response.Branch
import com.teltevo.nativeapp.subviews.VTBKeyValueView
import com.teltevo.nativeapp.subviews.buttons.SolidButton
import com.teltevo.vtbarmenia.R
import ui.common.BaseActivity
import com.google.gson.Gson
import app.branch.BranchMapReadyCallback

class BankInfoActivity : BaseActivity() {

    companion object {
        /**
         * Launcher.start writes this key and onCreate reads it, so both must use the same key.
         */
        private const val KEY_BRANCH: String = "extras-branch"
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle and a missing key both throw, so a screen started any other way crashes
        // here instead of showing empty rows.
        val extras =
            intent.extras ?: throw Resources.NotFoundException("No extras found. Use static constructor!!")

        if (!extras.containsKey(KEY_BRANCH)) {
            throw Resources.NotFoundException("No extras found. Use static constructor!!")
        }

        // The non-null assertion throws if the key was stored with a null value.
        val branchJson = extras.getString(KEY_BRANCH)!!

        setContentView(R.layout.activity_bank_info)
        setSupportActionBar(findViewById(R.id.toolbar))
        // Malformed or mismatched JSON is logged and becomes null, and then none of the views
        // below is filled and the navigate button gets no listener.
        val branch: Branch? = try {
            Gson().fromJson(branchJson, Branch::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        branch?.let {
            findViewById<VTBKeyValueView>(R.id.branchInfoAddressView)
                .setValueText(it.branchAddress)

            findViewById<VTBKeyValueView>(R.id.branchInfoPhoneNumberView)
                .setValueText(null)

            findViewById<VTBKeyValueView>(R.id.branchInfoFaxNumberView)
                .setValueText(null)
            findViewById<VTBKeyValueView>(R.id.branchInfoEmailView)
                .setValueText(null)

            findViewById<VTBKeyValueView>(R.id.branchInfoWorkingHoursView)
                .setValueText(it.workingHours)

            findViewById<VTBKeyValueView>(R.id.branchInfoServicesView)
                .setValueText(null)

            supportActionBar?.title = it.branchName

            findViewById<AppCompatTextView>(R.id.distanceTextView).text = it.getFormattedDistance()

            // The cast throws unless the layout hosts a SupportMapFragment under this id.
            val mapFragment =
                supportFragmentManager.findFragmentById(R.id.branchInfoMapView) as SupportMapFragment

            mapFragment.getMapAsync(BranchMapReadyCallback(it))

            findViewById<SolidButton>(R.id.navigateButton).apply {
                setOnClickListener {
                    // The click lambda's "it" is the clicked View, so the coordinates are read
                    // from branch.
                    val latitude = branch.latitude
                    val longitude = branch.longitude

                    val latString = latitude.toString()
                    val lngString = longitude.toString()

                    // For latitude 40.18 and longitude 44.51, the query carries api=1 and
                    // destination 40.18,44.51, encoded by appendQueryParameter. The empty path
                    // segment adds a trailing slash after dir.
                    val navigationIntentUri = Uri.Builder()
                        .scheme("https")
                        .authority("www.google.com")
                        .appendPath("maps")
                        .appendPath("dir")
                        .appendPath("")
                        .appendQueryParameter("api", "1")
                        .appendQueryParameter("destination", "$latString,$lngString")
                        .build()
                    val mapIntent = Intent(Intent.ACTION_VIEW, navigationIntentUri)
                    startActivity(mapIntent)
                }
            }
        }
    }

    object Launcher {
        /**
         * The annotation gives Java callers a static Launcher.start.
         */
        @JvmStatic
        fun start(context: Context, branch: Branch) {
            // Only what Gson serializes from Branch survives the trip, and onCreate rebuilds it
            // with fromJson.
            val intent = Intent(context, BankInfoActivity::class.java)
            intent.putExtra(KEY_BRANCH, Gson().toJson(branch))
            context.startActivity(intent)
        }
    }
}
