package employee.app.com.employee.utitlity;

import employee.app.com.employee.service.model.Objectproduct;
import employee.app.com.employee.service.model.Objectslot;

import org.json.JSONArray;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Fixed values shared by several screens, and the selection the service and stock screens hand to
 * each other.
 */
public class Constants {

    /** Screen names and the suffix of their open events. */
    public static final String HOME_SCREEN = "HOME_SCREEN";
    public static final String OPEN = "OPEN";

    /** Order status codes: 5 and 6 are completed jobs, 13 to 16 the cancelled ones. */
    public static final int ORDER_COMPLETED = 5;
    public static final int ORDER_FEEDBACK = 6;
    public static final int ORDER_CANCEL_R1 = 13;
    public static final int ORDER_CANCEL_R2 = 14;
    public static final int ORDER_CANCEL_R3 = 15;
    public static final int ORDER_CANCEL_R4 = 16;

    /** The package mapping list of the last package page loaded. */
    public static JSONArray jsonArray;

    /** Selected services, stock and packages, keyed by id in selection order. */
    public static LinkedHashMap<String, Objectproduct> selectedServices;
    public static LinkedHashMap<String, Objectproduct> selectedStock;
    public static LinkedHashMap<String, String> selectedPackages;

    /** The time slots of the order being edited. */
    public static List<Objectslot> objectslot;
}
