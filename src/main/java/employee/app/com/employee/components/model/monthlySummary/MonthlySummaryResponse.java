package employee.app.com.employee.components.model.monthlySummary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of "sp/monthly-summary-graph": one entry per month of the graph, under "object".
 */
public class MonthlySummaryResponse {

    @SerializedName("object")
    @Expose
    private List<MonthlySummaryList> object;

    public List<MonthlySummaryList> getObject() {
        return object;
    }
}
