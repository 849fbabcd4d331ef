package androidx.databinding.library.baseAdapters;

/**
 * Variable ids of the data-binding adapters library, which declares none besides _all.
 */
public class BR {
  public static int _all = 0;
}
