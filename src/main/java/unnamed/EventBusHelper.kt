package unnamed

import java.lang.ref.WeakReference

/**
 * Messages by token: a recipient registers an action for a token (with the class of the message
 * it takes, or none), and each send reaches the live recipients of that token whose class the
 * message is an instance of; sendNoMsg reaches those registered without a class.
 */
class EventBusHelper private constructor() {
    private class Registration(recipient: Any, val clazz: Class<*>?, val action: (Any?) -> Unit) {
        val recipient = WeakReference(recipient)
    }

    private val registrations = mutableMapOf<String, MutableList<Registration>>()

    fun register(recipient: Any, token: String, action: () -> Unit) {
        add(token, Registration(recipient, null) { action() })
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> register(recipient: Any, token: String, clazz: Class<T>, action: (T) -> Unit) {
        add(token, Registration(recipient, (clazz as Class<Any>).kotlin.javaObjectType) { action(it as T) })
    }

    fun send(msg: Any, token: String) {
        deliver(token) { it.clazz != null && it.clazz.isInstance(msg) }.forEach { it.action(msg) }
    }

    fun send(token: String) {
        sendNoMsg(token)
    }

    fun sendNoMsg(token: String) {
        deliver(token) { it.clazz == null }.forEach { it.action(null) }
    }

    @Synchronized
    fun unregister(recipient: Any) {
        registrations.values.forEach { list -> list.removeAll { it.recipient.get().let { r -> r == null || r === recipient } } }
    }

    @Synchronized
    private fun add(token: String, registration: Registration) {
        registrations.getOrPut(token) { mutableListOf() }.add(registration)
    }

    @Synchronized
    private fun deliver(token: String, accepts: (Registration) -> Boolean): List<Registration> {
        val list = registrations[token] ?: return emptyList()
        list.removeAll { it.recipient.get() == null }
        return list.filter(accepts)
    }

    companion object {
        private val instance = EventBusHelper()

        @JvmStatic
        fun getDefault(): EventBusHelper = instance
    }
}
