package com.cydefen.lib_mvvm.http.interceptor.logging;

/**
 * Logging级别
 *
 */
public enum Level {
    /** No logs. */
    NONE,
    /**
     * Logs request and response lines.
     * <p>
     * <p>Example:
     * <pre>{@code
     * --> POST /greeting http/1.1 (3-byte body)
     * <p>
     * <-- HTTP/1.1 200 OK (22ms, 6-byte body)
     * }</pre>
     */
    BASIC,
    /**
     * Logs request and response lines and their respective headers.
     * <p>
     * <p>Example:
     * <pre>{@code
     * --> POST /greeting http/1.1
     * Host: example.com
     * Content-Type: plain/text
     * Content-Length: 3
     * --> END POST
     * <p>
     * <-- 200 OK (22ms)
     * Content-Type: plain/text
     * Content-Length: 6
     * <-- END HTTP
     * }</pre>
     */
    HEADERS,
    /**
     * Logs request and response lines and their respective headers and bodies (if present).
     * <p>
     * <p>Example:
     * <pre>{@code
     * --> POST /greeting http/1.1
     * <p>
     * Hi?
     * <p>
     * --> END POST
     * <p>
     * <-- 200 OK (22ms)
     * <p>
     * Hello!
     * <-- END HTTP
     * }</pre>
     */
    BODY
}
