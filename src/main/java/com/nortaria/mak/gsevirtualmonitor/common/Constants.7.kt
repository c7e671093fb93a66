package com.nortaria.mak.gsevirtualmonitor.common

/**
 * Holds no state of its own. The nested interfaces are reached through the class name, as
 * Constants.CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL.START_DATE, with no Constants instance.
 */
class Constants {


    /**
     * An interface with no members, used only as a namespace for its companion object. Each label
     * here has a matching start/end byte pair in START_BYTE_END_BYTE_OF_CYCLE_SUMMARY, listed in
     * the same order.
     */
    interface CYCLE_SUMMARY_SPLIT_UP_IN_DETAIL{
        companion object{

            /**
             * None of these properties has an initializer, so the compiler requires the init block
             * below to assign every one of them. A new label declared here without an assignment
             * there will not compile.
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
                 * Runs once, when the companion object is first used. Each assignment is an
                 * independent literal, so the order of the lines does not matter. The private
                 * setters mean only this companion can assign, so outside code sees the values as
                 * read-only.
                 */
                init {
                    START_DATE = "Start Date"
                    END_DATE = "End Date"
                    START_TIME= "Start Time"
                    END_TIME  = "End Time"
                    MIN_OIL_PRESSURE="Min Oil Pressure"
                    MAX_OIL_PRESSURE="Max Oil Pressure"
                    AVG_OIL_PRESSURE  ="Avg Oil Pressure"
                  // The text is kept exactly as written, including spelling and the mixed casing
                  // of "Dc"/"DC" and "battery". Anything that compares against these labels
                  // depends on the exact characters.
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

    /**
     * Byte positions for each cycle-summary field, as a START_BYTE/END_BYTE pair per field. The
     * pairs follow the same order as the labels above, so insert a new field at the same place in
     * both lists.
     */
    interface START_BYTE_END_BYTE_OF_CYCLE_SUMMARY {
        companion object
        {

            // Every offset starts at 0 and can only be read or changed inside this companion
            // object, because each one is private.
            private var START_DATE_START_BYTE = 0
            private var START_DATE_END_BYTE   = 0
            private var END_DATE_START_BYTE   = 0
            private var END_DATE_END_BYTE     = 0
            private var START_TIME_START_BYTE = 0
            private var START_TIME_END_BYTE   = 0
            private var END_TIME_START_BYTE   = 0
            private var END_TIME_END_BYTE     = 0
            private var MIN_OIL_PRESSURE_START_BYTE=0
            private var MIN_OIL_PRESSURE_END_BYTE  =0
            private var MAX_OIL_PRESSURE_START_BYTE=0
            private var MAX_OIL_PRESSURE_END_BYTE  =0
            private var AVG_OIL_PRESSURE_START_BYTE=0
            private var AVG_OIL_PRESSURE_END_BYTE  =0
            private var MIN_COOLANT_TEMPRATURE_START_BYTE=0
            private var MIN_COOLANT_TEMPRATURE_END_BYTE  =0
            private var MAX_COOLANT_TEMPRATURE_START_BYTE=0
            private var MAX_COOLANT_TEMPRATURE_END_BYTE  =0
            private var AVG_COOLANT_TEMPRATURE_START_BYTE=0
            private var AVG_COOLANT_TEMPRATURE_END_BYTE  =0
            private var MIN_BATTERY_VOLTAGE_START_BYTE=0
            private var MIN_BATTERY_VOLTAGE_END_BYTE  =0
            private var MAX_BATTERY_VOLTAGE_START_BYTE=0
            private var MAX_BATTERY_VOLTAGE_END_BYTE  =0
            private var AVG_BATTERY_VOLTAGE_START_BYTE=0
            private var AVG_BATTERY_VOLTAGE_END_BYTE  =0
            private var MIN_ENGINE_SPEED_START_BYTE=0
            private var MIN_ENGINE_SPEED_END_BYTE  =0
            private var MAX_ENGINE_SPEED_START_BYTE=0
            private var MAX_ENGINE_SPEED_END_BYTE  =0
            private var AVG_ENGINE_SPEED_START_BYTE=0
            private var AVG_ENGINE_SPEED_END_BYTE  =0
            private var ENGINE_IDLE_START_TIME_START_BYTE=0
            private var ENGINE_IDLE_START_TIME_END_BYTE=0
            private var CONTACTOR_STATUS_START_BYTE =0
            private var CONTACTOR_STATUS_END_BYTE  =0
            private var MIN_ALT_FREQUENCY_S1_START_BYTE=0
            private var MIN_ALT_FREQUENCY_S1_END_BYTE  =0
            private var MAX_ALT_FREQUENCY_S1_START_BYTE=0
            private var MAX_ALT_FREQUENCY_S1_END_BYTE=0
            private var ENGINE_START_DATE_TIME_START_BYTE=0
            private var ENGINE_START_DATE_TIME_END_BYTE =0
            private var MAX_ALT_L1_VOLTS_START_BYTE  =0
            private var MAX_ALT_L1_VOLTS_END_BYTE  =0
            private var AVG_ALT_L1_VOLTS_START_BYTE  =0
            private var AVG_ALT_L1_VOLTS_END_BYTE  =0
            private var MAX_ALT_L2_VOLTS_START_BYTE  =0
            private var MAX_ALT_L2_VOLTS_END_BYTE  =0
            private var AVG_ALT_L2_VOLTS_START_BYTE  =0

        }
    }

}
