/*
 * Shows the splash screen and, on every resume, asks the view model to load system config. It then
 * compares the configured latest version with the built-in version string. If the remote version
 * is newer, a non-cancelable update dialog appears and its update button is handed to
 * ActionClickListener. Otherwise, or when the user closes the dialog, it clears the task's
 * activities and opens IntroActivity with this activity's extras. DownloadApkTask streams an APK
 * into the app's external files directory, reports percent progress and then opens the package
 * installer through a FileProvider URI.
 */
package com.teltevo.nativeapp

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.teltevo.nativeapp.data.models.response.SystemConfigValues
import com.teltevo.nativeapp.intro.IntroActivity
import com.teltevo.vtbarmenia.R
import com.teltevo.vtbarmenia.databinding.SplashBinding
import app.session.SessionManager
import app.startup.LoginViewModelFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.clicks.ActionClickListener
import ui.common.BaseActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref

class SplashActivity : BaseActivity() {
    @JvmField
    val permissionRequestCode = 1
    /**
     * Resolved lazily through Koin's viewModel delegate, so the instance is created on first
     * access in onCreate and kept across configuration changes.
     */
    private val viewModel: LoginViewModelFactory by viewModel()
    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so the splash style is in place before the
        // window and layout are built.
        setTheme(R.style.SplashTheme)
        super.onCreate(savedInstanceState)
        val binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.loginStatus.observe(this) { state: ResultState<Unit> ->
            when (state) {
                is ResultState.Loading -> {}
                is ResultState.DataLoaded -> {}
                is ResultState.Error -> {}
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the result for request code 1 is examined; first() throws NoSuchElementException if
        // the grant array is empty.
        if (requestCode == permissionRequestCode) {
            val granted = grantResults.first() == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun onResume() {
        super.onResume()
        // Because the check runs in onResume, it repeats each time the user comes back to this
        // screen, for example after leaving for the installer.
        checkAppVersion()
    }

    fun checkAppVersion() {
        // The lambda runs after loadSystemConfig finishes and reads the loaded values from
        // SessionManager rather than from a callback argument.
        viewModel.loadSystemConfig {
            // Takes the first config entry whose key matches LATEST_APP_VERSION; a missing entry
            // yields null, and null or empty means no update is offered.
            val latestVersion = SessionManager.getSystemConfig()?.configsList?.firstOrNull {
                config -> config.key == SystemConfigValues.LATEST_APP_VERSION.keyInModel }?.value
            val currentVersion = "1.7.56"
            val isForcedUpdate = SessionManager.isForcedUpdate()
            val shouldUpdate = !latestVersion.isNullOrEmpty() && isNewerVersion(latestVersion, currentVersion)
            if (shouldUpdate) showUpdateAppDialog()
            else {
                // finishAffinity closes this activity and those below it in the task, so pressing
                // back from the intro screen does not return here.
                finishAffinity()
                val intent = Intent(this, IntroActivity::class.java)
                intent.putExtras(this.intent)
                startActivity(intent)
            }
        }
    }

    // Compares dotted versions part by part; missing or non-numeric parts count as 0
    private fun isNewerVersion(latestVersion: String, currentVersion: String): Boolean {
        val latestParts = latestVersion.split(".")
        val currentParts = currentVersion.replace("[^\\d.]", "").split(".")
        // Looping to the longer length pads the shorter version with zeros: "1.8" against "1.7.56"
        // compares 1 with 1, then 8 with 7, and returns true at the second part.
        val length = maxOf(latestParts.size, currentParts.size)
        for (i in 0 until length) {
            val latestPart = latestParts.getOrNull(i)?.toIntOrNull() ?: 0
            val currentPart = currentParts.getOrNull(i)?.toIntOrNull() ?: 0
            if (latestPart > currentPart) return true
            if (latestPart < currentPart) return false
        }
        // Equal versions fall through every part and return false, so no dialog is shown.
        return false
    }

    private fun showUpdateAppDialog() {
        val builder = AlertDialog.Builder(this, R.style.MyDialogStyle)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.update_dialog, null)
        // The casts throw if the layout lacks these ids or they have other view types.
        val closeButton = dialogView.findViewById<View>(R.id.dialog_close_button) as ImageButton
        val updateButton = dialogView.findViewById<View>(R.id.dialog_button) as Button

        builder.setView(dialogView)
        // so that the dialog cannot be closed by back press or by clicking outside of it
        builder.setCancelable(false)
        builder.create()
        // Stops the activity itself from finishing when a touch lands outside its window.
        setFinishOnTouchOutside(false)
        // show() builds and displays a dialog; the instance it returns is the one the listeners
        // dismiss.
        val dialog = builder.show()
        // Closing skips the update and continues to IntroActivity exactly as the no-update path
        // does.
        closeButton?.setOnClickListener {
            finishAffinity()
            startActivity(Intent(this, IntroActivity::class.java).putExtras(intent))
            dialog.dismiss()
        }

        // The shown dialog is put in a Ref.ObjectRef holder and passed to ActionClickListener
        // together with 0 and this activity.
        updateButton?.setOnClickListener(ActionClickListener(0, Ref.ObjectRef<AlertDialog>().apply { element = dialog }, this))

        // On a forced update the close button is hidden; with the dialog not cancelable, the
        // update button is then the only way forward.
        if(SessionManager.isForcedUpdate()) {
            closeButton?.visibility = View.GONE
        } else {
            closeButton?.visibility = View.VISIBLE
        }

    }

    class DownloadApkTask : AsyncTask<String, Int, String>() {

        /**
         * Must be assigned before createProgressDialog or execute; it supplies the dialog context,
         * the download directory and the installer launch.
         */
        lateinit var activity: Activity

        /**
         * Stays null unless createProgressDialog is called, so every later use goes through a
         * null-safe call.
         */
        private var progressDialog: ProgressDialog? = null

        fun createProgressDialog() {
            progressDialog = ProgressDialog(activity).apply {
                setTitle(R.string.app_name)
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                setCancelable(false)
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog?.show()
        }

        /**
         * params[0] is the URL to download; the work runs off the UI thread.
         */
        override fun doInBackground(vararg params: String?): String? {
            try {
                val url = URL(params[0])
                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.doOutput = false
                urlConnection.connect()

                val fileLength = urlConnection.contentLength
                val file =
                    activity.getExternalFilesDir(null)!!.absolutePath?.let { File(it) }
                file?.mkdirs()
                // A previous download under the same name is deleted so the new file starts empty.
                val outputFile = File(file, "my_apk.apk")
                if (outputFile.exists()) {
                    outputFile.delete()
                }
                val fos = FileOutputStream(outputFile)
                val inputStream: InputStream = urlConnection.inputStream
                var total: Long = 0
                val buffer = ByteArray(1024)
                var bufferLength: Int
                // Reads 1024-byte chunks; each adds to total, and the percent published is
                // total*100/fileLength, e.g. 512000 of 1024000 bytes gives 50.
                while (inputStream.read(buffer).also { bufferLength = it } != -1) {
                    total += bufferLength.toLong()
                    fos.write(buffer, 0, bufferLength)
                    // The product is formed in Long before toInt, so total*100 cannot overflow Int
                    // for files above about 21 MB.
                    val percent = (total * 100 / fileLength).toInt()
                    publishProgress(percent)
                }
                fos.close()
                inputStream.close()
                progressDialog?.dismiss()

                // Runs only after both streams are closed, so the installer sees the complete
                // file.
                installApk()

            } catch (e: Exception) {
                // Any failure in connecting, writing or installing is logged and the method
                // returns null.
                Log.e("UpdateAPP", "Update error! " + e.message)
                return null
            }
            return null
        }

        /**
         * Runs on the UI thread; switching to determinate mode with max 100 lets each published
         * percent be shown directly.
         */
        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate(*values)
            progressDialog?.apply {
                isIndeterminate = false
                max = 100
                progress = values[0]!!
            }
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            progressDialog?.dismiss()

            // A non-null result gets a long error toast; null gets the short success toast.
            val toast = if (result != null) {
                Toast.makeText(activity, "Download error: $result", Toast.LENGTH_LONG)
            } else {
                Toast.makeText(activity, "File Downloaded", Toast.LENGTH_SHORT)
            }
            toast.show()
        }

        private fun installApk() {
            try {
                val file =
                    activity.getExternalFilesDir(null)!!.absolutePath?.let { File(it + "/my_apk.apk") }
                val intent = Intent(Intent.ACTION_VIEW)
                val uri: Uri? = file?.let {
                    // The authority is the package name plus ".provider", which must match a
                    // FileProvider declared in the manifest, or getUriForFile throws.
                    FileProvider.getUriForFile(
                        activity,
                        activity.applicationContext.packageName + ".provider",
                        it
                    )
                }
                // The APK MIME type routes this VIEW intent to the package installer.
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                val resInfoList: List<ResolveInfo> =  activity.packageManager
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    activity.grantUriPermission(
                        activity.applicationContext.packageName + ".provider",
                        uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                // The grant flags let the app that handles the intent read and write the content
                // URI.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                activity.startActivity(intent)


            } catch (e: Exception) {
                // Install failures are only printed; the task's result is unaffected.
                e.printStackTrace()
            }
        }

        init {
            progressDialog = null
        }
    }


    companion object {
        const val initialCode = 0
    }
}
