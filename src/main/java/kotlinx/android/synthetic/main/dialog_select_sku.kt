/*
 * Looks up the close icon, the goods image, the name and selected-spec texts, the specification
 * list and the confirm button from a Fragment's root view on each read. A null view or a missing
 * id throws.
 */
package kotlinx.android.synthetic.main.dialog_select_sku

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R

/**
 * This layout's iv_close shares R.id.iv_close with the other packages' iv_close, so importing
 * another package's property still finds this view.
 */
val Fragment.iv_close: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_close)!!
val Fragment.iv_goods: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_goods)!!
val Fragment.tv_goods_name: TextView get() = view!!.findViewById<TextView>(R.id.tv_goods_name)!!
val Fragment.tv_goods_select_sku: TextView get() = view!!.findViewById<TextView>(R.id.tv_goods_select_sku)!!
val Fragment.rv_specifications: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rv_specifications)!!
val Fragment.btn_confirm: Button get() = view!!.findViewById<Button>(R.id.btn_confirm)!!
