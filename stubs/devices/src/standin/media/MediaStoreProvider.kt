// Stand-in for the phone's media store (authority "media"), which Robolectric doesn't provide: the
// album that apps add pictures to and pick them from. Each row keeps the values it was given; its
// file lies under external storage at its relative path and display name (or at _data when given).
package standin.media

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import java.io.File

class MediaStoreProvider : ContentProvider() {
    private val rows = LinkedHashMap<Long, ContentValues>()
    private var nextId = 1L

    override fun onCreate() = true

    private fun file(values: ContentValues): File = values.getAsString("_data")?.let(::File)
        ?: File(Environment.getExternalStorageDirectory(), "${values.getAsString("relative_path") ?: ""}/${values.getAsString("_display_name")}")

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = nextId++
        val row = ContentValues(values ?: ContentValues())
        row.put("_data", file(row).apply { parentFile?.mkdirs() }.path)
        rows[id] = row
        return ContentUris.withAppendedId(uri, id)
    }

    /** The one row the uri names, or every row of a table uri. */
    private fun select(uri: Uri) = uri.lastPathSegment?.toLongOrNull()?.let { id -> rows.filterKeys { it == id } } ?: rows

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf("_id", "_data", "_display_name", "mime_type", "relative_path")
        return MatrixCursor(columns).apply {
            select(uri).forEach { (id, row) ->
                addRow(columns.map { c -> when (c) { "_id" -> id; "_size" -> File(row.getAsString("_data")).length(); else -> row.get(c) } })
            }
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val row = select(uri).values.single()
        return ParcelFileDescriptor.open(File(row.getAsString("_data")).apply { parentFile?.mkdirs() }, ParcelFileDescriptor.parseMode(mode))
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        select(uri).values.onEach { row -> values?.let(row::putAll) }.size

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        select(uri).keys.toList().onEach { rows.remove(it)?.let { row -> File(row.getAsString("_data")).delete() } }.size

    override fun getType(uri: Uri): String? = select(uri).values.firstOrNull()?.getAsString("mime_type")
}
