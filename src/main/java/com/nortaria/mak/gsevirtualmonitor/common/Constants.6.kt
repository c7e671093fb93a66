package com.nortaria.mak.gsevirtualmonitor.common

// Start and end byte offsets of the values parsed from the monitor's data frames.
object Constants {

    interface START_BYTE_END_BYTE_OF_PARAMETERS {



        /**
         * The interface has no members of its own and only groups this companion. Every offset
         * here is a mutable var starting at 0, so each start/end pair stays 0..0 until something
         * assigns it.
         */
        companion object {
            var ALTERNATOR_L1_L2_VOLTAGE_S1 = ""
            var ALTERNATOR_L2_L3_VOLTAGE_S1 = ""
            var ALTERNATOR_L3_L1_VOLTAGE_S1 = ""

            var ALTERNATOR_L1_CURRENT_S1_START_BYTE = 0
            var ALTERNATOR_L1_CURRENT_S1_END_BYTE = 0

            var ALTERNATOR_L2_CURRENT_S1_START_BYTE = 0
            var ALTERNATOR_L2_CURRENT_S1_END_BYTE = 0

            var ALTERNATOR_L3_CURRENT_S1_START_BYTE = 0
            var ALTERNATOR_L3_CURRENT_S1_END_BYTE = 0

            var ALTERNATOR_EARTH_CURRENT_S1 = ""

            var ALTERNATOR_L1_WATTS_S1 = ""
            var ALTERNATOR_L2_WATTS_S1 = ""
            var ALTERNATOR_L3_WATTS_S1 = ""

            var POWER_FACTOR_S1 = ""

            var ALTERNATOR_L1_VA_S1 = ""
            var ALTERNATOR_L2_VA_S1 = ""
            var ALTERNATOR_L3_VA_S1 = ""

            var ALTERNATOR_FREQUENCY_S2 = ""

            var ALTERNATOR_L1_N_VOLATAGE_S2 = ""
            var ALTERNATOR_L2_N_VOLTAGE_S2 = ""
            var ALTERNATOR_L3_N_VOLTAGE_S2 = ""
            var ALTERNATOR_L1_L2_VOLTAGE_S2 = ""
            var ALTERNATOR_L2_L3_VOLTAGE_S2 = ""
            var ALTERNATOR_L3_L1_VOLTAGE_S2 = ""

            var ALTERNATOR_L1_CURRENT_S2_START_BYTE = 0
            var ALTERNATOR_L1_CURRENT_S2_END_BYTE = 0

            var ALTERNATOR_L2_CURRENT_S2_START_BYTE = 0
            var ALTERNATOR_L2_CURRENT_S2_END_BYTE = 0

            var ALTERNATOR_L3_CURRENT_S2_START_BYTE = 0
            var ALTERNATOR_L3_CURRENT_S2_END_BYTE = 0

            var ALTERNATOR_EARTH_CURRENT_S2 = ""

            var ALTERNATOR_L1_WATTS_S2 = ""
            var ALTERNATOR_L2_WATTS_S2 = ""
            var ALTERNATOR_L3_WATTS_S2 = ""

            var POWER_FACTOR_S2 = ""

            var ALTERNATOR_L1_VA_S2 = ""
            var ALTERNATOR_L2_VA_S2 = ""
            var ALTERNATOR_L3_VA_S2 = ""

            var DC_VOLTAGE_1_START_BYTE = 0
            var DC_VOLTAGE_1_END_BYTE = 0

            var DC_CURRENT_1_START_BYTE = 0
            var DC_CURRENT_1_END_BYTE = 0

            var DC_VOLTAGE_2_START_BYTE = 0
            var DC_VOLTAGE_2_END_BYTE = 0

            var DC_CURRENT_2_START_BYTE = 0
            var DC_CURRENT_2_END_BYTE = 0


            var CONTROL_MODES_START_BYTE = 0
            var CONTROL_MODES_END_BYTE = 0

            var OPERATING_MODES_START_BYTE = 0
            var OPERATING_MODES_END_BYTE = 0

            var SPEED_SELECTION_START_BYTE = 0
            var SPEED_SELECTION_END_BYTE = 0

        }
    }

    /**
     * These ranges are contiguous, with each start equal to the previous end, which fits an
     * exclusive end. Date is 0–5 (5 bytes), month 5–9 (4) and year 9–16 (7). Moving one end means
     * moving the next start too.
     */
    interface CYCLE_SUMMARY_DATE_START_BYTE_AND_END_BYTE {
        companion object {
            val DATE_START_BYTE = 0;
            var DATE_END_BYTE = 5
                /**
                 * The private setter lets only this companion change the value, so callers read it
                 * as fixed.
                 */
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

    /**
     * Same contiguous layout as the date: hours are 0–4 and minutes are 4–8.
     */
    interface CYCLE_SUMMARY_ENGINE_RUN_IDLE_TIME_START_AND_END_BYTE {
        companion object {
            val HOUR_START_BYTE = 0;
            var HOUR_END_BYTE = 4
                private set
            var MIN_START_BYTE = 4
                private set
            var MIN_END_BYTE = 8
                private set
        }
    }
}
