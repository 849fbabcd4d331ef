package employee.app.com.employee.service.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of "sp/agreement/new": the stored agreement under "object", or null when none is on file.
 */
public class SPAgreementDetailData {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("object")
    @Expose
    private SPAgreementDetails agreementDetails;

    public String getStatus() {
        return status;
    }

    public SPAgreementDetails getAgreementDetails() {
        return agreementDetails;
    }
}
