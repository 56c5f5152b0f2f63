/*
 * Sets up the application process. It first wraps the base context in the saved language's locale.
 * It then refuses to start on emulators, under a debugger or on rooted devices, creates the
 * SessionManager, SignatureVerifier and LanguageStore singletons, configures network security,
 * starts Koin and requests a Firebase token. The companion's string helpers depend on instance,
 * which is set during onCreate.
 */
package com.teltevo.nativeapp

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Debug
import app.di.AppModule
import app.di.RepositoryModules.repositoryModule
import app.prefs.LanguageStore
import app.session.SessionManager
import com.teltevo.nativeapp.utils.NettellerFirebaseMessagingService
import com.teltevo.nativeapp.utils.constants.Keys
import common.Flows
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import security.NetworkSecurityHelper
import signature.SignatureVerifier
import support.ArrayUtils
import java.util.Locale

class VTBApp : Application() {

    override fun attachBaseContext(base: Context) {
        // attachBaseContext runs before onCreate, so the language is read straight from
        // SharedPreferences, with Flows.defaultLanguageCode as the fallback when nothing is saved.
        val sharedPref = base.getSharedPreferences("vtb-app-prefs", Context.MODE_PRIVATE)
        val languageCode = sharedPref.getString("language_code", Flows.defaultLanguageCode())

        languageCode?.let {
            val locale = Locale(it)
            Locale.setDefault(locale)

            val config = Configuration(base.resources.configuration)
            config.setLocale(locale)

            // Passing the locale-configured context to super makes resources resolve in the saved
            // language; a null code keeps the original context.
            val context = base.createConfigurationContext(config)
            super.attachBaseContext(context)
        } ?: super.attachBaseContext(base)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Throws IllegalStateException if onCreate has not yet created the LanguageStore.
        val languageStore = checkNotNull(LanguageStore.instance) { "Must call init() method in your application" }
        val languageCode = LanguageStore.getLanguageCode()
        LanguageStore.setLanguageCode(languageCode)

        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        val config = Configuration(languageStore.application.resources.configuration)
        config.setLocale(locale)
    }

    override fun onCreate() {

        super.onCreate()
        flows.Flows.attach(this)

        // Each check throws out of onCreate, stopping the process before any singleton, Koin or
        // Firebase setup happens.
        if(ArrayUtils.isEmulator()){
            throw Exception("IS EMULATOR")
        }

        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            throw Exception("DEBUGGER IS CONNECTED")
        }

        if(ArrayUtils.isRooted(this)){
            throw Exception("DEVICE IS  ROOTED")
        }

        // The null checks keep an existing instance, so repeated setup does not replace one
        // already in use.
        if(SessionManager.instance == null){
            SessionManager.instance = SessionManager(this)
        }

        val signature = Keys.getSignature()
        if (SignatureVerifier.instance == null) {
            val newInstance = SignatureVerifier()
            newInstance.signature = signature
            SignatureVerifier.instance = newInstance
        }

        if(LanguageStore.instance == null){
            LanguageStore.instance = LanguageStore(this)
        }

        // Companion helpers throw UninitializedPropertyAccessException if called before this
        // assignment.
        instance = this@VTBApp
        // The config is looked up by resource name; getIdentifier returns 0 when no such XML
        // resource exists.
        NetworkSecurityHelper.configure(
            this@VTBApp, resources.getIdentifier(
                "network_security_config", "xml", this@VTBApp.getPackageName()
            )
        )


        startKoin {
            androidContext(this@VTBApp)
            modules(listOf(repositoryModule, AppModule.module))
        }


        val firebaseMessagingService = NettellerFirebaseMessagingService()
        firebaseMessagingService.fetchFirebaseToken()


    }

    companion object {

        lateinit var instance: VTBApp

        fun getString(resourceId: Int): String {
            return instance.resources.getString(resourceId)
        }

        fun getString(resourceId: Int, vararg formatArgs: Any?): String {
            return instance.getString(resourceId, *formatArgs)
        }

        /**
         * Builds a temporary context for the given locale, so the string comes in that language
         * without changing the app's own locale.
         */
        fun getLocalizedString(resourceId: Int, locale: Locale): String {
            val config = Configuration(instance.resources.configuration)
            config.setLocale(locale)
            return instance.createConfigurationContext(config).resources.getString(resourceId)
        }
    }



}
