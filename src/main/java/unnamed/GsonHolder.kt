package unnamed

import com.google.gson.Gson

/**
 * One shared Gson, for writing messages into the log.
 */
object GsonHolder {
    val mGson: Gson = Gson()
}
