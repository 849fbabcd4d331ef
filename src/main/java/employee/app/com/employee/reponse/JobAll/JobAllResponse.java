package employee.app.com.employee.reponse.JobAll;

/**
 * Reply of the Retrofit "job/all-new" call. Nothing reads its content: the job lists use the Volley
 * twin of this call (see service.model.Order).
 */
public class JobAllResponse {
}
