package com.zallelix.yodayo

import stubs.backend.StubBackend

/** One stand-in backend per test JVM, on 127.0.0.1; the app's backend setting points at it. */
object TestBackend {
    val server: StubBackend = StubBackend().start().also {
        System.setProperty("yodayo.backend.url", it.baseUrl)
    }
}
