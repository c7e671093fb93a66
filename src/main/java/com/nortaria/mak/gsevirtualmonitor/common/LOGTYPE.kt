package com.nortaria.mak.gsevirtualmonitor.common

// The kinds of logged frames, one per Constants.DATA_TYPE name.
enum class LOGTYPE {
    PING,
    UNKNOWN,
    PARAMETER,
    PRODUCT_INFO,
    FAULT_AND_WARNING,
    CYCLE_SUMMARY
}
