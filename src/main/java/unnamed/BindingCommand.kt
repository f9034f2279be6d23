package unnamed

/** An action a layout binds to a view event; execute runs it with the event's value. */
class BindingCommand<T>(private val action: (T) -> Unit) {
    fun execute(parameter: T) {
        action(parameter)
    }
}
