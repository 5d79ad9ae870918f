/*
 * Builds a RecyclerView.n for the given RecyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDecorationFactory {
    RecyclerView.n create(RecyclerView recyclerView);
}
