package employee.app.com.employee;

/**
 * Ids of the data-binding variables of this module's layouts, in the order the mapper's
 * InnerBrLookup lists them: _all first, then the names sorted.
 */
public class BR {
  public static final int _all = 0;

  public static final int IdCardViewModel = 1;

  public static final int ItemClicklistener = 2;

  public static final int conversation = 3;

  public static final int conversationList = 4;

  public static final int messageViewModel = 5;

  public static final int userList = 6;
}
