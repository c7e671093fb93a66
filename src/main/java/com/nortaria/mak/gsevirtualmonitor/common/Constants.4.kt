package com.nortaria.mak.gsevirtualmonitor.common

/*
 *
 * Description : Constants contains all the data related activites and all other data
 *
 * */

class Constants
{
    // The private constructor stops instances. Values are read through the nested companion
    // objects, as in Constants.PARAMETER_SPLIT_UP_IN_DETAIL.OIL_PRESSURE.
    private constructor()

    interface PARAMETER_SPLIT_UP_IN_DETAIL {
        // These are plain val, not const, so Java callers read them through Companion getters
        // instead of getting them inlined.
        companion object {
            val OIL_PRESSURE = "Oil Presssure"
            /**
             * Unlike the other labels, this value is the same text as its constant name.
             */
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

    // Each parameter's offsets are kept as a separate start and end pair. Every offset starts at
    // 0, so a pair that was never set has equal start and end.
    interface START_BYTE_END_BYTE_OF_PARAMETERS {
        companion object {
            /**
             * These are var members of a companion object, so there is one copy per process and
             * any assignment is seen by every reader.
             */
            private var OIL_PRESSURE_START_BYTE = 0
            private var OIL_PRESSURE_END_BYTE = 0
            private var COOLANT_TEMPRATURE_START_BYTE = 0
            private var COOLANT_TEMPRATURE_END_BYTE = 0
            /**
             * 0.toString() makes this field a String holding "0", not an Int. Only the start and
             * end pairs are Int, so assigning an Int here will not compile.
             */
            private var OIL_TEMPRATURE = 0.toString()
            private var FUEL_LEVEL_START_BYTE = 0
            private var FUEL_LEVEL_END_BYTE = 0
            private var CHARGE_ALTERNATOR_VOLTAGE = 0.toString()
            private var BATTERY_VOLTAGE_START_BYTE = 0
            private var BATTERY_VOLTAGE_END_BYTE = 0
            private var ENGINE_SPEED_START_BYTE = 0
            private var ENGINE_SPEED_END_BYTE = 0
            private var ENGINE_RUN_TIME_START_BYTE = 0
            private var ENGINE_RUN_TIME_END_BYTE = 0
            /**
             * Run-time hours and minutes have their own ranges, alongside the whole run-time range
             * above.
             */
            private var ENGINE_RUN_TIME_HR_START_BYTE = 0
            private var ENGINE_RUN_TIME_HR_END_BYTE = 0
            private var ENGINE_RUN_TIME_MIN_START_BYTE = 0
            private var ENGINE_RUN_TIME_MIN_END_BYTE = 0
            private var FAULT_CODE_START_BYTE = 0
            private var FAULT_CODE_END_BYTE = 0
            private var CONTACTOR_STATUS_START_BYTE = 0
            private var CONTACTOR_STATUS_END_BYTE = 0
            private var FUEL_CONSUMPTION = 0.toString()


            private var ALTERNATOR_FREQUENCY_S1_START_BYTE = 0
            private var ALTERNATOR_FREQUENCY_S1_END_BYTE = 0
            private var ALTERNATOR_L1_N_VOLTAGE_S1_START_BYTE = 0
            private var ALTERNATOR_L1_N_VOLTAGE_S1_END_BYTE = 0
            private var ALTERNATOR_L2_N_VOLTAGE_S1_START_BYTE = 0
            private var ALTERNATOR_L2_N_VOLTAGE_S1_END_BYTE = 0
            private var ALTERNATOR_L3_N_VOLTAGE_S1_START_BYTE = 0
            private var ALTERNATOR_L3_N_VOLTAGE_S1_END_BYTE = 0
            private var ALTERNATOR_L1_L2_VOLTAGE_S1 = 0.toString()
            private var ALTERNATOR_L2_L3_VOLTAGE_S1 = 0.toString()
            private var ALTERNATOR_L3_L1_VOLTAGE_S1 = 0.toString()

            private var ALTERNATOR_L1_CURRENT_S1_START_BYTE = 0
            private var ALTERNATOR_L1_CURRENT_S1_END_BYTE = 0
            private var ALTERNATOR_L2_CURRENT_S1_START_BYTE = 0
            private var ALTERNATOR_L2_CURRENT_S1_END_BYTE = 0
            private var ALTERNATOR_L3_CURRENT_S1_START_BYTE = 0
            private var ALTERNATOR_L3_CURRENT_S1_END_BYTE = 0

            private var ALTERNATOR_EARTH_CURRENT_S1 = 0.toString()
            private var ALTERNATOR_L1_WATTS_S1 = 0.toString()
            private var ALTERNATOR_L2_WATTS_S1 = 0.toString()
            private var ALTERNATOR_L3_WATTS_S1 = 0.toString()
            private var POWER_FACTOR_S1 = 0.toString()
            private var ALTERNATOR_L1_VA_S1 = 0.toString()
            private var ALTERNATOR_L2_VA_S1 = 0.toString()
            private var ALTERNATOR_L3_VA_S1 = 0.toString()

            /**
             * Unlike the S1 block, the S2 frequency and voltage fields have no byte range, only a
             * String "0" field.
             */
            private var ALTERNATOR_FREQUENCY_S2 = 0.toString()
            private var ALTERNATOR_L1_N_VOLATAGE_S2 = 0.toString()
            private var ALTERNATOR_L2_N_VOLTAGE_S2 = 0.toString()
            private var ALTERNATOR_L3_N_VOLTAGE_S2 = 0.toString()
            private var ALTERNATOR_L1_L2_VOLTAGE_S2 = 0.toString()
            private var ALTERNATOR_L2_L3_VOLTAGE_S2 = 0.toString()
            private var ALTERNATOR_L3_L1_VOLTAGE_S2 = 0.toString()

            private var ALTERNATOR_L1_CURRENT_S2_START_BYTE = 0
            private var ALTERNATOR_L1_CURRENT_S2_END_BYTE = 0
            private var ALTERNATOR_L2_CURRENT_S2_START_BYTE = 0
            private var ALTERNATOR_L2_CURRENT_S2_END_BYTE = 0
            private var ALTERNATOR_L3_CURRENT_S2_START_BYTE = 0
            private var ALTERNATOR_L3_CURRENT_S2_END_BYTE = 0

            private var ALTERNATOR_EARTH_CURRENT_S2 = 0.toString()
            private var ALTERNATOR_L1_WATTS_S2 = 0.toString()
            private var ALTERNATOR_L2_WATTS_S2 = 0.toString()
            private var ALTERNATOR_L3_WATTS_S2 = 0.toString()
            private var POWER_FACTOR_S2 = 0.toString()
            private var ALTERNATOR_L1_VA_S2 = 0.toString()
            private var ALTERNATOR_L2_VA_S2 = 0.toString()
            private var ALTERNATOR_L3_VA_S2 = 0.toString()


            private var DC_VOLTAGE_1_START_BYTE = 0
            private var DC_VOLTAGE_1_END_BYTE = 0
            private var DC_CURRENT_1_START_BYTE = 0
            private var DC_CURRENT_1_END_BYTE = 0
            private var DC_VOLTAGE_2_START_BYTE = 0
            private var DC_VOLTAGE_2_END_BYTE = 0
            private var DC_CURRENT_2_START_BYTE = 0
            private var DC_CURRENT_2_END_BYTE = 0

            private var CONTROL_MODES_START_BYTE = 0
            private var CONTROL_MODES_END_BYTE = 0
            private var OPERATING_MODES_START_BYTE = 0
            private var OPERATING_MODES_END_BYTE = 0
            private var SPEED_SELECTION_START_BYTE = 0
            private var SPEED_SELECTION_END_BYTE = 0
        }
    }

}
