/*
 * Gives any Fragment typed access to the views of an invoice confirmation layout through extension
 * properties. Each property calls findViewById on the fragment's root view every time it is read,
 * and the result is never cached. Reading one needs `view` to be non-null, which holds only
 * between the view's creation and its destruction. Outside that window, or when the inflated tree
 * lacks the id, the !! throws NullPointerException. Most properties resolve to TangoInfoView rows,
 * and the rest are plain TextView, ImageView and Button widgets.
 */
package kotlinx.android.synthetic.main.dialog_confirm_invoice

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.caldavan.tango.R
import com.caldavan.tango.widget.TangoInfoView

/**
 * Several packages declare their own Fragment.iv_close, and all of them resolve the same
 * R.id.iv_close. The package a caller imports decides which declaration it uses.
 */
val Fragment.iv_close: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_close)!!
val Fragment.tvTitleType: TangoInfoView get() = view!!.findViewById<TangoInfoView>(R.id.tvTitleType)!!
val Fragment.tvInvoiceType: TangoInfoView get() = view!!.findViewById<TangoInfoView>(R.id.tvInvoiceType)!!
val Fragment.tvTitleText: TangoInfoView get() = view!!.findViewById<TangoInfoView>(R.id.tvTitleText)!!
val Fragment.tvTaxNum: TangoInfoView get() = view!!.findViewById<TangoInfoView>(R.id.tvTaxNum)!!
val Fragment.tvEntAddress: TangoInfoView get() = view!!.findViewById<TangoInfoView>(R.id.tvEntAddress)!!
val Fragment.tvEntTel: TangoInfoView get() = view!!.findViewById<TangoInfoView>(R.id.tvEntTel)!!
val Fragment.tvBankName: TangoInfoView get() = view!!.findViewById<TangoInfoView>(R.id.tvBankName)!!
val Fragment.tvBankCode: TangoInfoView get() = view!!.findViewById<TangoInfoView>(R.id.tvBankCode)!!
val Fragment.tvInvoiceContent: TangoInfoView get() = view!!.findViewById<TangoInfoView>(R.id.tvInvoiceContent)!!
val Fragment.tvAmount: TangoInfoView get() = view!!.findViewById<TangoInfoView>(R.id.tvAmount)!!
val Fragment.tvOrderNum: TangoInfoView get() = view!!.findViewById<TangoInfoView>(R.id.tvOrderNum)!!
val Fragment.tvPhone: TangoInfoView get() = view!!.findViewById<TangoInfoView>(R.id.tvPhone)!!
val Fragment.tv_title: TextView get() = view!!.findViewById<TextView>(R.id.tv_title)!!
val Fragment.tv_email: TextView get() = view!!.findViewById<TextView>(R.id.tv_email)!!
val Fragment.tv_name: TextView get() = view!!.findViewById<TextView>(R.id.tv_name)!!
val Fragment.tv_phone: TextView get() = view!!.findViewById<TextView>(R.id.tv_phone)!!
val Fragment.tv_address: TextView get() = view!!.findViewById<TextView>(R.id.tv_address)!!
val Fragment.btn_confirm: Button get() = view!!.findViewById<Button>(R.id.btn_confirm)!!
