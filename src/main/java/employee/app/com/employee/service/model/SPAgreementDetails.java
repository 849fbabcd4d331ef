/*
 * Carries an agreement record that Gson decodes from JSON: ids, selfie, Aadhaar and PAN document
 * fields (raw file values, numbers and stored paths), email and mobile contacts with their
 * one-time codes, expiry strings and verification flags, a created_at string and two agreement
 * strings. Gson matches each private field to the key in its @SerializedName, and callers work
 * with most fields through plain accessors. For Android Parcel transport, writeToParcel writes all
 * twenty-one fields with writeValue in one fixed order and CREATOR reads them back in that same
 * order into a new instance, so the two sequences must change together.
 */
package employee.app.com.employee.service.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SPAgreementDetails  implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("spid")
    @Expose
    private Integer spid;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives under this key: a String, a
     * Double for numbers, a Boolean, a map, a list, or null when the key is missing. writeToParcel
     * hands it straight to writeValue, which throws a RuntimeException for a kind it cannot
     * marshal.
     */
    @SerializedName("selfieFile")
    @Expose
    private Object selfieFile;

    @SerializedName("selfie_path")
    @Expose
    private String selfiePath;
    /**
     * Untyped like selfieFile, with the same rules for what Gson may place here and what
     * writeValue accepts.
     */
    @SerializedName("aadhaarFiles")
    @Expose
    private Object aadhaarFiles;
    @SerializedName("aadhaar_number")
    @Expose
    private String aadhaarNumber;
    @SerializedName("aadhaar_path")
    @Expose
    private String aadhaarPath;
    @SerializedName("pancardFile")
    @Expose
    private Object pancardFile;
    @SerializedName("pancard_number")
    @Expose
    private String pancardNumber;
    @SerializedName("pan_path")
    @Expose
    private String panPath;
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Boxed Integer that is null when the JSON omits the key, so unboxing it into an int without a
     * null check throws NullPointerException.
     */
    @SerializedName("email_otp")
    @Expose
    private Integer emailOtp;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("mobile_otp")
    @Expose
    private Integer mobileOtp;
    /**
     * Boxed Boolean that stays null when the key is absent, so a test such as if
     * (getMobileVerified()) throws NullPointerException on such a record; Boolean.TRUE.equals
     * handles all three states.
     */
    @SerializedName("mobile_verified")
    @Expose
    private Boolean mobileVerified;

    @SerializedName("mobile_otp_expired_at")
    @Expose
    private String mobileOtpExpiredAt;
    @SerializedName("email_otp_expired_at")
    @Expose
    private String emailOtpExpiredAt;
    @SerializedName("email_verified")
    @Expose
    private Boolean emailVerified;

    @SerializedName("primaryAgreement")
    @Expose
    private String primaryAgreement;

    @SerializedName("digitalAgreement")
    @Expose
    private String digitalAgreement;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSpid() {
        return spid;
    }

    public void setSpid(Integer spid) {
        this.spid = spid;
    }

    public Object getSelfieFile() {
        return selfieFile;
    }

    public void setSelfieFile(Object selfieFile) {
        this.selfieFile = selfieFile;
    }

    public String getSelfiePath() {
        return selfiePath;
    }

    public void setSelfiePath(String selfiePath) {
        this.selfiePath = selfiePath;
    }

    public Object getAadhaarFiles() {
        return aadhaarFiles;
    }

    public void setAadhaarFiles(Object aadhaarFiles) {
        this.aadhaarFiles = aadhaarFiles;
    }

    public String getAadhaarNumber() {
        return aadhaarNumber;
    }

    public void setAadhaarNumber(String aadhaarNumber) {
        this.aadhaarNumber = aadhaarNumber;
    }

    public String getAadhaarPath() {
        return aadhaarPath;
    }

    public void setAadhaarPath(String aadhaarPath) {
        this.aadhaarPath = aadhaarPath;
    }

    public Object getPancardFile() {
        return pancardFile;
    }

    public void setPancardFile(Object pancardFile) {
        this.pancardFile = pancardFile;
    }

    public String getPancardNumber() {
        return pancardNumber;
    }

    public void setPancardNumber(String pancardNumber) {
        this.pancardNumber = pancardNumber;
    }

    public String getPanPath() {
        return panPath;
    }

    public void setPanPath(String panPath) {
        this.panPath = panPath;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getEmailOtp() {
        return emailOtp;
    }

    public void setEmailOtp(Integer emailOtp) {
        this.emailOtp = emailOtp;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public Integer getMobileOtp() {
        return mobileOtp;
    }

    public void setMobileOtp(Integer mobileOtp) {
        this.mobileOtp = mobileOtp;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Boolean getMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(Boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public void setMobileOtpExpiredAt(String mobileOtpExpiredAt) {
        this.mobileOtpExpiredAt = mobileOtpExpiredAt;
    }

    public void setEmailOtpExpiredAt(String emailOtpExpiredAt) {
        this.emailOtpExpiredAt = emailOtpExpiredAt;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getPrimaryAgreement() {
        return primaryAgreement;
    }

    public void setPrimaryAgreement(String primaryAgreement) {
        this.primaryAgreement = primaryAgreement;
    }

    public String getDigitalAgreement() {
        return digitalAgreement;
    }

    public void setDigitalAgreement(String digitalAgreement) {
        this.digitalAgreement = digitalAgreement;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; createFromParcel
     * starts from the implicit no-arg constructor and assigns the private fields directly, which
     * the nested anonymous class is allowed to do.
     */
    public static final Creator<SPAgreementDetails> CREATOR = new Creator<SPAgreementDetails>() {
        @SuppressWarnings({
                "unchecked"
        })
        public SPAgreementDetails createFromParcel(Parcel in) {
            // Read in the same order as writeToParcel writes
            SPAgreementDetails instance = new SPAgreementDetails();
            // readValue first reads the type tag writeValue stored, so it returns the Integer,
            // String, Boolean or null that was written, and the class loader matters only for
            // kinds such as Parcelables that need one. Each cast therefore succeeds only while
            // this read sits at the same position as its field's write.
            instance.id = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.spid = ((Integer) in.readValue((Integer.class.getClassLoader())));
            // No cast: the stored kind is restored as it was written, so a map from Gson data
            // comes back as a map.
            instance.selfieFile = in.readValue((Integer.class.getClassLoader()));
            instance.selfiePath = ((String) in.readValue((String.class.getClassLoader())));
            // aadhaarNumber is read before aadhaarFiles, matching writeToParcel rather than
            // declaration order; swapping them would put the String cast on the files value.
            instance.aadhaarNumber = ((String) in.readValue((String.class.getClassLoader())));
            instance.aadhaarFiles = in.readValue((String.class.getClassLoader()));
            instance.aadhaarPath = ((String) in.readValue((Object.class.getClassLoader())));
            instance.pancardFile = in.readValue((String.class.getClassLoader()));
            instance.pancardNumber = ((String) in.readValue((String.class.getClassLoader())));
            instance.panPath = ((String) in.readValue((String.class.getClassLoader())));
            instance.email = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.emailOtp = ((Integer) in.readValue((Integer.class.getClassLoader())));
            instance.createdAt = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.mobileNumber = ((String) in.readValue((String.class.getClassLoader())));
            instance.mobileOtp = ((Integer) in.readValue((Integer.class.getClassLoader())));
            // A null flag was written with a null tag and reads back as null, so the three-state
            // Boolean survives the round trip.
            instance.mobileVerified = ((Boolean) in.readValue((Integer.class.getClassLoader())));
            instance.mobileOtpExpiredAt = ((String) in.readValue((String.class.getClassLoader())));
            instance.emailOtpExpiredAt = ((String) in.readValue((Integer.class.getClassLoader())));
            instance.emailVerified = ((Boolean) in.readValue((Integer.class.getClassLoader())));
            instance.primaryAgreement = ((String) in.readValue((Object.class.getClassLoader())));
            instance.digitalAgreement = ((String) in.readValue((Object.class.getClassLoader())));
            return instance;
        }

        public SPAgreementDetails[] newArray(int size) {
            return (new SPAgreementDetails[size]);
        }

    };

    /**
     * Zero because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. A new field needs a writeValue call here and a readValue at the same
     * position in createFromParcel; otherwise every later read is misaligned and its cast can fail
     * with ClassCastException.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(spid);
        dest.writeValue(selfieFile);
        dest.writeValue(selfiePath);
        dest.writeValue(aadhaarNumber);
        dest.writeValue(aadhaarFiles);
        dest.writeValue(aadhaarPath);
        dest.writeValue(pancardFile);
        dest.writeValue(pancardNumber);
        dest.writeValue(panPath);
        dest.writeValue(email);
        dest.writeValue(emailOtp);
        dest.writeValue(createdAt);
        dest.writeValue(mobileNumber);
        dest.writeValue(mobileOtp);
        dest.writeValue(mobileVerified);
        dest.writeValue(mobileOtpExpiredAt);
        dest.writeValue(emailOtpExpiredAt);
        dest.writeValue(emailVerified);
        dest.writeValue(primaryAgreement);
        dest.writeValue(digitalAgreement);
    }
}
