/*
 * Shows nearby Bluetooth advertisements in a dialog and starts scanning only once runtime
 * permissions are granted. onInitFastData wires the close button and list adapter, then collects a
 * Bluetooth availability flow in the view lifecycle scope. Each emission either starts the view
 * model or launches the permission request. A second collect pushes the view model's advertisement
 * lists into the adapter on the main thread. The permission callback starts scanning when all
 * permissions are held, otherwise it may show a lazily built permission dialog; a separate error
 * popup is created on first use and anchored below the visa code field.
 */
package com.caldavan.tango.ui.bluetooth

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldavan.tango.R
import com.caldavan.tango.common.adapter.BluetoothListAdapter
import com.caldavan.tango.entity.mall.VisaBean
import com.cydefen.lib_mvvm.base.BaseDialog
import com.cydefen.lib_mvvm.base.BasePermissionDialog
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel
import unnamed.BluetoothAvailability
import com.cydefen.lib_mvvm.utils.PermissionUtils

class ScanBluetoothDialogNew : BaseDialog() {
    private var popupWindow: PopupWindow? = null
    private var errorTextView: TextView? = null

    var listener: ((VisaBean) -> Unit)? = null
    var mGoodsId = ""
    var mGoodsSkuId = ""
    var mVisa = ""
    var visaBean = VisaBean()

    val NO_PAY_VISA = 10002

    companion object {
        fun newInstance(
            goodsId: String,
            goodsSkuId: String,
            listener: ((VisaBean) -> Unit)? = null
        ): ScanBluetoothDialogNew = ScanBluetoothDialogNew()
    }


    val viewModel: ScanViewModel by viewModel()

    var mBluetoothListAdapter: BluetoothListAdapter = BluetoothListAdapter()


    /**
     * Builds the popup from the error layout; showError calls this only while popupWindow is null,
     * so later errors reuse the same window and text view. Setting focusable together with
     * outside-touchable lets a tap outside the popup dismiss it.
     */
    private fun initPopupWindow() {
        val view = View.inflate(context, R.layout.view_visa_error_describe, null)
        errorTextView = view.findViewById(com.cydefen.lib_mvvm.R.id.tv_content)
        popupWindow = PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        popupWindow?.apply { isFocusable = true }
        popupWindow?.isTouchable = true
        popupWindow?.isOutsideTouchable = true
    }

    /**
     * When isShow is true, both axes take the given scale, so 1.2f draws the view at 120%;
     * otherwise both reset to 1.0f and the scale argument is ignored.
     */
    private fun scaleView(isShow: Boolean, scale: Float, v: View) {
        if (isShow) {
            v.scaleX = scale
            v.scaleY = scale
        } else {
            v.scaleX = 1.0f
            v.scaleY = 1.0f
        }

    }

    /**
     * The ARGB string gives a black backdrop with alpha 0x99 of 0xFF, so the content behind the
     * dialog stays partly visible.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.parseColor("#99000000"))
    }

    private fun showError(content: String) {
        if (null == popupWindow) initPopupWindow()
        errorTextView?.text = content
        // Anchors the popup under the mEtVisaCode field, shifted 40 px left and 10 px up;
        // requireView throws if the dialog's view no longer exists.
        popupWindow?.showAsDropDown(requireView().findViewById<EditText>(R.id.mEtVisaCode), -40, -10)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bluetooth_scan
    }

    override fun onInitFastData() {
        requireView()
            .findViewById<AppCompatImageView>(R.id.iv_close)
            .setOnClickListener {
                dismiss()
            }
        // RecyclerView renders no items until it has a layout manager, so the manager is set
        // before the adapter.
        val rvBluetoothDevice = requireView().findViewById<RecyclerView>(R.id.rv_bluetooth_device)
        rvBluetoothDevice.layoutManager = LinearLayoutManager(context)
        rvBluetoothDevice.adapter = mBluetoothListAdapter
        mBluetoothListAdapter.setOnItemClickListener { _, _, _ ->

        }

        // The availability collect runs in its own child coroutine, because collect suspends
        // until its flow ends.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            launch {
                BluetoothAvailability.availability.collect {
                    // Each availability emission rechecks the scan permissions. Scanning starts
                    // only when all are granted; otherwise the system request is launched.
                    if (PermissionUtils.hasPermissions(requireContext(), *bluetoothPermissions)) {
                        viewModel.start()
                    } else {
                       permissionLauncher.launch(bluetoothPermissions)
                    }
                }
            }

            // This collect runs in the outer coroutine, in parallel with the availability child,
            // and both are cancelled when the view lifecycle ends.
            viewModel.advertisements.collect {
                // Each emission replaces the adapter's whole list, on the main thread.
                withContext(Dispatchers.Main) { mBluetoothListAdapter.setList(it) }
            }

        }
    }


    //蓝牙相关权限
    private val permissionCoarseLocation = Manifest.permission.ACCESS_COARSE_LOCATION

    private val permissionFineLocation = Manifest.permission.ACCESS_FINE_LOCATION

    private val permissionBluetoothScan = Manifest.permission.BLUETOOTH_SCAN

    private val permissionBluetoothConnect = Manifest.permission.BLUETOOTH_CONNECT

    private val permissionBluetoothAdvertise = Manifest.permission.BLUETOOTH_ADVERTISE

    private val locationPermissions = arrayOf(permissionCoarseLocation, permissionFineLocation)

    /**
     * On API 31 and later, scan and connect are appended to the two location permissions, giving
     * four; older versions request only the two location ones.
     */
    private val bluetoothPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            locationPermissions + arrayOf(permissionBluetoothScan, permissionBluetoothConnect)
        } else {
            locationPermissions
        }

    /**
     * registerForActivityResult must be called before the fragment is started, which is why the
     * launcher is a property initializer rather than being created inside onInitFastData.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { results ->
        if (PermissionUtils.hasPermissions(requireContext(), *bluetoothPermissions)) {
            viewModel.start()
        } else {
            // Each flag is true only when the result is explicitly false and
            // shouldShowRequestPermissionRationale returns false. A permission absent from the
            // results map yields null, which is not false, so its flag stays false.
            val coarseLocationDenied = results[permissionCoarseLocation] == false && !shouldShowRequestPermissionRationale(permissionCoarseLocation)
            val fineLocationDenied = results[permissionFineLocation] == false && !shouldShowRequestPermissionRationale(permissionFineLocation)
            val scanDenied = results[permissionBluetoothScan] == false && !shouldShowRequestPermissionRationale(permissionBluetoothScan)
            val connectDenied = results[permissionBluetoothConnect] == false && !shouldShowRequestPermissionRationale(permissionBluetoothConnect)
            val advertiseDenied = results[permissionBluetoothAdvertise] == false && !shouldShowRequestPermissionRationale(permissionBluetoothAdvertise)
            // If every refused permission can still show a rationale, no dialog appears and
            // scanning waits for the next availability emission.
            if (
                coarseLocationDenied || fineLocationDenied ||
                scanDenied || connectDenied || advertiseDenied
            ) {
                PermissionUtils.showPermissionDialog(
                    permissionDialog,
                    childFragmentManager
                )
            }
        }
    }

    /**
     * Lazy creation builds the dialog on the first qualifying denial and reuses the same instance
     * for every later one.
     */
    private val permissionDialog: BasePermissionDialog by lazy {
        PermissionUtils.createPermissionDialog(
            "需要相关权限才能连接蓝牙下控",
        )
    }
}
