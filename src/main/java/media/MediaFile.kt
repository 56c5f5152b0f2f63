/*
 * Lets an optional Uri and a File travel together as a Parcelable.
 */
package media

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class MediaFile(
    val uri: Uri?,
    val file: File
) : Parcelable {

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeSerializable(file)
    }

    companion object CREATOR : Parcelable.Creator<MediaFile> {
        /**
         * Reads the Uri, then the File, matching the write order in writeToParcel; any other order
         * would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): MediaFile {
            return MediaFile(
                parcel.readParcelable(Uri::class.java.classLoader),
                parcel.readSerializable() as File
            )
        }

        override fun newArray(size: Int): Array<MediaFile?> {
            return arrayOfNulls(size)
        }
    }
}
