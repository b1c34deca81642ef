/*
 * Application subclass that sets up maps, crash logging, App Check and lifecycle tracking at
 * process start, and supplies WorkManager with an injected worker factory. onCreate runs the
 * helpers in a fixed order: maps renderer, Crashlytics log tree, App Check provider with crash
 * collection turned on, lifecycle observation, then FirebaseInit. The three injected fields are
 * lateinit, so every helper that reads them, and the WorkManager configuration getter, must run
 * only after injection has filled them.
 */
package com.solrelin.android

import android.content.Context
import androidx.work.Configuration
import appcheck.AppCheckClient
import base.BaseApplication
import com.google.android.gms.maps.MapsInitializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import compat.ContextSupport
import integrity.IntegrityProviderFactory
import javax.inject.Inject
import lifecycle.AppLifecycle
import log.LogTreeRegistry
import logging.CrashlyticsTree
import setup.FirebaseInit
import startup.SdkStartup
import work.AppWorkerFactory

class SolreLinApp : BaseApplication(), Configuration.Provider {
    @Inject
    lateinit var firebaseAppCheck: AppCheckClient

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    @Inject
    lateinit var workerFactory: AppWorkerFactory

    private fun initLibraries() {
        AppLifecycle.prepare()
        AppLifecycle.observe(this)
    }

    private fun initAppCheck() {
        SdkStartup.initialize(this)
        firebaseAppCheck.installAppCheckProviderFactory(
            IntegrityProviderFactory.getInstance()
        )
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)
    }

    private fun initCrashlyticsTree() {
        LogTreeRegistry.plant(CrashlyticsTree(firebaseCrashlytics))
    }

    private fun initMaps() {
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, null)
    }

    /**
     * A new Configuration is built on each read; reading it before workerFactory is injected
     * throws UninitializedPropertyAccessException.
     */
    override val workManagerConfiguration: Configuration
        get() =
            Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext so the base context is already attached when
        // ContextSupport.install receives this application.
        ContextSupport.install(this)
    }

    override fun onCreate() {
        // super.onCreate runs first; the helpers below read lateinit injected fields and throw if
        // those are still unset.
        super.onCreate()

        initMaps()
        initCrashlyticsTree()
        initAppCheck()
        initLibraries()
        FirebaseInit.init(this)
    }
}
