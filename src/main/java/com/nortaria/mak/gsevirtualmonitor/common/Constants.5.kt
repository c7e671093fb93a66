package com.nortaria.mak.gsevirtualmonitor.common

class Constants {

    interface START_BYTE_END_BYTE_OF_PARAMETERS {

        // Start and end byte positions and the units of the engine and alternator parameters.
        companion object {

            /**
             * These start at zero or empty and take their real values in the init block below.
             * Being var on a companion, a change anywhere is seen by every reader.
             */
            var OIL_PRESSURE_START_BYTE: Int = 0
            var OIL_PRESSURE_END_BYTE: Int = 0

            var COOLANT_TEMPRATURE_START_BYTE: Int = 0
            var COOLANT_TEMPRATURE_END_BYTE: Int = 0
            /**
             * Entries typed String hold unit labels, not byte positions. This one sits with the
             * coolant positions.
             */
            var OIL_TEMPRATURE: String = ""

            var FUEL_LEVEL_START_BYTE: Int = 0
            var FUEL_LEVEL_END_BYTE: Int = 0

            var CHARGE_ALTERNATOR_VOLTAGE: String = ""
            var BATTERY_VOLTAGE_START_BYTE: Int = 0
            var BATTERY_VOLTAGE_END_BYTE: Int = 0

            var ENGINE_SPEED_START_BYTE: Int = 0
            var ENGINE_SPEED_END_BYTE: Int = 0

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

            var ALTERNATOR_L1_CURRENT_S2_START_BYTE: Int = 0
            var ALTERNATOR_L1_CURRENT_S2_END_BYTE: Int = 0

            var ALTERNATOR_L2_CURRENT_S2_START_BYTE: Int = 0
            var ALTERNATOR_L2_CURRENT_S2_END_BYTE: Int = 0

            var ALTERNATOR_L3_CURRENT_S2_START_BYTE: Int = 0
            var ALTERNATOR_L3_CURRENT_S2_END_BYTE: Int = 0

            var ALTERNATOR_EARTH_CURRENT_S2: String = ""

            var ALTERNATOR_L1_WATTS_S2: String = ""

            /**
             * The companion initializer runs when the companion is first loaded, before any of its
             * values can be read, so readers see these values and never the zero defaults.
             */
            init {
                // Each END equals the START of the next field, so the ranges follow each other
                // without gaps from 6 up to 94. Widths here are 4, for example 6 to 10.
                OIL_PRESSURE_START_BYTE = 6
                OIL_PRESSURE_END_BYTE = 10

                COOLANT_TEMPRATURE_START_BYTE = 10
                COOLANT_TEMPRATURE_END_BYTE = 14
                OIL_TEMPRATURE = "Degrees C"

                FUEL_LEVEL_START_BYTE = 18
                FUEL_LEVEL_END_BYTE = 22

                CHARGE_ALTERNATOR_VOLTAGE = "V"
                // Battery voltage takes 14 to 18, between coolant (10 to 14) and fuel level (18 to
                // 22). Byte order differs from the declaration order above.
                BATTERY_VOLTAGE_START_BYTE = 14
                BATTERY_VOLTAGE_END_BYTE = 18

                ENGINE_SPEED_START_BYTE = 22
                ENGINE_SPEED_END_BYTE = 26

                // The whole run-time range 26 to 34 covers both the hour part (26 to 30) and the
                // minute part (30 to 34). Changing one width means shifting all three ranges
                // together.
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

                // The per-phase voltages and currents are 8 wide, for example 46 to 54, against 4
                // for the engine fields.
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

                // The S2 currents begin at 102, so no range set here covers 94 to 102.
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

                // These ranges are 2 wide. The spans 142 to 144 and 146 to 148 fall outside every
                // range set here.
                CONTROL_MODES_START_BYTE = 144
                CONTROL_MODES_END_BYTE = 146

                OPERATING_MODES_START_BYTE = 148
                OPERATING_MODES_END_BYTE = 150

                SPEED_SELECTION_START_BYTE = 150
                SPEED_SELECTION_END_BYTE = 154
            }
        }
    }
}
