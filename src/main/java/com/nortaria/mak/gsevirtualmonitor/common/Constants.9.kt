package com.nortaria.mak.gsevirtualmonitor.common

class Constants {
    //    LOG TYPE Values
    interface LOG_TYPE {

        companion object {
            /**
             * Hands back whatever LOGTYPE.values() returns. This interface adds no entries of its
             * own.
             */
            fun values(): Array<LOGTYPE> {
                return LOGTYPE.values()
            }
        }
    }


    /**
     * Offsets into a cycle summary record. Each END_BYTE is inclusive, because the next field
     * starts at END_BYTE + 1, so a field is END - START + 1 bytes wide. For example, 36..39 is 4
     * bytes and 60..61 is 2 bytes.
     */
    interface START_BYTE_END_BYTE_OF_CYCLE_SUMMARY {
        /**
         * These are var, not const, so any reassignment at runtime moves the offset for every
         * reader. Keep each pair inside the record and free of overlap with its neighbours.
         */
        companion object {
            var START_DATE_START_BYTE = 36
            var START_DATE_END_BYTE = 39

            var END_DATE_START_BYTE = 40
            var END_DATE_END_BYTE = 43

            var START_TIME_START_BYTE = 44
            var START_TIME_END_BYTE = 47

            var END_TIME_START_BYTE = 48
            var END_TIME_END_BYTE = 51


            /**
             * Bytes 52..59 are not mapped to any field. Bytes 66..67, 74..75, 92..97 and 132..135
             * are skipped too.
             */
            var MIN_OIL_PRESSURE_START_BYTE = 60
            var MIN_OIL_PRESSURE_END_BYTE = 61

            var MAX_OIL_PRESSURE_START_BYTE = 62
            var MAX_OIL_PRESSURE_END_BYTE = 63

            var AVG_OIL_PRESSURE_START_BYTE = 64
            var AVG_OIL_PRESSURE_END_BYTE = 65


            var MIN_COOLANT_TEMPRATURE_START_BYTE = 68
            var MIN_COOLANT_TEMPRATURE_END_BYTE = 69

            var MAX_COOLANT_TEMPRATURE_START_BYTE = 70
            var MAX_COOLANT_TEMPRATURE_END_BYTE = 71

            var AVG_COOLANT_TEMPRATURE_START_BYTE = 72
            var AVG_COOLANT_TEMPRATURE_END_BYTE = 73

            var MIN_BATTERY_VOLTAGE_START_BYTE = 76
            var MIN_BATTERY_VOLTAGE_END_BYTE = 77

            var MAX_BATTERY_VOLTAGE_START_BYTE = 78
            var MAX_BATTERY_VOLTAGE_END_BYTE = 79

            var AVG_BATTERY_VOLTAGE_START_BYTE = 80
            var AVG_BATTERY_VOLTAGE_END_BYTE = 81


            var MIN_ENGINE_SPEED_START_BYTE = 82
            var MIN_ENGINE_SPEED_END_BYTE = 83

            var MAX_ENGINE_SPEED_START_BYTE = 84
            var MAX_ENGINE_SPEED_END_BYTE = 85

            var AVG_ENGINE_SPEED_START_BYTE = 86
            var AVG_ENGINE_SPEED_END_BYTE = 87


            /**
             * This time field is 4 bytes wide, like the date and time fields at 36..51. The fields
             * around it are 2 bytes.
             */
            var ENGINE_IDLE_START_TIME_START_BYTE = 88
            var ENGINE_IDLE_START_TIME_END_BYTE = 91

            var CONTACTOR_STATUS_START_BYTE = 98
            var CONTACTOR_STATUS_END_BYTE = 99

            var MIN_ALT_FREQUENCY_S1_START_BYTE = 100
            var MIN_ALT_FREQUENCY_S1_END_BYTE = 101

            var MAX_ALT_FREQUENCY_S1_START_BYTE = 102
            var MAX_ALT_FREQUENCY_S1_END_BYTE = 103

            var ENGINE_START_DATE_TIME_START_BYTE = 104
            var ENGINE_START_DATE_TIME_END_BYTE = 107


            var MAX_ALT_L1_VOLTS_START_BYTE = 108
            var MAX_ALT_L1_VOLTS_END_BYTE = 109

            var AVG_ALT_L1_VOLTS_START_BYTE = 110
            var AVG_ALT_L1_VOLTS_END_BYTE = 111

            var MAX_ALT_L2_VOLTS_START_BYTE = 112
            var MAX_ALT_L2_VOLTS_END_BYTE = 113

            var AVG_ALT_L2_VOLTS_START_BYTE = 114
            var AVG_ALT_L2_VOLTS_END_BYTE = 115

            var MAX_ALT_L3_VOLTS_START_BYTE = 116
            var MAX_ALT_L3_VOLTS_END_BYTE = 117

            var AVG_ALT_L3_VOLTS_START_BYTE = 118
            var AVG_ALT_L3_VOLTS_END_BYTE = 119

            var MAX_ALT_L1_AMPS_START_BYTE = 120
            var MAX_ALT_L1_AMPS_END_BYTE = 121

            var AVG_ALT_L1_AMPS_START_BYTE = 122
            var AVG_ALT_L1_AMPS_END_BYTE = 123

            var MAX_ALT_L2_AMPS_START_BYTE = 124
            var MAX_ALT_L2_AMPS_END_BYTE = 125

            var AVG_ALT_L2_AMPS_START_BYTE = 126
            var AVG_ALT_L2_AMPS_END_BYTE = 127

            var MAX_ALT_L3_AMPS_START_BYTE = 128
            var MAX_ALT_L3_AMPS_END_BYTE = 129

            var AVG_ALT_L3_AMPS_START_BYTE = 130
            var AVG_ALT_L3_AMPS_END_BYTE = 131


            /**
             * The DC groups run MIN, AVG, MAX. The groups above run MIN, MAX, AVG, so keep each
             * name paired with its own offsets when editing.
             */
            var MIN_DC_VOLTAGE_1_START_BYTE = 136
            var MIN_DC_VOLTAGE_1_END_BYTE = 137

            var AVG_DC_VOLTAGE_1_START_BYTE = 138
            var AVG_DC_VOLTAGE_1_END_BYTE = 139

            var MAX_DC_VOLTAGE_1_START_BYTE = 140
            var MAX_DC_VOLTAGE_1_END_BYTE = 141

            var MIN_DC_CURRENT_1_START_BYTE = 142
            var MIN_DC_CURRENT_1_END_BYTE = 143

            var AVG_DC_CURRENT_1_START_BYTE = 144
            var AVG_DC_CURRENT_1_END_BYTE = 145

            var MAX_DC_CURRENT_1_START_BYTE = 146
            var MAX_DC_CURRENT_1_END_BYTE = 147

            var MIN_DC_VOLTAGE_2_START_BYTE = 148
            var MIN_DC_VOLTAGE_2_END_BYTE = 149

            var AVG_DC_VOLTAGE_2_START_BYTE = 150
            var AVG_DC_VOLTAGE_2_END_BYTE = 151

            var MAX_DC_VOLTAGE_2_START_BYTE = 152
            var MAX_DC_VOLTAGE_2_END_BYTE = 153

            var MIN_DC_CURRENT_2_START_BYTE = 154
            var MIN_DC_CURRENT_2_END_BYTE = 155

            var AVG_DC_CURRENT_2_START_BYTE = 156
            var AVG_DC_CURRENT_2_END_BYTE = 157

            var MAX_DC_CURRENT_2_START_BYTE = 158
            var MAX_DC_CURRENT_2_END_BYTE = 159

            /**
             * Both runtime fields are 4 bytes wide (160..163 and 164..167).
             */
            var ENGINE_LOAD_ON_RUNTIME_START_BYTE = 160
            var ENGINE_LOAD_ON_RUNTIME_END_BYTE = 163

            var ENGINE_LOAD_OFF_RUNTIME_START_BYTE = 164
            var ENGINE_LOAD_OFF_RUNTIME_END_BYTE = 167

            var ENGINE_START_FUEL_LEVEL_START_BYTE = 168
            var ENGINE_START_FUEL_LEVEL_END_BYTE = 169

            var ENGINE_STOP_FUEL_LEVEL_START_BYTE = 170
            var ENGINE_STOP_FUEL_LEVEL_END_BYTE = 171

            var ENGINE_RUN_SPEED_RUNNING_TIME_START_BYTE = 172
            var ENGINE_RUN_SPEED_RUNNING_TIME_END_BYTE = 175
        }
    }


}
