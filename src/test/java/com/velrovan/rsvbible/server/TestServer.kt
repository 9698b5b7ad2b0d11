/*
 * Keeps one stub server per JVM behind a lazy property, so every test that calls start() gets the
 * same instance, port and stored data.
 */
package com.velrovan.rsvbible.server

import java.nio.file.Paths
import stubserver.StubServer

/**
 * Starts the stub server (stubs/server) in this JVM once, on a free port, and points the native stand-in
 * (stubs/development) at it through the setting rsvbible.server. Call start() before the code under test first
 * calls Development(). The JDK server's idle timer can close a pooled connection while a request on it is being
 * handled, and OkHttp then sends the request again; a long idle interval keeps one request from being handled twice.
 */
object TestServer {
    /**
     * The lazy block runs only once. The idle interval must be set before the JDK server is
     * created, and rsvbible.server can be set only after the server has its port.
     */
    private val server: StubServer by lazy {
        System.setProperty("sun.net.httpserver.idleInterval", "3600")
        // Port 0 lets the system pick a free port, and baseUrl() carries the chosen one.
        StubServer.start(0, Paths.get("stubs/server")).also { System.setProperty("rsvbible.server", it.baseUrl()) }
    }

    /**
     * Calling start() forces the lazy initialisation; calls after the first return the running
     * server.
     */
    fun start(): StubServer = server
}
