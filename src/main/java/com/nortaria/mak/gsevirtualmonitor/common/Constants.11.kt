package com.nortaria.mak.gsevirtualmonitor.common

class Constants {

    // Product Info
    interface PRODUCT_INFO_IN_DETAIL {
        companion object {
            /**
             * With a private setter, only this companion can assign the value, and it never does,
             * so these labels stay fixed.
             */
            var SERIAL_NO = "Serial No"
                private set
            var PANEL_VERSION = "Panel Version"
                private set
            var PANEL_CAPACITY = "Panel Capability"
                private set
            var MANUFACTURING_MM = "Manufacturing(MM)"
                private set
            var MANUFACTURING_YY = "Manufacturing(YY)"
                private set
            var MOBILE_NO = "Mobile No"
                private set
            var IMEI_NO = "IMEI No"
                private set
            var ENGINE_HOURS = "Engine Hours"
                private set
            var HARDWARE_VERSION = "Hardware Version"
                private set
            var SOFTWARE_VERSION = "Software Version"
                private set
        }
    }

    // Start bytes and End bytes of Product Info
    interface START_BYTE_END_BYTE_OF_PRODUCT_INFO {
        /**
         * Each field spans a half-open byte range, start inclusive and end exclusive, so one
         * field's end equals the next field's start.
         */
        companion object {

            /**
             * Serial No covers bytes 12, 13, 14 and 15, which is 4 bytes.
             */
            var SERIAL_NO_START_BYTE = 12
                private set
            var SERIAL_NO_END_BYTE = 16
                private set

            var PANEL_VERSION_START_BYTE = 16
                private set
            var PANEL_VERSION_END_BYTE = 20
                private set

            var PANEL_CAPACITY_START_BYTE = 20
                private set
            var PANEL_CAPACITY_END_BYTE = 24
                private set

            /**
             * Month and year take 2 bytes each: bytes 24 to 25, then 26 to 27.
             */
            var MANUFACTURING_MM_START_BYTE = 24
                private set
            var MANUFACTURING_MM_END_BYTE = 26
                private set

            var MANUFACTURING_YY_START_BYTE = 26
                private set
            var MANUFACTURING_YY_END_BYTE = 28
                private set

            var MOBILE_NO_START_BYTE = "Mobile No"
                private set
            var MOBILE_NO_END_BYTE = "Mobile No"
                private set

            var IMEI_NO_START_BYTE = "IMEI No"
                private set
            var IMEI_NO_END_BYTE = "IMEI No"
                private set

            /**
             * Engine hours, hardware version and software version are 8 bytes each, running
             * without gaps from byte 68 to byte 91.
             */
            var ENGINE_HOURS_START_BYTE = 68
                private set
            var ENGINE_HOURS_END_BYTE = 76
                private set

            var HARDWARE_VERSION_START_BYTE = 76
                private set
            var HARDWARE_VERSION_END_BYTE = 84
                private set

            var SOFTWARE_VERSION_START_BYTE = 84
                private set
            var SOFTWARE_VERSION_END_BYTE = 92
                private set
        }
    }

    // Control Modes
    interface CONTROL_MODES_VALUE {
        companion object {
            /**
             * Each numeric value pairs by name with the label of the same name in CONTROL_MODES.
             */
            val CONTROL_MODE_INTER_LOCK = 0.0
            var CONTROL_MODE_BY_PASS = 1.0
                private set
        }
    }

    // Control Modes
    interface CONTROL_MODES {
        companion object {
            var CONTROL_MODE_INTER_LOCK = "Inter Lock"
                private set
            var CONTROL_MODE_BY_PASS = "By Pass"
                private set
        }
    }

    // Operating Modes
    interface OPERATING_MODES_VALUE {
        companion object {
            /**
             * The values 0.0, 1.0 and 2.0 pair by name with the AC, AC/DC and DC labels in
             * OPERATING_MODES.
             */
            val OPERATING_MODES_AC = 0.0
            var OPERATING_MODES_AC_DC = 1.0
                private set
            var OPERATING_MODES_DC = 2.0
                private set
        }
    }

    // Operating Modes
    interface OPERATING_MODES {
        companion object {
            var OPERATING_MODES_AC = "AC"
                private set
            var OPERATING_MODES_AC_DC = "AC/DC"
                private set
            var OPERATING_MODES_DC = "DC"
                private set
        }
    }

    // Speed Selection
    interface SPEED_SELECTION_VALUE {
        companion object {
            /**
             * 0.0 pairs with IDLE and 1.0 with RUN in SPEED_SELECTION.
             */
            val SPEED_SELECTION_IDLE = 0.0
            var SPEED_SELECTION_RUN = 1.0
                private set
        }
    }

    // Speed Selection
    interface SPEED_SELECTION {
        companion object {
            var SPEED_SELECTION_RUN = "RUN"
                private set
            var SPEED_SELECTION_IDLE = "IDLE"
                private set
        }
    }

    // Connected via
    interface CONNECTED_VIA {
        companion object {
            /**
             * Each value is the full display text, including the "CONNECTED VIA : " prefix.
             */
            var CONNECTED_VIA_WIFI = "CONNECTED VIA : WIFI"
                private set
            var CONNECTED_VIA_BT = "CONNECTED VIA : BLUETOOTH"
                private set
        }
    }

    // EventBus Messages
    interface EventBus_Messages {
        companion object {
            /**
             * Each message string is distinct, so one event can be told from another.
             */
            var CLEAR_ADAPTER = "clear.adapter"
                private set
            var SHOW_DIALOG = "show.dialog"
                private set
            var DISMISS_DIALOG = "dismiss.dialog"
                private set

            var MOVE_TO_BOTTOM = "move.to.bottom"
                private set

            var CLEAR_FAULT = "clear.fault"
                private set
        }
    }

    // MWM Types
    interface MWM_TYPES {
        companion object {
            var GPU_TYPE = "GPU"
                private set
            var ACU_TYPE = "ACU"
                private set
            var ASU_TYPE = "ASU"
                private set
        }
    }

    // MWM Types as Int
    interface MWM_TYPES_AS_INT {
        companion object {
            /**
             * The numbers 1 to 3 pair by name with the GPU, ACU and ASU labels in MWM_TYPES.
             */
            var GPU_TYPE = 1
                private set
            var ACU_TYPE = 2
                private set
            var ASU_TYPE = 3
                private set
        }
    }
}
