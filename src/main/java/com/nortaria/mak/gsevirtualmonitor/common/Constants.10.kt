package com.nortaria.mak.gsevirtualmonitor.common

object Constants{

    interface FAULT_SPLIT_UP_IN_DETAIL {
        companion object {
            /**
             * The mixed casing in these labels is kept as written, because plain String equality
             * is case sensitive.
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
            val AC_OVER_fREQUENCY: String = "AC Over Frequency"
            val AC_UNDER_FREQUENCY: String = "AC Under Frequency"
            val AC_OVER_LOAD_1_SOCKET_1: String = "AC Over Load 1 (Socket 1)"

            val AC_OVER_LOAD_2_SOCKET_2: String = "AC Over Load 2 (Socket 2)"
            val PHASE_REVERSE: String = "Phase Reverse"
            val NETURAL_OPEN: String = "Neutral Open"
            val LOW_BATTERY: String = "Low Battery"

            val DC_UNDER_VOLTAGE: String = "DC under Voltage"
            val DC_O9VER_VOLTAGE: String = "DC Over Voltage"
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
             * covers 6 until 14 (8 positions), the fault field 14 until 22 (8) and the date field
             * 27 until 31 (4).
             */
            val FAULT_AND_WARNING_ALARM_START_BYTE: Int = 6
            val FAULT_AND_WARNING_ALARM_END_BYTE: Int = 14

            val FAULT_AND_WARNING_FAULT_START_BYTE: Int = 14
            val FAULT_AND_WARNING_FAULT_END_BYTE: Int = 22

            val FAULT_AND_WARNING_TIME_START_BYTE: Int = 21
            val FAULT_AND_WARNING_TIME_END_BYTE: Int = 27

            val FAULT_AND_WARNING_DATE_START_BYTE: Int = 27
            val FAULT_AND_WARNING_DATE_END_BYTE: Int = 31

        }
    }



    /**
     * The first twenty values, 0 through 19, follow the same order as the names in
     * FAULT_SPLIT_UP_IN_DETAIL, so a new fault needs an entry in both.
     */
    interface FAULT_COMPARE_WITH_VALUE {



        companion object {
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
            val AC_OVER_fREQUENCY: Int = 10
            val AC_UNDER_FREQUENCY: Int = 11
            val AC_OVER_LOAD_1_SOCKET_1: Int = 12

            val AC_OVER_LOAD_2_SOCKET_2: Int = 13
            val PHASE_REVERSE: Int = 14
            val NETURAL_OPEN: Int = 15
            val LOW_BATTERY: Int = 16
            val DC_UNDER_VOLTAGE: Int = 17
            val DC_O9VER_VOLTAGE: Int = 18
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
             * LOW and HIGH are 0 and 1, the two states a single flag can take.
             */
            val LOW: Int = 0
            val HIGH: Int = 1
        }
    }

    interface COMPARE_TRUE_FALSE_VALUE {
        companion object {
            /*True and False strings for comparison*/
            val TRUE: String = "true"
            val FALSE: String = "false"
        }

    }




}
