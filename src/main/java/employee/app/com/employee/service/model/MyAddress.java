/*
 * Holds one address and lets Android pass it between components as a Parcelable. The public
 * constructor fills six fields, the setters change any field, and writeToParcel and the private
 * Parcel constructor copy all thirteen fields in one fixed order so that CREATOR can rebuild the
 * same values on the other side.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyAddress implements Parcelable {
    /**
     * Fields with an initializer start as empty strings, while addressType, whAddress1, whCity and
     * whState start as null. All fields are package-private, so classes in this package can read
     * or write them without the setters.
     */
    String sellerAddrId = "";
    String addr_type_id = "";
    String addressType;
    String mobile = "";
    String whAddress1;
    String whAddress2 = "";
    String whCity;

    String whState;
    String zip = "";
    String village = "";
    String district = "";
    String contact_person="";
    boolean is_default = false;

    /**
     * Stores mAddressType in sellerAddrId, mDefaultAddress in village and mAddressTitle in
     * contact_person; the address, city and state go to their matching fields. addressType is not
     * set and stays null, and the other fields keep their defaults.
     */
    public MyAddress(String mAddressType, String mAddress1, String mCity, String mState, String mDefaultAddress, String mAddressTitle) {
        this.village = mDefaultAddress;
        this.contact_person = mAddressTitle;
        this.sellerAddrId = mAddressType;
        this.whAddress1= mAddress1;
        this.whCity = mCity;
        this.whState = mState;
    }



    public String getSellerAddrId() {
        return sellerAddrId;
    }

    public String getAddr_type_id() {
        return addr_type_id;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWhAddress1() {
        return whAddress1;
    }

    public String getWhAddress2() {
        return whAddress2;
    }

    public String getWhCity() {
        return whCity;
    }

    public String getWhState() {
        return whState;
    }

    public String getZip() {
        return zip;
    }

    public String getVillage() {
        return village;
    }

    public String getDistrict() {
        return district;
    }

    public boolean getIs_default() {
        return is_default;
    }

    public String getContactPerson() {
        return contact_person;
    }

    public void setSellerAddrId(String sellerAddrId) {
        this.sellerAddrId = sellerAddrId;
    }

    public void setAddr_type_id(String addr_type_id) {
        this.addr_type_id = addr_type_id;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setWhAddress1(String whAddress1) {
        this.whAddress1 = whAddress1;
    }

    public void setWhAddress2(String whAddress2) {
        this.whAddress2 = whAddress2;
    }

    public void setWhCity(String whCity) {
        this.whCity = whCity;
    }

    public void setWhState(String whState) {
        this.whState = whState;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public void setContactPerson(String contact_person) {
        this.contact_person = contact_person;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes: twelve strings, then one byte. Adding,
     * removing or reordering a field in one method without the other shifts every later value into
     * the wrong field.
     */
    private MyAddress(Parcel in){
        this.sellerAddrId = in.readString();
        this.addr_type_id = in.readString();
        this.addressType = in.readString();
        this.mobile = in.readString();
        this.whAddress1 = in.readString();
        this.whAddress2 = in.readString();
        this.whCity = in.readString();
        this.whState = in.readString();
        this.zip = in.readString();
        this.village = in.readString();
        this.district = in.readString();
        this.contact_person= in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.is_default =  in.readByte()!=0;
    }

    /**
     * Android uses this static field to rebuild MyAddress objects from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Creator<MyAddress> CREATOR = new Creator<MyAddress>() {
        @Override
        public MyAddress createFromParcel(Parcel parcel) {
            return new MyAddress(parcel);
        }

        @Override
        public MyAddress[] newArray(int i) {
            return new MyAddress[i];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(sellerAddrId);
        parcel.writeString(addr_type_id);
        parcel.writeString(addressType);
        parcel.writeString(mobile);
        parcel.writeString(whAddress1);
        parcel.writeString(whAddress2);
        parcel.writeString(whCity);
        parcel.writeString(whState);
        parcel.writeString(zip);
        parcel.writeString(village);
        parcel.writeString(district);
        parcel.writeString(contact_person);
        parcel.writeByte((byte) (is_default?1:0));
    }
}
