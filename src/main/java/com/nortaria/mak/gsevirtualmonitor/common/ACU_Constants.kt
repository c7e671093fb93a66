/*
 * Holds fixed lookup values for reading ACU messages. These are message type names, two-character
 * length codes, the character positions of each field inside a message, scaling factors, units,
 * display labels, and the numeric codes for faults, warnings and modes. Every value sits in the
 * companion object of a nested interface, so it is read by a qualified name such as
 * ACU_Constants.DATA_TYPE.PING without creating any instance. The tables are tied together by
 * matching member names. For example, GEN_L1_V appears in SCALING_FACTOR, UNITS and
 * PARAMETER_SPLIT_UP_IN_DETAIL, and with _START_BYTE and _END_BYTE suffixes in
 * START_BYTE_END_BYTE_OF_PARAMETERS. Nothing here changes at run time: every member is a read-only
 * val.
 */
package com.nortaria.mak.gsevirtualmonitor.common

/**
 * Serves only as a namespace and has no members of its own. The members are val rather than const
 * val, so Java callers reach them through getters on each Companion, and they cannot be used where
 * a compile-time constant is required, such as an annotation argument.
 */
class ACU_Constants {
    /**
     * Message kind names. Five of the keys line up one to one with DATA_TYPE_DATA_LENGTH, and
     * UNKNOWN is the only entry with no length code there.
     */
    interface DATA_TYPE {
        companion object {
            val PARAMETER = "Parameter"
            val CYCLE_SUMMARY = "Cycle Summary"
            val PING = "Ping"
            val PRODUCT_INFO = "Product Info"
            val FAULT_AND_WARNING = "Fault and Warning"
            val UNKNOWN = "Unknown info"
        }
    }

    /**
     * Length codes are kept as two-character text rather than numbers, so a received code matches
     * only by exact string comparison. "02" and "08" keep their leading zero, and "8E" and "2C"
     * are upper case, so "2" or "2c" would equal none of them.
     */
    interface DATA_TYPE_DATA_LENGTH {
        companion object {
            val PARAMETER = "60"
            val CYCLE_SUMMARY = "8E"
            val PING = "02"
            val PRODUCT_INFO = "2C"
            val FAULT_AND_WARNING = "08"
        }
    }

    interface START_AND_END_DATA_LENGTH_FOR_TYPE {
        companion object {
            val START_DATA_LENGTH = 4 // Data Start length for type of data e.q: For Parameter 60 data length starts from 5 position so starts from 4
            /**
             * START_DATA_LENGTH to END_DATA_LENGTH spans 6 − 4 = 2 positions, the same width as
             * each code in DATA_TYPE_DATA_LENGTH. The parameter and fault layouts below both begin
             * at 6, exactly where this span ends.
             */
            val END_DATA_LENGTH = 6
        }
    }

    /**
     * Every Double factor is a power of ten (1.0, 0.1 or 0.01), keyed by the same names as UNITS
     * and PARAMETER_SPLIT_UP_IN_DETAIL. Multiplying a raw 235 by 0.1 gives 23.5, and by 0.01 gives
     * 2.35. Double products can carry tiny binary rounding errors; in Kotlin, 3 * 0.1 is
     * 0.30000000000000004.
     */
    interface SCALING_FACTOR {
        companion object {
            val OIL_PRESSURE : Double = 0.1
            val COOLANT_TEMPRATURE : Double = 1.0
            val OIL_TEMPRATURE : Double = 1.0
            val FUEL_LEVEL : Double = 1.0
            val CHARGE_ALTERNATOR_VOLTAGE : Double = 0.1
            val BATTERY_VOLTAGE : Double = 0.1
            val ENGINE_SPEED : Double = 1.0
            val ENGINE_RUN_TIME : Double = 1.0
            val FAULT_CODE : Double = 1.0
            val FUEL_CONSUMPTION : Double = 1.0
            val GEN_FREQUENCY : Double = 0.1
            val GEN_L1_V : Double = 0.1
            val GEN_L2_V : Double = 0.1
            val GEN_L3_V : Double = 0.1
            val GEN_L1_C : Double = 0.1
            val GEN_L2_C : Double = 0.1
            val GEN_L3_C : Double = 0.1
            val GEN_N_C : Double = 0.1
            val POWER_FACTOR : Double = 0.01
            val SYSTEM_1_SUCTION_PRESSURE : Double = 0.1
            val SYSTEM_1_DISCHARGE_PRESSURE : Double = 0.1
            val SYSTEM_1_COND_OUTLET_PRESSURE : Double = 0.1
            val SYSTEM_1_COND_OUTLET_TEMP : Double = 0.1
            /**
             * Both OUTPUT_AIR_TEMP entries use 0.01, a finer step than the 0.1 used by the other
             * system pressures and temperatures.
             */
            val SYSTEM_1_OUTPUT_AIR_TEMP : Double = 0.01
            val SYSTEM_1_OUTPUT_AIR_PRESSURE : Double = 0.1
            val SYSTEM_2_SUCTION_PRESSURE : Double = 0.1
            val SYSTEM_2_DISCHARGE_PRESSURE : Double = 0.1
            val SYSTEM_2_COND_OUTLET_PRESSURE : Double = 0.1
            val SYSTEM_2_COND_OUTLET_TEMP : Double = 0.1
            val SYSTEM_2_OUTPUT_AIR_TEMP : Double = 0.01
            val SYSTEM_2_OUTPUT_AIR_PRESSURE : Double = 0.1
            val AMBIENT_TEMP_ : Double = 0.1
            val AMBIENT_HUMIDITY : Double = 0.1
            /**
             * The last four factors are Int, not Double. Kotlin rejects == between an Int and a
             * Double at compile time, so code that treats all factors alike must convert these
             * four first.
             */
            val OUTPUT_FLOW : Int = 1
            val SYSTEM_SELECTION : Int = 1
            val OPERATING_MODES : Int = 1
            val CONTROL_MODES : Int = 1
        }
    }

    /**
     * Unit suffixes keyed like SCALING_FACTOR, plus ENGINE_RUN_TIME_MINS, which has no scaling
     * factor.
     */
    interface UNITS {
        companion object {
            val OIL_PRESSURE : String = "Bar"
            val COOLANT_TEMPRATURE : String = "°C"
            val OIL_TEMPRATURE : String = "°C"
            val FUEL_LEVEL : String = "%"
            val CHARGE_ALTERNATOR_VOLTAGE : String = "V"
            val BATTERY_VOLTAGE : String = "V"
            /**
             * This is the only unit that starts with a space. If text is built by joining a value
             * and its unit, it reads "1500 RPM" here but "12.5V" for the volt entries.
             */
            val ENGINE_SPEED : String = " RPM"
            val ENGINE_RUN_TIME : String = "Hrs"
            val ENGINE_RUN_TIME_MINS : String = "Mins"
            val FAULT_CODE : String = ""
            val FUEL_CONSUMPTION : String = "Ltr/hr"
            val GEN_FREQUENCY : String = "Hz"
            val GEN_L1_V : String = "V"
            val GEN_L2_V : String = "V"
            val GEN_L3_V : String = "V"
            val GEN_L1_C : String = "A"
            val GEN_L2_C : String = "A"
            val GEN_L3_C : String = "A"
            val GEN_N_C : String = "A"
            val POWER_FACTOR : String = ""
            val SYSTEM_1_SUCTION_PRESSURE : String = "PSI"
            val SYSTEM_1_DISCHARGE_PRESSURE : String = "PSI"
            val SYSTEM_1_COND_OUTLET_PRESSURE : String = "PSI"
            val SYSTEM_1_COND_OUTLET_TEMP : String = "°C"
            val SYSTEM_1_OUTPUT_AIR_TEMP : String = "°C"
            val SYSTEM_1_OUTPUT_AIR_PRESSURE : String = "mBar"
            val SYSTEM_2_SUCTION_PRESSURE : String = "PSI"
            val SYSTEM_2_DISCHARGE_PRESSURE : String = "PSI"
            val SYSTEM_2_COND_OUTLET_PRESSURE : String = "PSI"
            val SYSTEM_2_COND_OUTLET_TEMP : String = "°C"
            val SYSTEM_2_OUTPUT_AIR_TEMP : String = "°C"
            val SYSTEM_2_OUTPUT_AIR_PRESSURE : String = "mBar"
            val AMBIENT_TEMP_ : String = "°C"
            val AMBIENT_HUMIDITY : String = "%"
            val OUTPUT_FLOW : String = "PPM"
            val SYSTEM_SELECTION : String = ""
            val OPERATING_MODES : String = ""
            val CONTROL_MODES : String = ""
        }
    }

    /**
     * Display labels keyed by the same member names as SCALING_FACTOR and UNITS. Label text does
     * not always follow the member spelling (member COOLANT_TEMPRATURE, label "Coolant
     * temperature"), so look entries up by member, never by label text.
     */
    interface PARAMETER_SPLIT_UP_IN_DETAIL {
        companion object {
            val OIL_PRESSURE = "Oil pressure"
            val COOLANT_TEMPRATURE = "Coolant temperature"
            val OIL_TEMPRATURE = "Oil temperature"
            val FUEL_LEVEL = "Fuel level"
            val CHARGE_ALTERNATOR_VOLTAGE = "Charge alternator voltage"
            val BATTERY_VOLTAGE = "Battery voltage"
            val ENGINE_SPEED = "Engine speed"
            val ENGINE_RUN_TIME = "Engine Run time"
            val ENGINE_RUN_TIME_MINS = ""
            val FAULT_CODE = "Fault Code"
            val FUEL_CONSUMPTION = "Fuel Consumption"
            val GEN_FREQUENCY = "Gen Freq."
            val GEN_L1_V = "Gen L1 Vol."
            val GEN_L2_V = "Gen L2 Vol"
            val GEN_L3_V = "Gen L3 Vol"
            val GEN_L1_C = "Gen L1 Cur"
            val GEN_L2_C = "Gen L2 Cur"
            val GEN_L3_C = "Gen L3 Cur"
            val GEN_N_C = "Gen N Cur"
            val POWER_FACTOR = "Power Factor"
            val SYSTEM_1_SUCTION_PRESSURE = "System 1 Suction Pressure"
            val SYSTEM_1_DISCHARGE_PRESSURE = "System 1 Discharge Pressure"
            val SYSTEM_1_COND_OUTLET_PRESSURE = "System 1 Cond Outlet Pressure"
            val SYSTEM_1_COND_OUTLET_TEMP = "System 1 Cond Outlet Temp"
            val SYSTEM_1_OUTPUT_AIR_TEMP = "System 1 Output Air Temp"
            val SYSTEM_1_OUTPUT_AIR_PRESSURE = "System 1 Output Air Pressure"
            val SYSTEM_2_SUCTION_PRESSURE = "System 2 Suction Pressure"
            val SYSTEM_2_DISCHARGE_PRESSURE = "System 2 Discharge Pressure"
            val SYSTEM_2_COND_OUTLET_PRESSURE = "System 2 Cond Outlet Pressure"
            val SYSTEM_2_COND_OUTLET_TEMP = "System 2 Cond Outlet Temp"
            val SYSTEM_2_OUTPUT_AIR_TEMP = "System 2 Output Air Temp"
            val SYSTEM_2_OUTPUT_AIR_PRESSURE = "System 2 Output Air Pressure"
            val AMBIENT_TEMP_ = "Ambient Temprature"
            val AMBIENT_HUMIDITY = "Ambient Humidity"
            val OUTPUT_FLOW = "Output Flow"
            val SYSTEM_SELECTION = "System Selection"
            val OPERATING_MODES = "Operating Modes"
            val CONTROL_MODES = "Control Modes"
        }
    }

    /**
     * Read as half-open ranges (START included, END excluded), the fields lie back to back from 6
     * to 178, because every END equals the next field's START. Widths follow from END − START.
     * Most fields are 4 wide, ENGINE_RUN_TIME is 2, ENGINE_RUN_TIME_MINS is 6, and the seven
     * generator voltage and current fields are 8. Widening or inserting a field means shifting
     * every later pair by the same amount.
     */
    interface START_BYTE_END_BYTE_OF_PARAMETERS {
        companion object {
            val OIL_PRESSURE_START_BYTE : Int = 6
            val OIL_PRESSURE_END_BYTE : Int = 10
            val COOLANT_TEMPRATURE_START_BYTE : Int = 10
            val COOLANT_TEMPRATURE_END_BYTE : Int = 14
            val BATTERY_VOLTAGE_START_BYTE : Int = 14
            val BATTERY_VOLTAGE_END_BYTE : Int = 18
            val FUEL_LEVEL_START_BYTE : Int = 18
            val FUEL_LEVEL_END_BYTE : Int = 22
            val ENGINE_SPEED_START_BYTE : Int = 22
            val ENGINE_SPEED_END_BYTE : Int = 26
            /**
             * Engine run time is split across two adjacent ranges: 26 to 28 here, and 28 to 34 for
             * ENGINE_RUN_TIME_MINS, whose unit in UNITS is "Mins".
             */
            val ENGINE_RUN_TIME_START_BYTE : Int = 26
            val ENGINE_RUN_TIME_END_BYTE : Int = 28
            val ENGINE_RUN_TIME_MINS_START_BYTE : Int = 28
            val ENGINE_RUN_TIME_MINS_END_BYTE : Int = 34
            val FAULT_CODE_START_BYTE : Int = 34
            val FAULT_CODE_END_BYTE : Int = 38
            val FUEL_CONSUMPTION_START_BYTE : Int = 38
            val FUEL_CONSUMPTION_END_BYTE : Int = 42
            val GEN_FREQUENCY_START_BYTE : Int = 42
            val GEN_FREQUENCY_END_BYTE : Int = 46
            /**
             * The three line voltages and four currents take 8 positions each, twice the usual
             * width: 7 × 8 = 56 positions, from 46 to 102.
             */
            val GEN_L1_V_START_BYTE : Int = 46
            val GEN_L1_V_END_BYTE : Int = 54
            val GEN_L2_V_START_BYTE : Int = 54
            val GEN_L2_V_END_BYTE : Int = 62
            val GEN_L3_V_START_BYTE : Int = 62
            val GEN_L3_V_END_BYTE : Int = 70
            val GEN_L1_C_START_BYTE : Int = 70
            val GEN_L1_C_END_BYTE : Int = 78
            val GEN_L2_C_START_BYTE : Int = 78
            val GEN_L2_C_END_BYTE : Int = 86
            val GEN_L3_C_START_BYTE : Int = 86
            val GEN_L3_C_END_BYTE : Int = 94
            val GEN_N_C_START_BYTE : Int = 94
            val GEN_N_C_END_BYTE : Int = 102
            val POWER_FACTOR_START_BYTE : Int = 102
            val POWER_FACTOR_END_BYTE : Int = 106
            val SYSTEM_1_SUCTION_PRESSURE_START_BYTE : Int = 106
            val SYSTEM_1_SUCTION_PRESSURE_END_BYTE : Int = 110
            val SYSTEM_1_DISCHARGE_PRESSURE_START_BYTE : Int = 110
            val SYSTEM_1_DISCHARGE_PRESSURE_END_BYTE : Int = 114
            val SYSTEM_1_COND_OUTLET_PRESSURE_START_BYTE : Int = 114
            val SYSTEM_1_COND_OUTLET_PRESSURE_END_BYTE : Int = 118
            val SYSTEM_1_COND_OUTLET_TEMP_START_BYTE : Int = 118
            val SYSTEM_1_COND_OUTLET_TEMP_END_BYTE : Int = 122
            val SYSTEM_1_OUTPUT_AIR_TEMP_START_BYTE : Int = 122
            val SYSTEM_1_OUTPUT_AIR_TEMP_END_BYTE : Int = 126
            val SYSTEM_1_OUTPUT_AIR_PRESSURE_START_BYTE : Int = 126
            val SYSTEM_1_OUTPUT_AIR_PRESSURE_END_BYTE : Int = 130
            val SYSTEM_2_SUCTION_PRESSURE_START_BYTE : Int = 130
            val SYSTEM_2_SUCTION_PRESSURE_END_BYTE : Int = 134
            val SYSTEM_2_DISCHARGE_PRESSURE_START_BYTE : Int = 134
            val SYSTEM_2_DISCHARGE_PRESSURE_END_BYTE : Int = 138
            val SYSTEM_2_COND_OUTLET_PRESSURE_START_BYTE : Int = 138
            val SYSTEM_2_COND_OUTLET_PRESSURE_END_BYTE : Int = 142
            val SYSTEM_2_COND_OUTLET_TEMP_START_BYTE : Int = 142
            val SYSTEM_2_COND_OUTLET_TEMP_END_BYTE : Int = 146
            val SYSTEM_2_OUTPUT_AIR_TEMP_START_BYTE : Int = 146
            val SYSTEM_2_OUTPUT_AIR_TEMP_END_BYTE : Int = 150
            val SYSTEM_2_OUTPUT_AIR_PRESSURE_START_BYTE : Int = 150
            val SYSTEM_2_OUTPUT_AIR_PRESSURE_END_BYTE : Int = 154
            /**
             * The field called AMBIENT_TEMP_ in the other tables drops its trailing underscore
             * here. Appending a suffix to that name would give AMBIENT_TEMP__START_BYTE, which
             * does not exist.
             */
            val AMBIENT_TEMP_START_BYTE : Int = 154
            val AMBIENT_TEMP_END_BYTE : Int = 158
            val AMBIENT_HUMIDITY_START_BYTE : Int = 158
            val AMBIENT_HUMIDITY_END_BYTE : Int = 162
            val OUTPUT_FLOW_START_BYTE : Int = 162
            val OUTPUT_FLOW_END_BYTE : Int = 166
            val SYSTEM_SELECTION_START_BYTE : Int = 166
            val SYSTEM_SELECTION_END_BYTE : Int = 170
            val OPERATING_MODES_START_BYTE : Int = 170
            val OPERATING_MODES_END_BYTE : Int = 174
            /**
             * This pair closes the parameter layout at 178; no range in this table reaches past
             * it.
             */
            val CONTROL_MODES_START_BYTE : Int = 174
            val CONTROL_MODES_END_BYTE : Int = 178
        }
    }

    /**
     * Fault and warning labels. The first 19 entries share names with FAULT_COMPARE_WITH_VALUE,
     * and the four after the blank line share names with WARNING_COMPARE_WITH_VALUE.
     */
    interface FAULT_SPLIT_UP_IN_DETAIL {
        companion object {
            val LOW_ENGINE_OIL_PRESSURE = "Low Engine Oil Pressure"
            val HIGH_COOLANT_TEMPRATURE = "High Coolant Temperature"
            val LOW_COOLANT_LEVEL = "Low Coolant Level"
            val UNDER_SPEED = "Under Speed"
            val OVER_SPEED = "Over Speed"
            val COMMUNICATION_FAIL = "Communication Fail"
            val LOW_FUEL_LEVEL = "Low Fuel Level"
            val LOW_SUCTION_PRESSURE_1 = "Low Suction Pressure 1"
            val HIGH_DISCHARGE_PRESSURE_1 = "High Discharge Pressure 1"
            val COMPRESSOR_FAULT_1 = "Compressor Fault 1"
            val OIL_LEVEL_LOW_1 = "Oil Level Low 1"
            val HIGH_OUTPUT_AIR_TEMPRATURE_1 = "High Output Air Temprature 1"
            val BVFD_FAULT_1 = "BVFD Fault 1"
            val LOW_SUCTION_PRESSURE_2 = "Low Suction Pressure 2"
            val HIGH_DISCHARGE_PRESSURE_2 = "High Discharge Pressure 2"
            val COMPRESSOR_FAULT_2 = "Compressor Fault 2"
            val OIL_LEVEL_LOW_2 = "Oil Level Low 2"
            val HIGH_OUTPUT_AIR_TEMPRATURE_2 = "High Output Air Temprature 2"
            val BVFD_FAULT_2 = "BVFD Fault 2"

            /**
             * LOW_FUEL is the warning, distinct from the fault LOW_FUEL_LEVEL above. The two have
             * different labels and different codes: warning 0 and fault 6.
             */
            val LOW_FUEL = "Low Fuel"
            val ENGINE_AIR_FILTER_CLOG = "Engine Air Filter Clog"
            val COMPRESSOR_AIR_FILTER_CLOG = "Compressor Air Filter Clog"
            val CHARGE_FAIL = "Charge Fail"

        }
    }

    /**
     * The fault and warning message is split into four back-to-back ranges starting at 6, like the
     * parameter layout. There are two 8-wide fields (6 to 14 and 14 to 22), a 6-wide time field
     * (22 to 28) and a 4-wide date field (28 to 32).
     */
    interface START_BYTE_END_BYTE_OF_FAULT {
        companion object {
            val FAULT_AND_WARNING_ALARM_START_BYTE : Int = 6
            val FAULT_AND_WARNING_ALARM_END_BYTE : Int = 14
            val FAULT_AND_WARNING_FAULT_START_BYTE : Int = 14
            val FAULT_AND_WARNING_FAULT_END_BYTE : Int = 22
            val FAULT_AND_WARNING_TIME_START_BYTE : Int = 22
            val FAULT_AND_WARNING_TIME_END_BYTE : Int = 28
            val FAULT_AND_WARNING_DATE_START_BYTE : Int = 28
            val FAULT_AND_WARNING_DATE_END_BYTE : Int = 32
        }
    }

    /**
     * Fault codes run from 0 to 18 without gaps, giving 19 codes in the same order as the fault
     * labels in FAULT_SPLIT_UP_IN_DETAIL.
     */
    interface FAULT_COMPARE_WITH_VALUE {
        companion object {
            val LOW_ENGINE_OIL_PRESSURE = 0
            val HIGH_COOLANT_TEMPRATURE = 1
            val LOW_COOLANT_LEVEL = 2
            val UNDER_SPEED = 3
            val OVER_SPEED = 4
            val COMMUNICATION_FAIL = 5
            val LOW_FUEL_LEVEL = 6
            val LOW_SUCTION_PRESSURE_1 = 7
            val HIGH_DISCHARGE_PRESSURE_1 = 8
            val COMPRESSOR_FAULT_1 = 9
            val OIL_LEVEL_LOW_1 = 10
            val HIGH_OUTPUT_AIR_TEMPRATURE_1 = 11
            val BVFD_FAULT_1 = 12
            val LOW_SUCTION_PRESSURE_2 = 13
            val HIGH_DISCHARGE_PRESSURE_2 = 14
            val COMPRESSOR_FAULT_2 = 15
            val OIL_LEVEL_LOW_2 = 16
            val HIGH_OUTPUT_AIR_TEMPRATURE_2 = 17
            val BVFD_FAULT_2 = 18
        }
    }

    /**
     * Warning codes restart at 0, so the same number means different conditions depending on the
     * table. For example, 0 is LOW_ENGINE_OIL_PRESSURE among faults but LOW_FUEL here. The table a
     * code is checked against decides its meaning.
     */
    interface WARNING_COMPARE_WITH_VALUE {
        companion object {
            val LOW_FUEL = 0
            val ENGINE_AIR_FILTER_CLOG = 1
            val COMPRESSOR_AIR_FILTER_CLOG = 2
            val CHARGE_FAIL = 3
        }
    }

    /**
     * Int codes for a low or high state. Unlike the mode codes below, these are Int rather than
     * Double.
     */
    interface COMPARE_HIGH_LOW_VALUE {
        companion object {
            val LOW = 0
            val HIGH = 1
        }
    }

    /**
     * These strings equal what Kotlin's Boolean.toString() returns, so true.toString() == TRUE
     * holds. String comparison is case-sensitive, though, so "True" matches neither value.
     */
    interface COMPARE_TRUE_FALSE_VALUE {
        companion object {
            val TRUE = "true"
            val FALSE = "false"
        }
    }

    /**
     * This interface shares its name with the CONTROL_MODES members of SCALING_FACTOR, UNITS and
     * PARAMETER_SPLIT_UP_IN_DETAIL, so always qualify it, as in
     * ACU_Constants.CONTROL_MODES.CONTROL_MODE_DUAL. It pairs by member name with the _VALUE table
     * that follows: "Single Mode" goes with 0.0 and "Dual Mode" with 1.0.
     */
    interface CONTROL_MODES {
        companion object {
            val CONTROL_MODE_SINGLE = "Single Mode"
            val CONTROL_MODE_DUAL = "Dual Mode"
        }
    }

    /**
     * These codes are Double, so a reading must also be a Double to compare with ==, and it
     * matches only if it comes out exactly 0.0 or 1.0. A scaled value such as 0.9999 equals
     * neither.
     */
    interface CONTROL_MODES_VALUE {
        companion object {
            val CONTROL_MODE_SINGLE : Double = 0.0
            val CONTROL_MODE_DUAL : Double = 1.0
        }
    }

    /**
     * Follows the same label-and-code pairing as the control modes: SYSTEM_1 goes with 0.0 and
     * SYSTEM_2 with 1.0 in SYSTEM_SELECTION_VALUE.
     */
    interface SYSTEM_SELECTION {
        companion object {
            val SYSTEM_1 = "System 1"
            val SYSTEM_2 = "System 2"
        }
    }

    interface SYSTEM_SELECTION_VALUE {
        companion object {
            val SYSTEM_1 : Double = 0.0
            val SYSTEM_2 : Double = 1.0
        }
    }

    /**
     * Follows the same pairing again: ACU_MODE goes with 0.0 and PUMP_DOWN_MODE with 1.0 in
     * OPERATING_MODES_VALUE. As with CONTROL_MODES, the interface name repeats a member name used
     * in the field tables, so qualify it with ACU_Constants.
     */
    interface OPERATING_MODES {
        companion object {
            val ACU_MODE = "ACU MODE"
            val PUMP_DOWN_MODE = "PUMP DOWN MODE"
        }
    }

    interface OPERATING_MODES_VALUE {
        companion object {
            val ACU_MODE : Double = 0.0
            val PUMP_DOWN_MODE : Double = 1.0
        }
    }
}
