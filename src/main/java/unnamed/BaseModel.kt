package unnamed

/** What a view model works on; it is told when the view model is cleared. */
open class BaseModel {
    open fun onCleared() {
    }
}
