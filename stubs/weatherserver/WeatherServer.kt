// Stand-in for the weather server behind WeatherApi (outside code that cannot be had): a small HTTP
// server on 127.0.0.1 serving, per city code (?code=110000), the hourly forecast (/hour24), live
// weather (/live) and air quality (/air) from the data file it ships (weather.json next to this
// file). A code without data falls back to its city (dddd00), then its province (dd0000).
// Run: WeatherServer.load(File(...)).start(port); the app finds it through weather_base_url.
package weatherserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class WeatherServer(private val data: Map<*, *>) {
    private var server: HttpServer? = null

    val port: Int get() = server!!.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Listens on 127.0.0.1:[port] (0 picks a free port) */
    fun start(port: Int = 0): WeatherServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            listOf("hour24", "live", "air").forEach { kind -> createContext("/$kind") { serve(it, kind) } }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    private fun serve(exchange: HttpExchange, kind: String) {
        val code = exchange.requestURI.query.orEmpty().split("&").map { it.split("=", limit = 2) }
            .firstOrNull { it[0] == "code" }?.getOrNull(1).orEmpty()
        val entry = listOf(code, code.take(4) + "00", code.take(2) + "0000")
            .firstNotNullOfOrNull { data[it] as? Map<*, *> }?.get(kind)
        val body = (if (entry == null) "{\"error\":\"no $kind for code $code\"}" else json.toJson(entry)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (entry == null) 404 else 200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    companion object {
        const val DEFAULT_PORT = 8765
        const val DEFAULT_DATA = "stubs/weatherserver/weather.json"

        private val json = Moshi.Builder().build().adapter(Any::class.java)

        fun load(file: File = File(DEFAULT_DATA)) = WeatherServer(json.fromJson(file.readText()) as Map<*, *>)

        /** args: [port] [data file] */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = load(File(args.getOrElse(1) { DEFAULT_DATA })).start(args.getOrNull(0)?.toInt() ?: DEFAULT_PORT)
            println("weather server at ${server.baseUrl}")
        }
    }
}
