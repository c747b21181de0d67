/*
 * Describes the weather server as a Retrofit interface. Each suspend call sends the city code as
 * the code query parameter, and Moshi turns the JSON reply into the bean types. Calls must run
 * inside a coroutine, and an HTTP error status surfaces as an exception thrown by the call.
 */
package com.draririo.measurementofmuaccuracy.data.net

import com.draririo.measurementofmuaccuracy.data.bean.Air
import com.draririo.measurementofmuaccuracy.data.bean.Hour24
import com.draririo.measurementofmuaccuracy.data.bean.Live
import com.draririo.measurementofmuaccuracy.util.MoshiHolder
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The weather server, per city code (PcaCode.code) */
interface WeatherApi {
    /** Hourly forecast of the next 24 hours */
    @GET("hour24")
    suspend fun listHour(@Query("code") code: String): List<Hour24>

    /** Live weather (temperature, humidity, wind) */
    @GET("live")
    suspend fun listLive(@Query("code") code: String): MutableList<Live>

    /** Air quality */
    @GET("air")
    suspend fun air(@Query("code") code: String): Air

    companion object {
        /**
         * Builds a new client per call; AppModule calls it once. Retrofit rejects a baseUrl not
         * ending in "/", and relative paths such as hour24 resolve under it.
         */
        fun create(baseUrl: String): WeatherApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
            .build()
            .create(WeatherApi::class.java)
    }
}
