/*
 * Stand-in for tuulbox logging (com.juul.tuulbox:logging), which no registry serves: the members
 * the app calls. Log hands each message to the loggers installed on its dispatcher.
 */
package com.juul.tuulbox.logging

/** What a message lambda may attach to its line. */
class WriteMetadata {
    /**
     * This stub keys metadata by plain strings, while tuulbox's WriteMetadata is keyed by typed
     * Key objects such as Sensitivity.
     */
    private val values = mutableMapOf<String, Any?>()

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    operator fun get(key: String): Any? = values[key]
}

enum class Level { Verbose, Debug, Info, Warn, Error, Assert }

/**
 * This stub has one log method that takes the level, while tuulbox's Logger has a separate method
 * for each level.
 */
interface Logger {
    fun log(level: Level, tag: String, message: String, metadata: WriteMetadata, throwable: Throwable?)
}

/** Prints each line to standard output. */
object ConsoleLogger : Logger {
    override fun log(level: Level, tag: String, message: String, metadata: WriteMetadata, throwable: Throwable?) {
        println("${level.name.first()}/$tag: $message")
        throwable?.printStackTrace(System.out)
    }
}

class DispatcherState(loggers: Set<Logger>) {
    @Volatile
    var loggers: Set<Logger> = loggers
        private set

    fun install(logger: Logger) {
        loggers = loggers + logger
    }

    fun clear() {
        loggers = emptySet()
    }
}

object Log {
    val dispatcher = DispatcherState(emptySet())

    fun verbose(throwable: Throwable? = null, tag: String? = null, message: (WriteMetadata) -> String) =
        write(Level.Verbose, throwable, tag, message)

    fun debug(throwable: Throwable? = null, tag: String? = null, message: (WriteMetadata) -> String) =
        write(Level.Debug, throwable, tag, message)

    fun info(throwable: Throwable? = null, tag: String? = null, message: (WriteMetadata) -> String) =
        write(Level.Info, throwable, tag, message)

    fun warn(throwable: Throwable? = null, tag: String? = null, message: (WriteMetadata) -> String) =
        write(Level.Warn, throwable, tag, message)

    fun error(throwable: Throwable? = null, tag: String? = null, message: (WriteMetadata) -> String) =
        write(Level.Error, throwable, tag, message)

    fun assert(throwable: Throwable? = null, tag: String? = null, message: (WriteMetadata) -> String) =
        write(Level.Assert, throwable, tag, message)

    private fun write(level: Level, throwable: Throwable?, tag: String?, message: (WriteMetadata) -> String) {
        val loggers = dispatcher.loggers
        if (loggers.isEmpty()) return
        val metadata = WriteMetadata()
        val text = message(metadata)
        val name = tag ?: Throwable().stackTrace.getOrNull(2)?.className?.substringAfterLast('.') ?: "Log"
        loggers.forEach { it.log(level, name, text, metadata, throwable) }
    }
}
