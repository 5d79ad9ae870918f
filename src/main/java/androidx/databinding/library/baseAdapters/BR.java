/*
 * Ids of the binding variables of the data-binding adapters library: only _all, the id under
 * which an observable reports that all of its properties changed.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
}
