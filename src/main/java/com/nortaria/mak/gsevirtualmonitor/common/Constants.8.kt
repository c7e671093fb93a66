package com.nortaria.mak.gsevirtualmonitor.common

class Constants {


    interface START_BYTE_END_BYTE_OF_CYCLE_SUMMARY {

        /***
         * Start & end offsets of each field in the HEX data of the cycle summary message.
         * These variables are useful while separating the data from that message.
         */
        companion object {
            /**
             * Every offset below is computed from its predecessor once, when the companion object
             * is first initialised. These are vars, but reassigning one later does not move the
             * fields derived from it.
             */
            var START_DATE_START_BYTE: Int = 6
            var START_DATE_END_BYTE: Int = START_DATE_START_BYTE + 4
            /**
             * The end date starts at START_DATE_END_BYTE + 4, not at START_DATE_END_BYTE. This
             * skips the 4-wide start time, giving 6–10 start date, 10–14 start time, 14–18 end
             * date.
             */
            var END_DATE_START_BYTE: Int = START_DATE_END_BYTE + 4
            var END_DATE_END_BYTE: Int = END_DATE_START_BYTE + 4
            // Start time sits between start date and end date
            var START_TIME_START_BYTE: Int = START_DATE_END_BYTE
            var START_TIME_END_BYTE: Int = START_TIME_START_BYTE + 4
            /**
             * The end time follows the end date, giving 18–22. From here on each field starts
             * exactly where the previous one ends.
             */
            var END_TIME_START_BYTE: Int = END_DATE_END_BYTE
            var END_TIME_END_BYTE: Int = END_TIME_START_BYTE + 4

            /**
             * Oil pressure, coolant temperature, battery voltage and engine speed are each MIN,
             * MAX, AVG, 4 wide. They cover 22–70 in that order.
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

            var ENGINE_IDLE_START_TIME_START_BYTE: Int = AVG_ENGINE_SPEED_END_BYTE
            /**
             * This field is 8 wide, unlike its 4-wide neighbours, so it runs 70–78.
             */
            var ENGINE_IDLE_START_TIME_END_BYTE: Int = ENGINE_IDLE_START_TIME_START_BYTE + 8

            var CONTACTOR_STATUS_START_BYTE: Int = ENGINE_IDLE_START_TIME_END_BYTE
            var CONTACTOR_STATUS_END_BYTE: Int = CONTACTOR_STATUS_START_BYTE + 4

            var MIN_ALT_FREQUENCY_S1_START_BYTE: Int = CONTACTOR_STATUS_END_BYTE
            var MIN_ALT_FREQUENCY_S1_END_BYTE: Int = MIN_ALT_FREQUENCY_S1_START_BYTE + 4
            var MAX_ALT_FREQUENCY_S1_START_BYTE: Int = MIN_ALT_FREQUENCY_S1_END_BYTE
            var MAX_ALT_FREQUENCY_S1_END_BYTE: Int = MAX_ALT_FREQUENCY_S1_START_BYTE + 4

            var ENGINE_START_DATE_TIME_START_BYTE: Int = MAX_ALT_FREQUENCY_S1_END_BYTE
            /**
             * The engine start date time is 8 wide, at 90–98.
             */
            var ENGINE_START_DATE_TIME_END_BYTE: Int = ENGINE_START_DATE_TIME_START_BYTE + 8

            /**
             * The twelve alternator volts and amps fields are each 8 wide. They are ordered MAX
             * then AVG per phase L1–L3, covering 98–194.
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
             * The DC groups are ordered MIN, AVG, MAX, unlike the MIN, MAX, AVG order used above.
             * Group 1 spans 194–218 and group 2 spans 218–242.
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
             * The load on and load off runtimes are 8 wide each, at 242–250 and 250–258.
             */
            var ENGINE_LOAD_ON_RUNTIME_START_BYTE: Int = MAX_DC_CURRENT_2_END_BYTE
            var ENGINE_LOAD_ON_RUNTIME_END_BYTE: Int = ENGINE_LOAD_ON_RUNTIME_START_BYTE + 8
            var ENGINE_LOAD_OFF_RUNTIME_START_BYTE: Int = ENGINE_LOAD_ON_RUNTIME_END_BYTE
            var ENGINE_LOAD_OFF_RUNTIME_END_BYTE: Int = ENGINE_LOAD_OFF_RUNTIME_START_BYTE + 8
            var ENGINE_START_FUEL_LEVEL_START_BYTE: Int = ENGINE_LOAD_OFF_RUNTIME_END_BYTE
            /**
             * Both fuel levels are only 2 wide, at 258–260 and 260–262.
             */
            var ENGINE_START_FUEL_LEVEL_END_BYTE: Int = ENGINE_START_FUEL_LEVEL_START_BYTE + 2
            var ENGINE_STOP_FUEL_LEVEL_START_BYTE: Int = ENGINE_START_FUEL_LEVEL_END_BYTE
            var ENGINE_STOP_FUEL_LEVEL_END_BYTE: Int = ENGINE_STOP_FUEL_LEVEL_START_BYTE + 2
            var ENGINE_RUN_SPEED_RUNNING_TIME_START_BYTE: Int = ENGINE_STOP_FUEL_LEVEL_END_BYTE
            /**
             * This last field ends at 266, so a message shorter than 266 cannot supply every
             * field. Changing any width upstream shifts every later offset.
             */
            var ENGINE_RUN_SPEED_RUNNING_TIME_END_BYTE: Int =
                ENGINE_RUN_SPEED_RUNNING_TIME_START_BYTE + 4
        }

    }

}
