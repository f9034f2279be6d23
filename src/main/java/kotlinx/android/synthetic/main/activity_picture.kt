/*
 * Looks the preview RecyclerView up again on every access and throws if it is absent.
 */
package kotlinx.android.synthetic.main.activity_picture

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R

val Activity.rv_preview: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_preview)!!
