/*
 * Holds one ticket record as Gson maps it from JSON: concern ids and texts, comment, attachment
 * paths, status code and text, resolution details, name and mobile, executive comments and image
 * names. It also implements Parcelable, so a ticket can travel inside a Parcel. writeToParcel
 * writes a subset of the fields, and the Parcel constructor reads them back in exactly the same
 * order. A Parcel carries no field names, so the two methods must always change together; any
 * mismatch shifts every later read.
 */
package employee.app.com.employee.components.model.ticketingList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketResponseObject implements Parcelable {

    /**
     * Android finds this static field by name to rebuild tickets from a Parcel. createFromParcel
     * hands the Parcel to the constructor, and newArray only allocates an empty array of the given
     * size.
     */
    public static final Creator<TicketResponseObject> CREATOR = new Creator<TicketResponseObject>() {
        @Override
        public TicketResponseObject createFromParcel(Parcel in) {
            return new TicketResponseObject(in);
        }

        @Override
        public TicketResponseObject[] newArray(int size) {
            return new TicketResponseObject[size];
        }
    };
    @SerializedName("comment_as_per_executive")
    @Expose
    private List<TicketCommentAsPerExecutive> commentAsPerExecutive = null;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("mainConcern")
    @Expose
    private Integer mainConcern;
    @SerializedName("mainConcernText")
    @Expose
    private String mainConcernText;
    @SerializedName("subConcern")
    @Expose
    private Integer subConcern;
    @SerializedName("subConcernText")
    @Expose
    private String subConcernText;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * imagesFiles, pdfFile and audioFile are typed Object, so Gson fills them with whatever JSON
     * shape arrives: maps, lists, strings, numbers or null. None of the three is written to the
     * Parcel.
     */
    @SerializedName("imagesFiles")
    @Expose
    private Object imagesFiles;
    @SerializedName("imagesPath")
    @Expose
    private String imagesPath;
    @SerializedName("pdfFile")
    @Expose
    private Object pdfFile;
    @SerializedName("pdfPath")
    @Expose
    private String pdfPath;
    @SerializedName("audioPath")
    @Expose
    private String audioPath;
    @SerializedName("audioFile")
    @Expose
    private Object audioFile;
    @SerializedName("spId")
    @Expose
    private Integer spId;
    /**
     * A boxed Long, so a missing or null JSON value stays null; the Parcel code keeps that null
     * with a marker byte.
     */
    @SerializedName("createdAt")
    @Expose
    private Long createdAt;
    @SerializedName("tatForExpert")
    @Expose
    private String tatForExpert;
    @SerializedName("concernStatusCd")
    @Expose
    private Integer concernStatusCd;
    @SerializedName("concernStatus")
    @Expose
    private String concernStatus;
    @SerializedName("resolveAt")
    @Expose
    private String resolveAt;
    @SerializedName("resolveBy")
    @Expose
    private String resolveBy;
    @SerializedName("spSatisfiedWithResponse")
    @Expose
    private String spSatisfiedWithResponse;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("resolveByNm")
    @Expose
    private String resolveByNm;
    /**
     * Unlike the Object attachments, this list is parceled. A null list survives the round trip as
     * null, because writeStringList and createStringArrayList both handle that case.
     */
    @SerializedName("images")
    @Expose
    private List<String> images = null;
    @SerializedName("resolveDate")
    @Expose
    private String resolveDate;

    /**
     * Rebuilds a ticket in writeToParcel's order. Each boxed number is preceded by a byte, where 0
     * means null, and the number follows only when that byte is nonzero. Example: id = null and
     * mainConcern = 7 are written as byte 0, then byte 1 followed by int 7, and are read back here
     * as null and 7.
     */
    public TicketResponseObject(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            mainConcern = null;
        } else {
            mainConcern = in.readInt();
        }
        // Strings need no marker, since readString returns null for a null written by writeString.
        mainConcernText = in.readString();
        if (in.readByte() == 0) {
            subConcern = null;
        } else {
            subConcern = in.readInt();
        }
        subConcernText = in.readString();
        comment = in.readString();
        // Only the attachment path strings are restored; the Object file fields and
        // commentAsPerExecutive remain null.
        imagesPath = in.readString();
        pdfPath = in.readString();
        audioPath = in.readString();
        if (in.readByte() == 0) {
            spId = null;
        } else {
            spId = in.readInt();
        }
        // createdAt is read with readLong to match writeLong, unlike the int fields around it;
        // reading it as an int would misalign every later field.
        if (in.readByte() == 0) {
            createdAt = null;
        } else {
            createdAt = in.readLong();
        }
        tatForExpert = in.readString();
        if (in.readByte() == 0) {
            concernStatusCd = null;
        } else {
            concernStatusCd = in.readInt();
        }
        concernStatus = in.readString();
        resolveAt = in.readString();
        resolveBy = in.readString();
        spSatisfiedWithResponse = in.readString();
        name = in.readString();
        mobile = in.readString();
        resolveByNm = in.readString();
        // The image list comes back as a new ArrayList, or null if null was written.
        images = in.createStringArrayList();
        resolveDate = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Object getAudioFile() {
        return audioFile;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Returns the held list itself, so changes made by the caller alter this ticket. It is null
     * unless Gson or the setter filled it, and it is not carried through a Parcel.
     */
    public List<TicketCommentAsPerExecutive> getCommentAsPerExecutive() {
        return commentAsPerExecutive;
    }

    public String getConcernStatus() {
        return concernStatus;
    }

    public Integer getConcernStatusCd() {
        return concernStatusCd;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public Object getImagesFiles() {
        return imagesFiles;
    }

    public String getImagesPath() {
        return imagesPath;
    }

    public Integer getMainConcern() {
        return mainConcern;
    }

    public String getMainConcernText() {
        return mainConcernText;
    }

    public Object getMobile() {
        return mobile;
    }

    public Object getName() {
        return name;
    }

    public Object getPdfFile() {
        return pdfFile;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public String getResolveAt() {
        return resolveAt;
    }

    public String getResolveBy() {
        return resolveBy;
    }

    public String getResolveByNm() {
        return resolveByNm;
    }

    public String getResolveDate() {
        return resolveDate;
    }

    public Integer getSpId() {
        return spId;
    }

    public String getSpSatisfiedWithResponse() {
        return spSatisfiedWithResponse;
    }

    public Integer getSubConcern() {
        return subConcern;
    }

    public String getSubConcernText() {
        return subConcernText;
    }

    public Object getTatForExpert() {
        return tatForExpert;
    }

    public void setAudioFile(Object audioFile) {
        this.audioFile = audioFile;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentAsPerExecutive(List<TicketCommentAsPerExecutive> commentAsPerExecutive) {
        this.commentAsPerExecutive = commentAsPerExecutive;
    }

    public void setConcernStatus(String concernStatus) {
        this.concernStatus = concernStatus;
    }

    public void setConcernStatusCd(Integer concernStatusCd) {
        this.concernStatusCd = concernStatusCd;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setImagesFiles(Object imagesFiles) {
        this.imagesFiles = imagesFiles;
    }

    public void setImagesPath(String imagesPath) {
        this.imagesPath = imagesPath;
    }

    public void setMainConcern(Integer mainConcern) {
        this.mainConcern = mainConcern;
    }

    public void setMainConcernText(String mainConcernText) {
        this.mainConcernText = mainConcernText;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPdfFile(Object pdfFile) {
        this.pdfFile = pdfFile;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public void setResolveAt(String resolveAt) {
        this.resolveAt = resolveAt;
    }

    public void setResolveBy(String resolveBy) {
        this.resolveBy = resolveBy;
    }

    public void setResolveByNm(String resolveByNm) {
        this.resolveByNm = resolveByNm;
    }

    public void setResolveDate(String resolveDate) {
        this.resolveDate = resolveDate;
    }

    public void setSpId(Integer spId) {
        this.spId = spId;
    }

    public void setSpSatisfiedWithResponse(String spSatisfiedWithResponse) {
        this.spSatisfiedWithResponse = spSatisfiedWithResponse;
    }

    public void setSubConcern(Integer subConcern) {
        this.subConcern = subConcern;
    }

    public void setSubConcernText(String subConcernText) {
        this.subConcernText = subConcernText;
    }

    public void setTatForExpert(String tatForExpert) {
        this.tatForExpert = tatForExpert;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them, and ignores flags. A new
     * field needs a write here and a read at the same position there, using the 0/1 marker pattern
     * for any boxed number.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (mainConcern == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mainConcern);
        }
        dest.writeString(mainConcernText);
        if (subConcern == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(subConcern);
        }
        dest.writeString(subConcernText);
        dest.writeString(comment);
        dest.writeString(imagesPath);
        dest.writeString(pdfPath);
        dest.writeString(audioPath);
        if (spId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(spId);
        }
        // createdAt is the only boxed Long, so it uses writeLong after its marker.
        if (createdAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createdAt);
        }
        dest.writeString(tatForExpert);
        if (concernStatusCd == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(concernStatusCd);
        }
        // The remaining fields are Strings and the image list, written without markers because
        // Parcel encodes their null itself.
        dest.writeString(concernStatus);
        dest.writeString(resolveAt);
        dest.writeString(resolveBy);
        dest.writeString(spSatisfiedWithResponse);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(resolveByNm);
        // writeStringList records the element count before the strings, so the list length needs
        // no separate field.
        dest.writeStringList(images);
        dest.writeString(resolveDate);
    }
}
