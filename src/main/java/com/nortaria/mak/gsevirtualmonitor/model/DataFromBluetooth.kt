/*
 * Mutable holder for one status record, with every text field starting as an empty string and
 * dateTime starting as null.
 */
package com.nortaria.mak.gsevirtualmonitor.model

import java.util.Date

class DataFromBluetooth {
    /**
     * The only nullable field, so readers must handle a record that has no timestamp.
     */
    var dateTime: Date? = null
    var equipmenId: String = ""
    var simStatus: String = ""
    var GPRS_Status: String = ""
    var GPS_Status: String = ""
    var networkStatus: String = ""
    var RDMS_Status: String = ""
    var QIn: String = ""
    var Qout: String = ""
    var QCount: String = ""
    var requestInfoStatus: String = ""
    var connectedVia: String = ""
    var connectedUnit: String = ""
}
