/*
 * Holds one decoded barcode: its format, raw and display text, raw bytes, corner points, a
 * value-format code and one typed payload field for each kind of content. The constructor fills
 * every final field, and writeToParcel flattens them into a Parcel through ParcelWriter inside a
 * single object header. Each value is tagged with an id from 1 to 15, in constructor order.
 * CREATOR is the way back from a Parcel to a BarcodeData.
 */
package app.core2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;
import safeparcel.SafeParcelBase;

public final class BarcodeData extends SafeParcelBase {

    /**
     * Counterpart of writeToParcel, used to read a BarcodeData back out of a Parcel.
     */
    public static final Parcelable.Creator<BarcodeData> CREATOR = new ParcelableCreator(15);
    public final int format;
    public final String rawValue;
    public final String displayValue;
    public final byte[] rawBytes;
    public final Point[] cornerPoints;
    public final int valueFormat;
    public final EmailParcel emailData;
    public final ResultParcelable phoneData;
    public final SmsParcel smsData;
    public final UrlParcel urlData;
    public final WifiParcel wifiData;
    public final GeoPointParcel geoPointData;
    public final CalendarEventParcel calendarEventData;
    public final ContactInfoParcel contactInfoData;
    public final DriverLicenseParcel driverLicenseData;

    /**
     * Stores every argument as given, so rawBytes and cornerPoints are the caller's arrays and
     * later changes to them show up here.
     */
    public BarcodeData(int format, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueFormat, EmailParcel emailData, ResultParcelable phoneData, SmsParcel smsData, UrlParcel urlData, WifiParcel wifiData, GeoPointParcel geoPointData, CalendarEventParcel calendarEventData, ContactInfoParcel contactInfoData, DriverLicenseParcel driverLicenseData) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueFormat = valueFormat;
        this.emailData = emailData;
        this.phoneData = phoneData;
        this.smsData = smsData;
        this.urlData = urlData;
        this.wifiData = wifiData;
        this.geoPointData = geoPointData;
        this.calendarEventData = calendarEventData;
        this.contactInfoData = contactInfoData;
        this.driverLicenseData = driverLicenseData;
    }
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Opens the object and returns a header position that finishObject needs to close it, so
        // every field write must happen between the two calls.
        int header = ParcelWriter.beginObject(20293, dest);
        // An int field is a bare header (field id 1, size 4 bytes) followed by the raw value;
        // valueFormat uses the same pattern with id 6.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.format);
        ParcelWriter.writeString(dest, 2, this.rawValue);
        ParcelWriter.writeString(dest, 3, this.displayValue);
        ParcelWriter.writeBytes(dest, 4, this.rawBytes);
        ParcelWriter.writeTypedArray(dest, 5, this.cornerPoints, flags);
        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(this.valueFormat);
        // Each typed payload keeps its own id, 7 through 15; changing an id breaks any reader that
        // expects the current layout.
        ParcelWriter.writeParcelable(dest, 7, this.emailData, flags);
        ParcelWriter.writeParcelable(dest, 8, this.phoneData, flags);
        ParcelWriter.writeParcelable(dest, 9, this.smsData, flags);
        ParcelWriter.writeParcelable(dest, 10, this.urlData, flags);
        ParcelWriter.writeParcelable(dest, 11, this.wifiData, flags);
        ParcelWriter.writeParcelable(dest, 12, this.geoPointData, flags);
        ParcelWriter.writeParcelable(dest, 13, this.calendarEventData, flags);
        ParcelWriter.writeParcelable(dest, 14, this.contactInfoData, flags);
        ParcelWriter.writeParcelable(dest, 15, this.driverLicenseData, flags);
        ParcelWriter.finishObject(header, dest);
    }
}
