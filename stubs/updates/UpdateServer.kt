// Stands in for the update server (https://updates.example/updates_site/): serves version.json and
// the APK files of a folder over HTTP on loopback. The app reads the version.json URL from the
// setting dbbulksms_update_prefs/update_url (default: the server's own URL).
// Run: UpdateServerKt <folder> [port]; it prints the URL to put in the setting.
package updates

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class UpdateServer(private val folder: File, port: Int = 0) : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The URL of version.json, for the update_url setting. */
    val versionUrl: String get() = "http://127.0.0.1:${server.address.port}/updates_site/version.json"

    init {
        server.createContext("/updates_site/") { exchange ->
            val name = exchange.requestURI.path.removePrefix("/updates_site/")
            val file = File(folder, name)
            if (name.isEmpty() || name.contains('/') || !file.isFile) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
            }
            exchange.close()
        }
        server.start()
    }

    override fun close() = server.stop(0)
}

fun main(args: Array<String>) {
    val server = UpdateServer(File(args.getOrElse(0) { "." }), args.getOrNull(1)?.toInt() ?: 8080)
    println(server.versionUrl)
}
