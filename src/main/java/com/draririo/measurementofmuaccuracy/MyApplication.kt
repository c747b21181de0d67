package com.draririo.measurementofmuaccuracy

import com.ahzy.common.AhzyApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.litepal.LitePal

class MyApplication : AhzyApplication() {

    /**
     * Address of the weather server: the system property "weather_base_url" when set, else the
     * string resource weather_base_url.
     */
    val weatherBaseUrl: String
        get() = System.getProperty("weather_base_url") ?: getString(R.string.weather_base_url)

    override fun onCreate() {
        super.onCreate()
        instance = this
        LitePal.initialize(this)
        // Koin is process-wide: a second start (a new Application in the same process) needs a stop first.
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

    companion object {
        /**
         * lateinit: reading it before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
    }
}
