package com.nortaria.mak.gsevirtualmonitor.common

// Nested interfaces whose companion objects hold fixed sample hex data,
// data type names and data lengths.
class Constants {
    /**
     * Only PARAMETER and CYCLE_SUMMARY hold hex digits; the other entries are plain text equal to
     * their DATA_TYPE names.
     */
    interface DUMMY_HEX_VALUES {
        companion object {
            val PING = "Ping"
            val UNKNOWN = "Unknown info"

            val PARAMETER =
                "010358000CFFE30028006409C4FFB43480000000000FA000000514000005140000051400000BB800000BB800000BB80000000000000000000000000000000000FA029D0000000000000000000000000000000000000F2D30020200D714"
            val CYCLE_SUMMARY =
                "00008892FA112992FA1212003D0045003D0042005400510118011D011C07C307D407CF016B1A1300000F860FA992FA1129000000CB000000C9000000CA000000C9000000CB000000CA000000340000000000000032000000000000001B00000000012401240127000000000000000000000000000000000000016B1A21016C04005A5A000012123092FA262E"
            val FAULT_AND_WARNING = "Fault and Warning"
            val PRODUCT_INFO = "Product Info"
        }
    }

    /**
     * Each length is kept as two uppercase hex digits of text, such as "0E", not as an Int.
     */
    interface DATA_TYPE_DATA_LENGTH {
        companion object {
            val PING = "08"
            val PARAMETER = "58"
            val CYCLE_SUMMARY = "88"
            val FAULT_AND_WARNING = "0E"
            val PRODUCT_INFO = "32"
        }
    }

    /**
     * These are plain Int counts, unlike the hex-text lengths above.
     */
    interface START_AND_END_DATA_LENGTH_FOR_TYPE {
        companion object {
            val START_DATA_LENGTH = 4
            val END_DATA_LENGTH = 6
        }
    }

    interface DATA_TYPE {
        companion object {
            val PING = "Ping"
            val UNKNOWN = "Unknown info"
            val PARAMETER = "Parameter"
            val PRODUCT_INFO = "Product Info"
            val FAULT_AND_WARNING = "Fault and Warning"
            val CYCLE_SUMMARY = "Cycle Summary"
        }
    }
}
