package com.nortaria.mak.gsevirtualmonitor.common

// Nested interfaces whose companion objects define control mode, speed selection and scaling factor constants.
class Constants {
    /**
     * Each ID is a six-character string. The six listed here are all distinct and share the "7D00"
     * prefix.
     */
    interface GSE_PACKET_ID {

        companion object {

            // IPD to CMD
            const val VIRTUAL_PANEL_CONTROL_MODE: String = "7D000B"
            /**
             * Because these are const, they are compile-time constants and can serve as
             * when-branch labels or annotation arguments.
             */
            const val VIRTUAL_PANEL_ENGINE_SPEED: String = "7D000C"
            const val VIRTUAL_PANEL_FAIL_SAFE_ROUTINE: String = "7D000D"
            const val VIRTUAL_PANEL_SPEED_SELECTION: String = "7D000A"

            // CMD to HMI
            const val ENGINE_RUN_TIME: String = "7D0005"
            const val FAULT_CODES: String = "7D0003"




        }
    }

    interface CONTROL_MODES {

        companion object {

            /**
             * These are plain vals rather than const, so unlike the packet IDs they cannot be
             * annotation arguments. String equality on them is exact, including case and the inner
             * space.
             */
            val CONTROL_MODE_INTER_LOCK: String = "Inter Lock"
            val CONTROL_MODE_BY_PASS: String = "By Pass"

        }
    }
    interface SPEED_SELECTION{
        companion object {

            /**
             * These are upper-case, unlike the mixed-case control mode names, so matching against
             * them is case-sensitive.
             */
            val SPEED_SELECTION_RUN: String = "RUN"
            val SPEED_SELECTION_IDLE: String = "IDLE"

        }
    }
    interface SCALING_FACTOR {

        companion object {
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
            val DC_VOLTAGE_1: Double = 0.1
            val DC_CURRENT_1: Double = 1.0
            val DC_VOLTAGE_2: Double = 0.1
            val DC_CURRENT_2: Double = 1.0
            /**
             * These three Doubles share names with the nested CONTROL_MODES and SPEED_SELECTION
             * interfaces but are unrelated to them. Qualify them as SCALING_FACTOR.CONTROL_MODES
             * and SCALING_FACTOR.SPEED_SELECTION.
             */
            val CONTROL_MODES: Double = 1.0
            val OPERATING_MODES: Double = 1.0
            val SPEED_SELECTION: Double = 1.0

        }

    }
}
