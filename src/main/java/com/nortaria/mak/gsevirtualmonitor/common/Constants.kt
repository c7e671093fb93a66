/*
 * Holds the fixed labels, units, scaling factors and position tables that other code reads when it
 * names, scales and slices the monitor's hexadecimal data messages. Every value lives in the
 * companion object of an interface nested in a class with a private constructor, so callers reach
 * it as Constants.GROUP.NAME and never through an instance. The position tables give start and end
 * indexes for each field of the parameter, cycle summary, fault and warning and product info
 * messages. Separate tables pair each parameter name with a factor and a unit text. Most groups
 * are fixed once loaded, but the parameter and cycle summary position tables have public setters,
 * so they are state shared by the whole process. Each companion computes its values once, when it
 * is first touched.
 */
package com.nortaria.mak.gsevirtualmonitor.common

/*
 *
 * Description : Constants contains all the data related activites and all other data
 *
 * */

class Constants
{
    // The private constructor stops outside code from creating an instance. The class only groups
    // the nested interfaces, and all readable values sit in their companion objects.
    private constructor()

    // Display labels for the live parameter readings. These are plain val properties, not const,
    // so each read goes through a getter and the text is fixed when the companion loads. Code that
    // looks a reading up by label should use these properties rather than retyped literals,
    // because a lookup by string equality needs every character to match, including spelling and
    // case.
    interface PARAMETER_SPLIT_UP_IN_DETAIL {
        companion object {
            val OIL_PRESSURE = "Oil Presssure"
            val PRODUCT_ID = "PRODUCT_ID"
            val COOLANT_TEMPRATURE = "Coolant Temprature"
            val BATTERY_VOLTAGE = "Battery Voltage"
            val FUEL_LEVEL = "Fuel Level"
            val ENGINE_SPEED = "Engine Speed"
            val ENGINE_RUN_TIME = "Engine Run Time"
            val FAULT_CODE = "Fault Code"
            val CONTRACTOR_STATUS = "Contractor Status"

            val ALTERNATOR_FREQUENCY = "Alternator Frequency"
            val ALTERNATOR_L1_N_VOLTAGE_S1 = "Alt L1 N Voltage (s1)"
            val ALTERNATOR_L2_N_VOLTAGE_S1 = "Alt L2 N Voltage (s1)"
            val ALTERNATOR_L3_N_VOLTAGE_S1 = "Alt L3 N Voltage (s1)"
            val ALTERNATOR_NEUTRAL_CURRENT_S1 = "Alt Ne"
            val ALTERNATOR_L1_CURRENT_S1 = "Alt L1 N Current (s1)"
            val ALTERNATOR_L2_CURRENT_S1 = "Alt L2 N Current (s1)"
            val ALTERNATOR_L3_CURRENT_S1 = "Alt L3 N Current (s1)"
            /**
             * The source 2 current labels put a _1, _2 or _3 suffix on the property name, while
             * the source 1 names have none. In the label text they differ from source 1 only by
             * "(s2)" in place of "(s1)".
             */
            val ALTERNATOR_L1_CURRENT_S2_1 = "Alt L1 N Current (s2)"
            val ALTERNATOR_L2_CURRENT_S2_2 = "Alt L2 N Current (s2)"
            val ALTERNATOR_L3_CURRENT_S2_3 = "Alt L3 N Current (s2)"

            //This Group cotains DCVoltage Current fields
            val DC_VOLTAGE_1 = "DC VOLTAGE 1"
            val DC_VOLTAGE_2 = "DC VOLTAGE 2"
            val DC_CURRENT_1 = "DC CURRENT 1"
            val DC_CURRENT_2 = "DC CURRENT 2"

            val CONTROL_MODES_S2 = "Control Mode2"
            val CONTROL_MODES_S1 = "Control Mode1"

            val OPERATING_MODES_1 = "Operating Modes"
            val SPEED_SELECTION_1 = "Speed Selection 1"
            val SPEED_SELECTION_2 = "Speed Selection 2"
            /**
             * Four fault labels and four warning labels are declared from 3 down to 0. They are
             * only display text, and nothing here ties them to bit positions or offsets.
             */
            val FAULT_3 = "Fault 3"
            val FAULT_2 = "Fault 2"
            val FAULT_1 = "Fault 1"
            val FAULT_0 = "Fault 0"
            val WARNING_3 = "Warning 3"
            val WARNING_2 = "Warning 2"
            val WARNING_1 = "Warning 1"
            val WARNING_0 = "Warning 0"

            //This group contains the fields for the time and date
            val TIME_HRS = "Time Hrs"
            val TIME_MINS = "Time Mins"
            val TIME_SECS = "Time Secs"
            val DATE_2 = "Date2"
            val DATE_1 = "Date1"
        }
    }

    // Nested interfaces whose companion objects hold fixed sample hex data,
    // data type names and data lengths.
    interface DUMMY_HEX_VALUES {
        /**
         * PING, UNKNOWN, FAULT_AND_WARNING and PRODUCT_INFO repeat the DATA_TYPE labels word for
         * word. Only PARAMETER and CYCLE_SUMMARY hold long strings of hexadecimal digits. Nothing
         * in this file parses either string.
         */
        companion object {
            val PING = "Ping"
            val UNKNOWN = "Unknown info"

            /**
             * A single literal kept as text. It cannot be changed at run time, because it is a
             * val.
             */
            val PARAMETER =
                "010358000CFFE30028006409C4FFB43480000000000FA000000514000005140000051400000BB800000BB800000BB80000000000000000000000000000000000FA029D0000000000000000000000000000000000000F2D30020200D714"
            val CYCLE_SUMMARY =
                "00008892FA112992FA1212003D0045003D0042005400510118011D011C07C307D407CF016B1A1300000F860FA992FA1129000000CB000000C9000000CA000000C9000000CB000000CA000000340000000000000032000000000000001B00000000012401240127000000000000000000000000000000000000016B1A21016C04005A5A000012123092FA262E"
            val FAULT_AND_WARNING = "Fault and Warning"
            val PRODUCT_INFO = "Product Info"
        }
    }

    // Each length is a two-character String, not a number, so code that compares it with a value
    // parsed as an Int has to convert one side first. Every DATA_TYPE entry except UNKNOWN has an
    // entry here with the same name.
    interface DATA_TYPE_DATA_LENGTH {
        companion object {
            val PING = "08"
            val PARAMETER = "58"
            val CYCLE_SUMMARY = "88"
            val FAULT_AND_WARNING = "0E"
            val PRODUCT_INFO = "32"
        }
    }

    // END_DATA_LENGTH is 6, the same index at which the first field starts in the parameter, cycle
    // summary and fault position tables below. The product info table starts at 12 instead.
    interface START_AND_END_DATA_LENGTH_FOR_TYPE {
        companion object {
            val START_DATA_LENGTH = 4
            val END_DATA_LENGTH = 6
        }
    }

    // These labels name the kinds of message and share their spelling with the same-named
    // DUMMY_HEX_VALUES labels. An equality test on one therefore matches the other.
    interface DATA_TYPE {
        companion object {
            val PING = "Ping"
            val UNKNOWN = "Unknown info"
            val PARAMETER = "Parameter"
            val PRODUCT_INFO = "Product Info"
            val FAULT_AND_WARNING = "Fault and Warning"
            val CYCLE_SUMMARY = "Cycle Summary"
        }
    }

    // Nested interfaces whose companion objects define control mode, speed selection and scaling factor constants.
    interface GSE_PACKET_ID {

        /**
         * Unlike the rest of the file, these are const val, so the compiler inlines each string
         * into every caller, and code that uses them must be recompiled after any change. All six
         * share the same first four characters and differ only in the last two, so a lookup has to
         * compare the whole six-character string.
         */
        companion object {

            // IPD to CMD
            const val VIRTUAL_PANEL_CONTROL_MODE: String = "7D000B"
            const val VIRTUAL_PANEL_ENGINE_SPEED: String = "7D000C"
            const val VIRTUAL_PANEL_FAIL_SAFE_ROUTINE: String = "7D000D"
            const val VIRTUAL_PANEL_SPEED_SELECTION: String = "7D000A"

            // CMD to HMI
            const val ENGINE_RUN_TIME: String = "7D0005"
            const val FAULT_CODES: String = "7D0003"




        }
    }

    // Display text for the two control modes. Each label is paired by name with a number in
    // CONTROL_MODES_VALUE: interlock is 0.0 and bypass is 1.0.
    interface CONTROL_MODES {

        companion object {

            val CONTROL_MODE_INTER_LOCK: String = "Inter Lock"
            val CONTROL_MODE_BY_PASS: String = "By Pass"

        }
    }
    // Upper-case display text for the speed selection. RUN pairs with SPEED_SELECTION_VALUE 1.0
    // and IDLE with 0.0. Declaration order plays no part in that pairing.
    interface SPEED_SELECTION{
        companion object {

            val SPEED_SELECTION_RUN: String = "RUN"
            val SPEED_SELECTION_IDLE: String = "IDLE"

        }
    }
    // Each factor is a Double named the same as its unit in UNITS. If a raw reading is multiplied
    // by its factor, the result is a Double, and binary rounding applies to 0.1 and 0.01. For
    // example, 3 × 0.1 gives 0.30000000000000004, so shown values usually need formatting to a
    // fixed number of decimals.
    interface SCALING_FACTOR {

        companion object {
            /**
             * Worked example: a raw oil pressure of 25 multiplied by 0.1 gives 2.5, shown with the
             * "Bar" unit from UNITS.
             */
            val OIL_PRESSURE: Double = 0.1
            val COOLANT_TEMPRATURE : Double = 1.0
            val OIL_TEMPRATURE : Double = 1.0
            val FUEL_LEVEL : Double = 1.0
            val CHARGE_ALTERNATOR_VOLTAGE : Double = 0.1
            val BATTERY_VOLTAGE : Double = 0.1
            val ENGINE_SPEED : Double = 1.0
            val ENGINE_RUN_TIME : Double = 1.0
            val FAULT_CODE : Double = 1.0
            val FUEL_CONSUMPTION : Double = 1.0
            val ALTERNATOR_FREQUENCY_S1 : Double = 0.1
            val ALTERNATOR_L1_N_VOLTAGE_S1 : Double = 0.1
            val ALTERNATOR_L2_N_VOLTAGE_S1 : Double = 0.1
            val ALTERNATOR_L3_N_VOLTAGE_S1 : Double = 0.1
            val ALTERNATOR_L1_L2_VOLTAGE_S1 : Double = 0.1
            val ALTERNATOR_L2_L3_VOLTAGE_S1 : Double = 0.1
            val ALTERNATOR_L3_L1_VOLTAGE_S1 : Double = 0.1
            val ALTERNATOR_L1_CURRENT_S1 : Double = 0.1
            val ALTERNATOR_L2_CURRENT_S1 : Double = 0.1
            val ALTERNATOR_L3_CURRENT_S1 : Double = 0.1
            val ALTERNATOR_EARTH_CURRENT_S1 : Double = 0.1
            val ALTERNATOR_L1_WATTS_S1 : Double = 1.0
            val ALTERNATOR_L2_WATTS_S1 : Double = 1.0
            val ALTERNATOR_L3_WATTS_S1 : Double = 1.0
            /**
             * Power factors for both sources use 0.01, so a raw 85 becomes 0.85. Voltages,
             * currents and frequencies use 0.1, while watts and VA use 1.0.
             */
            val POWER_FACTOR_S1 : Double = 0.01
            val ALTERNATOR_L1_VA_S1 : Double = 1.0
            val ALTERNATOR_L2_VA_S1 : Double = 1.0
            val ALTERNATOR_L3_VA_S1 : Double = 1.0
            val ALTERNATOR_FREQUENCY_S2 : Double = 0.1
            val ALTERNATOR_L1_N_VOLATAGE_S2 : Double = 0.1
            val ALTERNATOR_L2_N_VOLTAGE_S2 : Double = 0.1
            val ALTERNATOR_L3_N_VOLTAGE_S2 : Double = 0.1
            val ALTERNATOR_L1_L2_VOLTAGE_S2 : Double = 0.1
            val ALTERNATOR_L2_L3_VOLTAGE_S2 : Double = 0.1
            val ALTERNATOR_L3_L1_VOLTAGE_S2 : Double = 0.1
            val ALTERNATOR_L1_CURRENT_S2 : Double = 0.1
            val ALTERNATOR_L2_CURRENT_S2 : Double = 0.1
            val ALTERNATOR_L3_CURRENT_S2 : Double = 0.1
            val ALTERNATOR_EARTH_CURRENT_S2 : Double = 0.1
            val ALTERNATOR_L1_WATTS_S2 : Double = 1.0
            val ALTERNATOR_L2_WATTS_S2 : Double = 1.0
            val ALTERNATOR_L3_WATTS_S2 : Double = 1.0
            val POWER_FACTOR_S2 : Double = 0.01
            val ALTERNATOR_L1_VA_S2 : Double = 1.0
            val ALTERNATOR_L2_VA_S2 : Double = 1.0
            val ALTERNATOR_L3_VA_S2 : Double = 1.0
            /**
             * Within each DC pair the voltage uses 0.1 and the current uses 1.0. A raw 245 for
             * voltage 1 gives 24.5, while a raw 245 for current 1 stays 245.0.
             */
            val DC_VOLTAGE_1: Double = 0.1
            val DC_CURRENT_1: Double = 1.0
            val DC_VOLTAGE_2: Double = 0.1
            val DC_CURRENT_2: Double = 1.0
            /**
             * The mode factors are all 1.0, so a scaled mode keeps its raw integer value as a
             * Double. For example, raw 2 gives 2.0, which can be compared directly with
             * OPERATING_MODES_VALUE.OPERATING_MODES_DC.
             */
            val CONTROL_MODES: Double = 1.0
            val OPERATING_MODES: Double = 1.0
            val SPEED_SELECTION: Double = 1.0

        }

    }

    //Region - Units

    interface UNITS {

        /**
         * Unit texts use the same property names as SCALING_FACTOR, so one name picks out both the
         * factor and the unit of a parameter. The names are spelled identically in both tables,
         * ALTERNATOR_L1_N_VOLATAGE_S2 included. Renaming an entry in one table means renaming it
         * in the other as well.
         */
        companion object {

            //GENERIC  UNITS
            val OIL_PRESSURE: String = "Bar"
            val COOLANT_TEMPRATURE: String = "°C"
            val OIL_TEMPRATURE: String = "°C"
            val FUEL_LEVEL: String = "%"
            val CHARGE_ALTERNATOR_VOLTAGE: String = "V"
            val BATTERY_VOLTAGE: String = "V"
            /**
             * This is the only unit text that starts with a space. Joining a value and a unit
             * therefore gives "1500 RPM" for speed but "2.5Bar" for oil pressure, unless the
             * caller adds its own separator.
             */
            val ENGINE_SPEED: String = " RPM"
            val ENGINE_RUN_TIME: String = "Hrs"
            /**
             * Run time has an hours unit and a minutes unit. The parameter table has matching
             * ranges that split the run-time field into hours (26 to 30) and minutes (30 to 34).
             */
            val ENGINE_RUN_TIME_MINS : String = "Mins"
            val FAULT_CODE: String = ""
            val FUEL_CONSUMPTION: String = "Ltr/hr"

            //SOURCE 1 Units

            val ALTERNATOR_FREQUENCY_S1: String = "Hz"

            val ALTERNATOR_L1_N_VOLTAGE_S1: String = "V"

            val ALTERNATOR_L2_N_VOLTAGE_S1: String = "V"

            val ALTERNATOR_L3_N_VOLTAGE_S1: String = "V"

            val ALTERNATOR_L1_L2_VOLTAGE_S1: String = "V"

            val ALTERNATOR_L2_L3_VOLTAGE_S1: String = "V"

            val ALTERNATOR_L3_L1_VOLTAGE_S1: String = "V"

            val ALTERNATOR_L1_CURRENT_S1: String = "A"

            val ALTERNATOR_L2_CURRENT_S1: String = "A"

            val ALTERNATOR_L3_CURRENT_S1: String = "A"

            val ALTERNATOR_EARTH_CURRENT_S1: String = "A"

            val ALTERNATOR_L1_WATTS_S1: String = "W"

            val ALTERNATOR_L2_WATTS_S1: String = "W"

            val ALTERNATOR_L3_WATTS_S1: String = "W"

            val POWER_FACTOR_S1: String = ""

            val ALTERNATOR_L1_VA_S1: String = "VA"

            val ALTERNATOR_L2_VA_S1: String = "VA"

            val ALTERNATOR_L3_VA_S1: String = "VA"

            //SOURCE 2 Units

            val ALTERNATOR_FREQUENCY_S2: String = "Hz"

            val ALTERNATOR_L1_N_VOLATAGE_S2: String = "V"

            val ALTERNATOR_L2_N_VOLTAGE_S2: String = "V"

            val ALTERNATOR_L3_N_VOLTAGE_S2: String = "V"

            val ALTERNATOR_L1_L2_VOLTAGE_S2: String = "V"

            val ALTERNATOR_L2_L3_VOLTAGE_S2: String = "V"

            val ALTERNATOR_L3_L1_VOLTAGE_S2: String = "V"

            val ALTERNATOR_L1_CURRENT_S2: String = "A"

            val ALTERNATOR_L2_CURRENT_S2 : String = "A"

            val ALTERNATOR_L3_CURRENT_S2: String = "A"

            val ALTERNATOR_EARTH_CURRENT_S2: String = "A"

            val ALTERNATOR_L1_WATTS_S2: String = "W"

            val ALTERNATOR_L2_WATTS_S2 : String = "W"

            val ALTERNATOR_L3_WATTS_S2 : String = "W"

            val POWER_FACTOR_S2: String = ""

            val ALTERNATOR_L1_VA_S2 : String = "VA"

            val ALTERNATOR_L2_VA_S2 : String = "VA"

            val ALTERNATOR_L3_VA_S2 : String = "VA"

            //Dc voltage and current

            val DC_VOLTAGE_1 : String = "V"
            val DC_CURRENT_1 : String = "A"

            val DC_VOLTAGE_2 : String = "V"
            val DC_CURRENT_2 : String = "A"

            //modes
            val CONTROL_MODES : String = ""
            val OPERATING_MODES : String = ""
            val SPEED_SELECTION : String = ""

        }
    }

    //End Region

    // Start and end byte offsets of the values parsed from the monitor's data frames.
    // Each parameter's offsets are kept as a separate start and end pair. Every offset starts at
    // 0, so a pair that was never set has equal start and end.
    interface START_BYTE_END_BYTE_OF_PARAMETERS {

        // Start and end byte positions and the units of the engine and alternator parameters.
        companion object {

            /**
             * Each field is a start and end pair. The end of one field equals the start of the
             * next (oil pressure ends at 10 where coolant temperature starts), so read as
             * half-open ranges they tile the message without overlap. Example: oil pressure covers
             * 6 until 10, which is 4 positions.
             */
            var OIL_PRESSURE_START_BYTE: Int = 0
            var OIL_PRESSURE_END_BYTE: Int = 0

            var COOLANT_TEMPRATURE_START_BYTE: Int = 0
            var COOLANT_TEMPRATURE_END_BYTE: Int = 0
            /**
             * This field and the other String fields in this companion hold unit text, not
             * positions. The init block sets this one to "Degrees C", which is not the same text
             * as the "°C" in UNITS.
             */
            var OIL_TEMPRATURE: String = ""

            /**
             * Fuel level is declared before battery voltage but sits after it in the message:
             * battery covers 14 to 18 and fuel 18 to 22. The positions come only from the init
             * block, never from the order of the declarations.
             */
            var FUEL_LEVEL_START_BYTE: Int = 0
            var FUEL_LEVEL_END_BYTE: Int = 0

            var CHARGE_ALTERNATOR_VOLTAGE: String = ""
            var BATTERY_VOLTAGE_START_BYTE: Int = 0
            var BATTERY_VOLTAGE_END_BYTE: Int = 0

            var ENGINE_SPEED_START_BYTE: Int = 0
            var ENGINE_SPEED_END_BYTE: Int = 0

            /**
             * The whole run-time field covers 26 to 34, which is 8 positions. The HR and MIN pairs
             * split it into two halves of 4 positions each, 26 to 30 and 30 to 34, so either the
             * whole field or the two parts can be cut from the same data.
             */
            var ENGINE_RUN_TIME_START_BYTE: Int = 0
            var ENGINE_RUN_TIME_END_BYTE: Int = 0
            var ENGINE_RUN_TIME_HR_START_BYTE: Int = 0
            var ENGINE_RUN_TIME_HR_END_BYTE: Int = 0
            var ENGINE_RUN_TIME_MIN_START_BYTE: Int = 0
            var ENGINE_RUN_TIME_MIN_END_BYTE: Int = 0

            var FAULT_CODE_START_BYTE: Int = 0
            var FAULT_CODE_END_BYTE: Int = 0

            var CONTACTOR_STATUS_START_BYTE: Int = 0
            var CONTACTOR_STATUS_END_BYTE: Int = 0

            var FUEL_CONSUMPTION: String = ""

            /**
             * Source 1 frequency is 4 positions wide (42 to 46). Each of the three voltages and
             * three currents that follow is 8 wide. Traced in order: L1 voltage 46 to 54, L2 54 to
             * 62, L3 62 to 70, L1 current 70 to 78, L2 78 to 86 and L3 86 to 94.
             */
            var ALTERNATOR_FREQUENCY_S1_START_BYTE: Int = 0
            var ALTERNATOR_FREQUENCY_S1_END_BYTE: Int = 0

            var ALTERNATOR_L1_N_VOLTAGE_S1_START_BYTE: Int = 0
            var ALTERNATOR_L1_N_VOLTAGE_S1_END_BYTE: Int = 0

            var ALTERNATOR_L2_N_VOLTAGE_S1_START_BYTE: Int = 0
            var ALTERNATOR_L2_N_VOLTAGE_S1_END_BYTE: Int = 0

            var ALTERNATOR_L3_N_VOLTAGE_S1_START_BYTE: Int = 0
            var ALTERNATOR_L3_N_VOLTAGE_S1_END_BYTE: Int = 0

            var ALTERNATOR_L1_L2_VOLTAGE_S1: String = ""
            var ALTERNATOR_L2_L3_VOLTAGE_S1: String = ""
            var ALTERNATOR_L3_L1_VOLTAGE_S1: String = ""

            var ALTERNATOR_L1_CURRENT_S1_START_BYTE: Int = 0
            var ALTERNATOR_L1_CURRENT_S1_END_BYTE: Int = 0

            var ALTERNATOR_L2_CURRENT_S1_START_BYTE: Int = 0
            var ALTERNATOR_L2_CURRENT_S1_END_BYTE: Int = 0

            var ALTERNATOR_L3_CURRENT_S1_START_BYTE: Int = 0
            var ALTERNATOR_L3_CURRENT_S1_END_BYTE: Int = 0

            var ALTERNATOR_EARTH_CURRENT_S1: String = ""

            var ALTERNATOR_L1_WATTS_S1: String = ""
            var ALTERNATOR_L2_WATTS_S1: String = ""
            var ALTERNATOR_L3_WATTS_S1: String = ""

            var POWER_FACTOR_S1: String = ""

            var ALTERNATOR_L1_VA_S1: String = ""
            var ALTERNATOR_L2_VA_S1: String = ""
            var ALTERNATOR_L3_VA_S1: String = ""

            var ALTERNATOR_FREQUENCY_S2: String = ""

            var ALTERNATOR_L1_N_VOLATAGE_S2: String = ""
            var ALTERNATOR_L2_N_VOLTAGE_S2: String = ""
            var ALTERNATOR_L3_N_VOLTAGE_S2: String = ""

            var ALTERNATOR_L1_L2_VOLTAGE_S2: String = ""
            var ALTERNATOR_L2_L3_VOLTAGE_S2: String = ""
            var ALTERNATOR_L3_L1_VOLTAGE_S2: String = ""

            /**
             * Source 2 currents start at 102, so no pair in this table covers positions 94 to 102.
             * The three currents are each 8 wide: 102 to 110, 110 to 118 and 118 to 126.
             */
            var ALTERNATOR_L1_CURRENT_S2_START_BYTE: Int = 0
            var ALTERNATOR_L1_CURRENT_S2_END_BYTE: Int = 0

            var ALTERNATOR_L2_CURRENT_S2_START_BYTE: Int = 0
            var ALTERNATOR_L2_CURRENT_S2_END_BYTE: Int = 0

            var ALTERNATOR_L3_CURRENT_S2_START_BYTE: Int = 0
            var ALTERNATOR_L3_CURRENT_S2_END_BYTE: Int = 0

            var ALTERNATOR_EARTH_CURRENT_S2: String = ""

            var ALTERNATOR_L1_WATTS_S2: String = ""
            var ALTERNATOR_L2_WATTS_S2 = ""
            var ALTERNATOR_L3_WATTS_S2 = ""

            var POWER_FACTOR_S2 = ""

            var ALTERNATOR_L1_VA_S2 = ""
            var ALTERNATOR_L2_VA_S2 = ""
            var ALTERNATOR_L3_VA_S2 = ""

            /**
             * The four DC fields are 4 positions each and run back to back. Voltage 1 covers 126
             * to 130, current 1 130 to 134, voltage 2 134 to 138 and current 2 138 to 142.
             */
            var DC_VOLTAGE_1_START_BYTE = 0
            var DC_VOLTAGE_1_END_BYTE = 0

            var DC_CURRENT_1_START_BYTE = 0
            var DC_CURRENT_1_END_BYTE = 0

            var DC_VOLTAGE_2_START_BYTE = 0
            var DC_VOLTAGE_2_END_BYTE = 0

            var DC_CURRENT_2_START_BYTE = 0
            var DC_CURRENT_2_END_BYTE = 0


            /**
             * Control mode covers 144 to 146 and operating mode 148 to 150, each 2 positions wide.
             * Speed selection covers 150 to 154, which is 4 wide. No pair covers 142 to 144 or 146
             * to 148.
             */
            var CONTROL_MODES_START_BYTE = 0
            var CONTROL_MODES_END_BYTE = 0

            var OPERATING_MODES_START_BYTE = 0
            var OPERATING_MODES_END_BYTE = 0

            var SPEED_SELECTION_START_BYTE = 0
            var SPEED_SELECTION_END_BYTE = 0

            /**
             * The init block runs once, right after the zero defaults, when the companion is first
             * loaded. Outside readers therefore see these positions rather than 0. The properties
             * still have public setters, though, so an assignment anywhere changes them for every
             * later reader in the process.
             */
            init {
                OIL_PRESSURE_START_BYTE = 6
                OIL_PRESSURE_END_BYTE = 10

                COOLANT_TEMPRATURE_START_BYTE = 10
                COOLANT_TEMPRATURE_END_BYTE = 14
                OIL_TEMPRATURE = "Degrees C"

                FUEL_LEVEL_START_BYTE = 18
                FUEL_LEVEL_END_BYTE = 22

                CHARGE_ALTERNATOR_VOLTAGE = "V"
                BATTERY_VOLTAGE_START_BYTE = 14
                BATTERY_VOLTAGE_END_BYTE = 18

                ENGINE_SPEED_START_BYTE = 22
                ENGINE_SPEED_END_BYTE = 26

                ENGINE_RUN_TIME_START_BYTE = 26
                ENGINE_RUN_TIME_END_BYTE = 34
                ENGINE_RUN_TIME_HR_START_BYTE = 26
                ENGINE_RUN_TIME_HR_END_BYTE = 30
                ENGINE_RUN_TIME_MIN_START_BYTE = 30
                ENGINE_RUN_TIME_MIN_END_BYTE = 34

                FAULT_CODE_START_BYTE = 34
                FAULT_CODE_END_BYTE = 38

                CONTACTOR_STATUS_START_BYTE = 38
                CONTACTOR_STATUS_END_BYTE = 42

                FUEL_CONSUMPTION = "Ltr/hr"

                ALTERNATOR_FREQUENCY_S1_START_BYTE = 42
                ALTERNATOR_FREQUENCY_S1_END_BYTE = 46

                ALTERNATOR_L1_N_VOLTAGE_S1_START_BYTE = 46
                ALTERNATOR_L1_N_VOLTAGE_S1_END_BYTE = 54

                ALTERNATOR_L2_N_VOLTAGE_S1_START_BYTE = 54
                ALTERNATOR_L2_N_VOLTAGE_S1_END_BYTE = 62

                ALTERNATOR_L3_N_VOLTAGE_S1_START_BYTE = 62
                ALTERNATOR_L3_N_VOLTAGE_S1_END_BYTE = 70

                ALTERNATOR_L1_L2_VOLTAGE_S1 = "V"
                ALTERNATOR_L2_L3_VOLTAGE_S1 = "V"
                ALTERNATOR_L3_L1_VOLTAGE_S1 = "V"

                ALTERNATOR_L1_CURRENT_S1_START_BYTE = 70
                ALTERNATOR_L1_CURRENT_S1_END_BYTE = 78

                ALTERNATOR_L2_CURRENT_S1_START_BYTE = 78
                ALTERNATOR_L2_CURRENT_S1_END_BYTE = 86

                ALTERNATOR_L3_CURRENT_S1_START_BYTE = 86
                ALTERNATOR_L3_CURRENT_S1_END_BYTE = 94

                ALTERNATOR_EARTH_CURRENT_S1 = "A"

                ALTERNATOR_L1_WATTS_S1 = "W"
                ALTERNATOR_L2_WATTS_S1 = "W"
                ALTERNATOR_L3_WATTS_S1 = "W"

                POWER_FACTOR_S1 = ""

                ALTERNATOR_L1_VA_S1 = "VA"
                ALTERNATOR_L2_VA_S1 = "VA"
                ALTERNATOR_L3_VA_S1 = "VA"

                ALTERNATOR_FREQUENCY_S2 = "Hz"

                ALTERNATOR_L1_N_VOLATAGE_S2 = "V"
                ALTERNATOR_L2_N_VOLTAGE_S2 = "V"
                ALTERNATOR_L3_N_VOLTAGE_S2 = "V"

                ALTERNATOR_L1_L2_VOLTAGE_S2 = "V"
                ALTERNATOR_L2_L3_VOLTAGE_S2 = "V"
                ALTERNATOR_L3_L1_VOLTAGE_S2 = "V"

                ALTERNATOR_L1_CURRENT_S2_START_BYTE = 102
                ALTERNATOR_L1_CURRENT_S2_END_BYTE = 110

                ALTERNATOR_L2_CURRENT_S2_START_BYTE = 110
                ALTERNATOR_L2_CURRENT_S2_END_BYTE = 118

                ALTERNATOR_L3_CURRENT_S2_START_BYTE = 118
                ALTERNATOR_L3_CURRENT_S2_END_BYTE = 126

                ALTERNATOR_EARTH_CURRENT_S2 = "A"

                ALTERNATOR_L1_WATTS_S2 = "W"
                ALTERNATOR_L2_WATTS_S2 = "W"
                ALTERNATOR_L3_WATTS_S2 = "W"

                POWER_FACTOR_S2 = ""

                ALTERNATOR_L1_VA_S2 = "VA"
                ALTERNATOR_L2_VA_S2 = "VA"
                ALTERNATOR_L3_VA_S2 = "VA"

                DC_VOLTAGE_1_START_BYTE = 126
                DC_VOLTAGE_1_END_BYTE = 130

                DC_CURRENT_1_START_BYTE = 130
                DC_CURRENT_1_END_BYTE = 134

                DC_VOLTAGE_2_START_BYTE = 134
                DC_VOLTAGE_2_END_BYTE = 138

                DC_CURRENT_2_START_BYTE = 138
                DC_CURRENT_2_END_BYTE = 142

                CONTROL_MODES_START_BYTE = 144
                CONTROL_MODES_END_BYTE = 146

                OPERATING_MODES_START_BYTE = 148
                OPERATING_MODES_END_BYTE = 150

                SPEED_SELECTION_START_BYTE = 150
                SPEED_SELECTION_END_BYTE = 154
            }
        }
    }

    // These positions start at 0, not at 6 like the message tables. The day, month and year parts
    // cover 0 to 5, 5 to 9 and 9 to 16, which gives widths of 5, 4 and 7.
    interface CYCLE_SUMMARY_DATE_START_BYTE_AND_END_BYTE {
        companion object {
            /**
             * DATE_START_BYTE is a val. The others are vars with private setters, and nothing in
             * the companion assigns them, so all six act as constants for callers.
             */
            val DATE_START_BYTE = 0;
            var DATE_END_BYTE = 5
                private set
            var MONTH_START_BYTE = 5
                private set
            var MONTH_END_BYTE = 9
                private set
            var YEAR_START_BYTE = 9
                private set
            var YEAR_END_BYTE = 16
                private set
        }
    }

    interface CYCLE_SUMMARY_ENGINE_RUN_IDLE_TIME_START_AND_END_BYTE {
        companion object {
            /**
             * Hours cover 0 to 4 and minutes 4 to 8, which is 4 positions each. Like the date
             * table, these start at 0 rather than at a position in the whole message.
             */
            val HOUR_START_BYTE = 0;
            var HOUR_END_BYTE = 4
                private set
            var MIN_START_BYTE = 4
                private set
            var MIN_END_BYTE = 8
                private set
        }
    }

    interface CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL{
        companion object{

            /**
             * None of these properties has an initializer, so Kotlin requires the init block below
             * to assign each one. A new property added here will not compile until it also gets an
             * assignment there.
             */
            var START_DATE :String; private set
            var END_DATE :String private set
            var START_TIME:String private set
            var END_TIME :String private set
            var MIN_OIL_PRESSURE:String private set
            var MAX_OIL_PRESSURE:String private set
            var AVG_OIL_PRESSURE :String private set
            var MIN_COOLANT_TEMPRATURE:String private set
            var MAX_COOLANT_TEMPRATURE:String private set
            var AVG_COOLANT_TEMPRATURE:String private set
            var MIN_BATTERY_VOLTAGE:String private set
            var MAX_BATTERY_VOLTAGE:String private set
            var AVG_BATTERY_VOLTAGE:String private set
            var MIN_ENGINE_SPEED:String private set
            var MAX_ENGINE_SPEED:String private set
            var AVG_ENGINE_SPEED:String private set
            var ENGINE_IDLE_START_TIME :String private set
            var CONTACTOR_STATUS      :String private set
            var MIN_ALT_FREQUENCY_S1 :String private set
            var MAX_ALT_FREQUENCY_S1 :String private set
            var ENGINE_START_DATE_TIME  :String private set
            var MAX_ALT_L1_VOLTS :String private set
            var AVG_ALT_L1_VOLTS:String private set
            var MAX_ALT_L2_VOLTS :String private set
            var AVG_ALT_L2_VOLTS:String private set
            var MAX_ALT_L3_VOLTS:String private set
            var AVG_ALT_L3_VOLTS:String private set
            var MAX_ALT_L1_AMPS:String private set
            var AVG_ALT_L1_AMPS:String private set
            var MAX_ALT_L2_AMPS:String private set
            var AVG_ALT_L2_AMPS:String private set
            var MAX_ALT_L3_AMPS :String private set
            var AVG_ALT_L3_AMPS :String private set
            var MIN_DC_VOLTAGE_1:String private set
            var AVG_DC_VOLTAGE_1 :String private set
            var MAX_DC_VOLTAGE_1 :String private set
            var MIN_DC_CURRENT_1:String private set
            var AVG_DC_CURRENT_1:String private set
            var MAX_DC_CURRENT_1:String private set
            var MIN_DC_VOLTAGE_2 :String private set
            var AVG_DC_VOLTAGE_2:String private set
            var MAX_DC_VOLTAGE_2 :String private set
            var MIN_DC_CURRENT_2 :String private set
            var AVG_DC_CURRENT_2:String private set
            var MAX_DC_CURRENT_2:String private set
            var ENGINE_LOAD_ON_RUNTIME   :String private set
            var ENGINE_LOAD_OFF_RUNTIME:String private set
            var ENGINE_START_FUEL_LEVEL :String private set
            var ENGINE_STOP_FUEL_LEVEL :String private set
            var ENGINE_RUN_SPEED_RUNNING_TIME:String private set


                /**
                 * This block runs once when the companion loads and fills in every cycle summary
                 * label. The private setters mean only this companion can change the labels
                 * afterwards.
                 */
                init {
                    START_DATE = "Start Date"
                    END_DATE = "End Date"
                    START_TIME= "Start Time"
                    END_TIME  = "End Time"
                    MIN_OIL_PRESSURE="Min Oil Pressure"
                    MAX_OIL_PRESSURE="Max Oil Pressure"
                    AVG_OIL_PRESSURE  ="Avg Oil Pressure"
                  MIN_COOLANT_TEMPRATURE="Min Coolant Temprature"
                    MAX_COOLANT_TEMPRATURE="Max Coolant Temprature"
                 AVG_COOLANT_TEMPRATURE ="Avg Coolant Temprature"
                     MIN_BATTERY_VOLTAGE="Min Battery Voltage"
                   MAX_BATTERY_VOLTAGE = "Max battery Voltage"
                 AVG_BATTERY_VOLTAGE = "Avg Battery Voltage"
                   MIN_ENGINE_SPEED="Min Engine Speed"
                    MAX_ENGINE_SPEED = "Max Engine Speed"
                  AVG_ENGINE_SPEED = "Avg Engine Speed"
                  ENGINE_IDLE_START_TIME = "Engine Idle start time"
                   CONTACTOR_STATUS = "Contactor Status"
                  MIN_ALT_FREQUENCY_S1 = "Min Alt Freq(s1)"
                 MAX_ALT_FREQUENCY_S1  = "Max Alt Freq(s1)"
                ENGINE_START_DATE_TIME = "Eng Start Date Time"
                  MAX_ALT_L1_VOLTS = "Max Alt L1 V"
                AVG_ALT_L1_VOLTS  = "Avg Alt L1 V"
                 MAX_ALT_L2_VOLTS = "Max Alt L2 V"
                 AVG_ALT_L2_VOLTS  = "Avg Alt L2 V"
               MAX_ALT_L3_VOLTS = "Max Alt L3 V"
                  AVG_ALT_L3_VOLTS = "Avg Alt L3 V"
                MAX_ALT_L1_AMPS = "Max Alt L1 A"
                  AVG_ALT_L1_AMPS = "Avg Alt L1 A"
               MAX_ALT_L2_AMPS = "Max Alt L2 A"
                AVG_ALT_L2_AMPS = "Avg Alt L2 A"
                 MAX_ALT_L3_AMPS = "Max Alt L3 A"
                 AVG_ALT_L3_AMPS = "Avg Alt L3 A"
                MIN_DC_VOLTAGE_1 = "Min Dc V 1"
                AVG_DC_VOLTAGE_1   ="Avg DC V 1"
                 MAX_DC_VOLTAGE_1 = "Max Dc V 1"
                 MIN_DC_CURRENT_1 = "Min DC Current 1"
                 AVG_DC_CURRENT_1 = "Avg DC Current 1"
               MAX_DC_CURRENT_1 = "Max Dc Current 1"
                 MIN_DC_VOLTAGE_2 = "Min Dc Voltage 2"
               AVG_DC_VOLTAGE_2 = "Avg Dc Voltage 2"
               MAX_DC_VOLTAGE_2 = "Max Dc Voltage 2"
               MIN_DC_CURRENT_2 = "Min Dc Current 2"
                AVG_DC_CURRENT_2 = "Avg Dc Current 2"
               MAX_DC_CURRENT_2 = "Max Dc Current 2"
                ENGINE_LOAD_ON_RUNTIME = "Engine Load On RunTime"
                  ENGINE_LOAD_OFF_RUNTIME = "Engine Load Off RunTime"
                ENGINE_START_FUEL_LEVEL  = "Engine Start Fuel Level"
                ENGINE_STOP_FUEL_LEVEL = "Engine Stop Fuel Level"
                 ENGINE_RUN_SPEED_RUNNING_TIME = "Engine RunSpeed RunningTime"

                }


            }

    }

    interface START_BYTE_END_BYTE_OF_CYCLE_SUMMARY {

        /***
         * Start & end offsets of each field in the HEX data of the cycle summary message.
         * These variables are useful while separating the data from that message.
         */
        companion object {
            /**
             * Each position is computed from the one before, once, when the companion is first
             * loaded and in the order written. Each property must therefore stay below the one it
             * is read from. Assigning START_DATE_START_BYTE later does not move any other field.
             * Traced: start date 6 to 10, start time 10 to 14, end date 14 to 18 and end time 18
             * to 22.
             */
            var START_DATE_START_BYTE: Int = 6
            var START_DATE_END_BYTE: Int = START_DATE_START_BYTE + 4
            var END_DATE_START_BYTE: Int = START_DATE_END_BYTE + 4
            var END_DATE_END_BYTE: Int = END_DATE_START_BYTE + 4
            // Start time sits between start date and end date
            var START_TIME_START_BYTE: Int = START_DATE_END_BYTE
            var START_TIME_END_BYTE: Int = START_TIME_START_BYTE + 4
            var END_TIME_START_BYTE: Int = END_DATE_END_BYTE
            var END_TIME_END_BYTE: Int = END_TIME_START_BYTE + 4

            /**
             * Each minimum, maximum and average is 4 wide. Oil pressure spans 22 to 34, coolant
             * temperature 34 to 46, battery voltage 46 to 58 and engine speed 58 to 70.
             */
            var MIN_OIL_PRESSURE_START_BYTE: Int = END_TIME_END_BYTE
            var MIN_OIL_PRESSURE_END_BYTE: Int = MIN_OIL_PRESSURE_START_BYTE + 4
            var MAX_OIL_PRESSURE_START_BYTE: Int = MIN_OIL_PRESSURE_END_BYTE
            var MAX_OIL_PRESSURE_END_BYTE: Int = MAX_OIL_PRESSURE_START_BYTE + 4
            var AVG_OIL_PRESSURE_START_BYTE: Int = MAX_OIL_PRESSURE_END_BYTE
            var AVG_OIL_PRESSURE_END_BYTE: Int = AVG_OIL_PRESSURE_START_BYTE + 4

            var MIN_COOLANT_TEMPRATURE_START_BYTE: Int = AVG_OIL_PRESSURE_END_BYTE
            var MIN_COOLANT_TEMPRATURE_END_BYTE: Int = MIN_COOLANT_TEMPRATURE_START_BYTE + 4
            var MAX_COOLANT_TEMPRATURE_START_BYTE: Int = MIN_COOLANT_TEMPRATURE_END_BYTE
            var MAX_COOLANT_TEMPRATURE_END_BYTE: Int = MAX_COOLANT_TEMPRATURE_START_BYTE + 4
            var AVG_COOLANT_TEMPRATURE_START_BYTE: Int = MAX_COOLANT_TEMPRATURE_END_BYTE
            var AVG_COOLANT_TEMPRATURE_END_BYTE: Int = AVG_COOLANT_TEMPRATURE_START_BYTE + 4

            var MIN_BATTERY_VOLTAGE_START_BYTE: Int = AVG_COOLANT_TEMPRATURE_END_BYTE
            var MIN_BATTERY_VOLTAGE_END_BYTE: Int = MIN_BATTERY_VOLTAGE_START_BYTE + 4
            var MAX_BATTERY_VOLTAGE_START_BYTE: Int = MIN_BATTERY_VOLTAGE_END_BYTE
            var MAX_BATTERY_VOLTAGE_END_BYTE: Int = MAX_BATTERY_VOLTAGE_START_BYTE + 4
            var AVG_BATTERY_VOLTAGE_START_BYTE: Int = MAX_BATTERY_VOLTAGE_END_BYTE
            var AVG_BATTERY_VOLTAGE_END_BYTE: Int = AVG_BATTERY_VOLTAGE_START_BYTE + 4

            var MIN_ENGINE_SPEED_START_BYTE: Int = AVG_BATTERY_VOLTAGE_END_BYTE
            var MIN_ENGINE_SPEED_END_BYTE: Int = MIN_ENGINE_SPEED_START_BYTE + 4
            var MAX_ENGINE_SPEED_START_BYTE: Int = MIN_ENGINE_SPEED_END_BYTE
            var MAX_ENGINE_SPEED_END_BYTE: Int = MAX_ENGINE_SPEED_START_BYTE + 4
            var AVG_ENGINE_SPEED_START_BYTE: Int = MAX_ENGINE_SPEED_END_BYTE
            var AVG_ENGINE_SPEED_END_BYTE: Int = AVG_ENGINE_SPEED_START_BYTE + 4

            /**
             * The idle start time is 8 wide (70 to 78). Next come contactor status 78 to 82, the
             * source 1 frequency minimum and maximum 82 to 90, and engine start date and time 90
             * to 98, which is also 8 wide.
             */
            var ENGINE_IDLE_START_TIME_START_BYTE: Int = AVG_ENGINE_SPEED_END_BYTE
            var ENGINE_IDLE_START_TIME_END_BYTE: Int = ENGINE_IDLE_START_TIME_START_BYTE + 8

            var CONTACTOR_STATUS_START_BYTE: Int = ENGINE_IDLE_START_TIME_END_BYTE
            var CONTACTOR_STATUS_END_BYTE: Int = CONTACTOR_STATUS_START_BYTE + 4

            var MIN_ALT_FREQUENCY_S1_START_BYTE: Int = CONTACTOR_STATUS_END_BYTE
            var MIN_ALT_FREQUENCY_S1_END_BYTE: Int = MIN_ALT_FREQUENCY_S1_START_BYTE + 4
            var MAX_ALT_FREQUENCY_S1_START_BYTE: Int = MIN_ALT_FREQUENCY_S1_END_BYTE
            var MAX_ALT_FREQUENCY_S1_END_BYTE: Int = MAX_ALT_FREQUENCY_S1_START_BYTE + 4

            var ENGINE_START_DATE_TIME_START_BYTE: Int = MAX_ALT_FREQUENCY_S1_END_BYTE
            var ENGINE_START_DATE_TIME_END_BYTE: Int = ENGINE_START_DATE_TIME_START_BYTE + 8

            /**
             * There are twelve alternator fields, a maximum and an average for each line's volts
             * and amps, each 8 wide. Together they cover 96 positions, from 98 to 194. L1 maximum
             * volts, for example, covers 98 to 106.
             */
            var MAX_ALT_L1_VOLTS_START_BYTE: Int = ENGINE_START_DATE_TIME_END_BYTE
            var MAX_ALT_L1_VOLTS_END_BYTE: Int = MAX_ALT_L1_VOLTS_START_BYTE + 8
            var AVG_ALT_L1_VOLTS_START_BYTE: Int = MAX_ALT_L1_VOLTS_END_BYTE
            var AVG_ALT_L1_VOLTS_END_BYTE: Int = AVG_ALT_L1_VOLTS_START_BYTE + 8
            var MAX_ALT_L2_VOLTS_START_BYTE: Int = AVG_ALT_L1_VOLTS_END_BYTE
            var MAX_ALT_L2_VOLTS_END_BYTE: Int = MAX_ALT_L2_VOLTS_START_BYTE + 8
            var AVG_ALT_L2_VOLTS_START_BYTE: Int = MAX_ALT_L2_VOLTS_END_BYTE
            var AVG_ALT_L2_VOLTS_END_BYTE: Int = AVG_ALT_L2_VOLTS_START_BYTE + 8
            var MAX_ALT_L3_VOLTS_START_BYTE: Int = AVG_ALT_L2_VOLTS_END_BYTE
            var MAX_ALT_L3_VOLTS_END_BYTE: Int = MAX_ALT_L3_VOLTS_START_BYTE + 8
            var AVG_ALT_L3_VOLTS_START_BYTE: Int = MAX_ALT_L3_VOLTS_END_BYTE
            var AVG_ALT_L3_VOLTS_END_BYTE: Int = AVG_ALT_L3_VOLTS_START_BYTE + 8
            var MAX_ALT_L1_AMPS_START_BYTE: Int = AVG_ALT_L3_VOLTS_END_BYTE
            var MAX_ALT_L1_AMPS_END_BYTE: Int = MAX_ALT_L1_AMPS_START_BYTE + 8
            var AVG_ALT_L1_AMPS_START_BYTE: Int = MAX_ALT_L1_AMPS_END_BYTE
            var AVG_ALT_L1_AMPS_END_BYTE: Int = AVG_ALT_L1_AMPS_START_BYTE + 8
            var MAX_ALT_L2_AMPS_START_BYTE: Int = AVG_ALT_L1_AMPS_END_BYTE
            var MAX_ALT_L2_AMPS_END_BYTE: Int = MAX_ALT_L2_AMPS_START_BYTE + 8
            var AVG_ALT_L2_AMPS_START_BYTE: Int = MAX_ALT_L2_AMPS_END_BYTE
            var AVG_ALT_L2_AMPS_END_BYTE: Int = AVG_ALT_L2_AMPS_START_BYTE + 8
            var MAX_ALT_L3_AMPS_START_BYTE: Int = AVG_ALT_L2_AMPS_END_BYTE
            var MAX_ALT_L3_AMPS_END_BYTE: Int = MAX_ALT_L3_AMPS_START_BYTE + 8
            var AVG_ALT_L3_AMPS_START_BYTE: Int = MAX_ALT_L3_AMPS_END_BYTE
            var AVG_ALT_L3_AMPS_END_BYTE: Int = AVG_ALT_L3_AMPS_START_BYTE + 8

            /**
             * The two DC sources have six fields each, all 4 wide, ordered minimum, average,
             * maximum. DC 1 voltage and current cover 194 to 218, and DC 2 covers 218 to 242.
             */
            var MIN_DC_VOLTAGE_1_START_BYTE: Int = AVG_ALT_L3_AMPS_END_BYTE
            var MIN_DC_VOLTAGE_1_END_BYTE: Int = MIN_DC_VOLTAGE_1_START_BYTE + 4
            var AVG_DC_VOLTAGE_1_START_BYTE: Int = MIN_DC_VOLTAGE_1_END_BYTE
            var AVG_DC_VOLTAGE_1_END_BYTE: Int = AVG_DC_VOLTAGE_1_START_BYTE + 4
            var MAX_DC_VOLTAGE_1_START_BYTE: Int = AVG_DC_VOLTAGE_1_END_BYTE
            var MAX_DC_VOLTAGE_1_END_BYTE: Int = MAX_DC_VOLTAGE_1_START_BYTE + 4
            var MIN_DC_CURRENT_1_START_BYTE: Int = MAX_DC_VOLTAGE_1_END_BYTE
            var MIN_DC_CURRENT_1_END_BYTE: Int = MIN_DC_CURRENT_1_START_BYTE + 4
            var AVG_DC_CURRENT_1_START_BYTE: Int = MIN_DC_CURRENT_1_END_BYTE
            var AVG_DC_CURRENT_1_END_BYTE: Int = AVG_DC_CURRENT_1_START_BYTE + 4
            var MAX_DC_CURRENT_1_START_BYTE: Int = AVG_DC_CURRENT_1_END_BYTE
            var MAX_DC_CURRENT_1_END_BYTE: Int = MAX_DC_CURRENT_1_START_BYTE + 4

            var MIN_DC_VOLTAGE_2_START_BYTE: Int = MAX_DC_CURRENT_1_END_BYTE
            var MIN_DC_VOLTAGE_2_END_BYTE: Int = MIN_DC_VOLTAGE_2_START_BYTE + 4
            var AVG_DC_VOLTAGE_2_START_BYTE: Int = MIN_DC_VOLTAGE_2_END_BYTE
            var AVG_DC_VOLTAGE_2_END_BYTE: Int = AVG_DC_VOLTAGE_2_START_BYTE + 4
            var MAX_DC_VOLTAGE_2_START_BYTE: Int = AVG_DC_VOLTAGE_2_END_BYTE
            var MAX_DC_VOLTAGE_2_END_BYTE: Int = MAX_DC_VOLTAGE_2_START_BYTE + 4
            var MIN_DC_CURRENT_2_START_BYTE: Int = MAX_DC_VOLTAGE_2_END_BYTE
            var MIN_DC_CURRENT_2_END_BYTE: Int = MIN_DC_CURRENT_2_START_BYTE + 4
            var AVG_DC_CURRENT_2_START_BYTE: Int = MIN_DC_CURRENT_2_END_BYTE
            var AVG_DC_CURRENT_2_END_BYTE: Int = AVG_DC_CURRENT_2_START_BYTE + 4
            var MAX_DC_CURRENT_2_START_BYTE: Int = AVG_DC_CURRENT_2_END_BYTE
            var MAX_DC_CURRENT_2_END_BYTE: Int = MAX_DC_CURRENT_2_START_BYTE + 4

            /**
             * Load on and load off run times are 8 wide (242 to 250 and 250 to 258). Start and
             * stop fuel levels are only 2 wide (258 to 260 and 260 to 262). The run speed running
             * time ends the layout at 266.
             */
            var ENGINE_LOAD_ON_RUNTIME_START_BYTE: Int = MAX_DC_CURRENT_2_END_BYTE
            var ENGINE_LOAD_ON_RUNTIME_END_BYTE: Int = ENGINE_LOAD_ON_RUNTIME_START_BYTE + 8
            var ENGINE_LOAD_OFF_RUNTIME_START_BYTE: Int = ENGINE_LOAD_ON_RUNTIME_END_BYTE
            var ENGINE_LOAD_OFF_RUNTIME_END_BYTE: Int = ENGINE_LOAD_OFF_RUNTIME_START_BYTE + 8
            var ENGINE_START_FUEL_LEVEL_START_BYTE: Int = ENGINE_LOAD_OFF_RUNTIME_END_BYTE
            var ENGINE_START_FUEL_LEVEL_END_BYTE: Int = ENGINE_START_FUEL_LEVEL_START_BYTE + 2
            var ENGINE_STOP_FUEL_LEVEL_START_BYTE: Int = ENGINE_START_FUEL_LEVEL_END_BYTE
            var ENGINE_STOP_FUEL_LEVEL_END_BYTE: Int = ENGINE_STOP_FUEL_LEVEL_START_BYTE + 2
            var ENGINE_RUN_SPEED_RUNNING_TIME_START_BYTE: Int = ENGINE_STOP_FUEL_LEVEL_END_BYTE
            var ENGINE_RUN_SPEED_RUNNING_TIME_END_BYTE: Int =
                ENGINE_RUN_SPEED_RUNNING_TIME_START_BYTE + 4
        }

    }

    //    LOG TYPE Values
    interface LOG_TYPE {

        companion object {
            /**
             * This only forwards to LOGTYPE.values() and returns whatever array that call gives.
             */
            fun values(): Array<LOGTYPE> {
                return LOGTYPE.values()
            }
        }
    }

    interface FAULT_SPLIT_UP_IN_DETAIL {
        companion object {
            /**
             * Display text for each fault and warning condition. The first twenty names here
             * match, in the same order, the index names in FAULT_COMPARE_WITH_VALUE.
             */
            val LOW_ENGINE_OIL_PRESSURE: String = "Low Engine Oil Pressure"
            val HIGH_COOLANT_TEMPRATURE: String = "High Coolant Temperature"
            val LOW_COOLANT_LEVEL: String = "Low Coolant Level"
            val UNDER_SPEED: String = "Under Speed"
            val OVER_SPEED: String = "Over Speed"

            val COMMUNICATION_FAIL: String = "Communication Fail"
            val LOW_FUEL_LEVEL: String = "Low Fuel Level"
            val LOW_OIL_TEMPRATURE: String = "Low Oil Temperature"
            val AC_OVER_VOLTAGE: String = "AC Over Voltage"

            val AC_UNDER_VOLTAGE: String = "AC under Voltage"
            val AC_OVER_FREQUENCY: String = "AC Over Frequency"
            val AC_UNDER_FREQUENCY: String = "AC Under Frequency"
            val AC_OVER_LOAD_1_SOCKET_1: String = "AC Over Load 1 (Socket 1)"

            val AC_OVER_LOAD_2_SOCKET_2: String = "AC Over Load 2 (Socket 2)"
            val PHASE_REVERSE: String = "Phase Reverse"
            val NETURAL_OPEN: String = "Neutral Open"
            val LOW_BATTERY: String = "Low Battery"

            val DC_UNDER_VOLTAGE: String = "DC under Voltage"
            val DC_OVER_VOLTAGE: String = "DC Over Voltage"
            val DC_OVER_LOAD: String = "DC Over load"
            val AIR_FILTER_CLOG: String = "Air Filter Clog"

            val CHARGE_FAILURE: String = "Charge Failure"

            val INTERLOCK_SIGNAL_E1_FAIL: String = "Interlock Signal E1 Fail"
            val INTERLOCK_SIGNAL_E2_FAIL: String = "Interlock Signal E2 Fail"
        }

    }
    // start and end bytes of the alarm, fault, time and date fields of a fault and warning
    interface START_BYTE_END_BYTE_OF_FAULT {
        companion object {
            /**
             * Read with an exclusive end, as with Kotlin substring or copyOfRange, the alarm field
             * covers 6 until 14 (8 positions), the fault field 14 until 22 (8), the time field 22
             * until 28 (6) and the date field 28 until 32 (4).
             */
            val FAULT_AND_WARNING_ALARM_START_BYTE: Int = 6
            val FAULT_AND_WARNING_ALARM_END_BYTE: Int = 14

            val FAULT_AND_WARNING_FAULT_START_BYTE: Int = 14
            val FAULT_AND_WARNING_FAULT_END_BYTE: Int = 22

            val FAULT_AND_WARNING_TIME_START_BYTE: Int = 22
            val FAULT_AND_WARNING_TIME_END_BYTE: Int = 28

            val FAULT_AND_WARNING_DATE_START_BYTE: Int = 28
            val FAULT_AND_WARNING_DATE_END_BYTE: Int = 32

        }
    }



    interface FAULT_COMPARE_WITH_VALUE {



        companion object {
            /**
             * The first twenty names map to 0 through 19 in the same order as the labels in
             * FAULT_SPLIT_UP_IN_DETAIL. For example, OVER_SPEED is 4 and DC_OVER_LOAD is 19.
             */
            val LOW_ENGINE_OIL_PRESSURE: Int = 0
            val HIGH_COOLANT_TEMPRATURE: Int = 1
            val LOW_COOLANT_LEVEL: Int = 2
            val UNDER_SPEED: Int = 3
            val OVER_SPEED: Int = 4

            val COMMUNICATION_FAIL: Int = 5
            val LOW_FUEL_LEVEL: Int = 6
            val LOW_OIL_TEMPRATURE: Int = 7
            val AC_OVER_VOLTAGE: Int = 8

            val AC_UNDER_VOLTAGE: Int = 9
            val AC_OVER_FREQUENCY: Int = 10
            val AC_UNDER_FREQUENCY: Int = 11
            val AC_OVER_LOAD_1_SOCKET_1: Int = 12

            val AC_OVER_LOAD_2_SOCKET_2: Int = 13
            val PHASE_REVERSE: Int = 14
            val NETURAL_OPEN: Int = 15
            val LOW_BATTERY: Int = 16
            val DC_UNDER_VOLTAGE: Int = 17
            val DC_OVER_VOLTAGE: Int = 18
            val DC_OVER_LOAD: Int = 19

            val AIR_FILTER_CLOG: Int = 1
            val CHARGE_FAILURE: Int = 1
            val INTERLOCK_SIGNAL_E1_FAIL: Int = 1
            val INTERLOCK_SIGNAL_E2_FAIL: Int = 1

        }
    }


    interface COMPARE_HIGH_LOW_VALUE {
        companion object {
            /**
             * LOW and HIGH are the Int values 0 and 1. A reading compared against them must be an
             * Int, or be converted to one, before an equality test.
             */
            val LOW: Int = 0
            val HIGH: Int = 1
        }
    }

    interface COMPARE_TRUE_FALSE_VALUE {
        companion object {
            /*True and False strings for comparison*/
            val TRUE: String = "true"
            /**
             * These are the lower-case texts that Kotlin's Boolean.toString() produces, so
             * true.toString() == TRUE holds. The comparison is case-sensitive, so "True" does not
             * match.
             */
            val FALSE: String = "false"
        }

    }

    // Product Info
    interface PRODUCT_INFO_IN_DETAIL {
        companion object {
            /**
             * Display labels for the product info fields. Each is a var with a private setter that
             * nothing in the companion assigns, so outside code can only read it.
             */
            var SERIAL_NO = "Serial No"
                private set
            var PANEL_VERSION = "Panel Version"
                private set
            var PANEL_CAPACITY = "Panel Capability"
                private set
            var MANUFACTURING_MM = "Manufacturing(MM)"
                private set
            var MANUFACTURING_YY = "Manufacturing(YY)"
                private set
            var MOBILE_NO = "Mobile No"
                private set
            var IMEI_NO = "IMEI No"
                private set
            var ENGINE_HOURS = "Engine Hours"
                private set
            var HARDWARE_VERSION = "Hardware Version"
                private set
            var SOFTWARE_VERSION = "Software Version"
                private set
        }
    }

    // Start bytes and End bytes of Product Info
    interface START_BYTE_END_BYTE_OF_PRODUCT_INFO {
        companion object {

            /**
             * Product info fields start at 12, not at 6 like the other message tables. Serial
             * number covers 12 to 16, panel version 16 to 20, capacity 20 to 24, and manufacturing
             * month and year 24 to 26 and 26 to 28, each 2 wide. No Int pair covers 28 to 68.
             */
            var SERIAL_NO_START_BYTE = 12
                private set
            var SERIAL_NO_END_BYTE = 16
                private set

            var PANEL_VERSION_START_BYTE = 16
                private set
            var PANEL_VERSION_END_BYTE = 20
                private set

            var PANEL_CAPACITY_START_BYTE = 20
                private set
            var PANEL_CAPACITY_END_BYTE = 24
                private set

            var MANUFACTURING_MM_START_BYTE = 24
                private set
            var MANUFACTURING_MM_END_BYTE = 26
                private set

            var MANUFACTURING_YY_START_BYTE = 26
                private set
            var MANUFACTURING_YY_END_BYTE = 28
                private set

            var MOBILE_NO_START_BYTE = "Mobile No"
                private set
            var MOBILE_NO_END_BYTE = "Mobile No"
                private set

            var IMEI_NO_START_BYTE = "IMEI No"
                private set
            var IMEI_NO_END_BYTE = "IMEI No"
                private set

            /**
             * Engine hours, hardware version and software version are 8 wide each and back to
             * back: 68 to 76, 76 to 84 and 84 to 92.
             */
            var ENGINE_HOURS_START_BYTE = 68
                private set
            var ENGINE_HOURS_END_BYTE = 76
                private set

            var HARDWARE_VERSION_START_BYTE = 76
                private set
            var HARDWARE_VERSION_END_BYTE = 84
                private set

            var SOFTWARE_VERSION_START_BYTE = 84
                private set
            var SOFTWARE_VERSION_END_BYTE = 92
                private set
        }
    }

    // Control Modes
    interface CONTROL_MODES_VALUE {
        companion object {
            /**
             * The mode values are Doubles so that they compare directly with a reading scaled by
             * SCALING_FACTOR.CONTROL_MODES (1.0). For example, a raw 1 gives 1.0, which equals
             * CONTROL_MODE_BY_PASS, and a raw 0 gives 0.0, which equals CONTROL_MODE_INTER_LOCK.
             */
            val CONTROL_MODE_INTER_LOCK = 0.0
            var CONTROL_MODE_BY_PASS = 1.0
                private set
        }
    }

    // Operating Modes
    interface OPERATING_MODES_VALUE {
        companion object {
            /**
             * AC is 0.0, AC/DC 1.0 and DC 2.0. Each value pairs by suffix with the display text in
             * OPERATING_MODES, so a scaled reading of 2.0 matches OPERATING_MODES_DC, whose text
             * is "DC".
             */
            val OPERATING_MODES_AC = 0.0
            var OPERATING_MODES_AC_DC = 1.0
                private set
            var OPERATING_MODES_DC = 2.0
                private set
        }
    }

    // Operating Modes
    interface OPERATING_MODES {
        companion object {
            /**
             * Display text for the three operating modes. It uses the same property names as
             * OPERATING_MODES_VALUE, so a matched number and its text share one name.
             */
            var OPERATING_MODES_AC = "AC"
                private set
            var OPERATING_MODES_AC_DC = "AC/DC"
                private set
            var OPERATING_MODES_DC = "DC"
                private set
        }
    }

    // Speed Selection
    interface SPEED_SELECTION_VALUE {
        companion object {
            /**
             * IDLE is 0.0 and RUN is 1.0. A raw speed selection of 1 times its factor of 1.0 gives
             * 1.0, which matches SPEED_SELECTION_RUN and its "RUN" label in SPEED_SELECTION.
             */
            val SPEED_SELECTION_IDLE = 0.0
            var SPEED_SELECTION_RUN = 1.0
                private set
        }
    }

    // Connected via
    interface CONNECTED_VIA {
        companion object {
            /**
             * These are full display lines, with the "CONNECTED VIA : " prefix already included,
             * so callers show them as they are.
             */
            var CONNECTED_VIA_WIFI = "CONNECTED VIA : WIFI"
                private set
            var CONNECTED_VIA_BT = "CONNECTED VIA : BLUETOOTH"
                private set
        }
    }

    // EventBus Messages
    interface EventBus_Messages {
        companion object {
            /**
             * Each message is a distinct dotted string. A sender and a receiver match only when
             * both use the same property, because the strings are compared by their text.
             */
            var CLEAR_ADAPTER = "clear.adapter"
                private set
            var SHOW_DIALOG = "show.dialog"
                private set
            var DISMISS_DIALOG = "dismiss.dialog"
                private set

            var MOVE_TO_BOTTOM = "move.to.bottom"
                private set

            var CLEAR_FAULT = "clear.fault"
                private set
        }
    }

    // MWM Types
    interface MWM_TYPES {
        companion object {
            /**
             * These are display texts for the three types. The same names appear in
             * MWM_TYPES_AS_INT, so one name gives both the text and the number.
             */
            var GPU_TYPE = "GPU"
                private set
            var ACU_TYPE = "ACU"
                private set
            var ASU_TYPE = "ASU"
                private set
        }
    }

    // MWM Types as Int
    interface MWM_TYPES_AS_INT {
        companion object {
            /**
             * The numbers run 1, 2, 3 in the same order as the texts in MWM_TYPES and start at 1,
             * not 0. Code that uses them as array indexes must subtract 1.
             */
            var GPU_TYPE = 1
                private set
            var ACU_TYPE = 2
                private set
            var ASU_TYPE = 3
                private set
        }
    }
}
