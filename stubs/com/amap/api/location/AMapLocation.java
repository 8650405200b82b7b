// Stand-in for the AMap location SDK (com.amap.api:location): a fix with city, address and POI name.
package com.amap.api.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps only city, address, POI name and error code; AMap's class also has province, district,
 * error info and more.
 */
public class AMapLocation extends Location implements Parcelable {
    public static final int LOCATION_SUCCESS = 0;

    private String city = "";
    private String address = "";
    private String poiName = "";
    private int errorCode = 0;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String poiName) { this.poiName = poiName; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(city);
        dest.writeString(address);
        dest.writeString(poiName);
        dest.writeInt(errorCode);
    }

    public static final Parcelable.Creator<AMapLocation> CREATOR = new Parcelable.Creator<AMapLocation>() {
        @Override
        public AMapLocation createFromParcel(Parcel in) {
            AMapLocation location = new AMapLocation(Location.CREATOR.createFromParcel(in));
            location.city = in.readString();
            location.address = in.readString();
            location.poiName = in.readString();
            location.errorCode = in.readInt();
            return location;
        }

        @Override
        public AMapLocation[] newArray(int size) {
            return new AMapLocation[size];
        }
    };
}
