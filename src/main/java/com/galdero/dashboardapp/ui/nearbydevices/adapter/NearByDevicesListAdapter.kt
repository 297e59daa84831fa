/*
 * Backs a list of nearby SmartDevice rows, one per device, with a click callback on each row's two
 * executive text views. updateArrayListData swaps the whole backing list in one batch and then
 * notifies the list once. getView builds each row from scratch and fills it with localized label
 * and value pairs from SpannableUtils.getBoldNormalText. Which fields a row gets depends on the
 * device kind; the battery and door helpers fill their part of the row. Both public entry points
 * are @Synchronized on the adapter, and they share the binding field, which each getView call
 * overwrites.
 */
package com.galdero.dashboardapp.ui.nearbydevices.adapter

import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.zendeto.androidlelibrary.ble.SmartDevice
import com.zendeto.androidlelibrary.ble.SmartDeviceType
import com.galdero.dashboardapp.R
import com.galdero.dashboardapp.databinding.ListitemDevicesBinding
import com.galdero.dashboardapp.localization.Language
import com.galdero.dashboardapp.ui.nearbydevices.listener.DeviceSelectCallback
import com.galdero.dashboardapp.utils.SpannableUtils
import java.util.Date

/**
 * When language is null, every label lookup below yields null, so the let blocks are skipped and
 * each TextView is given null text.
 */
class NearByDevicesListAdapter(
    context: Context, val language: Language?,
    resource: Int,
    objects: List<SmartDevice>,
    deviceSelectCallback: DeviceSelectCallback
) : ArrayAdapter<SmartDevice>(context, resource, objects) {

    private val deviceSelectCallback: DeviceSelectCallback
    /**
     * Holds only the most recently inflated row. The helper methods take their own binding
     * parameter, which shadows this field.
     */
    private lateinit var binding: ListitemDevicesBinding

    init {
        this.deviceSelectCallback = deviceSelectCallback
    }

    @Synchronized
    fun updateArrayListData(arrayListSmartDevice: List<SmartDevice>?) {
        try {
            // Turns off automatic notification so that clear and addAll don't each redraw the
            // list; one notifyDataSetChanged at the end covers both.
            setNotifyOnChange(false)
            clear()
            // If the input is null or empty, the adapter is left cleared, and the list shows no
            // rows after the notify.
            if (arrayListSmartDevice != null && !arrayListSmartDevice.isEmpty()) {
                addAll(arrayListSmartDevice)
            }
            setNotifyOnChange(true)
            notifyDataSetChanged()
        } catch (e: Exception) {
            // Any exception is printed and swallowed, so callers never see a failure here.
            e.printStackTrace()
        }
    }

    @Synchronized
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is never reused, so every call inflates a fresh row, and any field not set
        // below keeps the layout's default.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.listitem_devices, parent, false
        )

        // Each label comes from language under its K key, with the matching V value passed as the
        // second argument.
        binding.txtExecutiveDetails.setText(language?.get(Language.K.ExecutiveDetails, Language.V.ExecutiveDetails))
        binding.txtExecutiveDetails.setOnClickListener {
            // getItem(position) runs when the click happens, so the callback gets whatever item
            // sits at that position in the list at that time.
            deviceSelectCallback.onExecutiveDetailsClick(getItem(position), position)
        }

        binding.txtExecutiveSummary.setText(language?.get(Language.K.ExecutiveSummary, Language.V.ExecutiveSummary))
        binding.txtExecutiveSummary.setOnClickListener {
            deviceSelectCallback.onExecutiveSummaryClick(getItem(position), position)
        }

        val item = getItem(position)
        // Assumes the list always supplies a valid item for the position; a null item throws here.
        val name = item!!.name
        // TextUtils.isEmpty counts null as empty, so a null or blank name gives an empty title.
        if (!TextUtils.isEmpty(name)) {
            binding.txtDeviceName.setText(name)
        } else {
            binding.txtDeviceName.setText("")
        }

        // hideView has an empty body, so this call changes nothing in the row.
        hideView(binding)

        // Deep-Sleep
        if (item.isBitField3Supported) {
            binding.txtDeepSleep.setVisibility(View.VISIBLE)
            // The deep-sleep line is shown only when bit field 3 is supported; its value is the
            // localized Yes or No.
            if (item.isInDeepSleep) {
                binding.txtDeepSleep.setText(
                    language?.get(Language.K.DeepSleep, Language.V.DeepSleep)
                        ?.let {
                            SpannableUtils.getBoldNormalText(
                                context, it, (
                                        language?.get(Language.K.Yes, Language.V.Yes))!!
                            )
                        }
                )
            } else {
                binding.txtDeepSleep.setText(
                    language?.get(Language.K.DeepSleep, Language.V.DeepSleep)
                        ?.let {
                            SpannableUtils.getBoldNormalText(
                                context,
                                it,
                                (language?.get(Language.K.No, Language.V.No))!!
                            )
                        }
                )

            }
        }

        //Serial Number
        binding.txtDeviceSerial.setText(
            language?.get(Language.K.SerialNumber, Language.V.SerialNumber)?.let {
                SpannableUtils.getBoldNormalText(
                    context,
                    it,
                    item.serialNumber
                )
            }
        )

        //Type
        val deviceType = language?.get(Language.K.DeviceType, Language.V.DeviceType)?.let {
            // A null or empty type name falls back to the literal "Unknown", which is not looked
            // up in language.
            SpannableUtils.getBoldNormalText(
                context,
                it,
                if (!TextUtils.isEmpty(item.deviceTypeName)) item.deviceTypeName else "Unknown"
            )
        }
        binding.txtDeviceType.setText(deviceType)

        // Only the first matching branch runs, so a device flagged both as a beacon and a tag gets
        // only the beacon battery line. Types matched by no branch get an empty door status.
        if (item.isSmartBEACON) {
            setBatteryStatus(binding, item)
        } else if (item.isSmartTAG || item.isSmartTagAon) {
            //FW
            if (item.isFirmwareVersionSupported) {
                binding.txtDeviceFW.setText(
                    language?.get(Language.K.Firmware, Language.V.Firmware)?.let {
                        SpannableUtils.getBoldNormalText(
                            context, it,
                            item.firmwareVersion.toString()
                        )
                    }
                )
            }
            //Temp
            if (item.isTemperatureSupported) {
                binding.txtDeviceTemp.setText(
                    language?.get(Language.K.Temperature, Language.V.Temperature)
                        ?.let {
                            // The value is the raw temperature followed by the celsius string
                            // resource, read from the row's own context.
                            SpannableUtils.getBoldNormalText(
                                context, it,
                                "" + item
                                    .temperature + binding.root.context.resources.getString(R.string.celsius)
                            )
                        }
                )
            }
            // The light line appears only in the tag branch, and getLightStatus turns the raw
            // reading into On or Off.
            if (item.isLightStatusSupported) {
                //Light status
                binding.txtDeviceLight.text = language?.get(
                    Language.K.Light, Language.V.Light
                )?.let {
                    SpannableUtils.getBoldNormalText(
                        context, it,
                        getLightStatus(item)
                    )
                }
            }
            // Tags get both battery and door lines after the optional firmware, temperature and
            // light lines.
            setBatteryStatus(binding, item)
            setDoorEvents(binding, item)
        } else if (item.isSmartVISION) {
            setBatteryStatus(binding, item)
            setDoorEvents(binding, item)
        } else if (item.isSmartHUB) {
            setDoorEvents(binding, item)
        } else if (item.bleType == SmartDevice.BLETYPE.SMART_DEVICE) {
            setDoorEvents(binding, item)
        } else {
            binding.txtDoorStatus.setText("")
        }

        //Updated On
        binding.txtUpdatedOn.setText(
            language?.get(Language.K.UpdatedOn, Language.V.UpdatedOn)?.let {
                SpannableUtils.getBoldNormalText(
                    context,
                    it,
                    DateFormat.format("yyyy-MM-dd HH:mm:ss", Date(item.timestamp)).toString()
                )
            }
        )
        //MAC Address
        binding.txtDeviceMAC.setText(
            language?.get(Language.K.MAC, Language.V.MAC)
                ?.let {
                    SpannableUtils.getBoldNormalText(
                        context, it,
                        item.address
                    )
                }
        )


        return binding.root
    }

    /**
     * For tags and tag AON, a raw reading from 0 to 100 means Off, so 100 gives Off and 101 or -1
     * gives On. For vision devices the Off range is 0 to 5, so 6 gives On. Any other type gets an
     * empty string.
     */
    private fun getLightStatus(smartDevice: SmartDevice): String {
        var lightStatus = ""
        if (smartDevice.smartDeviceTypeId == SmartDeviceType.SmartTagAON.smartDeviceTypeId
            || SmartDeviceType.isSmartTag(smartDevice.smartDeviceType)
        ) {
            lightStatus =
                if (smartDevice.lightStatus >= 0 && smartDevice.lightStatus < 101) {
                    language?.get(Language.K.Off, Language.V.Off).toString()
                } else {
                    language?.get(Language.K.On, Language.V.On).toString()
                }
        } else if (SmartDeviceType.isSmartVision(smartDevice.smartDeviceTypeId)) {
            lightStatus =
                if (smartDevice.lightStatus >= 0 && smartDevice.lightStatus < 6) {
                    language?.get(Language.K.Off, Language.V.Off).toString()
                } else {
                    language?.get(Language.K.On, Language.V.On).toString()
                }
        }
        return lightStatus
    }

    /**
     * A disabled battery status clears the text. Otherwise the level is followed by a percent
     * sign, so a level of 85 shows as 85%.
     */
    private fun setBatteryStatus(binding: ListitemDevicesBinding, smartDevice: SmartDevice) {
        if (smartDevice.isBatteryStatusEnable) {
            //Battery Level
            binding.txtBatteryLevel.setText(
                language?.get(Language.K.BatteryLevel, Language.V.BatteryLevel)?.let {
                    SpannableUtils.getBoldNormalText(
                        context,
                        it,
                        smartDevice.batteryLevel.toString() + "%"

                    )
                }
            )
        } else {
            binding.txtBatteryLevel.setText("")
        }
    }

    private fun setDoorEvents(binding: ListitemDevicesBinding, smartDevice: SmartDevice) {
        // Both branches set the same text, so the value depends only on isDoorOpen: the localized
        // Open label when the door is open, otherwise the Close label.
        if (smartDevice.isMultiDoorEnable) {
            if (smartDevice.isDoorOpen) {
                binding.txtDoorStatus.setText(
                    language?.get(Language.K.Door, Language.V.Door)
                        ?.let {
                            SpannableUtils.getBoldNormalText(
                                context, it,
                                (language?.get(Language.K.Open, Language.V.Open))!!
                            )
                        }
                )
            } else {
                binding.txtDoorStatus.setText(
                    language?.get(Language.K.Door, Language.V.Door)
                        ?.let {
                            SpannableUtils.getBoldNormalText(
                                context, it,
                                (language?.get(Language.K.Close, Language.V.Close))!!
                            )
                        }
                )
            }
        } else {
            if (smartDevice.isDoorOpen) {
                binding.txtDoorStatus.setText(
                    language?.get(Language.K.Door, Language.V.Door)
                        ?.let {
                            SpannableUtils.getBoldNormalText(
                                context, it,
                                (language?.get(Language.K.Open, Language.V.Open))!!
                            )
                        }
                )
            } else {
                binding.txtDoorStatus.setText(
                    language?.get(Language.K.Door, Language.V.Door)
                        ?.let {
                            SpannableUtils.getBoldNormalText(
                                context, it,
                                (language?.get(Language.K.Close, Language.V.Close))!!
                            )
                        }
                )
            }
        }
        // Hub rows have their door text cleared after it was set, so a hub row always shows an
        // empty door status even though getView sends hubs here.
        if (smartDevice.isSmartHUB) {
            binding.txtDoorStatus.text = ""
        }
    }

    private fun hideView(binding: ListitemDevicesBinding) {
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so ids change whenever updateArrayListData reorders or
        // replaces the devices.
        return position.toLong()
    }
}
