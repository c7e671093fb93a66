/*
 * Holds the fixed text and numbers used to read device data frames and show their values: frame
 * type labels, length codes, the character range of each field, scale factors, units and display
 * names. Each group is a companion object inside a nested interface, so a value is read as
 * ASU_Constants.GROUP.NAME with no instance, and no group has state or methods. Groups line up by
 * constant name: OIL_PRESSURE, for example, has a scale factor, a unit, a display label and start
 * and end positions under the same name in separate groups. Fault, warning, control mode and hose
 * labels likewise pair with numeric values of the same name.
 */
package com.nortaria.mak.gsevirtualmonitor.common

class ASU_Constants {
    /**
     * Members here and in every group below are plain val, not const, so none can be used where a
     * compile-time constant is required, such as an annotation argument. UNKNOWN has no matching
     * entry in DATA_TYPE_DATA_LENGTH.
     */
    interface DATA_TYPE{
        companion object{
             val PARAMETER="Parameter"
             val CYCLE_SUMMARY="Cycle Summary"
            val PING="Ping"
            val PRODUCT_INFO="Product Info"
            val FAULT_AND_WARNING="Fault and Warning"
            val UNKNOWN="Unknown info"
        }

    }
    /**
     * Length codes are strings of two hexadecimal digits, not numbers: "2C" contains a letter, so
     * they are compared as text, and "02" keeps a leading zero that an integer conversion would
     * drop.
     */
    interface DATA_TYPE_DATA_LENGTH{
        companion object{
             val PARAMETER="26"
             val CYCLE_SUMMARY="40"
            val PING="02"
            val PRODUCT_INFO="2C"
            val FAULT_AND_WARNING="08"
        }

    }
    /**
     * START_DATA_LENGTH to END_DATA_LENGTH spans two positions, 4 and 5 with the end exclusive,
     * which is exactly the width of a two-character code from DATA_TYPE_DATA_LENGTH.
     */
    interface START_AND_END_DATA_LENGTH_FOR_TYPE{
        companion object{
             val START_DATA_LENGTH=4
             val END_DATA_LENGTH=6
        }

    }
    /**
     * A factor of 0.1 turns a raw 253 into 25.3. COMPRESSOR_OIL_TEMPRATURE and
     * OUTPUT_HOSE_SELECTION are Int while the rest are Double. UNITS has ENGINE_RUN_TIME_MINS,
     * which has no factor here.
     */
    interface SCALING_FACTOR{
        companion object{
            val OIL_PRESSURE=0.1
            val COOLANT_TEMPRATURE=1.0
            val OIL_TEMPRATURE=1.0
            val FUEL_LEVEL=1.0
            val CHARGE_ALTERNATOR_VOLTAGE=0.1
            val BATTERY_VOLTAGE=0.1
            val ENGINE_SPEED=1.0
            val ENGINE_RUN_TIME=1.0
            val FAULT_CODE=1.0
            val FUEL_CONSUMPTION=1.0
            val OUTPUT_PRESSURE=0.1
            val OUTPUT_AIR_TEMPRATURE=0.1
            val COMPRESSOR_OIL_PRESSURE=0.1
            val COMPRESSOR_OIL_TEMPRATURE=1
            val CONTROL_MODES=1.0
            val OUTPUT_HOSE_SELECTION=1
        }
    }
    interface UNITS{
        companion object{
            val OIL_PRESSURE="Bar"
              val COOLANT_TEMPRATURE="°C"
             val OIL_TEMPRATURE="°C"
             val FUEL_LEVEL="%"
             val CHARGE_ALTERNATOR_VOLTAGE="V"
             val BATTERY_VOLTAGE="V"
             val ENGINE_SPEED=" RPM"
             val ENGINE_RUN_TIME="Hrs"
             val ENGINE_RUN_TIME_MINS="Mins"
             val FAULT_CODE=""
            val FUEL_CONSUMPTION="Ltr/hr"
            val OUTPUT_PRESSURE="PSI"
            val OUTPUT_AIR_TEMPRATURE="°C"
            val COMPRESSOR_OIL_PRESSURE="Bar"
            val COMPRESSOR_OIL_TEMPRATURE="°C"
            val CONTROL_MODES=""
            val OUTPUT_HOSE_SELECTION=""
        }
    }
    interface PARAMETER_SPLIT_UP_IN_DETAIL{
        companion object{
             val OIL_PRESSURE="Oil pressure"
             val COOLANT_TEMPRATURE="Coolant temperature"
             val OIL_TEMPRATURE="Oil temperature"
             val FUEL_LEVEL="Fuel level"
             val CHARGE_ALTERNATOR_VOLTAGE="Charge alternator voltage"
             val BATTERY_VOLTAGE="Battery voltage"
             val ENGINE_SPEED="Engine speed"
             val ENGINE_RUN_TIME="Engine Run time"
            val ENGINE_RUN_TIME_MINS=""
            val FAULT_CODE="Fault Code"
            val FUEL_CONSUMPTION="Fuel Consumption"
            val OUTPUT_PRESSURE="Output Pressure"
            val OUTPUT_AIR_TEMPRATURE="Output Air Temperature"
            val COMPRESSOR_OIL_PRESSURE="Compressor Oil Pressure"
            val COMPRESSOR_OIL_TEMPRATURE="Compressor Oil Temperature"
            val CONTROL_MODES="Control modes"
            val OUTPUT_HOSE_SELECTION="Output Hose Selection"
        }

    }
    /**
     * Each END equals the next field's START, so the fields cover positions 6 to 66 with no gap or
     * overlap, which fits start-inclusive, end-exclusive slicing such as substring. Most fields
     * are four wide; oil pressure takes 6 to 10. Resizing one field means shifting every later
     * pair.
     */
    interface START_BYTE_END_BYTE_OF_PARAMETERS{
        companion object{
            // Not present in the parameter frame
            val CHARGE_ALTERNATOR_VOLTAGE_END_BYTE=0
            val CHARGE_ALTERNATOR_VOLTAGE_START_BYTE=0
             val OIL_TEMPRATURE_END_BYTE=0
             val OIL_TEMPRATURE_START_BYTE=0

             val OIL_PRESSURE_START_BYTE=6
             val OIL_PRESSURE_END_BYTE=10
            val COOLANT_TEMPRATURE_START_BYTE=10
            val COOLANT_TEMPRATURE_END_BYTE=14

            val BATTERY_VOLTAGE_START_BYTE=14
            val BATTERY_VOLTAGE_END_BYTE=18

            val FUEL_LEVEL_START_BYTE=18
            val FUEL_LEVEL_END_BYTE=22
            val ENGINE_SPEED_START_BYTE=22
            val ENGINE_SPEED_END_BYTE=26
            val ENGINE_RUN_TIME_START_BYTE=26
            /**
             * Run time hours take only two positions, 26 to 28, and the minutes field that follows
             * takes six, 28 to 34.
             */
            val ENGINE_RUN_TIME_END_BYTE=28
            val ENGINE_RUN_TIME_MINS_START_BYTE=28
            val ENGINE_RUN_TIME_MINS_END_BYTE=34
            val FAULT_CODE_START_BYTE=34
            val FAULT_CODE_END_BYTE=38
            val FUEL_CONSUMPTION_START_BYTE=38
            val FUEL_CONSUMPTION_END_BYTE=42

            val OUTPUT_PRESSURE_START_BYTE=42
            val OUTPUT_PRESSURE_END_BYTE=46

            val OUTPUT_AIR_TEMPRATURE_START_BYTE=46
            val OUTPUT_AIR_TEMPRATURE_END_BYTE=50

            val COMPRESSOR_OIL_PRESSURE_START_BYTE=50
            val COMPRESSOR_OIL_PRESSURE_END_BYTE=54

            val COMPRESSOR_OIL_TEMPRATURE_START_BYTE=54
            val COMPRESSOR_OIL_TEMPRATURE_END_BYTE=58
            val CONTROL_MODES_START_BYTE=58
            val CONTROL_MODES_END_BYTE=62
            val OUTPUT_HOSE_SELECTION_START_BYTE=62
            val OUTPUT_HOSE_SELECTION_END_BYTE=66


        }
    }
    /**
     * The first seventeen names pair with FAULT_COMPARE_WITH_VALUE entries and the last four with
     * WARNING_COMPARE_WITH_VALUE entries of the same name.
     */
    interface FAULT_SPLIT_UP_IN_DETAIL{
        companion object{
            val LOW_ENGINE_OIL_PRESSURE="Low Engine Oil Pressure"
            val HIGH_COOLANT_TEMPRATURE="High Coolant Temperature"
            val LOW_COOLANT_LEVEL="Low Coolant Level"
            val UNDER_SPEED="Under Speed"
            val OVER_SPEED="Over Speed"
            val COMMUNICATION_FAIL="Communication Fail"
            val LOW_FUEL_LEVEL="Low Fuel Level"

            val LOW_COMPRESSOR_OIL_PRESSURE="Low Compressor Oil Pressure"
            val HIGH_COMPRESSOR_OIL_TEMPRATURE="High Compressor Oil Temperature"
            val HIGH_DISCHARGE_AIR_TEMPRATURE="High Compressor Air Temperature"
            val P_I_SIGNAL_LOST=" P- I Signal Lost"
            val UNDER_VOLTAGE="Under Voltage"
            val OVER_VOLTAGE="Over Voltage"
            val UNDER_FREQUENCY="Under Frequency"
            val OVER_FREQUENCY="Over Frequency"
            val OVER_LOAD="Over load"
            val PHASE_REVERSE="Phase Reverse"

            val LOW_FUEL="  Low Fuel"
            val ENGINE_AIR_FILTER_CLOG="Engine Air Filter Clog"
            val COMPRESSOR_AIR_FILTER_CLOG="Compressor Air Filter Clog"
            val CHARGE_FAIL="Charge Fail"

        }
    }
    /**
     * Alarm and fault fields are eight positions each, 6 to 14 and 14 to 22, then time takes six,
     * 22 to 28, and date four, 28 to 32; as with parameters, each end is the next start.
     */
    interface START_BYTE_END_BYTE_OF_FAULT{
        companion object{
            val FAULT_AND_WARNING_ALARM_START_BYTE=6
            val FAULT_AND_WARNING_ALARM_END_BYTE=14
            val FAULT_AND_WARNING_FAULT_START_BYTE=14
            val FAULT_AND_WARNING_FAULT_END_BYTE=22
            val FAULT_AND_WARNING_TIME_START_BYTE=22
            val FAULT_AND_WARNING_TIME_END_BYTE=28
            val FAULT_AND_WARNING_DATE_START_BYTE=28
            val FAULT_AND_WARNING_DATE_END_BYTE=32

        }
    }
    /**
     * Numbered 0 through 16 in declaration order, with no gaps or repeats.
     */
    interface FAULT_COMPARE_WITH_VALUE{
        companion object {
            val LOW_ENGINE_OIL_PRESSURE=0
            val HIGH_COOLANT_TEMPRATURE=1
            val LOW_COOLANT_LEVEL=2
            val UNDER_SPEED=3
            val OVER_SPEED=4
            val COMMUNICATION_FAIL=5
            val LOW_FUEL_LEVEL=6

            val LOW_COMPRESSOR_OIL_PRESSURE=7
            val HIGH_COMPRESSOR_OIL_TEMPRATURE=8
            val HIGH_DISCHARGE_AIR_TEMPRATURE=9
            val P_I_SIGNAL_LOST=10
            val UNDER_VOLTAGE=11
            val OVER_VOLTAGE=12
            val UNDER_FREQUENCY=13
            val OVER_FREQUENCY=14
            val OVER_LOAD=15
            val PHASE_REVERSE=16
        }
    }
    /**
     * Warnings are numbered apart from faults, so 0 means LOW_FUEL here but
     * LOW_ENGINE_OIL_PRESSURE in the fault group; which group a number is read from decides its
     * meaning.
     */
    interface  WARNING_COMPARE_WITH_VALUE{
        companion object{
            val LOW_FUEL=0
            val ENGINE_AIR_FILTER_CLOG=1
            val COMPRESSOR_AIR_FILTER_CLOG=2
            val CHARGE_FAIL=3
        }
    }
    interface COMPARE_HIGH_LOW_VALUE{
        companion object{
              val LOW=0
              val HIGH=1
        }
    }
    /**
     * These strings equal what Boolean.toString() returns, so they match a Boolean turned into
     * text.
     */
    interface COMPARE_TRUE_FALSE_VALUE{
        companion object{
            val TRUE="true"
            val FALSE="false"
        }
    }
    interface CONTROL_MODES{
        companion object{
            val CONTROL_MODE_IDLE="IDLE"
             val CONTROL_MODE_ACP="ACP"
            val CONTROL_MODE_AST="AST"
            }
    }
    /**
     * Mode numbers are Double, the same type as SCALING_FACTOR.CONTROL_MODES, and pair by name
     * with the labels in CONTROL_MODES, so 1.0 goes with ACP.
     */
    interface CONTROL_MODES_VALUE{
        companion object{
            val CONTROL_MODE_IDLE=0.0
            val CONTROL_MODE_ACP=1.0
            val CONTROL_MODE_AST=2.0
        }
    }
    interface OUTPUT_HOSE_SELECTION{
        companion object{
            val HOSE_NONE="NONE"
            val HOSE_1="Hose 1"
            val HOSE_2="Hose 2"
            val HOSE_1_AND_2="Hose 1&2"
            val HOSE_3="Hose 3"
            val HOSE_1_AND_3="Hose 1&3"
            val HOSE_2_AND_3="Hose 2&3"
            val HOSE_1_AND_2_AND_3="Hose 1&2&3"

        }
    }
    interface OUTPUT_HOSE_SELECTION_VALUE{
        companion object{
            // Bit mask: hose 1 = 1, hose 2 = 2, hose 3 = 4
            val HOSE_NONE=0.0
            /**
             * Combined values are sums of hose bits: hoses 1 and 3 give 1 + 4 = 5, and all three
             * give 1 + 2 + 4 = 7.
             */
            val HOSE_1=1.0
            val HOSE_2=2.0
            val HOSE_1_AND_2=3.0
            val HOSE_3=4.0
            val HOSE_1_AND_3=5.0
            val HOSE_2_AND_3=6.0
            val HOSE_1_AND_2_AND_3=7.0

        }
    }
}
