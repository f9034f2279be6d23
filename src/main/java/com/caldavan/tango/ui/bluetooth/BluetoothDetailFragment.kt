/*
 * Screen for one bike's Bluetooth link. The MAC read from the arguments is handed to the view
 * model when it is built, and each button forwards to one of its commands. Four view model flows
 * are collected in the view lifecycle scope to fill the status, device info and ride data texts. A
 * null emission blanks the matching texts.
 */
package com.caldavan.tango.ui.bluetooth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.caldavan.tango.R
import com.caldavan.tango.BR
import com.caldavan.tango.databinding.FragmentBluetoothDetailBinding
import com.cydefen.lib_mvvm.base.BaseFragment
import kotlinx.coroutines.launch

/**
 * One bike found by ScanBluetoothFragment, by the MAC under "mac_address": creating the model
 * connects to it; the page shows the link state, device info and ride data, and sends the sport,
 * resistance and disconnect commands.
 */
class BluetoothDetailFragment : BaseFragment<FragmentBluetoothDetailBinding, DetailViewModelNew>() {

    private val ARG_MAC_ADDRESS = "mac_address"

    /**
     * Empty string when the arguments or the key are missing, and the view model is then built
     * with that empty MAC.
     */
    private val macAddress: String by lazy { arguments?.getString(ARG_MAC_ADDRESS) ?: "" }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_bluetooth_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): DetailViewModelNew {
        // Built directly with the application and the MAC, which reaches the model unchanged even
        // when blank.
        return DetailViewModelNew(requireActivity().application, macAddress)
    }

    override fun initViews() {
        binding.tvMacName.text = macAddress
        binding.btnDisconnectBle.setOnClickListener { viewModel.stopConnect() }
        binding.btnStart.setOnClickListener { viewModel.startSport() }
        binding.btnPause.setOnClickListener { viewModel.pauseSport() }
        binding.btnStop.setOnClickListener { viewModel.stopSport() }
        binding.btnResistanceSet.setOnClickListener {
            // Empty or non-numeric input is dropped silently; "12" is sent as level 12 with no
            // range check here.
            binding.etResistance.text.toString().toIntOrNull()?.let { viewModel.updateResistanceLevel(it) }
        }
    }

    override fun initViewObservable() {
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed and
        // never touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { binding.tvBluetoothStatus.text = it?.toString() ?: "" }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deviceInfo.collect {
                // A null info makes every field null, which clears all seven texts.
                binding.tvManufacturerName.text = it?.manufacturerName
                binding.tvModelName.text = it?.modelNumber
                binding.tvSerialName.text = it?.serialNumber
                binding.tvHardwareVersion.text = it?.hardwareRev
                binding.tvFirmwareVersion.text = it?.firmwareRev
                binding.tvSoftwareVersion.text = it?.softwareRev
                binding.tvSystemId.text = it?.systemId
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.indoorBikeData.collect {
                binding.tvCadence.text = it?.instantCadence?.toString() ?: ""
                binding.tvResistance.text = it?.resistanceLevel?.toString() ?: ""
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.machineStatus.collect { binding.tvDeviceStatus.text = it?.toString() ?: "" }
        }
    }
}
