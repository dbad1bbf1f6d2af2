// Stands in for play-services-basement's SafeParcelReader.ParseException, which the copied
// SafeParcel reader (AppHelpers.readSize and neighbours) throws.
package safeparcel

import android.os.Parcel

class ParseException(message: String, parcel: Parcel) :
    RuntimeException("$message Parcel: pos=${parcel.dataPosition()} size=${parcel.dataSize()}")
