package com.nortaria.mak.gsevirtualmonitor.common

class Constants {

    /**
     * Each interface holds its values in a companion object, so they are read as
     * Constants.CONTROL_MODES.CONTROL_MODE_INTER_LOCK without creating any instance.
     */
    interface CONTROL_MODES {

        companion object {

            /**
             * The exact text, spaces and case included, is the value, so any edit changes it for
             * every reader.
             */
            val CONTROL_MODE_INTER_LOCK: String = "Inter Lock"
            val CONTROL_MODE_BY_PASS: String = "By Pass"

        }

    }

    interface SPEED_SELECTION {

        companion object {

            val SPEED_SELECTION_IDLE: String = "IDLE"
            val SPEED_SELECTION_RUN: String = "RUN"

        }

    }


    //Region - Units

    interface UNITS {

        companion object {

            //GENERIC  UNITS
            val OIL_PRESSURE: String = "Bar"
            val COOLANT_TEMPRATURE: String = "°C"
            val OIL_TEMPRATURE: String = "°C"
            val FUEL_LEVEL: String = "%"
            val CHARGE_ALTERNATOR_VOLTAGE: String = "V"
            val BATTERY_VOLTAGE: String = "V"
            /**
             * Unlike the other units, this one starts with a space, so it can be joined straight
             * onto a number, as in "1500 RPM".
             */
            val ENGINE_SPEED: String = " RPM"
            val ENGINE_RUN_TIME: String = "Hrs"
            val ENGINE_RUN_TIME_MINS : String = "Mins"
            /**
             * A fault code is a code, not a measurement, so it has no unit.
             */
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

            /**
             * Power factor is a ratio with no unit, so the empty string leaves just the number.
             */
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


}
