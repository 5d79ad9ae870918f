/*
 * RecyclerView binding of the layouts: sets the list's item animator (null turns the change
 * animations off).
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBindings {
    public static void setItemAnimator(RecyclerView recyclerView, RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }
}
