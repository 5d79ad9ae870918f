/*
 * Builds a RecyclerView.ItemDecoration for the given RecyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDecorationFactory {
    RecyclerView.ItemDecoration create(RecyclerView recyclerView);
}
