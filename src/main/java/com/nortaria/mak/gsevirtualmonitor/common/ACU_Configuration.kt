/*
 * Turns raw hexadecimal frame text into display values. One function classifies a frame by cutting
 * a fixed slice out of it and comparing that slice with the DATA_TYPE_DATA_LENGTH codes. Another
 * cuts a parameter frame into fixed character ranges, then converts and scales each range and
 * stores it as formatted text with its unit. The third expands the alarm and fault slices into bit
 * strings and records each high bit as a true flag. The functions share no state: each builds its
 * result only from the string it is given, and slice positions, scale factors, units and bit
 * positions all come from ACU_Constants and Constants.
 */
package com.nortaria.mak.gsevirtualmonitor.common

import android.util.Log
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Constants.COMPARE_HIGH_LOW_VALUE
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Constants.COMPARE_TRUE_FALSE_VALUE
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Constants.DATA_TYPE_DATA_LENGTH
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Constants.FAULT_COMPARE_WITH_VALUE
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Constants.FAULT_SPLIT_UP_IN_DETAIL
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Constants.SCALING_FACTOR
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Constants.START_BYTE_END_BYTE_OF_FAULT
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Constants.START_BYTE_END_BYTE_OF_PARAMETERS
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Constants.UNITS
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Constants.WARNING_COMPARE_WITH_VALUE
import com.nortaria.mak.gsevirtualmonitor.common.Constants.DATA_TYPE
import com.nortaria.mak.gsevirtualmonitor.common.Constants.START_AND_END_DATA_LENGTH_FOR_TYPE

/**
 * Holds no instance state; all behaviour sits in the companion object, so callers use
 * ACU_Configuration.functionName without constructing anything.
 */
class ACU_Configuration {

    /**
     * Each function here creates its own LinkedHashMap per call, so results from separate calls
     * never share entries and no data inside this class is shared between callers.
     */
    companion object {
        /**
         * Returns a DATA_TYPE label for a recognised frame, and the first matching code in the
         * if-chain wins. If two DATA_TYPE_DATA_LENGTH codes were equal, the later one could never
         * be returned. The comparison is exact string equality, so letter case in the hex text
         * must match the stored codes; for example, a slice reading "0a" would not match a code
         * written "0A".
         */
        fun getCommandTypeUsingHexValue(hexValue: String): String {
            // Only five characters are required before slicing. substring still throws
            // StringIndexOutOfBoundsException if END_DATA_LENGTH is larger than the string length,
            // so a short input only works when both constants lie inside it.
            if (hexValue.length > 4) {
                // The slice runs from START_DATA_LENGTH inclusive to END_DATA_LENGTH exclusive.
                // Positions are counted in characters of the hex text rather than in decoded
                // bytes, so each byte of the frame takes two positions.
                val subHexString = hexValue.substring(
                    START_AND_END_DATA_LENGTH_FOR_TYPE.START_DATA_LENGTH,
                    START_AND_END_DATA_LENGTH_FOR_TYPE.END_DATA_LENGTH
                )
                if (subHexString == DATA_TYPE_DATA_LENGTH.PARAMETER) {
                    return DATA_TYPE.PARAMETER
                } else if (subHexString == DATA_TYPE_DATA_LENGTH.PING) {
                    return DATA_TYPE.PING
                } else if (subHexString == DATA_TYPE_DATA_LENGTH.CYCLE_SUMMARY) {
                    return DATA_TYPE.CYCLE_SUMMARY
                } else if (subHexString == DATA_TYPE_DATA_LENGTH.PRODUCT_INFO) {
                    return DATA_TYPE.PRODUCT_INFO
                } else if (subHexString == DATA_TYPE_DATA_LENGTH.FAULT_AND_WARNING) {
                    return DATA_TYPE.FAULT_AND_WARNING
                } else {
                    DATA_TYPE.UNKNOWN
                }

            }
            // Inputs of four characters or fewer come straight here without any slice being taken,
            // and they get this literal text rather than a value read from DATA_TYPE.
            return "Unknown info"
        }

        /**
         * Returns null when hexValue is null or empty; otherwise it returns a map from each
         * PARAMETER_SPLIT_UP_IN_DETAIL label to its reading as text. Every slice must lie inside
         * the string. A frame that is non-empty but shorter than the largest END_BYTE constant
         * makes substring throw StringIndexOutOfBoundsException. Nothing here catches that
         * exception, so it leaves this function and the partly built local map is dropped.
         */
        fun getParaMetersAsHashmapUsingHexValue(hexValue: String?): LinkedHashMap<String, String>? {
            // A LinkedHashMap keeps entries in the order of the put calls below, so iteration
            // order follows the order of these statements; moving a block changes where its
            // reading appears.
            val stringHashMapObject = LinkedHashMap<String, String>()
            // hexValue?.isEmpty() == false is true only for a non-null, non-empty string. Null
            // yields null and an empty string yields true, and both skip to return null. Inside
            // the block Kotlin smart-casts hexValue to non-null, which is why substring is called
            // without a safe-call operator.
            if (hexValue?.isEmpty() == false) {
                stringHashMapObject?.clear()
                // Each reading follows the same pipeline. It cuts the character range, converts it
                // with Utils.convertHexaDecimalToDouble, multiplies by its SCALING_FACTOR entry,
                // formats with "%1.2f" (always two decimals, width at least one) and appends the
                // UNITS text. For example, a converted value of 1234.0 with a factor of 0.01 gives
                // 12.34, stored as "12.34" followed by the unit. String.format here uses the
                // default locale, so on a device set to a comma-decimal locale the same reading
                // becomes "12,34".
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.OIL_PRESSURE,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.OIL_PRESSURE_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.OIL_PRESSURE_END_BYTE
                            )
                        ) * SCALING_FACTOR.OIL_PRESSURE
                    ) + UNITS.OIL_PRESSURE
                )
                // Coolant temperature uses its own start and end constants. Ranges are independent
                // of each other, and nothing here checks whether two readings overlap or leave
                // gaps in the frame.
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.COOLANT_TEMPRATURE,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.COOLANT_TEMPRATURE_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.COOLANT_TEMPRATURE_END_BYTE
                            )
                        ) * SCALING_FACTOR.COOLANT_TEMPRATURE
                    ) + UNITS.COOLANT_TEMPRATURE
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.BATTERY_VOLTAGE,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.BATTERY_VOLTAGE_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.BATTERY_VOLTAGE_END_BYTE
                            )
                        ) * SCALING_FACTOR.BATTERY_VOLTAGE
                    ) + UNITS.BATTERY_VOLTAGE
                )
                // A scaling factor of 1 would leave the converted value unchanged apart from
                // formatting; for example, 75.0 becomes "75.00" before the unit is appended.
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.FUEL_LEVEL,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.FUEL_LEVEL_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.FUEL_LEVEL_END_BYTE
                            )
                        ) * SCALING_FACTOR.FUEL_LEVEL
                    ) + UNITS.FUEL_LEVEL
                )
                // Engine speed goes through the same two-decimal formatting, so a whole-number
                // speed still carries decimals; for example, a scaled 1500.0 is stored as
                // "1500.00" plus the unit.
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.ENGINE_SPEED,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.ENGINE_SPEED_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.ENGINE_SPEED_END_BYTE
                            )
                        ) * SCALING_FACTOR.ENGINE_SPEED
                    ) + UNITS.ENGINE_SPEED
                )
                // Run time is the one entry not built from a slice here. The whole hexValue is
                // passed to GPU_Configuration.getHoursFromMinDecimal and its returned text is used
                // as it is. This function applies no scaling factor and no "%1.2f" format to it
                // and only appends the unit.
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.ENGINE_RUN_TIME,
                    GPU_Configuration.getHoursFromMinDecimal(hexValue) + UNITS.ENGINE_RUN_TIME
                )
                // The fault code is handled like a measurement, so it is scaled and shown with two
                // decimals; a code that converts to 7.0 with a factor of 1 appears as "7.00" plus
                // its unit.
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.FAULT_CODE,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.FAULT_CODE_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.FAULT_CODE_END_BYTE
                            )
                        ) * SCALING_FACTOR.FAULT_CODE
                    ) + UNITS.FAULT_CODE
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.CONTROL_MODES,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.CONTROL_MODES_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.CONTROL_MODES_END_BYTE
                            )
                        ) * SCALING_FACTOR.CONTROL_MODES
                    ) + UNITS.CONTROL_MODES
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.FUEL_CONSUMPTION,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.FUEL_CONSUMPTION_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.FUEL_CONSUMPTION_END_BYTE
                            )
                        ) * SCALING_FACTOR.FUEL_CONSUMPTION
                    ) + UNITS.FUEL_CONSUMPTION
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.GEN_FREQUENCY,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_FREQUENCY_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_FREQUENCY_END_BYTE
                            )
                        ) * SCALING_FACTOR.GEN_FREQUENCY
                    ) + UNITS.GEN_FREQUENCY
                )
                // The phase voltages and the currents after them each read a separate slice. The
                // L1, L2, L3 and N keys are distinct, so every phase keeps its own entry.
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.GEN_L1_V,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_L1_V_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_L1_V_END_BYTE
                            )
                        ) * SCALING_FACTOR.GEN_L1_V
                    ) + UNITS.GEN_L1_V
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.GEN_L2_V,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_L2_V_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_L2_V_END_BYTE
                            )
                        ) * SCALING_FACTOR.GEN_L2_V
                    ) + UNITS.GEN_L2_V
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.GEN_L3_V,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_L3_V_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_L3_V_END_BYTE
                            )
                        ) * SCALING_FACTOR.GEN_L3_V
                    ) + UNITS.GEN_L3_V
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.GEN_L1_C,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_L1_C_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_L1_C_END_BYTE
                            )
                        ) * SCALING_FACTOR.GEN_L1_C
                    ) + UNITS.GEN_L1_C
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.GEN_L2_C,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_L2_C_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_L2_C_END_BYTE
                            )
                        ) * SCALING_FACTOR.GEN_L2_C
                    ) + UNITS.GEN_L2_C
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.GEN_L3_C,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_L3_C_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_L3_C_END_BYTE
                            )
                        ) * SCALING_FACTOR.GEN_L3_C
                    ) + UNITS.GEN_L3_C
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.GEN_N_C,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_N_C_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.GEN_N_C_END_BYTE
                            )
                        ) * SCALING_FACTOR.GEN_N_C
                    ) + UNITS.GEN_N_C
                )
                // When the scaled value has a third decimal, the formatter rounds it half-up to
                // two places; for example, 0.856 becomes "0.86" and 0.854 becomes "0.85".
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.POWER_FACTOR,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.POWER_FACTOR_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.POWER_FACTOR_END_BYTE
                            )
                        ) * SCALING_FACTOR.POWER_FACTOR
                    ) + UNITS.POWER_FACTOR
                )
                // The six System 1 readings starting here and the six System 2 readings further
                // down form matching groups. Each group has its own start and end constants, so a
                // new field meant for both systems needs its constants and a put in each group.
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.SYSTEM_1_SUCTION_PRESSURE,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_1_SUCTION_PRESSURE_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_1_SUCTION_PRESSURE_END_BYTE
                            )
                        ) * SCALING_FACTOR.SYSTEM_1_SUCTION_PRESSURE
                    ) + UNITS.SYSTEM_1_SUCTION_PRESSURE
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.SYSTEM_1_DISCHARGE_PRESSURE,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_1_DISCHARGE_PRESSURE_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_1_DISCHARGE_PRESSURE_END_BYTE
                            )
                        ) * SCALING_FACTOR.SYSTEM_1_DISCHARGE_PRESSURE
                    ) + UNITS.SYSTEM_1_DISCHARGE_PRESSURE
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.SYSTEM_1_COND_OUTLET_PRESSURE,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_1_COND_OUTLET_PRESSURE_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_1_COND_OUTLET_PRESSURE_END_BYTE
                            )
                        ) * SCALING_FACTOR.SYSTEM_1_COND_OUTLET_PRESSURE
                    ) + UNITS.SYSTEM_1_COND_OUTLET_PRESSURE
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.SYSTEM_1_COND_OUTLET_TEMP,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_1_COND_OUTLET_TEMP_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_1_COND_OUTLET_TEMP_END_BYTE
                            )
                        ) * SCALING_FACTOR.SYSTEM_1_COND_OUTLET_TEMP
                    ) + UNITS.SYSTEM_1_COND_OUTLET_TEMP
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.SYSTEM_1_OUTPUT_AIR_TEMP,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_1_OUTPUT_AIR_TEMP_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_1_OUTPUT_AIR_TEMP_END_BYTE
                            )
                        ) * SCALING_FACTOR.SYSTEM_1_OUTPUT_AIR_TEMP
                    ) + UNITS.SYSTEM_1_OUTPUT_AIR_TEMP
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.SYSTEM_1_OUTPUT_AIR_PRESSURE,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_1_OUTPUT_AIR_PRESSURE_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_1_OUTPUT_AIR_PRESSURE_END_BYTE
                            )
                        ) * SCALING_FACTOR.SYSTEM_1_OUTPUT_AIR_PRESSURE
                    ) + UNITS.SYSTEM_1_OUTPUT_AIR_PRESSURE
                )
                // System 2 begins here. Its keys differ from System 1 only by the number in the
                // name, so a copied block that kept a SYSTEM_1 key would overwrite the System 1
                // entry instead of adding a new one.
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.SYSTEM_2_SUCTION_PRESSURE,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_2_SUCTION_PRESSURE_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_2_SUCTION_PRESSURE_END_BYTE
                            )
                        ) * SCALING_FACTOR.SYSTEM_2_SUCTION_PRESSURE
                    ) + UNITS.SYSTEM_2_SUCTION_PRESSURE
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.SYSTEM_2_DISCHARGE_PRESSURE,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_2_DISCHARGE_PRESSURE_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_2_DISCHARGE_PRESSURE_END_BYTE
                            )
                        ) * SCALING_FACTOR.SYSTEM_2_DISCHARGE_PRESSURE
                    ) + UNITS.SYSTEM_2_DISCHARGE_PRESSURE
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.SYSTEM_2_COND_OUTLET_PRESSURE,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_2_COND_OUTLET_PRESSURE_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_2_COND_OUTLET_PRESSURE_END_BYTE
                            )
                        ) * SCALING_FACTOR.SYSTEM_2_COND_OUTLET_PRESSURE
                    ) + UNITS.SYSTEM_2_COND_OUTLET_PRESSURE
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.SYSTEM_2_COND_OUTLET_TEMP,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_2_COND_OUTLET_TEMP_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_2_COND_OUTLET_TEMP_END_BYTE
                            )
                        ) * SCALING_FACTOR.SYSTEM_2_COND_OUTLET_TEMP
                    ) + UNITS.SYSTEM_2_COND_OUTLET_TEMP
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.SYSTEM_2_OUTPUT_AIR_TEMP,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_2_OUTPUT_AIR_TEMP_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_2_OUTPUT_AIR_TEMP_END_BYTE
                            )
                        ) * SCALING_FACTOR.SYSTEM_2_OUTPUT_AIR_TEMP
                    ) + UNITS.SYSTEM_2_OUTPUT_AIR_TEMP
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.SYSTEM_2_OUTPUT_AIR_PRESSURE,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_2_OUTPUT_AIR_PRESSURE_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_2_OUTPUT_AIR_PRESSURE_END_BYTE
                            )
                        ) * SCALING_FACTOR.SYSTEM_2_OUTPUT_AIR_PRESSURE
                    ) + UNITS.SYSTEM_2_OUTPUT_AIR_PRESSURE
                )
                // The key AMBIENT_TEMP_ and its SCALING_FACTOR and UNITS counterparts all carry
                // the trailing underscore, while the start and end constants do not. Renaming
                // either side needs the matching change in ACU_Constants.
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.AMBIENT_TEMP_,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.AMBIENT_TEMP_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.AMBIENT_TEMP_END_BYTE
                            )
                        ) * SCALING_FACTOR.AMBIENT_TEMP_
                    ) + UNITS.AMBIENT_TEMP_
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.AMBIENT_HUMIDITY,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.AMBIENT_HUMIDITY_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.AMBIENT_HUMIDITY_END_BYTE
                            )
                        ) * SCALING_FACTOR.AMBIENT_HUMIDITY
                    ) + UNITS.AMBIENT_HUMIDITY
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.OUTPUT_FLOW,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.OUTPUT_FLOW_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.OUTPUT_FLOW_END_BYTE
                            )
                        ) * SCALING_FACTOR.OUTPUT_FLOW
                    ) + UNITS.OUTPUT_FLOW
                )
                // System selection and the operating modes below also pass through the numeric
                // pipeline. A mode therefore comes out as decimal text, for example 2.0 as "2.00",
                // and not as a named mode.
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.SYSTEM_SELECTION,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_SELECTION_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.SYSTEM_SELECTION_END_BYTE
                            )
                        ) * SCALING_FACTOR.SYSTEM_SELECTION
                    ) + UNITS.SYSTEM_SELECTION
                )
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.OPERATING_MODES,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.OPERATING_MODES_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.OPERATING_MODES_END_BYTE
                            )
                        ) * SCALING_FACTOR.OPERATING_MODES
                    ) + UNITS.OPERATING_MODES
                )
                // CONTROL_MODES is already in the map from its earlier put. LinkedHashMap.put on
                // an existing key replaces the value but keeps the key at its first position, so
                // this statement adds no second entry and does not move the reading to the end.
                // Both puts use the same slice, factor and unit, so the stored text is identical
                // either way.
                stringHashMapObject.put(
                    PARAMETER_SPLIT_UP_IN_DETAIL.CONTROL_MODES,
                    String.format(
                        "%1.2f",
                        Utils.convertHexaDecimalToDouble(
                            hexValue.substring(
                                START_BYTE_END_BYTE_OF_PARAMETERS.CONTROL_MODES_START_BYTE,
                                START_BYTE_END_BYTE_OF_PARAMETERS.CONTROL_MODES_END_BYTE
                            )
                        ) * SCALING_FACTOR.CONTROL_MODES
                    ) + UNITS.CONTROL_MODES
                )
                // The map is returned only after every put has completed; a failing slice or
                // conversion throws before this point.
                return stringHashMapObject
            }
            // Only null or empty input reaches this line, so callers receive null here rather than
            // an empty map.
            return null
        }

        /**
         * Reads the fault and warning blocks as bit strings; every set bit marks
         * its fault or warning as true in the returned map.
         */
        fun getFaultAndWarningAsHashmapUsingHexValue(hexValue: String?): LinkedHashMap<String, String>? {
            // A fresh ordered map is built per call. Its entries run as follows: the FAULT marker,
            // the set fault flags, the Warning marker, then the set warning flags. A key that is
            // already present keeps its earlier place.
            val stringHashMapObject = LinkedHashMap<String, String>()
            // This is the same null-or-empty guard as in the parameter function. A non-empty
            // string must still contain both the alarm and the fault ranges, or substring throws.
            if (hexValue?.isEmpty() == false) {
                // The alarm range is cut first but is only walked after the fault loop, so the
                // order of the two cuts does not change the result.
                val warningHexInString = hexValue.substring(
                    START_BYTE_END_BYTE_OF_FAULT.FAULT_AND_WARNING_ALARM_START_BYTE,
                    START_BYTE_END_BYTE_OF_FAULT.FAULT_AND_WARNING_ALARM_END_BYTE
                )
                // Warnings and faults go through different Utils conversions. Each result is
                // iterated element by element, with the loop counter taken as the element's
                // position, starting at 0.
                val warningBinaryString = Utils.convertWarningHexaDecimalToBinaryForASUAndACU(warningHexInString)

                // The fault range uses its own START/END constants, independent of the alarm range
                // above it.
                val faultHexInString = hexValue.substring(
                    START_BYTE_END_BYTE_OF_FAULT.FAULT_AND_WARNING_FAULT_START_BYTE,
                    START_BYTE_END_BYTE_OF_FAULT.FAULT_AND_WARNING_FAULT_END_BYTE
                )
                val faultBinaryString = Utils.convertFaultHexaDecimalToBinaryForACU(faultHexInString)

                // An empty-valued "FAULT" entry is always added first, even when no fault bit is
                // set, so every non-null result contains this key and the "Warning" key.
                stringHashMapObject.put("FAULT", "")
                // count is the position of the current element in faultBinaryString and is
                // compared with the FAULT_COMPARE_WITH_VALUE positions. It must advance once per
                // element, including elements that match no position.
                var count = 0
                // Each element runs through an if-else chain of positions, and only the first
                // branch whose position equals count is tested. If two constants held the same
                // position, the later fault would be unreachable. Positions named by none of the
                // constants are passed over.
                for (item in faultBinaryString) {
                    if (count == FAULT_COMPARE_WITH_VALUE.LOW_ENGINE_OIL_PRESSURE) {
                        // The bit is compared as text, item.toString() against HIGH.toString(), so
                        // the test behaves the same whether HIGH is held as a number or a
                        // character. A low bit adds nothing, so an absent key means the flag is
                        // not set, not that it is stored as false.
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            // Each set fault gets the TRUE text as its value; no branch in this
                            // function ever stores a false value.
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.LOW_ENGINE_OIL_PRESSURE,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.HIGH_COOLANT_TEMPRATURE) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.HIGH_COOLANT_TEMPRATURE,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.LOW_COOLANT_LEVEL) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.LOW_COOLANT_LEVEL,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.UNDER_SPEED) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.UNDER_SPEED,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.OVER_SPEED) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.OVER_SPEED,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.COMMUNICATION_FAIL) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.COMMUNICATION_FAIL,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.LOW_FUEL_LEVEL) {
                        // This fault key, FAULT_SPLIT_UP_IN_DETAIL.LOW_FUEL_LEVEL, is also the key
                        // written by the LOW_FUEL warning below, so one entry covers both bits.
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.LOW_FUEL_LEVEL,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.LOW_SUCTION_PRESSURE_1) {
                        // Suction, discharge, compressor, oil level, output air and BVFD faults
                        // each have one position for system 1 and one for system 2. The _1 and _2
                        // keys are separate, so both systems can be flagged in the same frame.
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.LOW_SUCTION_PRESSURE_1,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.HIGH_DISCHARGE_PRESSURE_1) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.HIGH_DISCHARGE_PRESSURE_1,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.COMPRESSOR_FAULT_1) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.COMPRESSOR_FAULT_1,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.OIL_LEVEL_LOW_1) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.OIL_LEVEL_LOW_1,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.HIGH_OUTPUT_AIR_TEMPRATURE_1) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.HIGH_OUTPUT_AIR_TEMPRATURE_1,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.BVFD_FAULT_1) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.BVFD_FAULT_1,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.LOW_SUCTION_PRESSURE_2) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.LOW_SUCTION_PRESSURE_2,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.HIGH_DISCHARGE_PRESSURE_2) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.HIGH_DISCHARGE_PRESSURE_2,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.COMPRESSOR_FAULT_2) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.COMPRESSOR_FAULT_2,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.OIL_LEVEL_LOW_2) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.OIL_LEVEL_LOW_2,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.HIGH_OUTPUT_AIR_TEMPRATURE_2) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.HIGH_OUTPUT_AIR_TEMPRATURE_2,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (count == FAULT_COMPARE_WITH_VALUE.BVFD_FAULT_2) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.BVFD_FAULT_2,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    }
                    // count is incremented after the chain so the first element is compared as
                    // position 0. Moving this above the chain would shift every fault by one
                    // position.
                    count += 1
                    // Every element of the fault string, set or not, is written to the log at
                    // error level under the tag "error". The warning loop has no such call.
                    Log.e("error",item.toString())
                }
                // Warning bits

                stringHashMapObject.put("Warning", "")
                // The "Warning" marker just above is added whether or not any warning bit is set.
                // warningCount restarts at 0 because the warning string has its own positions,
                // independent of the fault string.
                var warningCount = 0
                // This works like the fault loop: only elements at WARNING_COMPARE_WITH_VALUE
                // positions are checked, the first matching branch wins, and other positions are
                // passed over.
                for (item in warningBinaryString) {
                    if (warningCount == WARNING_COMPARE_WITH_VALUE.LOW_FUEL) {
                        // A high low-fuel warning bit is stored under the same key as the
                        // low-fuel-level fault. If the fault bit was already set, this put only
                        // rewrites the TRUE value and the key stays in its earlier position before
                        // the "Warning" marker. If only the warning bit is set, the key appears
                        // after the marker. Either way, the map cannot show which of the two bits
                        // was set.
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.LOW_FUEL_LEVEL,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (warningCount == WARNING_COMPARE_WITH_VALUE.ENGINE_AIR_FILTER_CLOG) {
                        // The engine and compressor filter-clog warnings have separate keys, so
                        // both can be flagged in the same frame.
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.ENGINE_AIR_FILTER_CLOG,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (warningCount == WARNING_COMPARE_WITH_VALUE.COMPRESSOR_AIR_FILTER_CLOG) {
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.COMPRESSOR_AIR_FILTER_CLOG,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    } else if (warningCount == WARNING_COMPARE_WITH_VALUE.CHARGE_FAIL) {
                        // Charge fail closes the chain; a warning position not named by one of
                        // these four constants adds nothing to the map.
                        if (item.toString() == COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            stringHashMapObject.put(
                                FAULT_SPLIT_UP_IN_DETAIL.CHARGE_FAIL,
                                COMPARE_TRUE_FALSE_VALUE.TRUE
                            )
                        }
                    }
                    // warningCount advances once per element after the chain, for the same reason
                    // as count in the fault loop.
                    warningCount += 1
                }
                // The result holds the two marker keys plus one TRUE entry per distinct set flag.
                // With no bits set, it holds only "FAULT" and "Warning".
                return stringHashMapObject
            }
            // Null or empty input ends here with null, not with an empty map.
            return null
        }

    }
}
