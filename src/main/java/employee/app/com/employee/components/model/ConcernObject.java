/*
 * Gson-mapped holder for one concern, read from the JSON keys key, value and subConcerns. It holds
 * an int key, a String value and the list of SubConcernResponse entries under that concern. The
 * getters return the held list itself, not a copy.
 */
package employee.app.com.employee.components.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class ConcernObject {

    /**
     * A primitive int, so it stays 0 when the JSON has no key entry.
     */
    @SerializedName("key")
    private int mKey;
    @SerializedName("subConcerns")
    private ArrayList<SubConcernResponse> mSubConcerns;
    @SerializedName("value")
    private String mValue;

    public int getKey() {
        return mKey;
    }

    public ArrayList<SubConcernResponse> getSubConcerns() {
        return mSubConcerns;
    }

    public String getValue() {
        return mValue;
    }

    public void setKey(int key) {
        mKey = key;
    }

    public void setSubConcerns(ArrayList<SubConcernResponse> subConcerns) {
        mSubConcerns = subConcerns;
    }

    public void setValue(String value) {
        mValue = value;
    }

}
