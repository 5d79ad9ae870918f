/*
 * Callback for drag offsets at a position, and for release.
 */
package unnamed;

public interface DragListener {
    public void onDragChange(int position,float dx,float dy);
    public void onRelease();
}
