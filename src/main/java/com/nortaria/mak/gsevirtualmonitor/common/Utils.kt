/*
 * Helpers for the monitor app's data from MWM units. They turn hex readings into numbers and into
 * bit strings, route a command code to the configuration of the unit type, and format and parse
 * timestamps. They also save a list of readings as an HSSF workbook in the public Downloads folder
 * and read one back, build file names and post events on the default EventBus. Saving and reading
 * share two conventions: columns 0 to 12 map to the same fields in saveExcelFile and
 * setColumnValue, and column 10 holds dates in the "MMMM dd yyyy,hh:mm:ss a" pattern, which
 * getCurrentDateTime(date) writes and convertStringToDate parses.
 */
package com.nortaria.mak.gsevirtualmonitor.common

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.widget.Toast

import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.apache.poi.hssf.usermodel.HSSFCell
import org.apache.poi.hssf.usermodel.HSSFCellStyle
import org.apache.poi.hssf.usermodel.HSSFRow
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.hssf.util.HSSFColor
import org.apache.poi.poifs.filesystem.POIFSFileSystem
import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.Sheet
import org.greenrobot.eventbus.EventBus

class Utils {

    companion object {

        /**
         * Picks the configuration object for the unit type and lets it translate the hex code.
         * Types are compared with ==, which for Kotlin strings compares content, so a case
         * difference counts as an unknown type.
         */
        fun getCommandTypeUsingHexValueAndMwmType(hexValue: String, mwmType: String): String {

            if (mwmType == Constants.MWM_TYPES.GPU_TYPE) {
                return GPU_Configuration.getCommandTypeUsingHexValue(hexValue)
            } else if (mwmType == Constants.MWM_TYPES.ACU_TYPE) {

                return ACU_Configuration.getCommandTypeUsingHexValue(hexValue)
            } else if (mwmType == Constants.MWM_TYPES.ASU_TYPE) {
                return ASU_Configuration.getCommandTypeUsingHexValue(hexValue)
            } else {
                Constants.DATA_TYPE.UNKNOWN
                // Any type other than the three known ones returns this fixed text, without
                // consulting any configuration.
                return "Unknown info"
            }
        }

        /**
         * Returns only the leading zeros needed to widen a binary string to 8 digits, not the
         * padded value itself. For example "101" gives "00000", five zeros. Input of 8 or more
         * digits gives an empty string.
         */
        fun getOrginalBinaryValue(totalDateValueInBinary: String): String {

            var temStr = ""

            if (totalDateValueInBinary.length < 8) {

                var zeroCount = 8 - totalDateValueInBinary.length
                for (i in 1..zeroCount) {
                    temStr = temStr + "0"
                }
                return temStr

            }

            return ""
        }

        // function to convert binary to decimal
        fun binaryToDecimal(binaryNumber: String): Int {

            // Throws NumberFormatException on an empty string, on any digit other than 0 or 1, or
            // on a value that does not fit a signed Int.
            return Integer.parseInt(binaryNumber, 2)
        }

        fun convertHexaDecimalToDecimal(hexaDecimal: String): Int {
            // For example "FF" gives 255. Empty input, non-hex text or values above 7FFFFFFF throw
            // NumberFormatException.
            return Integer.parseInt(hexaDecimal, 16);
        }

        fun convertHexaDecimalToDouble(hexaDecimal: String): Double {
            // Unlike convertHexaDecimalToDecimal, an empty string yields 0.0 instead of an
            // exception. Other bad text still throws.
            return if (hexaDecimal.length > 0) {
                Integer.parseInt(hexaDecimal, 16).toDouble()
            } else {
                0.0
            }
        }

        fun convertHexaDecimalToBinary(hexaDecimal: String): String {

            // Parses as Long, so up to 63 bits are accepted, and the result has no leading zeros:
            // "0A" gives "1010".
            return java.lang.Long.toBinaryString(java.lang.Long.parseLong(hexaDecimal, 16))
        }

        // pads the binary value with leading zeros, then reverses it so that bit 0 comes first
        fun convertFaultHexaDecimalToBinaryForGPU(hexaDecimal: String): String {

            val value: String
            var str: String
            val builderzero = StringBuilder()
            // The hex is parsed as a Long, so text that is not hex throws NumberFormatException to
            // the caller.
            value=java.lang.Long.toBinaryString(java.lang.Long.parseLong(hexaDecimal, 16))

            str = StringBuilder().append(value).toString()
            var zeroCount:Int
            if (str.length < 19) {
                zeroCount=19 - str.length
                for (i in 0..zeroCount)
                {
                    builderzero.append(0)
                }

                str = StringBuilder().append(builderzero).append(str).toString()
            }
            // After padding and reversing, character i holds bit i of the value. For example hex
            // "3" gives a string that starts "11" and continues with zeros. Values wider than 19
            // bits are kept whole, not cut.
            val reverString=str.reversed()
            val builderReverstring = StringBuilder()
            if (reverString.length < 19) {
                zeroCount=19 - reverString.length
                for (i in 0..zeroCount) {
                    builderReverstring.append(0);
                }
            }

            return StringBuilder().append(builderReverstring).append(reverString).toString()
        }


        // pads the binary value with leading zeros, then reverses it so that bit 0 comes first
        fun convertFaultHexaDecimalToBinaryForASU(hexaDecimal: String): String {

            val  value: String
            var str: String
            val builderzero = StringBuilder()
            // Same steps as the GPU variant with a 16-bit width: short values are zero-padded on
            // the left before reversing.
            value=java.lang.Long.toBinaryString(java.lang.Long.parseLong(hexaDecimal, 16));

            str = StringBuilder().append(value).toString()
            var zeroCount:Int
            if (str.length < 16) {
                zeroCount=16 - str.length
                for (i in 0..zeroCount)
                {
                    builderzero.append(0)
                }
                str = StringBuilder().append(builderzero).append(str).toString()

            }
            // Reversing puts bit 0 first. Hex "1" gives a string whose first character is '1' and
            // the rest '0'.
            val reverString=str.reversed()
            val builderReverstring = StringBuilder()
            if (reverString.length < 16) {
                zeroCount=16 - reverString.length
                for (i in 0..zeroCount) {
                    builderReverstring.append(0);
                }
            }

            return StringBuilder().append(builderReverstring).append(reverString).toString()

        }

        // pads the binary value with leading zeros, then reverses it so that bit 0 comes first
        fun convertWarningHexaDecimalToBinaryForASUAndACU(hexaDecimal: String): String {


            val  value: String
            var str: String
            val builderzero = StringBuilder()
            // Warning flags use a 3-bit width: values shorter than 3 binary digits are zero-padded
            // on the left first.
            value=java.lang.Long.toBinaryString(java.lang.Long.parseLong(hexaDecimal, 16))

            str = StringBuilder().append(value).toString()
            var zeroCount:Int
            if (str.length < 3) {
                zeroCount=3 - str.length
                for (i in 0..zeroCount)
                {
                    builderzero.append(0)
                }

                str = StringBuilder().append(builderzero).append(str).toString()
            }
            // For example hex "4" gives "100", which needs no padding, and reverses to "001":
            // index 2 is '1', so warning bit 2 is set.
            val reverString=str.reversed()
            val builderReverstring = StringBuilder()
            if (reverString.length < 3) {
                zeroCount=3 - reverString.length
                for (i in 0..zeroCount) {
                    builderReverstring.append(0)
                }
            }

            return StringBuilder().append(builderReverstring).append(reverString).toString()

        }

        // pads the binary value with leading zeros, then reverses it so that bit 0 comes first
        fun convertFaultHexaDecimalToBinaryForACU(hexaDecimal: String): String {

            val  value: String
            var str: String
            val builderzero = StringBuilder()
            // Fault flags for ACU use a 17-bit width. Otherwise the steps match the GPU and ASU
            // variants.
            value=java.lang.Long.toBinaryString(java.lang.Long.parseLong(hexaDecimal, 16))

            str = StringBuilder().append(value).toString()
            var zeroCount:Int
            if (str.length < 17) {
                zeroCount=17 - str.length
                for (i in 0..zeroCount)
                {
                    builderzero.append(0)
                }
                str = StringBuilder().append(builderzero).append(str).toString()
            }
            // Character i of the reversed string is bit i, so callers can index fault positions
            // directly.
            val reverString=str.reversed()
            val builderReverstring = StringBuilder()
            if (reverString.length < 17) {
                zeroCount=17 - reverString.length
                for (i in 0..zeroCount) {
                    builderReverstring.append(0)
                }
            }

            return StringBuilder().append(builderReverstring).append(reverString).toString()

        }

        /**
         * Hex parser built on the digits' positions in hexChars. It gives 0 for an empty string,
         * and with more than 8 digits it overflows Int with no error.
         */
        fun getDecimal(hex: String): Int {
            var hex = hex
            val hexChars = "0123456789ABCDEF"
            // Upper-casing lets lower-case digits match hexChars. For example "1a" becomes "1A",
            // and the loop computes 0*16+1=1, then 1*16+10=26.
            hex = hex.toUpperCase()
            var `val` = 0
            for (i in 0 until hex.length) {
                val c = hex[i]
                val d = hexChars.indexOf(c)
                `val` = 16 * `val` + d
            }
            return `val`
        }

        fun getCurrentDateTime(): String {

            val c = Calendar.getInstance()
            // The pattern has a full month name, day, year, a 12-hour clock and an AM/PM marker.
            // No Locale is given, so month names follow the device's default locale.
            val df = SimpleDateFormat("MMMM dd yyyy,hh:mm:ss a")
            val formattedDate = df.format(c.time)
            println("CurrentDateTime $formattedDate")
            return formattedDate
        }

        fun getCurrentDateTimeAsDate(): Date {
          return  Date()
        }

        fun getCurrentDateTime(date: Date): String {
            val df = SimpleDateFormat("MMMM dd yyyy,hh:mm:ss a")
            // Same pattern as getCurrentDateTime(). saveExcelFile writes column 10 with it, and
            // convertStringToDate must parse the same text back.
            return df.format(date)
        }
        fun convertStringToDate(dateString: String): Date {
            val df = SimpleDateFormat("MMMM dd yyyy,hh:mm:ss a")
            try {
                // Parsing uses the default locale, so text written under another locale's month
                // names may not parse.
                return df.parse(dateString)
            } catch (e: ParseException) {
                // On a parse failure the error is only printed, and the current time is returned
                // instead, so a bad date cell silently becomes "now".
                e.printStackTrace()
            }
            return  Date()
        }

        @Throws(ParseException::class)
        fun getDateAsString(fromDate: String): String {

            // Expects text shaped like day-of-week, month, day, time, zone and year, parsed with
            // English names. A mismatch throws ParseException to the caller.
            val globalFormat = SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH)
            val date = globalFormat.parse(fromDate)
            // Output is short month, day and year joined by hyphens, with month names in the
            // default locale.
            val dateFormat = SimpleDateFormat("MMM-dd-yyyy")
            return dateFormat.format(date)

        }

        fun showToast(context:Context,message:String){
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        /**
         * Returns true only when the workbook was fully written. Write errors are logged and give
         * false.
         */
        fun saveExcelFile(context: Context, fileName: String, dataFromBluetoothList: ArrayList<DataFromBluetooth>) : Boolean {

            val sortedList=dataFromBluetoothList.sortedWith(compareBy({it.dateTime},{it.dateTime}))
            // now write data to file

            val wb = HSSFWorkbook()
            var cell: Cell
            //Now we are creating sheet
            val cellStyle = wb.createCellStyle()
            // This style is built on the workbook but no cell below is given it.
            cellStyle.fillForegroundColor = HSSFColor.LIME.index
            cellStyle.fillPattern = HSSFCellStyle.SOLID_FOREGROUND

            val sheet1: Sheet
            sheet1 = wb.createSheet("datasheet")
            //Now column and row
            for (i1 in dataFromBluetoothList.indices) {

                // Each reading becomes row i1 in the list's own order, and there is no header row.
                val row = sheet1.createRow(i1)
                cell = row.createCell(0)
                cell.setCellValue(dataFromBluetoothList[i1].equipmenId)
                cell = row.createCell(1)
                cell.setCellValue(dataFromBluetoothList[i1].simStatus)

                cell = row.createCell(2)
                cell.setCellValue(dataFromBluetoothList[i1].GPRS_Status)

                cell = row.createCell(3)
                cell.setCellValue(dataFromBluetoothList[i1].GPS_Status)

                cell = row.createCell(4)
                cell.setCellValue(dataFromBluetoothList[i1].networkStatus)

                cell = row.createCell(5)
                cell.setCellValue(dataFromBluetoothList[i1].RDMS_Status)

                cell = row.createCell(6)
                cell.setCellValue(dataFromBluetoothList[i1].QIn)

                cell = row.createCell(7)
                cell.setCellValue(dataFromBluetoothList[i1].Qout)

                cell = row.createCell(8)
                cell.setCellValue(dataFromBluetoothList[i1].QCount)

                cell = row.createCell(9)
                cell.setCellValue(dataFromBluetoothList[i1].requestInfoStatus)

                cell = row.createCell(10)
                // dateTime is forced non-null. The loop runs outside the try below, so a reading
                // without a time throws NullPointerException out of this method.
                cell.setCellValue(Utils.getCurrentDateTime(dataFromBluetoothList[i1].dateTime!!))

                cell = row.createCell(11)
                cell.setCellValue(dataFromBluetoothList[i1].connectedVia)

                cell = row.createCell(12)
                cell.setCellValue(dataFromBluetoothList[i1].connectedUnit)

                // POI measures widths in 1/256 of a character, so 7500 is about 29 characters. The
                // same widths are set again on every pass, and an empty list leaves the defaults.
                sheet1.setColumnWidth(0, (15 * 500))
                sheet1.setColumnWidth(1, (15 * 500))
                sheet1.setColumnWidth(2, (15 * 500))
                sheet1.setColumnWidth(3, (15 * 500))
                sheet1.setColumnWidth(4, (15 * 500))
                sheet1.setColumnWidth(5, (15 * 500))
                sheet1.setColumnWidth(6, (15 * 500))
                sheet1.setColumnWidth(7, (15 * 500))
                sheet1.setColumnWidth(8, (15 * 500))
                sheet1.setColumnWidth(9, (15 * 500))
                sheet1.setColumnWidth(10, (15 * 500))
                sheet1.setColumnWidth(11, (15 * 500))
                sheet1.setColumnWidth(12, (15 * 500))
            }


            // The file always gets the ".dat" extension, but its content is an HSSF (.xls)
            // workbook. readExcelFile parses it as such.
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),fileName+".dat")
            var resultStatus = false
            var outputStream: FileOutputStream? = null

            try {
                // check if file exists or not; a missing Downloads folder fails here
                if (!file.exists()) {
                    file.createNewFile()
                }

                val isDirCreated =  file.mkdirs()
                if (!isDirCreated) {
                    Log.e("", "Directory not created")
                }

                // FileOutputStream truncates an existing file, so saving under the same name
                // replaces the earlier data.
                outputStream = FileOutputStream(file)
                wb.write(outputStream)
                Log.w("FileUtils", "Writing file" + file)
                resultStatus = true
            } catch (e: IOException) {
                Log.w("FileUtils", "Error writing " + file, e)
            } catch (e: Exception) {
                Log.w("FileUtils", "Failed to save file", e)
            } finally {
                try {
                    // Failures while closing are ignored and do not change the result already set.
                    if (null != outputStream){
                        outputStream.close();
                    }

                } catch (ex: Exception) {
                }
            }
            return  resultStatus

        }

        /**
         * Gives back every row read before any failure. Errors are printed and swallowed, so a
         * missing or unreadable file gives an empty list.
         */
        fun readExcelFile(context: Context, filename: Uri): ArrayList<DataFromBluetooth> {

            var  dataFromBluetoothList:ArrayList<DataFromBluetooth> = ArrayList();

            /** Read excel file.  */
            try {
                // Only the Uri's path is used as a file path. This suits file Uris such as those
                // from getFileUriFromFileName.
                var filePath=filename.path
                var file = File(filePath)
                var inputStream: InputStream = FileInputStream(file);

                // POIFSFileSystem reads the OLE2 container that HSSFWorkbook writes, which matches
                // the output of saveExcelFile.
                var poiFsFileSystem = POIFSFileSystem(inputStream);
                var workbook = HSSFWorkbook(poiFsFileSystem);
                // Only the first sheet is read, matching the single "datasheet" written by
                // saveExcelFile.
                var sheet = workbook.getSheetAt(0);
                var itr: Iterator<*> = sheet.rowIterator();
                while (itr.hasNext()) {
                    var row = itr.next() as HSSFRow ;
                    // iterate over all the cells of the row
                    var cellIterator = row.cellIterator();
                    // One reading per row. Cells missing from the row leave their fields at
                    // DataFromBluetooth's defaults.
                    var dataFromBluetooth: DataFromBluetooth = DataFromBluetooth() ;
                    while (cellIterator.hasNext() ) {

                        var cell:HSSFCell  = cellIterator.next() as HSSFCell;

                            Log.d("", "Cell Value: " + cell.toString());

                            // The cell's toString() text is passed on, so column 10 must hold the
                            // date text in the shared pattern.
                            var value: String = cell.toString();

                            // reading cell by cell per row
                            setColumnValue(dataFromBluetooth, cell.columnIndex, value)
                    }
                    //adding all the rows into Arraylist
                    dataFromBluetoothList.add(dataFromBluetooth);
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }

            return dataFromBluetoothList
        }

        /**
         * Sets one field of a reading from its column: the column order of saveExcelFile, which
         * the MWM's DATA lines follow too.
         */
        fun setColumnValue(dataFromBluetooth: DataFromBluetooth, columnIndex: Int, value: String) {
            // Indexes outside 0 to 12 match no branch and are ignored.
            when(columnIndex) {
                0->dataFromBluetooth.equipmenId = value
                1->dataFromBluetooth.simStatus = value
                2->dataFromBluetooth.GPRS_Status = value
                3->dataFromBluetooth.GPS_Status = value
                4->dataFromBluetooth.networkStatus = value
                5->dataFromBluetooth.RDMS_Status = value
                6->dataFromBluetooth.QIn = value
                7->dataFromBluetooth.Qout = value
                8->dataFromBluetooth.QCount = value
                9->dataFromBluetooth.requestInfoStatus = value
                // A date that fails to parse becomes the current time (see convertStringToDate).
                10-> dataFromBluetooth.dateTime =Utils.convertStringToDate(value)
                11-> dataFromBluetooth.connectedVia =value
                12-> dataFromBluetooth.connectedUnit =value
            }
        }

        /**
         * Turns the fields of one DATA line from the MWM into a reading.
         */
        fun getDataFromBluetoothUsingValues(values: List<String>): DataFromBluetooth {
            // The list position is the column index: value 0 sets equipmenId, and so on. Values
            // past index 12 are dropped, and a short list leaves the later fields unset.
            val dataFromBluetooth = DataFromBluetooth()
            for (i in values.indices) {
                setColumnValue(dataFromBluetooth, i, values[i])
            }
            return dataFromBluetooth
        }

        fun getFileUriFromFileName(fileName:String):Uri{

          // The name is used as given: nothing is appended, so to reach a file from saveExcelFile
          // the caller must add ".dat".
          return  Uri.fromFile(
              File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),fileName))
        }

        /**
         * Builds "Mak_" + unitName + "_" + the current time at minute resolution. Two saves for
         * the same unit within one minute get the same name.
         */
        fun setFileNameForSavedFile(unitName:String):String{

            var unitNameString = unitName+"_";
            unitNameString = "Mak_"+unitNameString
            unitNameString =unitNameString+ getCurrentDateTimeForFileName();
            return  unitNameString.toString()
        }
        fun setFileNameForSavedFileForOfflineData(unitName:String,dateTime:String):String{

            var unitNameString = unitName+"_";

            // No underscore comes after "offline": unit "ASU" gives "Mak_offlineASU_" followed by
            // dateTime.
            unitNameString = "Mak_offline"+unitNameString
            unitNameString =unitNameString+dateTime.toString();

            return  unitNameString.toString()
        }
        fun getCurrentDateTimeForFileName(): String {

            val c = Calendar.getInstance()
            // Same fields as getCurrentDateTime but joined by underscores and without seconds,
            // which keeps commas and colons out of file names.
            val df = SimpleDateFormat("MMMM_dd_yyyy_hh_mm_a")
            val formattedDate = df.format(c.time)
            println("CurrentDateTime $formattedDate")
            return formattedDate
        }

        fun PostEventBusValues(objects: Any) {
            // Posts on the default EventBus, so subscribers registered there for the object's type
            // receive it.
            EventBus.getDefault().post(objects)
        }

        fun checkForUnitType(unitType:String):Boolean{

           // Case-sensitive match against the three known types. Any other text gives false.
           if(unitType.equals(Constants.MWM_TYPES.GPU_TYPE)){
               return  true;
           }else if(unitType.equals(Constants.MWM_TYPES.ACU_TYPE)){
               return  true;
           }else if(unitType.equals(Constants.MWM_TYPES.ASU_TYPE)){
               return  true;
            }else return  false;
        }

        fun getMwmTypeAsIntBasedOnMwmString(unitType:String):Int{

            if(unitType.equals(Constants.MWM_TYPES.GPU_TYPE)){

                return  Constants.MWM_TYPES_AS_INT.GPU_TYPE;
            }else if(unitType.equals(Constants.MWM_TYPES.ACU_TYPE)){
                return  Constants.MWM_TYPES_AS_INT.ACU_TYPE;
            }else if(unitType.equals(Constants.MWM_TYPES.ASU_TYPE)) {
                return  Constants.MWM_TYPES_AS_INT.ASU_TYPE;
            }else return  Constants.MWM_TYPES_AS_INT.GPU_TYPE;
        }

    }

}
