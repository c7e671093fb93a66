/*
 * Decodes hexadecimal text frames into labelled, human-readable values. Each public parser returns
 * a LinkedHashMap whose insertion order is the order its fields are listed.
 * getCommandTypeUsingHexValue picks a type label from a fixed slice of a frame. The product-info,
 * fault-and-warning, cycle-summary and parameter parsers each cut fields out of their string at
 * offsets held in Constants, convert them through Utils, scale and format them, and append a unit.
 * Small helpers decode shared field shapes: hour-minute pairs, a packed two-byte date, and numeric
 * mode codes. Nothing is kept between calls; each call works only from its argument and its own
 * new map.
 */
package com.nortaria.mak.gsevirtualmonitor.common

import android.util.Log

/**
 * The class has no fields and no constructor logic, so an instance carries nothing. All behaviour
 * lives in the companion object below and is reached through the class name.
 */
class GPU_Configuration {

    /**
     * Companion members are called as GPU_Configuration.method(...) without creating an instance.
     * Every parser allocates a fresh map per call, so two calls never see each other's results
     * through this class.
     */
    companion object {
        /**
         * Classifies a frame by comparing one slice of it with the DATA_TYPE_DATA_LENGTH
         * constants. It returns the matching DATA_TYPE label, or the local default text when the
         * input is too short or nothing matches. Of those labels, parameter, cycle summary,
         * product info and fault and warning have a parser in this object; ping does not.
         */
        fun getCommandTypeUsingHexValue(hexValue: String): String {
            // This default is what the method returns for input of four characters or fewer, and
            // also for a long frame whose type slice matches none of the five known values,
            // because the final else branch does not return.
            val type = "Unknown info"
            // A frame of exactly four characters, or an empty string, skips the lookup entirely.
            // The substring below is only attempted for longer input, and it can still throw
            // StringIndexOutOfBoundsException if END_DATA_LENGTH is past the end of the string.
            if (hexValue.length > 4) {
                // The slice is taken by character index, not by byte, so each byte of the frame
                // counts as two hex characters. Both bounds come from Constants: the start is
                // inclusive and the end is exclusive, as with every substring call in this file.
                val subString = hexValue.substring(Constants.START_AND_END_DATA_LENGTH_FOR_TYPE.START_DATA_LENGTH, Constants.START_AND_END_DATA_LENGTH_FOR_TYPE.END_DATA_LENGTH)
                // The comparisons run in order and the first equal constant wins. If two
                // DATA_TYPE_DATA_LENGTH values were ever the same string, the later label could
                // never be returned. Matching is exact string equality, so a slice in a different
                // letter case than the constant counts as no match.
                if (subString == Constants.DATA_TYPE_DATA_LENGTH.PARAMETER) {
                    return Constants.DATA_TYPE.PARAMETER
                } else if (subString == Constants.DATA_TYPE_DATA_LENGTH.PING) {
                    return Constants.DATA_TYPE.PING
                } else if (subString == Constants.DATA_TYPE_DATA_LENGTH.CYCLE_SUMMARY) {
                    return Constants.DATA_TYPE.CYCLE_SUMMARY
                } else if (subString == Constants.DATA_TYPE_DATA_LENGTH.PRODUCT_INFO) {
                    return Constants.DATA_TYPE.PRODUCT_INFO
                } else if (subString == Constants.DATA_TYPE_DATA_LENGTH.FAULT_AND_WARNING) {
                    return Constants.DATA_TYPE.FAULT_AND_WARNING
                } else {
                    // Value is not returned; unknown types fall through to the default text
                    Constants.DATA_TYPE.UNKNOWN
                }
            }
            // Only reached when no branch above returned, which means the result here is the
            // default text.
            return type
        }

        /**
         * Builds the product-information map from a frame that must not be null and must reach
         * every offset in START_BYTE_END_BYTE_OF_PRODUCT_INFO. A short frame throws on the first
         * slice that runs past the end; no partial map is returned. The declared return type is
         * nullable, but this method returns a map on every path that does not throw.
         */
        fun getProductInfoAsHashmapUsingHexValue(hexValue: String): LinkedHashMap<String, String>? {
            var map: LinkedHashMap<String, String> = LinkedHashMap()
            // Serial No.
            var productInfo = Constants.PRODUCT_INFO_IN_DETAIL.SERIAL_NO
            // The serial-number slice is converted by Utils.convertHexaDecimalToDecimal, and the
            // result is stored through toString(). The map therefore holds the number's plain text
            // with no leading zeros from the hex field kept.
            var subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.SERIAL_NO_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.SERIAL_NO_END_BYTE)
            // decValue is reused for the panel version, capacity and manufacturing month and year
            // below. Each is converted the same way, so all five entries share the same
            // numeric-to-text form.
            var decValue = Utils.convertHexaDecimalToDecimal(subString)
            map.put(productInfo, decValue.toString())
            // Panel Version
            productInfo = Constants.PRODUCT_INFO_IN_DETAIL.PANEL_VERSION
            // The panel version is stored as one number rather than split into parts. Whatever
            // dotted or major-minor structure the field has is not decoded here.
            subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.PANEL_VERSION_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.PANEL_VERSION_END_BYTE)
            decValue = Utils.convertHexaDecimalToDecimal(subString)
            map.put(productInfo, decValue.toString())
            // Panel Capacity
            productInfo = Constants.PRODUCT_INFO_IN_DETAIL.PANEL_CAPACITY
            // Panel capacity is stored unscaled and without a unit suffix, unlike the parameter
            // and cycle-summary values that are multiplied by a SCALING_FACTOR.
            subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.PANEL_CAPACITY_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.PANEL_CAPACITY_END_BYTE)
            decValue = Utils.convertHexaDecimalToDecimal(subString)
            map.put(productInfo, decValue.toString())
            // Manufacturing MM
            productInfo = Constants.PRODUCT_INFO_IN_DETAIL.MANUFACTURING_MM
            // Month and year come from separate slices and are stored under separate keys. The
            // code does not check that the month is between 1 and 12 or combine the two parts into
            // a date.
            subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.MANUFACTURING_MM_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.MANUFACTURING_MM_END_BYTE)
            decValue = Utils.convertHexaDecimalToDecimal(subString)
            map.put(productInfo, decValue.toString())
            // Manufacturing YY
            productInfo = Constants.PRODUCT_INFO_IN_DETAIL.MANUFACTURING_YY
            subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.MANUFACTURING_YY_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.MANUFACTURING_YY_END_BYTE)
            decValue = Utils.convertHexaDecimalToDecimal(subString)
            map.put(productInfo, decValue.toString())
            // Mobile No.
            map.put(Constants.PRODUCT_INFO_IN_DETAIL.MOBILE_NO, "")
            // IMEI No.
            map.put(Constants.PRODUCT_INFO_IN_DETAIL.IMEI_NO, "")
            // Engine Hours
            productInfo = Constants.PRODUCT_INFO_IN_DETAIL.ENGINE_HOURS
            // The two puts just before this line add the mobile-number and IMEI keys with empty
            // text. Neither is read from the frame, but both still hold fixed positions in the
            // insertion order between manufacturing year and engine hours, so anything iterating
            // the map sees those rows.
            subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.ENGINE_HOURS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.ENGINE_HOURS_END_BYTE)
            // Engine hours go through getEngineIdleStartRunTime. That helper cuts its hour and
            // minute parts at offsets relative to the slice it is given, so this slice must be at
            // least as long as its largest end offset. The stored text has the form "hr: min".
            map.put(productInfo, getEngineIdleStartRunTime(subString))
            // Hardware Version
            productInfo = Constants.PRODUCT_INFO_IN_DETAIL.HARDWARE_VERSION
            subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.HARDWARE_VERSION_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.HARDWARE_VERSION_END_BYTE)
            // The hardware version is decoded by the same hour-minute helper as engine hours. Its
            // text therefore comes out as two whole numbers joined by ": ".
            map.put(productInfo, getEngineIdleStartRunTime(subString))
            // Software Version
            productInfo = Constants.PRODUCT_INFO_IN_DETAIL.SOFTWARE_VERSION
            subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.SOFTWARE_VERSION_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PRODUCT_INFO.SOFTWARE_VERSION_END_BYTE)
            // The software version follows the same path, so its slice must also cover the
            // helper's hour and minute offsets.
            map.put(productInfo, getEngineIdleStartRunTime(subString))
            // The entries come out in the order they were put: serial, panel version, capacity,
            // month, year, mobile, IMEI, engine hours, hardware and software version.
            return map
        }

        /**
         * Turns a short hex slice into "H: M" text. The hours and minutes are read from fixed
         * positions inside the argument, not inside the whole frame. It serves engine hours and
         * versions in product info, and idle and load-on/off times in the cycle summary. Every
         * caller must pass a slice long enough for both MIN_END_BYTE and HOUR_END_BYTE.
         */
        fun getEngineIdleStartRunTime(hexValue: String): String {
            val hrSubString = hexValue.substring(Constants.CYCLE_SUMMARY_ENGINE_RUN_IDLE_TIME_START_AND_END_BYTE.HOUR_START_BYTE, Constants.CYCLE_SUMMARY_ENGINE_RUN_IDLE_TIME_START_AND_END_BYTE.HOUR_END_BYTE)
            // The hour part is converted to a Double so it can be formatted with %f below.
            // Fractional values cannot arise from a whole hex number, so the format only removes
            // the decimal point.
            val hrDecValue = Utils.convertHexaDecimalToDouble(hrSubString)
            // "%1.0f" prints no decimals with a minimum width of one. For example, 7.0 becomes "7"
            // and 12.0 becomes "12". Java's Formatter rounds half-up, so a fractional value would
            // round, but whole numbers pass through unchanged.
            val hr = String.format("%1.0f", hrDecValue)
            val minSubString = hexValue.substring(Constants.CYCLE_SUMMARY_ENGINE_RUN_IDLE_TIME_START_AND_END_BYTE.MIN_START_BYTE, Constants.CYCLE_SUMMARY_ENGINE_RUN_IDLE_TIME_START_AND_END_BYTE.MIN_END_BYTE)
            val minDecValue = Utils.convertHexaDecimalToDouble(minSubString)
            val min = String.format("%1.0f", minDecValue)
            // The separator is a colon followed by one space. Hours 7 and minutes 5 give "7: 5":
            // minutes are not zero-padded to two digits. getHoursFromMinDecimal uses " : "
            // instead, so the two time texts differ in spacing.
            return hr + ": " + min
        }

        /**
         * Decodes two bit fields of a frame, the alarm field and the fault field, into one map. It
         * returns null for a null or empty input. Any non-empty input must reach both fields' end
         * offsets, or substring throws before the map is returned.
         */
        fun getFaultAndWarningAsHashmapUsingHexValue(hexValue: String?): LinkedHashMap<String, String>? {
            var map: LinkedHashMap<String, String> = LinkedHashMap()
            // Empty input is treated like null and gives null rather than an empty map, so callers
            // must check for null before iterating.
            if (hexValue != null && hexValue.isNotEmpty()) {
                // Alarm
                var subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_FAULT.FAULT_AND_WARNING_ALARM_START_BYTE, Constants.START_BYTE_END_BYTE_OF_FAULT.FAULT_AND_WARNING_ALARM_END_BYTE)
                // The alarm field is sliced and converted first, although it is only walked after
                // the fault field. A frame too short for the alarm offsets therefore fails here
                // even when the fault field would fit.
                var decValue = Utils.convertFaultHexaDecimalToBinaryForGPU(subString)
                val alarmBinaryString = decValue
                // Fault
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_FAULT.FAULT_AND_WARNING_FAULT_START_BYTE, Constants.START_BYTE_END_BYTE_OF_FAULT.FAULT_AND_WARNING_FAULT_END_BYTE)
                // convertFaultHexaDecimalToBinaryForGPU is expected to return text made of bit
                // characters. The loops below read it one character at a time and treat the
                // character's position as the condition number.
                decValue = Utils.convertFaultHexaDecimalToBinaryForGPU(subString)
                val faultBinaryString = decValue
                // "FAULT" is put with empty text as a section marker. Every fault condition found
                // next is inserted after it, so the marker separates the two groups in the map's
                // order.
                map.put("FAULT", "")
                // count is the zero-based position of the current bit. The
                // FAULT_COMPARE_WITH_VALUE constants are compared with this position, not with the
                // bit's value.
                var count = 0
                // Each character of the fault text is visited from left to right. Positions that
                // match no constant are skipped, so extra bits beyond the known conditions add
                // nothing to the map.
                for (binar in faultBinaryString) {
                    // Only the first constant equal to count is tested. If two
                    // FAULT_COMPARE_WITH_VALUE entries shared a position, the later condition
                    // would never be recorded.
                    if (count == Constants.FAULT_COMPARE_WITH_VALUE.LOW_ENGINE_OIL_PRESSURE) {
                        // Both sides are compared as strings. This works whether HIGH is a
                        // character or a number, as long as its text is the single bit character.
                        // A low bit adds no entry, so absent conditions simply have no key, never
                        // a FALSE value.
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.LOW_ENGINE_OIL_PRESSURE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.HIGH_COOLANT_TEMPRATURE) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.HIGH_COOLANT_TEMPRATURE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.LOW_COOLANT_LEVEL) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.LOW_COOLANT_LEVEL, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.UNDER_SPEED) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.UNDER_SPEED, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.OVER_SPEED) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.OVER_SPEED, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.COMMUNICATION_FAIL) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.COMMUNICATION_FAIL, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.LOW_FUEL_LEVEL) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.LOW_FUEL_LEVEL, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.LOW_OIL_TEMPRATURE) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.LOW_OIL_TEMPRATURE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.AC_OVER_VOLTAGE) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.AC_OVER_VOLTAGE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.AC_UNDER_VOLTAGE) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.AC_UNDER_VOLTAGE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.AC_OVER_FREQUENCY) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.AC_OVER_FREQUENCY, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.AC_UNDER_FREQUENCY) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.AC_UNDER_FREQUENCY, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.AC_OVER_LOAD_1_SOCKET_1) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.AC_OVER_LOAD_1_SOCKET_1, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.AC_OVER_LOAD_2_SOCKET_2) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.AC_OVER_LOAD_2_SOCKET_2, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.PHASE_REVERSE) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.PHASE_REVERSE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.NETURAL_OPEN) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.NETURAL_OPEN, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.LOW_BATTERY) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.LOW_BATTERY, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.DC_UNDER_VOLTAGE) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.DC_UNDER_VOLTAGE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.DC_OVER_VOLTAGE) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.DC_OVER_VOLTAGE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.DC_OVER_LOAD) {
                        if (binar.toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.DC_OVER_LOAD, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    }
                    // The increment sits after the whole chain, so every character advances the
                    // position whether or not it matched a condition. This keeps count equal to
                    // the character's index.
                    count += 1

                    // Each bit character is written to the Android log at error level under the
                    // tag "error", once per bit, for every fault frame decoded.
                    Log.e("error", binar.toString())
                }

                // The "Warning" marker goes after all fault entries. The warning pass reuses the
                // same FAULT_SPLIT_UP_IN_DETAIL keys. A LinkedHashMap keeps a key's first
                // insertion position when the key is put again, so a condition set in both fields
                // stays listed under FAULT, and only conditions new to the alarm field appear
                // after "Warning".
                map.put("Warning", "")
                // The reset is needed because count still holds the fault text's length. Without
                // it, every alarm position would be offset and no early condition could match.
                count = 0
                // i indexes the alarm text. It moves in step with count, so the two are always
                // equal inside this loop.
                var i = 0
                // The loop stops at the alarm text's length. An empty alarm text leaves only the
                // "Warning" marker after the fault entries.
                while (i < alarmBinaryString.length) {
                    if (count == Constants.FAULT_COMPARE_WITH_VALUE.LOW_ENGINE_OIL_PRESSURE) {
                        // get(i) reads the same character a for-each loop would. The
                        // position-to-condition mapping is identical to the fault pass above.
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.LOW_ENGINE_OIL_PRESSURE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.HIGH_COOLANT_TEMPRATURE) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.HIGH_COOLANT_TEMPRATURE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.LOW_COOLANT_LEVEL) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.LOW_COOLANT_LEVEL, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.UNDER_SPEED) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.UNDER_SPEED, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.OVER_SPEED) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.OVER_SPEED, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.COMMUNICATION_FAIL) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.COMMUNICATION_FAIL, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.LOW_FUEL_LEVEL) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.LOW_FUEL_LEVEL, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.LOW_OIL_TEMPRATURE) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.LOW_OIL_TEMPRATURE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.AC_OVER_VOLTAGE) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.AC_OVER_VOLTAGE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.AC_UNDER_VOLTAGE) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.AC_UNDER_VOLTAGE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.AC_OVER_FREQUENCY) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.AC_OVER_FREQUENCY, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.AC_UNDER_FREQUENCY) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.AC_UNDER_FREQUENCY, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.AC_OVER_LOAD_1_SOCKET_1) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.AC_OVER_LOAD_1_SOCKET_1, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.AC_OVER_LOAD_2_SOCKET_2) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.AC_OVER_LOAD_2_SOCKET_2, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.PHASE_REVERSE) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.PHASE_REVERSE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.NETURAL_OPEN) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.NETURAL_OPEN, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.LOW_BATTERY) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.LOW_BATTERY, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.DC_UNDER_VOLTAGE) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.DC_UNDER_VOLTAGE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.DC_OVER_VOLTAGE) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.DC_OVER_VOLTAGE, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    } else if (count == Constants.FAULT_COMPARE_WITH_VALUE.DC_OVER_LOAD) {
                        if (alarmBinaryString.get(i).toString() == Constants.COMPARE_HIGH_LOW_VALUE.HIGH.toString()) {
                            map.put(Constants.FAULT_SPLIT_UP_IN_DETAIL.DC_OVER_LOAD, Constants.COMPARE_TRUE_FALSE_VALUE.TRUE)
                        }
                    }
                    // count and i both start at 0 and rise by one per pass, so count always equals
                    // i here.
                    count += 1
                    i += 1
                }
                // On the non-empty path, the map is returned holding the two markers plus a TRUE
                // entry for each high bit at a known position.
                return map
            }
            // Reached only for null or empty input.
            return null
        }

        /**
         * Decodes a two-byte date word given as four hex characters, into "day:month:year"
         * numbers. Only the first four characters of the argument are read. The day, month and
         * year are bit ranges cut at CYCLE_SUMMARY_DATE_START_BYTE_AND_END_BYTE offsets from the
         * combined bit text.
         */
        fun getCycleSummarDateUsingBinaryValue(hexValue: String): String {
            // Date
            var subString = hexValue.substring(0, 2)
            // The first byte, characters 0 to 1, is turned into bit text by
            // Utils.convertHexaDecimalToBinary.
            var hexDecValue = Utils.convertHexaDecimalToBinary(subString)
            val firstBinary = hexDecValue

            // The second byte, characters 2 to 3. An argument shorter than four characters throws
            // here.
            subString = hexValue.substring(2, 4)
            hexDecValue = Utils.convertHexaDecimalToBinary(subString)
            val secondBinary = hexDecValue

            // Utils.getOrginalBinaryValue supplies a prefix for each byte's bits. Because the date
            // fields are cut at fixed indices, the combined text must have a predictable length,
            // and the code relies on this prefix to give each half that length.
            val finalfirstBinary = Utils.getOrginalBinaryValue(firstBinary) + firstBinary
            val finalsecondBinary = Utils.getOrginalBinaryValue(secondBinary) + secondBinary

            // The second byte's bits lead and the first byte's bits follow, so the word is read
            // with its bytes swapped. For example, input "3412" is decoded as if it were 0x1234.
            val finalString = finalsecondBinary + finalfirstBinary

            // The day bits are taken from the swapped bit text and turned into a number by
            // Utils.binaryToDecimal.
            val dateSubString = finalString.substring(Constants.CYCLE_SUMMARY_DATE_START_BYTE_AND_END_BYTE.DATE_START_BYTE, Constants.CYCLE_SUMMARY_DATE_START_BYTE_AND_END_BYTE.DATE_END_BYTE)
            val decValue = Utils.binaryToDecimal(dateSubString)

            // The month comes from its own bit range of the same text. No check is made that it
            // falls between 1 and 12.
            val monthSubString = finalString.substring(Constants.CYCLE_SUMMARY_DATE_START_BYTE_AND_END_BYTE.MONTH_START_BYTE, Constants.CYCLE_SUMMARY_DATE_START_BYTE_AND_END_BYTE.MONTH_END_BYTE)
            val monthDecValue = Utils.binaryToDecimal(monthSubString)

            // The year is whatever the year bits hold. The code does not add a century or base
            // year to it.
            val yearSubString = finalString.substring(Constants.CYCLE_SUMMARY_DATE_START_BYTE_AND_END_BYTE.YEAR_START_BYTE, Constants.CYCLE_SUMMARY_DATE_START_BYTE_AND_END_BYTE.YEAR_END_BYTE)
            val yearDecValue = Utils.binaryToDecimal(yearSubString)

            // The parts are joined with ":" and no padding or spaces. Day 5, month 3 and year 24
            // give "5:3:24".
            return decValue.toString() + ":" + monthDecValue.toString() + ":" + yearDecValue.toString()
        }

        /**
         * Reads a four-character hex slice as hour and minute bytes, characters 0-1 then 2-3, and
         * joins them as "H: M". If Utils reads each pair as base 16, "0A1E" gives "10: 30". An
         * argument shorter than four characters throws.
         */
        fun getEngineStartTimeEndTime(hexValue: String): String {
            val hrSubString = hexValue.substring(0, 2)
            val hrDecValue = Utils.convertHexaDecimalToDecimal(hrSubString)
            val minSubString = hexValue.substring(2, 4)
            val minDecValue = Utils.convertHexaDecimalToDecimal(minSubString)
            // Unlike getEngineIdleStartRunTime, this helper formats the numbers with toString
            // rather than %f, and always splits at fixed positions 2 and 4.
            return hrDecValue.toString() + ": " + minDecValue.toString()
        }

        /**
         * Builds the cycle-summary map from one frame, or returns null when the frame is null or
         * empty. Every field is sliced at START_BYTE_END_BYTE_OF_CYCLE_SUMMARY offsets, so a frame
         * that does not reach the last offset throws rather than returning a partial map.
         */
        fun getCycleSummaryAsHashMapUsingHexValue(hexValue: String?): LinkedHashMap<String, String>? {
            var map: LinkedHashMap<String, String> = LinkedHashMap()
            // As in the other parsers, empty input yields null, not an empty map.
            if (hexValue != null && hexValue.isNotEmpty()) {
                // start date
                var cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.START_DATE
                var subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.START_DATE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.START_DATE_END_BYTE)
                // The start-date slice is passed to the date helper, which reads only its first
                // four characters. The slice must therefore be at least four characters long.
                var decValue = getCycleSummarDateUsingBinaryValue(subString)
                map.put(cycleSummary, decValue)
                // End date
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.END_DATE
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.END_DATE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.END_DATE_END_BYTE)
                decValue = getCycleSummarDateUsingBinaryValue(subString)
                map.put(cycleSummary, decValue)
                // Start time
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.START_TIME
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.START_TIME_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.START_TIME_END_BYTE)
                // Start and end times use the fixed two-plus-two hex split. The
                // ENGINE_RUN_TIME_MINS unit text is appended directly after the "H: M" string,
                // with no space added here.
                decValue = getEngineStartTimeEndTime(subString)
                map.put(cycleSummary, decValue + Constants.UNITS.ENGINE_RUN_TIME_MINS)
                // End time
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.END_TIME
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.END_TIME_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.END_TIME_END_BYTE)
                decValue = getEngineStartTimeEndTime(subString)
                map.put(cycleSummary, decValue + Constants.UNITS.ENGINE_RUN_TIME_MINS)
                // Min oil pressure
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MIN_OIL_PRESSURE
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_OIL_PRESSURE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_OIL_PRESSURE_END_BYTE)
                // Each measured value follows the same steps: slice, convert to Double, multiply
                // by its SCALING_FACTOR, format to two decimals, append the unit. For example,
                // were the scale 0.1, a raw field of 250 would be stored as "25.00" followed by
                // the unit text.
                var doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.OIL_PRESSURE
                // String.format without a Locale uses the device's default locale, so on some
                // devices the decimal separator is a comma. Code that parses these values back
                // must allow for that.
                var decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.OIL_PRESSURE)
                // Max oil pressure
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_OIL_PRESSURE
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_OIL_PRESSURE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_OIL_PRESSURE_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.OIL_PRESSURE
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.OIL_PRESSURE)
                // avg oil pressure
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.AVG_OIL_PRESSURE
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_OIL_PRESSURE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_OIL_PRESSURE_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.OIL_PRESSURE
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.OIL_PRESSURE)
                // Min coolant temprature
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MIN_COOLANT_TEMPRATURE
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_COOLANT_TEMPRATURE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_COOLANT_TEMPRATURE_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.COOLANT_TEMPRATURE
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.COOLANT_TEMPRATURE)
                // Max coolant temprature
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_COOLANT_TEMPRATURE
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_COOLANT_TEMPRATURE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_COOLANT_TEMPRATURE_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.COOLANT_TEMPRATURE
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.COOLANT_TEMPRATURE)
                // avg coolant temprature
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.AVG_COOLANT_TEMPRATURE
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_COOLANT_TEMPRATURE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_COOLANT_TEMPRATURE_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.COOLANT_TEMPRATURE
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.COOLANT_TEMPRATURE)
                // Min Battery voltage
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MIN_BATTERY_VOLTAGE
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_BATTERY_VOLTAGE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_BATTERY_VOLTAGE_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.BATTERY_VOLTAGE
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.BATTERY_VOLTAGE)
                // Max Battery voltage
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_BATTERY_VOLTAGE
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_BATTERY_VOLTAGE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_BATTERY_VOLTAGE_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.BATTERY_VOLTAGE
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.BATTERY_VOLTAGE)
                // avg Battery voltage
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.AVG_BATTERY_VOLTAGE
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_BATTERY_VOLTAGE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_BATTERY_VOLTAGE_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.BATTERY_VOLTAGE
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.BATTERY_VOLTAGE)
                // Min Engine Speed
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MIN_ENGINE_SPEED
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_ENGINE_SPEED_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_ENGINE_SPEED_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.ENGINE_SPEED
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ENGINE_SPEED)
                // Max Engine Speed
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_ENGINE_SPEED
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ENGINE_SPEED_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ENGINE_SPEED_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.ENGINE_SPEED
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ENGINE_SPEED)
                // avg Engine Speed
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.AVG_ENGINE_SPEED
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_ENGINE_SPEED_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_ENGINE_SPEED_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.ENGINE_SPEED
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ENGINE_SPEED)
                // Engine Idle Start Time
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.ENGINE_IDLE_START_TIME
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.ENGINE_IDLE_START_TIME_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.ENGINE_IDLE_START_TIME_END_BYTE)
                // The idle start time is stored as "hr: min" text from the hour-minute helper,
                // with no unit appended.
                decValue = getEngineIdleStartRunTime(subString)
                map.put(cycleSummary, decValue)
                // Contactor Status
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.CONTACTOR_STATUS
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.CONTACTOR_STATUS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.CONTACTOR_STATUS_END_BYTE)
                // Contactor status is neither scaled nor given a unit. A raw value of 1 is stored
                // as "1.00".
                doubleValue = Utils.convertHexaDecimalToDouble(subString)
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal)
                // Min Alternator Frequency S1
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MIN_ALT_FREQUENCY_S1
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_ALT_FREQUENCY_S1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_ALT_FREQUENCY_S1_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.ALTERNATOR_FREQUENCY_S1
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ALTERNATOR_FREQUENCY_S1)

                // Max Alternator Frequency S1
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_ALT_FREQUENCY_S1
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ALT_FREQUENCY_S1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ALT_FREQUENCY_S1_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.ALTERNATOR_FREQUENCY_S1
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ALTERNATOR_FREQUENCY_S1)

                // Max Alternator L1 Voltage
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_ALT_L1_VOLTS
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ALT_L1_VOLTS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ALT_L1_VOLTS_END_BYTE)
                // The alternator line voltages and currents in this summary are formatted
                // unscaled, so the stored number equals the raw field value.
                doubleValue = Utils.convertHexaDecimalToDouble(subString)
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ALTERNATOR_L1_L2_VOLTAGE_S1)

                // avg Alternator L1 Voltage
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.AVG_ALT_L1_VOLTS
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_ALT_L1_VOLTS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_ALT_L1_VOLTS_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString)
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ALTERNATOR_L1_L2_VOLTAGE_S1)

                // Max Alternator L2 Voltage
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_ALT_L2_VOLTS
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ALT_L2_VOLTS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ALT_L2_VOLTS_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString)
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ALTERNATOR_L1_L2_VOLTAGE_S1)

                // avg Alternator L2 Voltage
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.AVG_ALT_L2_VOLTS
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_ALT_L2_VOLTS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_ALT_L2_VOLTS_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString)
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ALTERNATOR_L1_L2_VOLTAGE_S1)

                // Max Alternator L3 Voltage
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_ALT_L3_VOLTS
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ALT_L3_VOLTS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ALT_L3_VOLTS_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString)
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ALTERNATOR_L1_L2_VOLTAGE_S1)

                // avg Alternator L3 Voltage
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.AVG_ALT_L3_VOLTS
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_ALT_L3_VOLTS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_ALT_L3_VOLTS_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString)
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ALTERNATOR_L1_L2_VOLTAGE_S1)

                // Max Alternator L1 Current
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_ALT_L1_AMPS
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ALT_L1_AMPS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ALT_L1_AMPS_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString)
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ALTERNATOR_L1_CURRENT_S1)

                // avg Alternator L1 Current
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.AVG_ALT_L1_AMPS
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_ALT_L1_AMPS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_ALT_L1_AMPS_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString)
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ALTERNATOR_L1_CURRENT_S1)

                // Max Alternator L2 Current
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_ALT_L2_AMPS
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ALT_L2_AMPS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ALT_L2_AMPS_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString)
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ALTERNATOR_L1_CURRENT_S1)

                // avg Alternator L2 Current
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.AVG_ALT_L2_AMPS
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_ALT_L2_AMPS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_ALT_L2_AMPS_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString)
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ALTERNATOR_L1_CURRENT_S1)

                // Max Alternator L3 Current
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_ALT_L3_AMPS
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ALT_L3_AMPS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_ALT_L3_AMPS_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString)
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ALTERNATOR_L1_CURRENT_S1)

                // avg Alternator L3 Current
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.AVG_ALT_L3_AMPS
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_ALT_L3_AMPS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_ALT_L3_AMPS_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString)
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ALTERNATOR_L1_CURRENT_S1)

                // Min DC Voltage 1
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MIN_DC_VOLTAGE_1
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_DC_VOLTAGE_1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_DC_VOLTAGE_1_END_BYTE)
                // DC voltage and current entries apply their SCALING_FACTOR before formatting,
                // unlike the alternator values above.
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.DC_VOLTAGE_1
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.DC_VOLTAGE_1)

                // avg DC Voltage 1
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.AVG_DC_VOLTAGE_1
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_DC_VOLTAGE_1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_DC_VOLTAGE_1_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.DC_VOLTAGE_1
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.DC_VOLTAGE_1)

                // Max DC Voltage 1
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_DC_VOLTAGE_1
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_DC_VOLTAGE_1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_DC_VOLTAGE_1_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.DC_VOLTAGE_1
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.DC_VOLTAGE_1)

                // Min DC Voltage 2
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MIN_DC_VOLTAGE_2
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_DC_VOLTAGE_2_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_DC_VOLTAGE_2_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.DC_VOLTAGE_1
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.DC_VOLTAGE_1)

                // avg DC Voltage 2
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.AVG_DC_VOLTAGE_2
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_DC_VOLTAGE_2_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_DC_VOLTAGE_2_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.DC_VOLTAGE_1
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.DC_VOLTAGE_1)

                // Max DC Voltage 2
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_DC_VOLTAGE_2
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_DC_VOLTAGE_2_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_DC_VOLTAGE_2_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.DC_VOLTAGE_1
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.DC_VOLTAGE_1)

                // Min DC Current 1
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MIN_DC_CURRENT_1
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_DC_CURRENT_1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_DC_CURRENT_1_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.DC_CURRENT_1
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.DC_CURRENT_1)

                // avg DC Current 1
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.AVG_DC_CURRENT_1
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_DC_CURRENT_1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_DC_CURRENT_1_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.DC_CURRENT_1
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.DC_CURRENT_1)

                // Max DC Current 1
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_DC_CURRENT_1
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_DC_CURRENT_1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_DC_CURRENT_1_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.DC_CURRENT_1
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.DC_CURRENT_1)

                // Min DC Current 2
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MIN_DC_CURRENT_2
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_DC_CURRENT_2_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MIN_DC_CURRENT_2_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.DC_CURRENT_2
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.DC_CURRENT_2)

                // avg DC Current 2
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.AVG_DC_CURRENT_2
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_DC_CURRENT_2_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.AVG_DC_CURRENT_2_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.DC_CURRENT_2
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.DC_CURRENT_2)

                // Max DC Current 2
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.MAX_DC_CURRENT_2
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_DC_CURRENT_2_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.MAX_DC_CURRENT_2_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.DC_CURRENT_2
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.DC_CURRENT_2)

                // Engine Load on Run Time
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.ENGINE_LOAD_ON_RUNTIME
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.ENGINE_LOAD_ON_RUNTIME_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.ENGINE_LOAD_ON_RUNTIME_END_BYTE)
                // Load-on and load-off run times use the hour-minute helper, so their slices must
                // cover its hour and minute offsets. The ENGINE_RUN_TIME unit follows the "hr:
                // min" text.
                decValue = getEngineIdleStartRunTime(subString)
                map.put(cycleSummary, decValue + Constants.UNITS.ENGINE_RUN_TIME)

                // Engine Load off Run Time
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.ENGINE_LOAD_OFF_RUNTIME
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.ENGINE_LOAD_OFF_RUNTIME_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.ENGINE_LOAD_OFF_RUNTIME_END_BYTE)
                decValue = getEngineIdleStartRunTime(subString)
                map.put(cycleSummary, decValue + Constants.UNITS.ENGINE_RUN_TIME)

                // Engine Start Fuel Level
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.ENGINE_START_FUEL_LEVEL
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.ENGINE_START_FUEL_LEVEL_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.ENGINE_START_FUEL_LEVEL_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.FUEL_LEVEL
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.FUEL_LEVEL)

                // Engine Stop Fuel Level
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.ENGINE_STOP_FUEL_LEVEL
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.ENGINE_STOP_FUEL_LEVEL_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.ENGINE_STOP_FUEL_LEVEL_END_BYTE)
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.FUEL_LEVEL
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.FUEL_LEVEL)

                // Run Speed Run Time
                cycleSummary = Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.ENGINE_RUN_SPEED_RUNNING_TIME
                subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.ENGINE_RUN_SPEED_RUNNING_TIME_START_BYTE, Constants.START_BYTE_END_BYTE_OF_CYCLE_SUMMARY.ENGINE_RUN_SPEED_RUNNING_TIME_END_BYTE)
                // This run time is treated as one scaled number with two decimals, not as an
                // hour-minute pair, and is labelled with the minutes unit.
                doubleValue = Utils.convertHexaDecimalToDouble(subString) * Constants.SCALING_FACTOR.ENGINE_RUN_TIME
                decValueWithTwoDecimal = String.format("%1.2f", doubleValue)
                map.put(cycleSummary, decValueWithTwoDecimal + Constants.UNITS.ENGINE_RUN_TIME_MINS)
                // The map is returned with every cycle-summary key in the order the fields were
                // read above.
                return map
            }
            // Reached only for null or empty input.
            return null
        }

        /**
         * Maps a numeric control-mode code to its label. The by-pass code gives the by-pass label,
         * and every other number gives the interlock label.
         */
        fun getControlModesUsingValue(value: String): String {
            var controlModesValue = Constants.CONTROL_MODES.CONTROL_MODE_INTER_LOCK
            // value must parse as a Kotlin Double, such as "1" or "1.00". Text with an appended
            // unit, or with a comma decimal separator, throws NumberFormatException.
            val number = value.toDouble()
            // This is an exact Double comparison. "1.00" and "1" are equal as doubles, but a
            // scaled value carrying rounding error would fall to the interlock label.
            if (number == Constants.CONTROL_MODES_VALUE.CONTROL_MODE_BY_PASS) {
                controlModesValue = Constants.CONTROL_MODES.CONTROL_MODE_BY_PASS
            } else {
                controlModesValue = Constants.CONTROL_MODES.CONTROL_MODE_INTER_LOCK
            }
            return controlModesValue
        }

        /**
         * Maps a numeric operating-mode code to the AC, AC-DC or DC label. Any value that equals
         * neither the AC code nor the AC-DC code, including unknown codes, is labelled DC.
         */
        fun getOperatingModesUsingValue(value: String): String {
            var operatingModes = Constants.OPERATING_MODES.OPERATING_MODES_DC
            // This parse has the same rules as in getControlModesUsingValue: the whole text must
            // be a number, or NumberFormatException is thrown.
            val number = value.toDouble()
            // AC is tested before AC-DC. If the two constants were equal, AC would win.
            if (number == Constants.OPERATING_MODES_VALUE.OPERATING_MODES_AC) {
                operatingModes = Constants.OPERATING_MODES.OPERATING_MODES_AC
            } else if (number == Constants.OPERATING_MODES_VALUE.OPERATING_MODES_AC_DC) {
                operatingModes = Constants.OPERATING_MODES.OPERATING_MODES_AC_DC
            } else {
                operatingModes = Constants.OPERATING_MODES.OPERATING_MODES_DC
            }
            return operatingModes
        }

        /**
         * Reads engine run time from a whole parameter frame, not from a slice of one. The
         * ENGINE_RUN_TIME hour and minute offsets in START_BYTE_END_BYTE_OF_PARAMETERS are
         * positions in the full frame. Empty input returns empty text; any non-empty frame must
         * reach both offsets.
         */
        fun getHoursFromMinDecimal(hexValue: String): String {
            // Only the empty case is guarded. A frame that is non-empty but too short still throws
            // from substring.
            if (hexValue.length > 0) {
                // The hour and minute slices are both cut before either is converted, so a short
                // frame fails before any formatting happens.
                val hrSubString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ENGINE_RUN_TIME_HR_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ENGINE_RUN_TIME_HR_END_BYTE)
                val minSubString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ENGINE_RUN_TIME_MIN_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ENGINE_RUN_TIME_MIN_END_BYTE)

                val hrSubStringDec = Utils.convertHexaDecimalToDouble(hrSubString)
                val minSubStringDec = Utils.convertHexaDecimalToDouble(minSubString)

                // Both parts use "%1.0f", so 3.0 hours and 9.0 minutes print as "3" and "9", with
                // no zero padding.
                val hr = String.format("%1.0f", hrSubStringDec)
                val min = String.format("%1.0f", minSubStringDec)

                // The separator has a space on each side, so the example gives "3 : 9".
                return hr + " : " + min
            } else {
                // The empty result lets the caller still append a unit without an exception.
                return ""
            }
        }

        /**
         * Maps a numeric speed-selection code to the idle or run label. Only the idle code gives
         * idle, and every other number gives run. The same parse and exact-equality rules apply as
         * in the mode helpers above.
         */
        fun getSpeedSelection(value: String): String {
            var operatingModes = Constants.SPEED_SELECTION.SPEED_SELECTION_RUN
            // Non-numeric text throws NumberFormatException.
            val number = value.toDouble()
            // Exact Double equality, so "0.00" and "0" would match the same constant.
            if (number == Constants.SPEED_SELECTION_VALUE.SPEED_SELECTION_IDLE) {
                operatingModes = Constants.SPEED_SELECTION.SPEED_SELECTION_IDLE
            } else {
                operatingModes = Constants.SPEED_SELECTION.SPEED_SELECTION_RUN
            }
            return operatingModes
        }

        /**
         * Builds the live-parameter map from one frame. It returns null for null or empty input.
         * Each field is cut at START_BYTE_END_BYTE_OF_PARAMETERS offsets, scaled, formatted to two
         * decimals and given a unit. A frame that does not reach any one offset throws instead of
         * returning a partial map.
         */
        fun getParaMetersAsHashmapUsingHexValue(hexValue: String?): LinkedHashMap<String, String>? {
            var map: LinkedHashMap<String, String> = LinkedHashMap()
            // As with the other parsers, an empty string gives null rather than an empty map.
            if (hexValue != null && hexValue.isNotEmpty()) {
                // Oil Pressure
                var parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.OIL_PRESSURE
                // Oil pressure is the first field. Its slice, value and text are held in separate
                // vals, while the later fields reuse subString1 and the other var locals.
                val subString = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.OIL_PRESSURE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.OIL_PRESSURE_END_BYTE)
                val priDecValue = Utils.convertHexaDecimalToDouble(subString)
                // The raw number is multiplied by the oil-pressure SCALING_FACTOR before
                // formatting. Any offset correction would have to be added here, since only
                // multiplication is applied.
                val decValue = priDecValue * Constants.SCALING_FACTOR.OIL_PRESSURE
                // "%1.2f" always prints two decimals and uses the default locale, so the same
                // value can appear with a point or a comma depending on the device.
                val formatted = String.format("%1.2f", decValue)
                map.put(parameterInDetail, formatted + Constants.UNITS.OIL_PRESSURE)
                // Coolant Temprature
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.COOLANT_TEMPRATURE
                var subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.COOLANT_TEMPRATURE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.COOLANT_TEMPRATURE_END_BYTE)
                var priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                var decValue1 = priDecValue1 * Constants.SCALING_FACTOR.COOLANT_TEMPRATURE
                var formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.COOLANT_TEMPRATURE)
                // Battery Voltage
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.BATTERY_VOLTAGE
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.BATTERY_VOLTAGE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.BATTERY_VOLTAGE_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.BATTERY_VOLTAGE
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.BATTERY_VOLTAGE)
                // Fuel Level
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.FUEL_LEVEL
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.FUEL_LEVEL_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.FUEL_LEVEL_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.FUEL_LEVEL
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.FUEL_LEVEL)
                // Engine Speed
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.ENGINE_SPEED
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ENGINE_SPEED_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ENGINE_SPEED_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.ENGINE_SPEED
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.ENGINE_SPEED)
                // Engine Run Time
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.ENGINE_RUN_TIME
                var hoursAndMinute = hexValue
                // The whole frame is passed, not a slice, because getHoursFromMinDecimal cuts its
                // hour and minute parts at absolute frame offsets. The result has the form "H : M"
                // plus the ENGINE_RUN_TIME unit.
                var hrAndMin = getHoursFromMinDecimal(hoursAndMinute)
                map.put(parameterInDetail, hrAndMin + Constants.UNITS.ENGINE_RUN_TIME)
                // Fault Code
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.FAULT_CODE
                // The fault code is stored as a scaled two-decimal number with a unit. It is not
                // expanded into named conditions here; that only happens in
                // getFaultAndWarningAsHashmapUsingHexValue.
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.FAULT_CODE_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.FAULT_CODE_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.FAULT_CODE
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.FAULT_CODE)
                // Contractor Status
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.CONTRACTOR_STATUS
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.CONTACTOR_STATUS_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.CONTACTOR_STATUS_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                // Contactor status is formatted without scaling and without a unit, so a raw 0 is
                // stored as "0.00".
                formatted1 = String.format("%1.2f", priDecValue1)
                map.put(parameterInDetail, formatted1)
                // Alternator Frequency
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.ALTERNATOR_FREQUENCY
                // Only the S1 alternator frequency is read from this frame.
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_FREQUENCY_S1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_FREQUENCY_S1_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.ALTERNATOR_FREQUENCY_S1
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.ALTERNATOR_FREQUENCY_S1)
                // Alternator L1 N Voltage
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.ALTERNATOR_L1_N_VOLTAGE_S1
                // The L1, L2 and L3 voltages each use their own scaling factor but share the
                // ALTERNATOR_L1_L2_VOLTAGE_S1 unit text.
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L1_N_VOLTAGE_S1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L1_N_VOLTAGE_S1_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.ALTERNATOR_L1_N_VOLTAGE_S1
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.ALTERNATOR_L1_L2_VOLTAGE_S1)
                // Alternator L2 N Voltage
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.ALTERNATOR_L2_N_VOLTAGE_S1
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L2_N_VOLTAGE_S1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L2_N_VOLTAGE_S1_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.ALTERNATOR_L2_N_VOLTAGE_S1
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.ALTERNATOR_L1_L2_VOLTAGE_S1)
                // Alternator L3 N Voltage
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.ALTERNATOR_L3_N_VOLTAGE_S1
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L3_N_VOLTAGE_S1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L3_N_VOLTAGE_S1_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.ALTERNATOR_L3_N_VOLTAGE_S1
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.ALTERNATOR_L1_L2_VOLTAGE_S1)
                // Alternator L1 Current S1
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.ALTERNATOR_L1_CURRENT_S1
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L1_CURRENT_S1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L1_CURRENT_S1_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.ALTERNATOR_L1_CURRENT_S1
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.ALTERNATOR_L1_CURRENT_S1)
                // Alternator L2 Current S1
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.ALTERNATOR_L2_CURRENT_S1
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L2_CURRENT_S1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L2_CURRENT_S1_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.ALTERNATOR_L2_CURRENT_S1
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.ALTERNATOR_L1_CURRENT_S1)
                // Alternator L3 Current S1
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.ALTERNATOR_L3_CURRENT_S1
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L3_CURRENT_S1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L3_CURRENT_S1_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.ALTERNATOR_L3_CURRENT_S1
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.ALTERNATOR_L1_CURRENT_S1)
                // Alternator L1 Current S2 1
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.ALTERNATOR_L1_CURRENT_S2_1
                // The S2 currents read separate offsets with separate scaling factors, but are
                // labelled with the same unit text as the S1 currents.
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L1_CURRENT_S2_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L1_CURRENT_S2_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.ALTERNATOR_L1_CURRENT_S2
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.ALTERNATOR_L1_CURRENT_S1)
                // Alternator L2 Current S2 2
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.ALTERNATOR_L2_CURRENT_S2_2
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L2_CURRENT_S2_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L2_CURRENT_S2_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.ALTERNATOR_L2_CURRENT_S2
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.ALTERNATOR_L1_CURRENT_S1)
                // Alternator L3 Current S2 3
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.ALTERNATOR_L3_CURRENT_S2_3
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L3_CURRENT_S2_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.ALTERNATOR_L3_CURRENT_S2_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.ALTERNATOR_L3_CURRENT_S2
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.ALTERNATOR_L1_CURRENT_S1)
                // DC Voltage 1
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.DC_VOLTAGE_1
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.DC_VOLTAGE_1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.DC_VOLTAGE_1_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.DC_VOLTAGE_1
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.DC_VOLTAGE_1)
                // DC Current 1
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.DC_CURRENT_1
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.DC_CURRENT_1_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.DC_CURRENT_1_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.DC_CURRENT_1
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.DC_CURRENT_1)
                // DC Voltage 2
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.DC_VOLTAGE_2
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.DC_VOLTAGE_2_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.DC_VOLTAGE_2_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.DC_VOLTAGE_2
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.DC_VOLTAGE_2)
                // DC Current 2
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.DC_CURRENT_2
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.DC_CURRENT_2_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.DC_CURRENT_2_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.DC_CURRENT_2
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.DC_CURRENT_2)
                // Control Modes
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.CONTROL_MODES_S1
                // The control mode is stored as a scaled number plus unit text, not as a label.
                // getControlModesUsingValue is not applied here, so its result differs from this
                // entry unless a caller converts it.
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.CONTROL_MODES_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.CONTROL_MODES_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.CONTROL_MODES
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.CONTROL_MODES)
                // Operating Modes
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.OPERATING_MODES_1
                // The operating mode is also stored as a formatted number. Turning it into the AC,
                // AC-DC or DC label is left to getOperatingModesUsingValue.
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.OPERATING_MODES_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.OPERATING_MODES_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.OPERATING_MODES
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.OPERATING_MODES)
                // Speed Selection
                parameterInDetail = Constants.PARAMETER_SPLIT_UP_IN_DETAIL.SPEED_SELECTION_1
                // Speed selection is likewise stored numerically. The idle or run label comes only
                // from getSpeedSelection.
                subString1 = hexValue.substring(Constants.START_BYTE_END_BYTE_OF_PARAMETERS.SPEED_SELECTION_START_BYTE, Constants.START_BYTE_END_BYTE_OF_PARAMETERS.SPEED_SELECTION_END_BYTE)
                priDecValue1 = Utils.convertHexaDecimalToDouble(subString1)
                decValue1 = priDecValue1 * Constants.SCALING_FACTOR.SPEED_SELECTION
                formatted1 = String.format("%1.2f", decValue1)
                map.put(parameterInDetail, formatted1 + Constants.UNITS.SPEED_SELECTION)
                // The map lists the parameter keys in the order they were read, from oil pressure
                // through speed selection.
                return map
            }
            // Reached only for null or empty input.
            return null
        }
    }
}
