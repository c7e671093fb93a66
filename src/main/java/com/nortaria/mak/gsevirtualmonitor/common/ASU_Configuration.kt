/*
 * Decodes hex-string frames into readable values: it classifies a frame by its length field, turns
 * fixed character ranges into scaled, formatted readings with units, maps a numeric control-mode
 * value to a mode name, and expands fault and warning bit fields into flag entries. Every method
 * is on the companion object and keeps no state between calls, so they can be called in any order.
 * Offsets, scaling factors, units, bit indexes and result keys come from ASU_Constants; the one
 * exception is engine run time, which GPU_Configuration derives from the whole frame.
 */
package com.nortaria.mak.gsevirtualmonitor.common

import android.util.Log
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.COMPARE_HIGH_LOW_VALUE
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.COMPARE_TRUE_FALSE_VALUE
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.CONTROL_MODES
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.CONTROL_MODES_VALUE
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.DATA_TYPE
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.DATA_TYPE_DATA_LENGTH
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.FAULT_COMPARE_WITH_VALUE
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.FAULT_SPLIT_UP_IN_DETAIL
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.SCALING_FACTOR
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.START_AND_END_DATA_LENGTH_FOR_TYPE
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.START_BYTE_END_BYTE_OF_FAULT
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.START_BYTE_END_BYTE_OF_PARAMETERS
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.UNITS
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants.WARNING_COMPARE_WITH_VALUE

/**
 * Holds no instance state; all behaviour is in the companion object, so callers never need an
 * instance.
 */
class ASU_Configuration {

    companion object {

        // Derives the command type from the data length field of the hex data
        fun getCommandTypeUsingHexValue(hexValue: String): String {

            // Strings of four characters or fewer skip classification. Longer ones must still
            // reach END_DATA_LENGTH, or substring throws StringIndexOutOfBoundsException.
            if (hexValue.length > 4) {

                // The field is compared as text, so the match is exact and case-sensitive; a
                // constant containing hex letters will not match a frame written in the other
                // letter case.
                val dataLength = hexValue.substring(START_AND_END_DATA_LENGTH_FOR_TYPE.START_DATA_LENGTH, START_AND_END_DATA_LENGTH_FOR_TYPE.END_DATA_LENGTH)

                // The first matching constant wins, so if two DATA_TYPE_DATA_LENGTH entries ever
                // shared a value, the later type could never be returned.
                if (dataLength == DATA_TYPE_DATA_LENGTH.PARAMETER) {
                    return DATA_TYPE.PARAMETER
                } else if (dataLength == DATA_TYPE_DATA_LENGTH.PING) {
                    return DATA_TYPE.PING
                } else if (dataLength == DATA_TYPE_DATA_LENGTH.CYCLE_SUMMARY) {
                    return DATA_TYPE.CYCLE_SUMMARY
                } else if (dataLength == DATA_TYPE_DATA_LENGTH.PRODUCT_INFO) {
                    return DATA_TYPE.PRODUCT_INFO
                } else if (dataLength == DATA_TYPE_DATA_LENGTH.FAULT_AND_WARNING) {
                    return DATA_TYPE.FAULT_AND_WARNING
                } else {
                    DATA_TYPE.UNKNOWN
                }

            }

            // Reached for input of four characters or fewer and whenever the length field matches
            // none of the five constants; callers get the literal "Unknown info" in both cases.
            return "Unknown info"

        }

        /**
         * Decodes a parameter frame into label-to-reading pairs keyed by
         * PARAMETER_SPLIT_UP_IN_DETAIL, kept in the order written below. Returns null for null or
         * empty input. A frame too short for any range makes substring throw instead of returning
         * a partial map, since nothing here catches it.
         */
        fun getParaMetersAsHashmapUsingHexValue(hexValue: String?): LinkedHashMap<String, String>? {

            // Created fresh on every call, so entries from an earlier frame never carry into this
            // one.
            val parameterMap: LinkedHashMap<String, String> = LinkedHashMap()

            hexValue?.let {

                if (hexValue.isNotEmpty()) {
                    parameterMap.clear()

                    // Every reading but run time follows one recipe: cut a fixed character range,
                    // convert it with Utils.convertHexaDecimalToDouble, multiply by its scaling
                    // factor, format to two decimals, append the unit. For example, a converted
                    // 250.0 with a factor of 0.1 gives 25.0, written "25.00" plus the unit.
                    // String.format uses the default locale, so some devices write a comma as the
                    // decimal separator.
                    parameterMap[PARAMETER_SPLIT_UP_IN_DETAIL.OIL_PRESSURE] = "${String.format("%1.2f", (Utils.convertHexaDecimalToDouble(hexValue.substring(START_BYTE_END_BYTE_OF_PARAMETERS.OIL_PRESSURE_START_BYTE, START_BYTE_END_BYTE_OF_PARAMETERS.OIL_PRESSURE_END_BYTE)) * SCALING_FACTOR.OIL_PRESSURE))}${UNITS.OIL_PRESSURE}"
                    parameterMap[PARAMETER_SPLIT_UP_IN_DETAIL.COOLANT_TEMPRATURE] = "${String.format("%1.2f", (Utils.convertHexaDecimalToDouble(hexValue.substring(START_BYTE_END_BYTE_OF_PARAMETERS.COOLANT_TEMPRATURE_START_BYTE, START_BYTE_END_BYTE_OF_PARAMETERS.COOLANT_TEMPRATURE_END_BYTE)) * SCALING_FACTOR.COOLANT_TEMPRATURE))}${UNITS.COOLANT_TEMPRATURE}"
                    parameterMap[PARAMETER_SPLIT_UP_IN_DETAIL.BATTERY_VOLTAGE] = "${String.format("%1.2f", (Utils.convertHexaDecimalToDouble(hexValue.substring(START_BYTE_END_BYTE_OF_PARAMETERS.BATTERY_VOLTAGE_START_BYTE, START_BYTE_END_BYTE_OF_PARAMETERS.BATTERY_VOLTAGE_END_BYTE)) * SCALING_FACTOR.BATTERY_VOLTAGE))}${UNITS.BATTERY_VOLTAGE}"
                    parameterMap[PARAMETER_SPLIT_UP_IN_DETAIL.FUEL_LEVEL] = "${String.format("%1.2f", (Utils.convertHexaDecimalToDouble(hexValue.substring(START_BYTE_END_BYTE_OF_PARAMETERS.FUEL_LEVEL_START_BYTE, START_BYTE_END_BYTE_OF_PARAMETERS.FUEL_LEVEL_END_BYTE)) * SCALING_FACTOR.FUEL_LEVEL))}${UNITS.FUEL_LEVEL}"
                    parameterMap[PARAMETER_SPLIT_UP_IN_DETAIL.ENGINE_SPEED] = "${String.format("%1.2f", (Utils.convertHexaDecimalToDouble(hexValue.substring(START_BYTE_END_BYTE_OF_PARAMETERS.ENGINE_SPEED_START_BYTE, START_BYTE_END_BYTE_OF_PARAMETERS.ENGINE_SPEED_END_BYTE)) * SCALING_FACTOR.ENGINE_SPEED))}${UNITS.ENGINE_SPEED}"
                    // The only reading not cut from a substring here: the whole frame goes to
                    // GPU_Configuration.getHoursFromMinDecimal and just the unit is appended, so
                    // its slicing and formatting live in that method.
                    parameterMap[PARAMETER_SPLIT_UP_IN_DETAIL.ENGINE_RUN_TIME] = GPU_Configuration.getHoursFromMinDecimal(hexValue) + UNITS.ENGINE_RUN_TIME
                    parameterMap[PARAMETER_SPLIT_UP_IN_DETAIL.FAULT_CODE] = "${String.format("%1.2f", (Utils.convertHexaDecimalToDouble(hexValue.substring(START_BYTE_END_BYTE_OF_PARAMETERS.FAULT_CODE_START_BYTE, START_BYTE_END_BYTE_OF_PARAMETERS.FAULT_CODE_END_BYTE)) * SCALING_FACTOR.FAULT_CODE))}${UNITS.FAULT_CODE}"
                    // Stored as a formatted number with its unit, not as a mode name;
                    // getControlModesUsingValue is what turns a plain number into a name.
                    parameterMap[PARAMETER_SPLIT_UP_IN_DETAIL.CONTROL_MODES] = "${String.format("%1.2f", (Utils.convertHexaDecimalToDouble(hexValue.substring(START_BYTE_END_BYTE_OF_PARAMETERS.CONTROL_MODES_START_BYTE, START_BYTE_END_BYTE_OF_PARAMETERS.CONTROL_MODES_END_BYTE)) * SCALING_FACTOR.CONTROL_MODES))}${UNITS.CONTROL_MODES}"
                    parameterMap[PARAMETER_SPLIT_UP_IN_DETAIL.FUEL_CONSUMPTION] = "${String.format("%1.2f", (Utils.convertHexaDecimalToDouble(hexValue.substring(START_BYTE_END_BYTE_OF_PARAMETERS.FUEL_CONSUMPTION_START_BYTE, START_BYTE_END_BYTE_OF_PARAMETERS.FUEL_CONSUMPTION_END_BYTE)) * SCALING_FACTOR.FUEL_CONSUMPTION))}${UNITS.FUEL_CONSUMPTION}"
                    parameterMap[PARAMETER_SPLIT_UP_IN_DETAIL.OUTPUT_PRESSURE] = "${String.format("%1.2f", (Utils.convertHexaDecimalToDouble(hexValue.substring(START_BYTE_END_BYTE_OF_PARAMETERS.OUTPUT_PRESSURE_START_BYTE, START_BYTE_END_BYTE_OF_PARAMETERS.OUTPUT_PRESSURE_END_BYTE)) * SCALING_FACTOR.OUTPUT_PRESSURE))}${UNITS.OUTPUT_PRESSURE}"
                    parameterMap[PARAMETER_SPLIT_UP_IN_DETAIL.OUTPUT_AIR_TEMPRATURE] = "${String.format("%1.2f", (Utils.convertHexaDecimalToDouble(hexValue.substring(START_BYTE_END_BYTE_OF_PARAMETERS.OUTPUT_AIR_TEMPRATURE_START_BYTE, START_BYTE_END_BYTE_OF_PARAMETERS.OUTPUT_AIR_TEMPRATURE_END_BYTE)) * SCALING_FACTOR.OUTPUT_AIR_TEMPRATURE))}${UNITS.OUTPUT_AIR_TEMPRATURE}"
                    parameterMap[PARAMETER_SPLIT_UP_IN_DETAIL.COMPRESSOR_OIL_PRESSURE] = "${String.format("%1.2f", (Utils.convertHexaDecimalToDouble(hexValue.substring(START_BYTE_END_BYTE_OF_PARAMETERS.COMPRESSOR_OIL_PRESSURE_START_BYTE, START_BYTE_END_BYTE_OF_PARAMETERS.COMPRESSOR_OIL_PRESSURE_END_BYTE)) * SCALING_FACTOR.COMPRESSOR_OIL_PRESSURE))}${UNITS.COMPRESSOR_OIL_PRESSURE}"
                    parameterMap[PARAMETER_SPLIT_UP_IN_DETAIL.COMPRESSOR_OIL_TEMPRATURE] = "${String.format("%1.2f", (Utils.convertHexaDecimalToDouble(hexValue.substring(START_BYTE_END_BYTE_OF_PARAMETERS.COMPRESSOR_OIL_TEMPRATURE_START_BYTE, START_BYTE_END_BYTE_OF_PARAMETERS.COMPRESSOR_OIL_TEMPRATURE_END_BYTE)) * SCALING_FACTOR.COMPRESSOR_OIL_TEMPRATURE))}${UNITS.COMPRESSOR_OIL_TEMPRATURE}"
                    parameterMap[PARAMETER_SPLIT_UP_IN_DETAIL.OUTPUT_HOSE_SELECTION] = "${String.format("%1.2f", (Utils.convertHexaDecimalToDouble(hexValue.substring(START_BYTE_END_BYTE_OF_PARAMETERS.OUTPUT_HOSE_SELECTION_START_BYTE, START_BYTE_END_BYTE_OF_PARAMETERS.OUTPUT_HOSE_SELECTION_END_BYTE)) * SCALING_FACTOR.OUTPUT_HOSE_SELECTION))}${UNITS.OUTPUT_HOSE_SELECTION}"

                    // Reached only after all fourteen assignments, so a returned map is never
                    // partial.
                    return parameterMap
                }
            }

            // Null stands for both null and empty input; the result does not tell them apart.
            return null
        }


        fun getControlModesUsingValue(value: String): String {

            // Default when the value equals neither the IDLE nor the ACP constant, so any
            // unrecognised number yields CONTROL_MODE_AST.
            var controlMode = CONTROL_MODES.CONTROL_MODE_AST

            // Exact Double equality: a value differing by any fraction falls through to the
            // default.
            if (value.toDouble() == CONTROL_MODES_VALUE.CONTROL_MODE_IDLE) {
                controlMode = CONTROL_MODES.CONTROL_MODE_IDLE
            } else if (value.toDouble() == CONTROL_MODES_VALUE.CONTROL_MODE_ACP) {
                controlMode = CONTROL_MODES.CONTROL_MODE_ACP
            }

            return controlMode

        }


        /**
         * Builds a map holding a "FAULT" marker, one TRUE entry per set fault bit, a "Warning"
         * marker, then one TRUE entry per set warning bit. Cleared bits add nothing, so a missing
         * key means the condition is inactive. Returns null for null or empty input.
         */
        fun getFaultAndWarningAsHashmapUsingHexValue(hexValue: String?): LinkedHashMap<String, String>? {

            // to get the FAULT AND WARNING AS HASHMAP OBJECT

            val faultAndWarningMap: LinkedHashMap<String, String> = LinkedHashMap()

            hexValue?.let {
                if (hexValue.isNotEmpty()) {

                    // The frame must reach the end of both START_BYTE_END_BYTE_OF_FAULT ranges or
                    // substring throws. Each field goes through its own Utils converter, and only
                    // the resulting digit strings are read below.
                    val warningAlaramHexValue = hexValue.substring(START_BYTE_END_BYTE_OF_FAULT.FAULT_AND_WARNING_ALARM_START_BYTE, START_BYTE_END_BYTE_OF_FAULT.FAULT_AND_WARNING_ALARM_END_BYTE)
                    val warningBinaryString: String = Utils.convertWarningHexaDecimalToBinaryForASUAndACU(warningAlaramHexValue)

                    val faultHexValue = hexValue.substring(START_BYTE_END_BYTE_OF_FAULT.FAULT_AND_WARNING_FAULT_START_BYTE, START_BYTE_END_BYTE_OF_FAULT.FAULT_AND_WARNING_FAULT_END_BYTE)
                    val faultBinaryString: String = Utils.convertFaultHexaDecimalToBinaryForASU(faultHexValue)

                    // Empty-valued marker; with insertion order kept, it heads the fault flags
                    // when a caller iterates the entries.
                    faultAndWarningMap["FAULT"] = ""

                    // count is the zero-based position of the current digit, counted from the
                    // left, matched against the FAULT_COMPARE_WITH_VALUE indexes.
                    var count = 0
                    for (digit: Char in faultBinaryString) {

                        // The else-if chain lets each position set at most one flag and skips
                        // positions no constant names. With the digit string "010", only position
                        // 1 can add an entry, and only if some constant equals 1 and that digit
                        // matches HIGH.
                        if (count == FAULT_COMPARE_WITH_VALUE.LOW_ENGINE_OIL_PRESSURE) {

                            // HIGH is compared through toString, so the test is textual and holds
                            // whatever type the constant has, as long as it renders as the digit
                            // the converter emits.
                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.LOW_ENGINE_OIL_PRESSURE] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.HIGH_COOLANT_TEMPRATURE) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.HIGH_COOLANT_TEMPRATURE] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.LOW_COOLANT_LEVEL) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.LOW_COOLANT_LEVEL] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.UNDER_SPEED) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.UNDER_SPEED] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.OVER_SPEED) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.OVER_SPEED] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.COMMUNICATION_FAIL) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.COMMUNICATION_FAIL] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.LOW_FUEL_LEVEL) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.LOW_FUEL_LEVEL] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.LOW_COMPRESSOR_OIL_PRESSURE) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.LOW_COMPRESSOR_OIL_PRESSURE] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.HIGH_COMPRESSOR_OIL_TEMPRATURE) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.HIGH_COMPRESSOR_OIL_TEMPRATURE] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.HIGH_DISCHARGE_AIR_TEMPRATURE) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.HIGH_DISCHARGE_AIR_TEMPRATURE] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.P_I_SIGNAL_LOST) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.P_I_SIGNAL_LOST] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.UNDER_VOLTAGE) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.UNDER_VOLTAGE] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.OVER_VOLTAGE) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.OVER_VOLTAGE] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.UNDER_FREQUENCY) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.UNDER_FREQUENCY] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.OVER_FREQUENCY) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.OVER_FREQUENCY] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.OVER_LOAD) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.OVER_LOAD] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == FAULT_COMPARE_WITH_VALUE.PHASE_REVERSE) {

                            if (digit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.PHASE_REVERSE] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        }

                        // Incremented for every digit after the checks, so positions stay aligned
                        // even when no flag is set; each digit is also logged at error level.
                        count++

                        Log.e("error", digit.toString())
                    }

                    faultAndWarningMap["Warning"] = ""

                    // Reset so warning positions count from zero again, independent of the fault
                    // string's length.
                    count = 0
                    for (warningDigit: Char in warningBinaryString) {

                        // Same index-matching scheme as the fault loop, against
                        // WARNING_COMPARE_WITH_VALUE, checking four positions.
                        if (count == WARNING_COMPARE_WITH_VALUE.LOW_FUEL) {

                            if (warningDigit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                // Writes the same key as the fault LOW_FUEL_LEVEL flag. A
                                // LinkedHashMap keeps an existing key at its first position, so if
                                // the fault bit was set, the entry stays before the "Warning"
                                // marker and no second entry appears.
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.LOW_FUEL_LEVEL] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == WARNING_COMPARE_WITH_VALUE.ENGINE_AIR_FILTER_CLOG) {

                            if (warningDigit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.ENGINE_AIR_FILTER_CLOG] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == WARNING_COMPARE_WITH_VALUE.COMPRESSOR_AIR_FILTER_CLOG) {

                            if (warningDigit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.COMPRESSOR_AIR_FILTER_CLOG] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        } else if (count == WARNING_COMPARE_WITH_VALUE.CHARGE_FAIL) {

                            if (warningDigit.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                                faultAndWarningMap[FAULT_SPLIT_UP_IN_DETAIL.CHARGE_FAIL] = COMPARE_TRUE_FALSE_VALUE.TRUE
                            }

                        }
                        count++
                    }

                    // Both markers are always present here, so the map is never empty even when no
                    // bit is set.
                    return faultAndWarningMap

                }
            }

            // Null covers only null or empty input; a frame with no active bits still returns the
            // two markers.
            return null
        }

    }


}
