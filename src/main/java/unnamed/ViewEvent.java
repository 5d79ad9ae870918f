/*
 * Base of the events a view reports (attached, detached...): each names its view.
 */
package unnamed;

import android.view.View;

abstract class ViewEvent {
    public abstract View view();
}
